/*
 * Creates IngredientSearchContainer objects from an Android Context, an array of Recipe objects
 * and an IngredientModelListBuilder. The builder dependency arrives through its own provider, so
 * the container gets whatever that provider returns at the moment get is called.
 */
package com.cyrarex.recipes.datasource;

import android.content.Context;

import com.cyrarex.recipes.storage.model.Recipe;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IngredientSearchContainer_Factory implements Factory<IngredientSearchContainer> {
  private final Provider<Context> contextProvider;

  /**
   * The recipes are handed over as one whole array, and the array is fetched again on each get
   * call.
   */
  private final Provider<Recipe[]> recipesProvider;

  private final Provider<IngredientModelListBuilder> ingredientModelListBuilderProvider;

  public IngredientSearchContainer_Factory(Provider<Context> contextProvider,
      Provider<Recipe[]> recipesProvider,
      Provider<IngredientModelListBuilder> ingredientModelListBuilderProvider) {
    this.contextProvider = contextProvider;
    this.recipesProvider = recipesProvider;
    this.ingredientModelListBuilderProvider = ingredientModelListBuilderProvider;
  }

  /**
   * Arguments are read from left to right: context, recipes array, then builder, matching the
   * container's constructor.
   */
  @Override
  public IngredientSearchContainer get() {
    return new IngredientSearchContainer(contextProvider.get(), recipesProvider.get(), ingredientModelListBuilderProvider.get());
  }

  public static Factory<IngredientSearchContainer> create(Provider<Context> contextProvider, Provider<Recipe[]> recipesProvider, Provider<IngredientModelListBuilder> ingredientModelListBuilderProvider) {
    return new IngredientSearchContainer_Factory(contextProvider, recipesProvider, ingredientModelListBuilderProvider);
  }
}
