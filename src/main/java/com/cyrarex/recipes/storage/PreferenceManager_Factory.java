/*
 * Wraps an Android SharedPreferences in a new PreferenceManager on each get call. Several
 * factories and injectors in this program take a PreferenceManager provider, and this factory can
 * supply it.
 */
package com.cyrarex.recipes.storage;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceManager_Factory implements Factory<PreferenceManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  public PreferenceManager_Factory(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreferenceManager get() {
    // A new PreferenceManager is built each time, even though the SharedPreferences it wraps comes
    // from the provider.
    return new PreferenceManager(preferencesProvider.get());
  }

  public static Factory<PreferenceManager> create(Provider<SharedPreferences> preferencesProvider) {
    return new PreferenceManager_Factory(preferencesProvider);
  }
}
