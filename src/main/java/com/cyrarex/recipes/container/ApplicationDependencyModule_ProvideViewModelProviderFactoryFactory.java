/*
 * Supplies the ViewModelProvider.Factory that creates Android ViewModels, taken from the module's
 * argument-free provideViewModelProviderFactory.
 */
package com.cyrarex.recipes.container;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationDependencyModule_ProvideViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ApplicationDependencyModule module;

  public ApplicationDependencyModule_ProvideViewModelProviderFactoryFactory(
      ApplicationDependencyModule module) {
    this.module = module;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // No caching here: each get asks the module again, and a null return throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideViewModelProviderFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelProvider.Factory> create(ApplicationDependencyModule module) {
    return new ApplicationDependencyModule_ProvideViewModelProviderFactoryFactory(module);
  }
}
