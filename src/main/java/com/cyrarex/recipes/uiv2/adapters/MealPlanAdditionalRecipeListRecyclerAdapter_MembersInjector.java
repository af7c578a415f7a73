/*
 * Fills two fields of a MealPlanAdditionalRecipeListRecyclerAdapter, the picture producer and the
 * strings source, from two providers stored at construction. injectMembers takes one object from
 * each provider and hands it to the matching static setter, which assigns the adapter's field
 * directly. The strings source goes into the field named stringDataSource, so any rename on the
 * adapter has to be matched here.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealPlanAdditionalRecipeListRecyclerAdapter_MembersInjector implements MembersInjector<MealPlanAdditionalRecipeListRecyclerAdapter> {
  private final Provider<IPictureProducer> pictureProducerProvider;

  private final Provider<StringsDataSource> stringDataSourceProvider;

  public MealPlanAdditionalRecipeListRecyclerAdapter_MembersInjector(
      Provider<IPictureProducer> pictureProducerProvider,
      Provider<StringsDataSource> stringDataSourceProvider) {
    this.pictureProducerProvider = pictureProducerProvider;
    this.stringDataSourceProvider = stringDataSourceProvider;
  }

  public static MembersInjector<MealPlanAdditionalRecipeListRecyclerAdapter> create(
      Provider<IPictureProducer> pictureProducerProvider,
      Provider<StringsDataSource> stringDataSourceProvider) {
    return new MealPlanAdditionalRecipeListRecyclerAdapter_MembersInjector(pictureProducerProvider, stringDataSourceProvider);
  }

  @Override
  public void injectMembers(MealPlanAdditionalRecipeListRecyclerAdapter instance) {
    // The picture producer is set first; if its get() throws, the strings source is neither
    // fetched nor assigned.
    injectPictureProducer(instance, pictureProducerProvider.get());
    injectStringDataSource(instance, stringDataSourceProvider.get());
  }

  public static void injectPictureProducer(MealPlanAdditionalRecipeListRecyclerAdapter instance,
      IPictureProducer pictureProducer) {
    instance.pictureProducer = pictureProducer;
  }

  /**
   * Writes the argument as given, with no null check.
   */
  public static void injectStringDataSource(MealPlanAdditionalRecipeListRecyclerAdapter instance,
      StringsDataSource stringDataSource) {
    instance.stringDataSource = stringDataSource;
  }
}
