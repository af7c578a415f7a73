/*
 * Sets the pictureProducer field of an existing RecipesRootCategoryListRecyclerAdapter: the
 * constructor or create stores a Provider, and each injectMembers call takes a value from it and
 * assigns it through the static setter.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipesRootCategoryListRecyclerAdapter_MembersInjector implements MembersInjector<RecipesRootCategoryListRecyclerAdapter> {
  private final Provider<IPictureProducer> pictureProducerProvider;

  public RecipesRootCategoryListRecyclerAdapter_MembersInjector(Provider<IPictureProducer> pictureProducerProvider) {
    this.pictureProducerProvider = pictureProducerProvider;
  }

  public static MembersInjector<RecipesRootCategoryListRecyclerAdapter> create(Provider<IPictureProducer> pictureProducerProvider) {
    return new RecipesRootCategoryListRecyclerAdapter_MembersInjector(pictureProducerProvider);
  }

  @Override
  public void injectMembers(RecipesRootCategoryListRecyclerAdapter instance) {
    injectPictureProducer(instance, pictureProducerProvider.get());
  }

  public static void injectPictureProducer(RecipesRootCategoryListRecyclerAdapter instance,
      IPictureProducer pictureProducer) {
    // Plain field assignment with no check, so whatever the provider returns, including null, is
    // stored as is.
    instance.pictureProducer = pictureProducer;
  }
}
