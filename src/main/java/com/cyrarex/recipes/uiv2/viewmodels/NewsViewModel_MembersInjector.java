/*
 * Fills a NewsViewModel with a NewsDataSource and a PreferenceManager from two Providers kept
 * since construction. injectMembers draws one value from each, news source first, and assigns them
 * through the static setters.
 */
package com.cyrarex.recipes.uiv2.viewmodels;

import com.cyrarex.recipes.datasource.NewsDataSource;
import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsViewModel_MembersInjector implements MembersInjector<NewsViewModel> {
  private final Provider<NewsDataSource> newsDataSourceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  /**
   * The Providers are stored, not queried, so building this injector does no lookup.
   */
  public NewsViewModel_MembersInjector(Provider<NewsDataSource> newsDataSourceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.newsDataSourceProvider = newsDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<NewsViewModel> create(
      Provider<NewsDataSource> newsDataSourceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new NewsViewModel_MembersInjector(newsDataSourceProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(NewsViewModel instance) {
    // A throw from the news source Provider stops injection before preferenceManager is set.
    injectNewsDataSource(instance, newsDataSourceProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  public static void injectNewsDataSource(NewsViewModel instance,
      NewsDataSource newsDataSource) {
    instance.newsDataSource = newsDataSource;
  }

  /**
   * Writes the field directly, replacing any earlier value.
   */
  public static void injectPreferenceManager(NewsViewModel instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
