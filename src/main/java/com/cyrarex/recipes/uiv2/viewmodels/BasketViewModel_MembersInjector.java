/*
 * Fills four fields of a BasketViewModel: a BasketManager, a PreferenceManager, an
 * IngredientSearchContainer and a WhiskRepository. The constructor and create take the four
 * Providers in that same order and keep them, and injectMembers then draws one value from each and
 * assigns it through a matching static setter. No two parameters share a type, so swapping the
 * argument order at a call site fails to compile rather than wiring the wrong object.
 */
package com.cyrarex.recipes.uiv2.viewmodels;

import com.cyrarex.recipes.datasource.IngredientSearchContainer;
import com.cyrarex.recipes.storage.BasketManager;
import com.cyrarex.recipes.storage.PreferenceManager;
import com.cyrarex.recipes.storage.network.repository.WhiskRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasketViewModel_MembersInjector implements MembersInjector<BasketViewModel> {
  private final Provider<BasketManager> basketManagerProvider;

  /**
   * The name preferencesProvider and the setter injectPreferences match the instance field
   * preferences, not preferenceManager as in the other view model injectors here.
   */
  private final Provider<PreferenceManager> preferencesProvider;

  private final Provider<IngredientSearchContainer> ingredientSearchContainerProvider;

  private final Provider<WhiskRepository> whiskRepositoryProvider;

  public BasketViewModel_MembersInjector(Provider<BasketManager> basketManagerProvider,
      Provider<PreferenceManager> preferencesProvider,
      Provider<IngredientSearchContainer> ingredientSearchContainerProvider,
      Provider<WhiskRepository> whiskRepositoryProvider) {
    this.basketManagerProvider = basketManagerProvider;
    this.preferencesProvider = preferencesProvider;
    this.ingredientSearchContainerProvider = ingredientSearchContainerProvider;
    this.whiskRepositoryProvider = whiskRepositoryProvider;
  }

  public static MembersInjector<BasketViewModel> create(
      Provider<BasketManager> basketManagerProvider,
      Provider<PreferenceManager> preferencesProvider,
      Provider<IngredientSearchContainer> ingredientSearchContainerProvider,
      Provider<WhiskRepository> whiskRepositoryProvider) {
    return new BasketViewModel_MembersInjector(basketManagerProvider, preferencesProvider, ingredientSearchContainerProvider, whiskRepositoryProvider);
  }

  @Override
  public void injectMembers(BasketViewModel instance) {
    // Assignments follow field order; an exception from any get leaves the later fields unset.
    injectBasketManager(instance, basketManagerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectIngredientSearchContainer(instance, ingredientSearchContainerProvider.get());
    injectWhiskRepository(instance, whiskRepositoryProvider.get());
  }

  public static void injectBasketManager(BasketViewModel instance,
      BasketManager basketManager) {
    instance.basketManager = basketManager;
  }

  public static void injectPreferences(BasketViewModel instance,
      PreferenceManager preferences) {
    instance.preferences = preferences;
  }

  public static void injectIngredientSearchContainer(BasketViewModel instance,
      IngredientSearchContainer ingredientSearchContainer) {
    instance.ingredientSearchContainer = ingredientSearchContainer;
  }

  /**
   * Stores the WhiskRepository as given, null included, replacing any earlier value.
   */
  public static void injectWhiskRepository(BasketViewModel instance,
      WhiskRepository whiskRepository) {
    instance.whiskRepository = whiskRepository;
  }
}
