/*
 * Returns a StringsDataSource built by the module's provideStringsDataSource from an
 * IRecipeStorageManager and a LanguageManager, each fetched from its provider on every request. A
 * null return from the module is rejected with a NullPointerException.
 */
package com.cyrarex.recipes.container;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.providers.LanguageManager;
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationDependencyModule_ProvideStringsDataSourceFactory implements Factory<StringsDataSource> {
  private final ApplicationDependencyModule module;

  /**
   * The two providers match provideStringsDataSource's parameters in order: storage manager first,
   * then language manager.
   */
  private final Provider<IRecipeStorageManager> recipeStorageManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  public ApplicationDependencyModule_ProvideStringsDataSourceFactory(
      ApplicationDependencyModule module,
      Provider<IRecipeStorageManager> recipeStorageManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.module = module;
    this.recipeStorageManagerProvider = recipeStorageManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public StringsDataSource get() {
    // The storage manager is obtained before the language manager; if either provider throws, the
    // module method is never called. Nothing is cached between calls.
    return Preconditions.checkNotNull(
        module.provideStringsDataSource(recipeStorageManagerProvider.get(), languageManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringsDataSource> create(ApplicationDependencyModule module,
      Provider<IRecipeStorageManager> recipeStorageManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new ApplicationDependencyModule_ProvideStringsDataSourceFactory(module, recipeStorageManagerProvider, languageManagerProvider);
  }
}
