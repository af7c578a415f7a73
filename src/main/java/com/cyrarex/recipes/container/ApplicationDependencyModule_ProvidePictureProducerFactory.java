/*
 * Supplies IPictureProducer instances by calling
 * ApplicationDependencyModule.providePictureProducer, which takes no arguments. The factory holds
 * only the module.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationDependencyModule_ProvidePictureProducerFactory implements Factory<IPictureProducer> {
  private final ApplicationDependencyModule module;

  public ApplicationDependencyModule_ProvidePictureProducerFactory(ApplicationDependencyModule module) {
    this.module = module;
  }

  @Override
  public IPictureProducer get() {
    // A null from the module makes checkNotNull throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePictureProducer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the constructor's result typed as Factory<IPictureProducer>.
   */
  public static Factory<IPictureProducer> create(ApplicationDependencyModule module) {
    return new ApplicationDependencyModule_ProvidePictureProducerFactory(module);
  }
}
