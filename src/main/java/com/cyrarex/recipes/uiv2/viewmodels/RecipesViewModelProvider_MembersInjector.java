/*
 * Supplies a RecipesViewModelProvider with the androidx ViewModelProvider.Factory it holds, taking
 * the factory from a provider at each injectMembers call and assigning it to the instance's field.
 */
package com.cyrarex.recipes.uiv2.viewmodels;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipesViewModelProvider_MembersInjector implements MembersInjector<RecipesViewModelProvider> {
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  public RecipesViewModelProvider_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
  }

  public static MembersInjector<RecipesViewModelProvider> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider) {
    return new RecipesViewModelProvider_MembersInjector(viewModelProviderFactoryProvider);
  }

  @Override
  public void injectMembers(RecipesViewModelProvider instance) {
    // The factory is fetched anew on every call. Whether it is the same object each time depends
    // on the provider passed to create.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
  }

  /**
   * Usable on its own to set the factory without going through a provider.
   */
  public static void injectViewModelProviderFactory(
      RecipesViewModelProvider instance, ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }
}
