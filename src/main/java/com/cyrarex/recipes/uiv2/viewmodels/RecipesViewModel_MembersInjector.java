/*
 * Fills the three data source fields of a RecipesViewModel, for categories, sets and recipes, from
 * providers held since construction. injectMembers pulls one value from each provider in turn and
 * hands it to the matching static setter, which assigns the field on the given instance. The
 * setters can also be called on their own when a value is already in hand.
 */
package com.cyrarex.recipes.uiv2.viewmodels;

import com.cyrarex.recipes.datasource.CategoryDataSource;
import com.cyrarex.recipes.datasource.RecipeDataSource;
import com.cyrarex.recipes.datasource.SetDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipesViewModel_MembersInjector implements MembersInjector<RecipesViewModel> {
  private final Provider<CategoryDataSource> categoryDataSourceProvider;

  private final Provider<SetDataSource> setDataSourceProvider;

  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  /**
   * Stores the providers without calling them, so a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public RecipesViewModel_MembersInjector(
      Provider<CategoryDataSource> categoryDataSourceProvider,
      Provider<SetDataSource> setDataSourceProvider,
      Provider<RecipeDataSource> recipeDataSourceProvider) {
    this.categoryDataSourceProvider = categoryDataSourceProvider;
    this.setDataSourceProvider = setDataSourceProvider;
    this.recipeDataSourceProvider = recipeDataSourceProvider;
  }

  public static MembersInjector<RecipesViewModel> create(
      Provider<CategoryDataSource> categoryDataSourceProvider,
      Provider<SetDataSource> setDataSourceProvider,
      Provider<RecipeDataSource> recipeDataSourceProvider) {
    return new RecipesViewModel_MembersInjector(
        categoryDataSourceProvider,
        setDataSourceProvider,
        recipeDataSourceProvider);
  }

  @Override
  public void injectMembers(RecipesViewModel instance) {
    // The order is category, then set, then recipe. An exception from one provider leaves the
    // later fields untouched and the earlier ones already set.
    injectCategoryDataSource(instance, categoryDataSourceProvider.get());
    injectSetDataSource(instance, setDataSourceProvider.get());
    injectRecipeDataSource(instance, recipeDataSourceProvider.get());
  }

  public static void injectCategoryDataSource(
      RecipesViewModel instance, CategoryDataSource categoryDataSource) {
    instance.categoryDataSource = categoryDataSource;
  }

  public static void injectSetDataSource(
      RecipesViewModel instance, SetDataSource setDataSource) {
    instance.setDataSource = setDataSource;
  }

  public static void injectRecipeDataSource(
      RecipesViewModel instance, RecipeDataSource recipeDataSource) {
    instance.recipeDataSource = recipeDataSource;
  }
}
