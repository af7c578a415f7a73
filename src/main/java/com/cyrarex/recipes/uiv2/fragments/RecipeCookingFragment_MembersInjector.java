/*
 * Sets the StringsDataSource field on a RecipeCookingFragment. The provider is kept from
 * construction and read once per injectMembers call. The result is written through a static setter
 * that other code can also call directly.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RecipeCookingFragment_MembersInjector
        implements MembersInjector<RecipeCookingFragment> {
    private final Provider<StringsDataSource> stringsDataSourceProvider;

    public RecipeCookingFragment_MembersInjector(
            Provider<StringsDataSource> stringsDataSourceProvider) {
        this.stringsDataSourceProvider = stringsDataSourceProvider;
    }

    public static MembersInjector<RecipeCookingFragment> create(
            Provider<StringsDataSource> stringsDataSourceProvider) {
        return new RecipeCookingFragment_MembersInjector(stringsDataSourceProvider);
    }

    @Override
    public void injectMembers(RecipeCookingFragment instance) {
        // The value is resolved at injection time, not when the injector is built.
        injectStringsDataSource(instance, stringsDataSourceProvider.get());
    }

    /**
     * Stores the value as given, so a null from the provider leaves the field null. The field must
     * stay accessible from this package.
     */
    public static void injectStringsDataSource(
            RecipeCookingFragment instance, StringsDataSource stringsDataSource) {
        instance.stringsDataSource = stringsDataSource;
    }
}
