/*
 * Sets the pictureProducerManager field of a RecipeCookingStepPicturesRecyclerAdapter that already
 * exists, through Dagger's MembersInjector contract. create or the constructor stores a Provider,
 * and injectMembers asks it for a value and passes that value to the static setter, which writes
 * the field directly.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.storage.PictureProducerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeCookingStepPicturesRecyclerAdapter_MembersInjector implements MembersInjector<RecipeCookingStepPicturesRecyclerAdapter> {
  private final Provider<PictureProducerManager> pictureProducerManagerProvider;

  public RecipeCookingStepPicturesRecyclerAdapter_MembersInjector(Provider<PictureProducerManager> pictureProducerManagerProvider) {
    this.pictureProducerManagerProvider = pictureProducerManagerProvider;
  }

  public static MembersInjector<RecipeCookingStepPicturesRecyclerAdapter> create(Provider<PictureProducerManager> pictureProducerManagerProvider) {
    return new RecipeCookingStepPicturesRecyclerAdapter_MembersInjector(pictureProducerManagerProvider);
  }

  @Override
  public void injectMembers(RecipeCookingStepPicturesRecyclerAdapter instance) {
    // get is called again on every injection, so whether several adapters share one manager
    // depends on how the provider's binding is scoped.
    injectPictureProducerManager(instance, pictureProducerManagerProvider.get());
  }

  public static void injectPictureProducerManager(RecipeCookingStepPicturesRecyclerAdapter instance,
      PictureProducerManager pictureProducerManager) {
    instance.pictureProducerManager = pictureProducerManager;
  }
}
