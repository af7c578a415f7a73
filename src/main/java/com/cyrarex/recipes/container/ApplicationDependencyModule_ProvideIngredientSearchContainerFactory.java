/*
 * Supplies IngredientSearchContainer instances from an IRecipeStorageManager and an
 * IngredientModelListBuilder via ApplicationDependencyModule.provideIngredientSearchContainer. The
 * builder arrives through a Provider, so the builder itself can come from another factory, such as
 * the IngredientModelListBuilder factory. Every get() resolves both providers in order and calls
 * the module anew.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.datasource.IngredientModelListBuilder;
import com.cyrarex.recipes.datasource.IngredientSearchContainer;
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideIngredientSearchContainerFactory implements Factory<IngredientSearchContainer> {
  private final ApplicationDependencyModule module;

  private final Provider<IRecipeStorageManager> recipeStorageManagerProvider;

  /**
   * Read only inside get(), so whatever this provider returns at that moment is what the container
   * is built with.
   */
  private final Provider<IngredientModelListBuilder> ingredientModelListBuilderProvider;

  public ApplicationDependencyModule_ProvideIngredientSearchContainerFactory(ApplicationDependencyModule module, Provider<IRecipeStorageManager> recipeStorageManagerProvider, Provider<IngredientModelListBuilder> ingredientModelListBuilderProvider) {
    this.module = module;
    this.recipeStorageManagerProvider = recipeStorageManagerProvider;
    this.ingredientModelListBuilderProvider = ingredientModelListBuilderProvider;
  }

  @Override
  public IngredientSearchContainer get() {
    // Arguments are resolved left to right: storage manager first, then the model list builder. A
    // null module result makes checkNotNull throw NullPointerException with the given text.
    return Preconditions.checkNotNull(
        module.provideIngredientSearchContainer(recipeStorageManagerProvider.get(), ingredientModelListBuilderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor and returns the new instance as Factory<IngredientSearchContainer>.
   */
  public static Factory<IngredientSearchContainer> create(ApplicationDependencyModule module, Provider<IRecipeStorageManager> recipeStorageManagerProvider, Provider<IngredientModelListBuilder> ingredientModelListBuilderProvider) {
    return new ApplicationDependencyModule_ProvideIngredientSearchContainerFactory(module, recipeStorageManagerProvider, ingredientModelListBuilderProvider);
  }
}
