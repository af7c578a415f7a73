/*
 * Sets the single StringsDataSource field of a BottomSheetDialogFragmentBase. The provider is kept
 * from construction and queried once per injectMembers call. The static setter is shared with the
 * NewsDialogFragment injector, which uses it to fill this inherited field on its own instances.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BottomSheetDialogFragmentBase_MembersInjector
        implements MembersInjector<BottomSheetDialogFragmentBase> {
    private final Provider<StringsDataSource> stringDataSourceProvider;

    public BottomSheetDialogFragmentBase_MembersInjector(
            Provider<StringsDataSource> stringDataSourceProvider) {
        this.stringDataSourceProvider = stringDataSourceProvider;
    }

    public static MembersInjector<BottomSheetDialogFragmentBase> create(
            Provider<StringsDataSource> stringDataSourceProvider) {
        return new BottomSheetDialogFragmentBase_MembersInjector(stringDataSourceProvider);
    }

    @Override
    public void injectMembers(BottomSheetDialogFragmentBase instance) {
        // Each call pulls a fresh value from the provider rather than caching one in the injector.
        injectStringDataSource(instance, stringDataSourceProvider.get());
    }

    /**
     * NewsDialogFragment_MembersInjector also calls this, so changing its name or parameters
     * breaks that injector too.
     */
    public static void injectStringDataSource(
            BottomSheetDialogFragmentBase instance, StringsDataSource stringDataSource) {
        instance.stringDataSource = stringDataSource;
    }
}
