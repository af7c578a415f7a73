/*
 * Fills a FiltersViewModel with a PreferenceManager and an IngredientSearchContainer, both taken
 * from Providers stored at construction. injectMembers reads one value from each Provider,
 * preference manager first, and assigns it through the static setters below.
 */
package com.cyrarex.recipes.uiv2.viewmodels;

import com.cyrarex.recipes.datasource.IngredientSearchContainer;
import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Asks for the same IngredientSearchContainer type as BasketViewModel_MembersInjector; whether
 * both view models receive one shared container depends on how that Provider is bound.
 */
public final class FiltersViewModel_MembersInjector implements MembersInjector<FiltersViewModel> {
  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<IngredientSearchContainer> ingredientSearchContainerProvider;

  public FiltersViewModel_MembersInjector(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IngredientSearchContainer> ingredientSearchContainerProvider) {
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.ingredientSearchContainerProvider = ingredientSearchContainerProvider;
  }

  public static MembersInjector<FiltersViewModel> create(
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IngredientSearchContainer> ingredientSearchContainerProvider) {
    return new FiltersViewModel_MembersInjector(preferenceManagerProvider, ingredientSearchContainerProvider);
  }

  @Override
  public void injectMembers(FiltersViewModel instance) {
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectIngredientSearchContainer(instance, ingredientSearchContainerProvider.get());
  }

  public static void injectPreferenceManager(FiltersViewModel instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  /**
   * Writes the container straight to the field with no checks; static, so it can be used without
   * an injector.
   */
  public static void injectIngredientSearchContainer(FiltersViewModel instance,
      IngredientSearchContainer ingredientSearchContainer) {
    instance.ingredientSearchContainer = ingredientSearchContainer;
  }
}
