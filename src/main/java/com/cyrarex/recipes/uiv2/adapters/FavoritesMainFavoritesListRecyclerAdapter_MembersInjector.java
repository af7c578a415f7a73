/*
 * Gives a FavoritesMainFavoritesListRecyclerAdapter its IPictureProducer. Each injectMembers call
 * takes one object from the stored provider and hands it to injectPictureProducer, which writes it
 * directly into the adapter's field, so that field must be visible from this package.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesMainFavoritesListRecyclerAdapter_MembersInjector implements MembersInjector<FavoritesMainFavoritesListRecyclerAdapter> {
  private final Provider<IPictureProducer> pictureProducerProvider;

  public FavoritesMainFavoritesListRecyclerAdapter_MembersInjector(
      Provider<IPictureProducer> pictureProducerProvider) {
    this.pictureProducerProvider = pictureProducerProvider;
  }

  public static MembersInjector<FavoritesMainFavoritesListRecyclerAdapter> create(
      Provider<IPictureProducer> pictureProducerProvider) {
    return new FavoritesMainFavoritesListRecyclerAdapter_MembersInjector(pictureProducerProvider);
  }

  @Override
  public void injectMembers(FavoritesMainFavoritesListRecyclerAdapter instance) {
    // Each call to injectMembers makes a fresh get(); whether that yields the same object each
    // time depends on the provider's binding.
    injectPictureProducer(instance, pictureProducerProvider.get());
  }

  public static void injectPictureProducer(FavoritesMainFavoritesListRecyclerAdapter instance,
      IPictureProducer pictureProducer) {
    instance.pictureProducer = pictureProducer;
  }
}
