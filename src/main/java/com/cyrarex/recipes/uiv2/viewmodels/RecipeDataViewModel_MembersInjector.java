/*
 * Sets the five dependency fields of a RecipeDataViewModel from providers captured at
 * construction. A caller builds the injector through create or the constructor, then calls
 * injectMembers on a view model that already exists. Each call asks every provider for a value
 * once and writes it straight into the matching field. The static inject methods do the single
 * field writes, and they can also be called directly with a ready value, skipping the providers.
 * Fields are reassigned on every call, so a second injectMembers replaces what the first one set.
 */
package com.cyrarex.recipes.uiv2.viewmodels;

import com.cyrarex.recipes.datasource.CookingMethodStepsPicturesDataSource;
import com.cyrarex.recipes.datasource.RecipeDataSource;
import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.PreferenceManager;
import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeDataViewModel_MembersInjector implements MembersInjector<RecipeDataViewModel> {
  /**
   * Providers are kept rather than their values, so nothing is fetched until injectMembers runs.
   */
  private final Provider<RecipeDataSource> recipeDataSourceProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<StringsDataSource> stringsDataSourceProvider;

  private final Provider<IPictureProducer> pictureProducerProvider;

  private final Provider<CookingMethodStepsPicturesDataSource> cookingMethodStepsPicturesDataSourceProvider;

  public RecipeDataViewModel_MembersInjector(
      Provider<RecipeDataSource> recipeDataSourceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<IPictureProducer> pictureProducerProvider,
      Provider<CookingMethodStepsPicturesDataSource> cookingMethodStepsPicturesDataSourceProvider) {
    this.recipeDataSourceProvider = recipeDataSourceProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
    this.pictureProducerProvider = pictureProducerProvider;
    this.cookingMethodStepsPicturesDataSourceProvider = cookingMethodStepsPicturesDataSourceProvider;
  }

  /**
   * Does the same as the constructor, but gives callers a handle typed as MembersInjector without
   * naming this class.
   */
  public static MembersInjector<RecipeDataViewModel> create(
      Provider<RecipeDataSource> recipeDataSourceProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<IPictureProducer> pictureProducerProvider,
      Provider<CookingMethodStepsPicturesDataSource> cookingMethodStepsPicturesDataSourceProvider) {
    return new RecipeDataViewModel_MembersInjector(
        recipeDataSourceProvider,
        preferenceManagerProvider,
        stringsDataSourceProvider,
        pictureProducerProvider,
        cookingMethodStepsPicturesDataSourceProvider);
  }

  @Override
  public void injectMembers(RecipeDataViewModel instance) {
    // Each get() runs just before its field write, in this fixed order. If instance is null, the
    // first provider is still called before the write throws NullPointerException, and the later
    // four are never asked.
    injectRecipeDataSource(instance, recipeDataSourceProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectStringsDataSource(instance, stringsDataSourceProvider.get());
    injectPictureProducer(instance, pictureProducerProvider.get());
    injectCookingMethodStepsPicturesDataSource(
        instance, cookingMethodStepsPicturesDataSourceProvider.get());
  }

  /**
   * Writes the field directly, so RecipeDataViewModel must expose recipeDataSource as a
   * non-private field reachable from this package. The same holds for the four setters below.
   */
  public static void injectRecipeDataSource(
      RecipeDataViewModel instance, RecipeDataSource recipeDataSource) {
    instance.recipeDataSource = recipeDataSource;
  }

  public static void injectPreferenceManager(
      RecipeDataViewModel instance, PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectStringsDataSource(
      RecipeDataViewModel instance, StringsDataSource stringsDataSource) {
    instance.stringsDataSource = stringsDataSource;
  }

  public static void injectPictureProducer(
      RecipeDataViewModel instance, IPictureProducer pictureProducer) {
    instance.pictureProducer = pictureProducer;
  }

  public static void injectCookingMethodStepsPicturesDataSource(
      RecipeDataViewModel instance,
      CookingMethodStepsPicturesDataSource cookingMethodStepsPicturesDataSource) {
    instance.cookingMethodStepsPicturesDataSource = cookingMethodStepsPicturesDataSource;
  }
}
