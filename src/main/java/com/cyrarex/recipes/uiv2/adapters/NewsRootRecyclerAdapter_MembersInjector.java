/*
 * Gives a NewsRootRecyclerAdapter its IPictureProducer. On every injectMembers call the stored
 * provider supplies one object, which injectPictureProducer writes straight into the adapter's
 * field.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsRootRecyclerAdapter_MembersInjector implements MembersInjector<NewsRootRecyclerAdapter> {
  private final Provider<IPictureProducer> pictureProducerProvider;

  public NewsRootRecyclerAdapter_MembersInjector(
      Provider<IPictureProducer> pictureProducerProvider) {
    this.pictureProducerProvider = pictureProducerProvider;
  }

  public static MembersInjector<NewsRootRecyclerAdapter> create(
      Provider<IPictureProducer> pictureProducerProvider) {
    return new NewsRootRecyclerAdapter_MembersInjector(pictureProducerProvider);
  }

  @Override
  public void injectMembers(NewsRootRecyclerAdapter instance) {
    // Calls get() again on each injection; whether the same producer comes back depends on how the
    // provider is bound.
    injectPictureProducer(instance, pictureProducerProvider.get());
  }

  public static void injectPictureProducer(NewsRootRecyclerAdapter instance,
      IPictureProducer pictureProducer) {
    instance.pictureProducer = pictureProducer;
  }
}
