/*
 * Supplies an ICalendarStateRandomBuilder on demand. It resolves the recipe data source and
 * preference manager providers, passes both to the module's provideCalendarStateRandomBuilder, and
 * refuses a null result. Nothing is cached, so each get() builds through the module again.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.datasource.ICalendarStateRandomBuilder;
import com.cyrarex.recipes.datasource.RecipeDataSource;
import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideCalendarStateRandomBuilderFactory
    implements Factory<ICalendarStateRandomBuilder> {
  private final ApplicationDependencyModule module;

  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public ApplicationDependencyModule_ProvideCalendarStateRandomBuilderFactory(
      ApplicationDependencyModule module,
      Provider<RecipeDataSource> recipeDataSourceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.module = module;
    this.recipeDataSourceProvider = recipeDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  /**
   * Both providers are read on every call, recipe data source first. A null result from the module
   * makes checkNotNull throw a NullPointerException with the message below.
   */
  @Override
  public ICalendarStateRandomBuilder get() {
    return Preconditions.checkNotNull(
        module.provideCalendarStateRandomBuilder(
            recipeDataSourceProvider.get(), preferenceManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static twin of the constructor; the provider order is the same as the constructor's.
   */
  public static Factory<ICalendarStateRandomBuilder> create(
      ApplicationDependencyModule module,
      Provider<RecipeDataSource> recipeDataSourceProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new ApplicationDependencyModule_ProvideCalendarStateRandomBuilderFactory(
        module, recipeDataSourceProvider, preferenceManagerProvider);
  }
}
