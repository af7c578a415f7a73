/*
 * Builds a LanguageManager from an Android Context and a PreferenceManager. Each get call asks
 * both stored providers for a value and constructs a new LanguageManager from them, so callers
 * receive a fresh object every time.
 */
package com.cyrarex.recipes.providers;

import android.content.Context;

import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageManager_Factory implements Factory<LanguageManager> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  public LanguageManager_Factory(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    this.contextProvider = contextProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  @Override
  public LanguageManager get() {
    // The Context is requested before the PreferenceManager, matching the constructor's parameter
    // order. If the second provider throws, no LanguageManager is built.
    return new LanguageManager(contextProvider.get(), preferenceManagerProvider.get());
  }

  public static Factory<LanguageManager> create(Provider<Context> contextProvider,
      Provider<PreferenceManager> preferenceManagerProvider) {
    return new LanguageManager_Factory(contextProvider, preferenceManagerProvider);
  }
}
