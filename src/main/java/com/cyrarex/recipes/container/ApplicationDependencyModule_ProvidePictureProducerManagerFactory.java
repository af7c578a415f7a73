/*
 * Supplies a PictureProducerManager by fetching an IPictureProducer from its provider and passing
 * it to the module's providePictureProducerManager, rejecting a null result before returning it.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.storage.PictureProducerManager;
import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvidePictureProducerManagerFactory implements Factory<PictureProducerManager> {
  private final ApplicationDependencyModule module;

  /**
   * This provider is read once per get call, so whether callers share one picture producer depends
   * on how the provider was built, not on this class.
   */
  private final Provider<IPictureProducer> pictureProducerProvider;

  public ApplicationDependencyModule_ProvidePictureProducerManagerFactory(
      ApplicationDependencyModule module, Provider<IPictureProducer> pictureProducerProvider) {
    this.module = module;
    this.pictureProducerProvider = pictureProducerProvider;
  }

  @Override
  public PictureProducerManager get() {
    // No caching happens here: every get reruns the module method, and a null result becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePictureProducerManager(pictureProducerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PictureProducerManager> create(ApplicationDependencyModule module,
      Provider<IPictureProducer> pictureProducerProvider) {
    return new ApplicationDependencyModule_ProvidePictureProducerManagerFactory(module, pictureProducerProvider);
  }
}
