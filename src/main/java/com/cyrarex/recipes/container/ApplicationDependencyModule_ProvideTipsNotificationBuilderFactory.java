/*
 * Returns a TipsNotificationBuilder built by the module's provideTipsNotificationBuilder from a
 * StringsDataSource and a PreferenceManager, each taken from its provider when get runs. A null
 * result is rejected with a NullPointerException.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.PreferenceManager;
import com.cyrarex.recipes.ui.notifications.TipsNotificationBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideTipsNotificationBuilderFactory implements Factory<TipsNotificationBuilder> {
  private final ApplicationDependencyModule module;

  /**
   * Order matters for the module call: the strings source is the first argument and the preference
   * manager the second, matching these fields.
   */
  private final Provider<StringsDataSource> stringsDataSourceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ApplicationDependencyModule_ProvideTipsNotificationBuilderFactory(
      ApplicationDependencyModule module,
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public TipsNotificationBuilder get() {
    // Each call fetches the strings source, then the preference manager, and runs the module
    // method again. An exception from either provider stops before the builder is created.
    return Preconditions.checkNotNull(
        module.provideTipsNotificationBuilder(stringsDataSourceProvider.get(), preferenceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TipsNotificationBuilder> create(ApplicationDependencyModule module,
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ApplicationDependencyModule_ProvideTipsNotificationBuilderFactory(module, stringsDataSourceProvider, preferenceManagerProvider);
  }
}
