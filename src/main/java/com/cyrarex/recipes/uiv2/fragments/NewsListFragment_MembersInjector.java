/*
 * Assigns a StringsDataSource to a NewsListFragment. It holds one provider from construction and,
 * on each injectMembers call, takes a value from it and writes it to the fragment's own
 * stringDataSource field through the static setter.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NewsListFragment_MembersInjector
        implements MembersInjector<NewsListFragment> {
    private final Provider<StringsDataSource> stringDataSourceProvider;

    public NewsListFragment_MembersInjector(
            Provider<StringsDataSource> stringDataSourceProvider) {
        this.stringDataSourceProvider = stringDataSourceProvider;
    }

    public static MembersInjector<NewsListFragment> create(
            Provider<StringsDataSource> stringDataSourceProvider) {
        return new NewsListFragment_MembersInjector(stringDataSourceProvider);
    }

    @Override
    public void injectMembers(NewsListFragment instance) {
        // The provider is read on every call, so injecting the same fragment twice may store a
        // different instance, depending on the binding's scope.
        injectStringDataSource(instance, stringDataSourceProvider.get());
    }

    /**
     * Assigns directly with no null check.
     */
    public static void injectStringDataSource(
            NewsListFragment instance, StringsDataSource stringDataSource) {
        instance.stringDataSource = stringDataSource;
    }
}
