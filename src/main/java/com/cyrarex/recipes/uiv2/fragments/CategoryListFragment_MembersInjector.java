/*
 * Fills the one field a CategoryListFragment receives, the string data source declared on
 * MainActivityDirectFragment. It therefore has no setter of its own and delegates to that class's
 * injector.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CategoryListFragment_MembersInjector
        implements MembersInjector<CategoryListFragment> {
    private final Provider<StringsDataSource> stringDataSourceProvider;

    public CategoryListFragment_MembersInjector(
            Provider<StringsDataSource> stringDataSourceProvider) {
        this.stringDataSourceProvider = stringDataSourceProvider;
    }

    public static MembersInjector<CategoryListFragment> create(
            Provider<StringsDataSource> stringDataSourceProvider) {
        return new CategoryListFragment_MembersInjector(stringDataSourceProvider);
    }

    @Override
    public void injectMembers(CategoryListFragment instance) {
        // This compiles only while CategoryListFragment is a subtype of
        // MainActivityDirectFragment, because the setter takes that base type.
        MainActivityDirectFragment_MembersInjector.injectStringDataSource(instance, stringDataSourceProvider.get());
    }
}
