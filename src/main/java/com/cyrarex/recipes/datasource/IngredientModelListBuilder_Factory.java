/*
 * Produces IngredientModelListBuilder objects from four providers: recipe storage, a locale
 * string, preferences and the ingredient measure modifier manager. The factory only stores the
 * providers and fetches every dependency inside get. A change in what a provider yields therefore
 * affects the next builder created.
 */
package com.cyrarex.recipes.datasource;

import com.cyrarex.recipes.storage.IngredientMeasureModifierManager;
import com.cyrarex.recipes.storage.PreferenceManager;
import com.cyrarex.recipes.storage.model.Recipes;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IngredientModelListBuilder_Factory implements Factory<IngredientModelListBuilder> {
  private final Provider<Recipes> storageProvider;

  /**
   * A plain String provider; its value passes through unchanged as the builder's second
   * constructor argument.
   */
  private final Provider<String> localeProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<IngredientMeasureModifierManager> measureModifierManagerProvider;

  public IngredientModelListBuilder_Factory(Provider<Recipes> storageProvider,
      Provider<String> localeProvider, Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IngredientMeasureModifierManager> measureModifierManagerProvider) {
    this.storageProvider = storageProvider;
    this.localeProvider = localeProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.measureModifierManagerProvider = measureModifierManagerProvider;
  }

  @Override
  public IngredientModelListBuilder get() {
    // Storage comes first, locale second, and all are fetched on every call.
    return new IngredientModelListBuilder(storageProvider.get(), localeProvider.get(), preferenceManagerProvider.get(), measureModifierManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, with parameters in the same order as the fields.
   */
  public static Factory<IngredientModelListBuilder> create(Provider<Recipes> storageProvider, Provider<String> localeProvider, Provider<PreferenceManager> preferenceManagerProvider, Provider<IngredientMeasureModifierManager> measureModifierManagerProvider) {
    return new IngredientModelListBuilder_Factory(storageProvider, localeProvider, preferenceManagerProvider, measureModifierManagerProvider);
  }
}
