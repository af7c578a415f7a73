/*
 * Fills a MealPlannerCreateFragment with three values: the inherited string data source, a
 * PreferenceManager and a LanguageManager. The three providers are stored at construction, in the
 * same order as the create parameters. injectMembers resolves each provider once, sets the field
 * declared on MainActivityDirectFragment first, then the two subclass fields, and each setter
 * assigns its value directly without validation.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.providers.LanguageManager;
import com.cyrarex.recipes.storage.PreferenceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MealPlannerCreateFragment_MembersInjector
        implements MembersInjector<MealPlannerCreateFragment> {
    private final Provider<StringsDataSource> stringDataSourceProvider;
    private final Provider<PreferenceManager> preferenceManagerProvider;
    private final Provider<LanguageManager> languageManagerProvider;

    public MealPlannerCreateFragment_MembersInjector(
            Provider<StringsDataSource> stringDataSourceProvider,
            Provider<PreferenceManager> preferenceManagerProvider,
            Provider<LanguageManager> languageManagerProvider) {
        this.stringDataSourceProvider = stringDataSourceProvider;
        this.preferenceManagerProvider = preferenceManagerProvider;
        this.languageManagerProvider = languageManagerProvider;
    }

    /**
     * Equivalent to calling the constructor. The providers must be passed as string source,
     * preference manager, language manager, because all three are generic Provider types and a
     * swap would not compile only if their type arguments differ.
     */
    public static MembersInjector<MealPlannerCreateFragment> create(
            Provider<StringsDataSource> stringDataSourceProvider,
            Provider<PreferenceManager> preferenceManagerProvider,
            Provider<LanguageManager> languageManagerProvider) {
        return new MealPlannerCreateFragment_MembersInjector(
                stringDataSourceProvider, preferenceManagerProvider, languageManagerProvider);
    }

    @Override
    public void injectMembers(MealPlannerCreateFragment instance) {
        // The subclass has no setter for the string source because the field lives on
        // MainActivityDirectFragment, so it delegates to that class's static setter.
        MainActivityDirectFragment_MembersInjector.injectStringDataSource(instance, stringDataSourceProvider.get());
        // The subclass fields are filled after the inherited one, and preference manager comes
        // before language manager.
        injectPreferenceManager(instance, preferenceManagerProvider.get());
        injectLanguageManager(instance, languageManagerProvider.get());
    }

    /**
     * Public and static so the field can be set from outside this injector, for example with a
     * hand-built PreferenceManager.
     */
    public static void injectPreferenceManager(
            MealPlannerCreateFragment instance, PreferenceManager preferenceManager) {
        instance.preferenceManager = preferenceManager;
    }

    /**
     * Stores the LanguageManager as given, with no null check.
     */
    public static void injectLanguageManager(
            MealPlannerCreateFragment instance, LanguageManager languageManager) {
        instance.languageManager = languageManager;
    }
}
