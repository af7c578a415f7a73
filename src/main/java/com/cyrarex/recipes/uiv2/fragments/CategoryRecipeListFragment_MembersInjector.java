/*
 * Fills the only injected field of a CategoryRecipeListFragment, the string data source that
 * MainActivityDirectFragment declares. It reuses that class's static setter instead of defining
 * one here.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CategoryRecipeListFragment_MembersInjector
        implements MembersInjector<CategoryRecipeListFragment> {
    private final Provider<StringsDataSource> stringDataSourceProvider;

    public CategoryRecipeListFragment_MembersInjector(
            Provider<StringsDataSource> stringDataSourceProvider) {
        this.stringDataSourceProvider = stringDataSourceProvider;
    }

    public static MembersInjector<CategoryRecipeListFragment> create(
            Provider<StringsDataSource> stringDataSourceProvider) {
        return new CategoryRecipeListFragment_MembersInjector(stringDataSourceProvider);
    }

    @Override
    public void injectMembers(CategoryRecipeListFragment instance) {
        // The base setter accepts this instance only because CategoryRecipeListFragment extends
        // MainActivityDirectFragment. The value is fetched from the provider on each call.
        MainActivityDirectFragment_MembersInjector.injectStringDataSource(instance, stringDataSourceProvider.get());
    }
}
