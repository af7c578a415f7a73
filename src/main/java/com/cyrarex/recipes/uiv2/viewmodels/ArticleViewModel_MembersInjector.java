/*
 * Gives an ArticleViewModel its SetDataSource: injectMembers draws one value from the stored
 * Provider and writes it through the static setter, which overwrites any previous value.
 */
package com.cyrarex.recipes.uiv2.viewmodels;

import com.cyrarex.recipes.datasource.SetDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleViewModel_MembersInjector implements MembersInjector<ArticleViewModel> {
  private final Provider<SetDataSource> setDataSourceProvider;

  /**
   * Keeps the Provider rather than a value, so the SetDataSource is resolved only when injection
   * happens.
   */
  public ArticleViewModel_MembersInjector(Provider<SetDataSource> setDataSourceProvider) {
    this.setDataSourceProvider = setDataSourceProvider;
  }

  public static MembersInjector<ArticleViewModel> create(
      Provider<SetDataSource> setDataSourceProvider) {
    return new ArticleViewModel_MembersInjector(setDataSourceProvider);
  }

  @Override
  public void injectMembers(ArticleViewModel instance) {
    injectSetDataSource(instance, setDataSourceProvider.get());
  }

  public static void injectSetDataSource(ArticleViewModel instance,
      SetDataSource setDataSource) {
    instance.setDataSource = setDataSource;
  }
}
