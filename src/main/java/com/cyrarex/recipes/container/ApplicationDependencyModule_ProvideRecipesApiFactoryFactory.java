/*
 * Returns a RecipesApiFactory straight from the module's provideRecipesApiFactory, which takes no
 * arguments, so the module instance is the only state held.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.storage.network.api.RecipesApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationDependencyModule_ProvideRecipesApiFactoryFactory implements Factory<RecipesApiFactory> {
  private final ApplicationDependencyModule module;

  public ApplicationDependencyModule_ProvideRecipesApiFactoryFactory(
      ApplicationDependencyModule module) {
    this.module = module;
  }

  @Override
  public RecipesApiFactory get() {
    // Calls the module again on every get; a null return throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideRecipesApiFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecipesApiFactory> create(ApplicationDependencyModule module) {
    return new ApplicationDependencyModule_ProvideRecipesApiFactoryFactory(module);
  }
}
