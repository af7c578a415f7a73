/*
 * Sets the IPictureProducer field of a FavoritesMainRatedListRecyclerAdapter. On every
 * injectMembers call the stored provider supplies one object, which the static
 * injectPictureProducer assigns to the adapter directly, replacing any earlier value.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesMainRatedListRecyclerAdapter_MembersInjector implements MembersInjector<FavoritesMainRatedListRecyclerAdapter> {
  private final Provider<IPictureProducer> pictureProducerProvider;

  public FavoritesMainRatedListRecyclerAdapter_MembersInjector(
      Provider<IPictureProducer> pictureProducerProvider) {
    // No null check here; a null provider fails only when get() is first called.
    this.pictureProducerProvider = pictureProducerProvider;
  }

  public static MembersInjector<FavoritesMainRatedListRecyclerAdapter> create(
      Provider<IPictureProducer> pictureProducerProvider) {
    return new FavoritesMainRatedListRecyclerAdapter_MembersInjector(pictureProducerProvider);
  }

  @Override
  public void injectMembers(FavoritesMainRatedListRecyclerAdapter instance) {
    injectPictureProducer(instance, pictureProducerProvider.get());
  }

  public static void injectPictureProducer(FavoritesMainRatedListRecyclerAdapter instance,
      IPictureProducer pictureProducer) {
    instance.pictureProducer = pictureProducer;
  }
}
