/*
 * Returns a WhiskApiFactory from the module's provideWhiskApiFactory, which takes no arguments, so
 * the module is the only state this class holds.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.storage.network.api.WhiskApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationDependencyModule_ProvideWhiskApiFactoryFactory implements Factory<WhiskApiFactory> {
  private final ApplicationDependencyModule module;

  public ApplicationDependencyModule_ProvideWhiskApiFactoryFactory(
      ApplicationDependencyModule module) {
    this.module = module;
  }

  @Override
  public WhiskApiFactory get() {
    // Reruns the module method on each call; a null return throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideWhiskApiFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WhiskApiFactory> create(ApplicationDependencyModule module) {
    return new ApplicationDependencyModule_ProvideWhiskApiFactoryFactory(module);
  }
}
