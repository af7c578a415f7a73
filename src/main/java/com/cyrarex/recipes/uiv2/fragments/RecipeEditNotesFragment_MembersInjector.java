/*
 * Assigns a StringsDataSource to a RecipeEditNotesFragment. The single provider is held from
 * construction, and each injectMembers call takes one value from it and writes it through the
 * static setter to the fragment's stringsDataSource field.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RecipeEditNotesFragment_MembersInjector
        implements MembersInjector<RecipeEditNotesFragment> {
    private final Provider<StringsDataSource> stringsDataSourceProvider;

    public RecipeEditNotesFragment_MembersInjector(
            Provider<StringsDataSource> stringsDataSourceProvider) {
        this.stringsDataSourceProvider = stringsDataSourceProvider;
    }

    public static MembersInjector<RecipeEditNotesFragment> create(
            Provider<StringsDataSource> stringsDataSourceProvider) {
        return new RecipeEditNotesFragment_MembersInjector(stringsDataSourceProvider);
    }

    @Override
    public void injectMembers(RecipeEditNotesFragment instance) {
        // The provider is queried on every call rather than once, so the stored instance depends
        // on the binding's scope.
        injectStringsDataSource(instance, stringsDataSourceProvider.get());
    }

    /**
     * Writes the field directly without validation, so it must stay visible to this package.
     */
    public static void injectStringsDataSource(
            RecipeEditNotesFragment instance, StringsDataSource stringsDataSource) {
        instance.stringsDataSource = stringsDataSource;
    }
}
