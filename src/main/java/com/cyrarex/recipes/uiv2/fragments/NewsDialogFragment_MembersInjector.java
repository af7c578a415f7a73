/*
 * Fills the only injected field of a NewsDialogFragment, the string data source declared on
 * BottomSheetDialogFragmentBase. It reuses that class's static setter rather than defining its
 * own.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NewsDialogFragment_MembersInjector
        implements MembersInjector<NewsDialogFragment> {
    private final Provider<StringsDataSource> stringDataSourceProvider;

    public NewsDialogFragment_MembersInjector(
            Provider<StringsDataSource> stringDataSourceProvider) {
        this.stringDataSourceProvider = stringDataSourceProvider;
    }

    public static MembersInjector<NewsDialogFragment> create(
            Provider<StringsDataSource> stringDataSourceProvider) {
        return new NewsDialogFragment_MembersInjector(stringDataSourceProvider);
    }

    @Override
    public void injectMembers(NewsDialogFragment instance) {
        // Compiles only while NewsDialogFragment is a subtype of BottomSheetDialogFragmentBase,
        // since the setter takes that base type.
        BottomSheetDialogFragmentBase_MembersInjector.injectStringDataSource(instance, stringDataSourceProvider.get());
    }
}
