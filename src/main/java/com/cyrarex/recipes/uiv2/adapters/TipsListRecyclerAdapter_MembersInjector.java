/*
 * Sets the pictureProducerManager field of an existing TipsListRecyclerAdapter. The Provider
 * passed to create or the constructor is kept, and each injectMembers call fetches a manager from
 * it and writes it through the static setter.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.storage.PictureProducerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TipsListRecyclerAdapter_MembersInjector implements MembersInjector<TipsListRecyclerAdapter> {
  private final Provider<PictureProducerManager> pictureProducerManagerProvider;

  public TipsListRecyclerAdapter_MembersInjector(
      Provider<PictureProducerManager> pictureProducerManagerProvider) {
    this.pictureProducerManagerProvider = pictureProducerManagerProvider;
  }

  public static MembersInjector<TipsListRecyclerAdapter> create(
      Provider<PictureProducerManager> pictureProducerManagerProvider) {
    return new TipsListRecyclerAdapter_MembersInjector(pictureProducerManagerProvider);
  }

  @Override
  public void injectMembers(TipsListRecyclerAdapter instance) {
    injectPictureProducerManager(instance, pictureProducerManagerProvider.get());
  }

  public static void injectPictureProducerManager(TipsListRecyclerAdapter instance,
      PictureProducerManager pictureProducerManager) {
    // Overwrites any value already in the field, and a null argument is stored as is.
    instance.pictureProducerManager = pictureProducerManager;
  }
}
