/*
 * Sets the pictureProducerManager field of an existing RecipesRootSetListRecyclerAdapter through
 * Dagger's MembersInjector interface. The Provider is held in a final field from construction, and
 * every injectMembers call resolves it once and passes the result to the static setter, which can
 * also be called directly to set the field without a Provider.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.storage.PictureProducerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipesRootSetListRecyclerAdapter_MembersInjector implements MembersInjector<RecipesRootSetListRecyclerAdapter> {
  private final Provider<PictureProducerManager> pictureProducerManagerProvider;

  public RecipesRootSetListRecyclerAdapter_MembersInjector(Provider<PictureProducerManager> pictureProducerManagerProvider) {
    this.pictureProducerManagerProvider = pictureProducerManagerProvider;
  }

  public static MembersInjector<RecipesRootSetListRecyclerAdapter> create(Provider<PictureProducerManager> pictureProducerManagerProvider) {
    return new RecipesRootSetListRecyclerAdapter_MembersInjector(pictureProducerManagerProvider);
  }

  @Override
  public void injectMembers(RecipesRootSetListRecyclerAdapter instance) {
    injectPictureProducerManager(instance, pictureProducerManagerProvider.get());
  }

  public static void injectPictureProducerManager(RecipesRootSetListRecyclerAdapter instance,
      PictureProducerManager pictureProducerManager) {
    instance.pictureProducerManager = pictureProducerManager;
  }
}
