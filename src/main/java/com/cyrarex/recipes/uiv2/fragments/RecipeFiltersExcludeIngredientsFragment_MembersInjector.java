/*
 * Fills the string data source field of a RecipeFiltersExcludeIngredientsFragment after the object
 * exists. Each time injectMembers runs, it pulls one StringsDataSource from the stored Provider
 * and writes it through the static helper.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeFiltersExcludeIngredientsFragment_MembersInjector implements MembersInjector<RecipeFiltersExcludeIngredientsFragment> {
    /**
     * The Provider is kept instead of a resolved value, so nothing is fetched until injectMembers
     * is called.
     */
    private final Provider<StringsDataSource> stringDataSourceProvider;

    public RecipeFiltersExcludeIngredientsFragment_MembersInjector(
            Provider<StringsDataSource> stringDataSourceProvider) {
        this.stringDataSourceProvider = stringDataSourceProvider;
    }

    public static MembersInjector<RecipeFiltersExcludeIngredientsFragment> create(
            Provider<StringsDataSource> stringDataSourceProvider) {
        return new RecipeFiltersExcludeIngredientsFragment_MembersInjector(stringDataSourceProvider);
    }

    @Override
    public void injectMembers(RecipeFiltersExcludeIngredientsFragment instance) {
        injectStringDataSource(instance, stringDataSourceProvider.get());
    }

    /**
     * Writes straight to the field, so that field must not be private; the value is stored as
     * given, null included.
     */
    public static void injectStringDataSource(RecipeFiltersExcludeIngredientsFragment instance,
                                              StringsDataSource stringDataSource) {
        instance.stringDataSource = stringDataSource;
    }
}
