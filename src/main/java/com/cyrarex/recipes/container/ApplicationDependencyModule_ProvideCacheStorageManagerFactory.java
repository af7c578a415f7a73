/*
 * Supplies a CacheStorageManager by calling the module's provideCacheStorageManager on each get(),
 * with no inputs and no caching. It throws a NullPointerException if the module returns null.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.storage.CacheStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationDependencyModule_ProvideCacheStorageManagerFactory
    implements Factory<CacheStorageManager> {
  private final ApplicationDependencyModule module;

  public ApplicationDependencyModule_ProvideCacheStorageManagerFactory(
      ApplicationDependencyModule module) {
    this.module = module;
  }

  @Override
  public CacheStorageManager get() {
    return Preconditions.checkNotNull(
        module.provideCacheStorageManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Adds nothing beyond the constructor apart from the Factory return type.
   */
  public static Factory<CacheStorageManager> create(ApplicationDependencyModule module) {
    return new ApplicationDependencyModule_ProvideCacheStorageManagerFactory(module);
  }
}
