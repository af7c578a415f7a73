/*
 * Gives a MealPlanMixerListRecyclerAdapter three dependencies at once: a RecipeDataSource, a
 * StringsDataSource and an IPictureProducer, each taken from its own provider. The providers are
 * stored when the injector is built, and no object is requested until injectMembers runs.
 * injectMembers then calls get() on each provider and passes the result to the matching static
 * setter, which writes the adapter's field directly, so those fields must be visible from this
 * package. The setters can also be used alone to replace one field.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.datasource.RecipeDataSource;
import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealPlanMixerListRecyclerAdapter_MembersInjector implements MembersInjector<MealPlanMixerListRecyclerAdapter> {
  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  private final Provider<StringsDataSource> stringsDataSourceProvider;

  private final Provider<IPictureProducer> pictureProducerProvider;

  public MealPlanMixerListRecyclerAdapter_MembersInjector(
      Provider<RecipeDataSource> recipeDataSourceProvider,
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<IPictureProducer> pictureProducerProvider) {
    // The constructor stores the providers without null checks; a null one surfaces only as an
    // exception from injectMembers.
    this.recipeDataSourceProvider = recipeDataSourceProvider;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
    this.pictureProducerProvider = pictureProducerProvider;
  }

  public static MembersInjector<MealPlanMixerListRecyclerAdapter> create(
      Provider<RecipeDataSource> recipeDataSourceProvider,
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<IPictureProducer> pictureProducerProvider) {
    return new MealPlanMixerListRecyclerAdapter_MembersInjector(recipeDataSourceProvider, stringsDataSourceProvider, pictureProducerProvider);
  }

  @Override
  public void injectMembers(MealPlanMixerListRecyclerAdapter instance) {
    // The order is recipe source, then strings, then pictures; if an earlier get() throws, the
    // later fields keep their previous values.
    injectRecipeDataSource(instance, recipeDataSourceProvider.get());
    injectStringsDataSource(instance, stringsDataSourceProvider.get());
    injectPictureProducer(instance, pictureProducerProvider.get());
  }

  public static void injectRecipeDataSource(MealPlanMixerListRecyclerAdapter instance,
      RecipeDataSource recipeDataSource) {
    instance.recipeDataSource = recipeDataSource;
  }

  public static void injectStringsDataSource(MealPlanMixerListRecyclerAdapter instance,
      StringsDataSource stringsDataSource) {
    instance.stringsDataSource = stringsDataSource;
  }

  /**
   * Like the two setters above, stores the value unchanged, so null clears the field.
   */
  public static void injectPictureProducer(MealPlanMixerListRecyclerAdapter instance,
      IPictureProducer pictureProducer) {
    instance.pictureProducer = pictureProducer;
  }
}
