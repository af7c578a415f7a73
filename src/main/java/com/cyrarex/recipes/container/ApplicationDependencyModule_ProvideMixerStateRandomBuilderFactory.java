/*
 * Supplies MixerStateRandomBuilder instances by passing a RecipeDataSource to
 * ApplicationDependencyModule.provideMixerStateRandomBuilder. The module and the provider are
 * stored at construction. Each get() resolves the provider and calls the module.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.datasource.MixerStateRandomBuilder;
import com.cyrarex.recipes.datasource.RecipeDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideMixerStateRandomBuilderFactory implements Factory<MixerStateRandomBuilder> {
  private final ApplicationDependencyModule module;

  /**
   * Read only inside get(), so the RecipeDataSource is not created when this factory is built.
   */
  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  public ApplicationDependencyModule_ProvideMixerStateRandomBuilderFactory(ApplicationDependencyModule module, Provider<RecipeDataSource> recipeDataSourceProvider) {
    this.module = module;
    this.recipeDataSourceProvider = recipeDataSourceProvider;
  }

  @Override
  public MixerStateRandomBuilder get() {
    // A null result from the module makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideMixerStateRandomBuilder(recipeDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same instance as the constructor, typed as Factory<MixerStateRandomBuilder>.
   */
  public static Factory<MixerStateRandomBuilder> create(ApplicationDependencyModule module, Provider<RecipeDataSource> recipeDataSourceProvider) {
    return new ApplicationDependencyModule_ProvideMixerStateRandomBuilderFactory(module, recipeDataSourceProvider);
  }
}
