/*
 * Supplies a BasketManager on demand. Each get() resolves the preference manager and ingredient
 * list builder providers, passes them to the module's provideBasketManager, and rejects a null
 * result. Nothing is cached here, so every get() runs the module method again.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.storage.BasketManager;
import com.cyrarex.recipes.storage.IngredientListBuilder;
import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideBasketManagerFactory
    implements Factory<BasketManager> {
  private final ApplicationDependencyModule module;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<IngredientListBuilder> ingredientListBuilderProvider;

  public ApplicationDependencyModule_ProvideBasketManagerFactory(
      ApplicationDependencyModule module,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IngredientListBuilder> ingredientListBuilderProvider) {
    this.module = module;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.ingredientListBuilderProvider = ingredientListBuilderProvider;
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException carrying the message below if the
   * module returns null, so this factory never hands out null.
   */
  @Override
  public BasketManager get() {
    return Preconditions.checkNotNull(
        module.provideBasketManager(
            preferenceManagerProvider.get(), ingredientListBuilderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static twin of the constructor that returns the Factory interface type.
   */
  public static Factory<BasketManager> create(
      ApplicationDependencyModule module,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IngredientListBuilder> ingredientListBuilderProvider) {
    return new ApplicationDependencyModule_ProvideBasketManagerFactory(
        module, preferenceManagerProvider, ingredientListBuilderProvider);
  }
}
