/*
 * Sets two fields on an existing SetArticleBlockRecyclerAdapter: a PictureProducerManager and a
 * StringsDataSource. Each comes from its own Provider stored at construction, and injectMembers
 * resolves both and routes each through its own static setter. The two setters are independent, so
 * either field can be set alone without touching the other.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.PictureProducerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetArticleBlockRecyclerAdapter_MembersInjector implements MembersInjector<SetArticleBlockRecyclerAdapter> {
  private final Provider<PictureProducerManager> pictureProducerManagerProvider;

  private final Provider<StringsDataSource> stringsDataSourceProvider;

  public SetArticleBlockRecyclerAdapter_MembersInjector(
      Provider<PictureProducerManager> pictureProducerManagerProvider,
      Provider<StringsDataSource> stringsDataSourceProvider) {
    this.pictureProducerManagerProvider = pictureProducerManagerProvider;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
  }

  public static MembersInjector<SetArticleBlockRecyclerAdapter> create(
      Provider<PictureProducerManager> pictureProducerManagerProvider,
      Provider<StringsDataSource> stringsDataSourceProvider) {
    return new SetArticleBlockRecyclerAdapter_MembersInjector(pictureProducerManagerProvider, stringsDataSourceProvider);
  }

  @Override
  public void injectMembers(SetArticleBlockRecyclerAdapter instance) {
    // The manager is resolved and stored first, then the strings source; if the first get throws,
    // the second field is left unset.
    injectPictureProducerManager(instance, pictureProducerManagerProvider.get());
    injectStringsDataSource(instance, stringsDataSourceProvider.get());
  }

  public static void injectPictureProducerManager(SetArticleBlockRecyclerAdapter instance,
      PictureProducerManager pictureProducerManager) {
    instance.pictureProducerManager = pictureProducerManager;
  }

  public static void injectStringsDataSource(SetArticleBlockRecyclerAdapter instance,
      StringsDataSource stringsDataSource) {
    instance.stringsDataSource = stringsDataSource;
  }
}
