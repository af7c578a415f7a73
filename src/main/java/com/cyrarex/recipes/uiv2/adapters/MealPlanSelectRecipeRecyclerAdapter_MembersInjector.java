/*
 * Gives a MealPlanSelectRecipeRecyclerAdapter its IPictureProducer. injectMembers asks the stored
 * provider for one object per call and hands it to injectPictureProducer, which assigns the
 * adapter's field directly, overwriting any value it held before.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealPlanSelectRecipeRecyclerAdapter_MembersInjector implements MembersInjector<MealPlanSelectRecipeRecyclerAdapter> {
  private final Provider<IPictureProducer> pictureProducerProvider;

  public MealPlanSelectRecipeRecyclerAdapter_MembersInjector(
      Provider<IPictureProducer> pictureProducerProvider) {
    // Not checked for null; a null provider throws only once injectMembers calls get().
    this.pictureProducerProvider = pictureProducerProvider;
  }

  public static MembersInjector<MealPlanSelectRecipeRecyclerAdapter> create(
      Provider<IPictureProducer> pictureProducerProvider) {
    return new MealPlanSelectRecipeRecyclerAdapter_MembersInjector(pictureProducerProvider);
  }

  @Override
  public void injectMembers(MealPlanSelectRecipeRecyclerAdapter instance) {
    injectPictureProducer(instance, pictureProducerProvider.get());
  }

  public static void injectPictureProducer(MealPlanSelectRecipeRecyclerAdapter instance,
      IPictureProducer pictureProducer) {
    instance.pictureProducer = pictureProducer;
  }
}
