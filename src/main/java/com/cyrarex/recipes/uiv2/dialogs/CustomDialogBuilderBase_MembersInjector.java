/*
 * Assigns a StringsDataSource to a CustomDialogBuilderBase through Dagger's MembersInjector
 * contract. The provider is stored when the injector is built, and each injectMembers call takes
 * one value from it and passes it to the static setter, which writes the field directly.
 */
package com.cyrarex.recipes.uiv2.dialogs;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class CustomDialogBuilderBase_MembersInjector
        implements MembersInjector<CustomDialogBuilderBase> {
    private final Provider<StringsDataSource> stringsDataSourceProvider;

    public CustomDialogBuilderBase_MembersInjector(
            Provider<StringsDataSource> stringsDataSourceProvider) {
        this.stringsDataSourceProvider = stringsDataSourceProvider;
    }

    public static MembersInjector<CustomDialogBuilderBase> create(
            Provider<StringsDataSource> stringsDataSourceProvider) {
        return new CustomDialogBuilderBase_MembersInjector(stringsDataSourceProvider);
    }

    @Override
    public void injectMembers(CustomDialogBuilderBase instance) {
        // The provider is read at injection time, not when the injector is built, so each call
        // stores whatever the binding returns at that moment, including null, with no check.
        injectStringsDataSource(instance, stringsDataSourceProvider.get());
    }

    /**
     * Writes the field directly, so stringsDataSource on CustomDialogBuilderBase must stay visible
     * to this package.
     */
    public static void injectStringsDataSource(
            CustomDialogBuilderBase instance, StringsDataSource stringsDataSource) {
        instance.stringsDataSource = stringsDataSource;
    }
}
