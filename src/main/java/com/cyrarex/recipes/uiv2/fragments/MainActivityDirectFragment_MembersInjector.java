/*
 * Sets the StringsDataSource field on a MainActivityDirectFragment. Its static setter is the
 * shared entry point that six subclass injectors call to fill this inherited field before their
 * own.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainActivityDirectFragment_MembersInjector
        implements MembersInjector<MainActivityDirectFragment> {
    private final Provider<StringsDataSource> stringDataSourceProvider;

    public MainActivityDirectFragment_MembersInjector(
            Provider<StringsDataSource> stringDataSourceProvider) {
        this.stringDataSourceProvider = stringDataSourceProvider;
    }

    public static MembersInjector<MainActivityDirectFragment> create(
            Provider<StringsDataSource> stringDataSourceProvider) {
        return new MainActivityDirectFragment_MembersInjector(stringDataSourceProvider);
    }

    @Override
    public void injectMembers(MainActivityDirectFragment instance) {
        injectStringDataSource(instance, stringDataSourceProvider.get());
    }

    /**
     * The About, Article, CategoryList, CategoryRecipeList, MealPlannerCreate and MealPlanner
     * injectors call this without building this injector. Renaming the field or this method
     * affects all of them.
     */
    public static void injectStringDataSource(
            MainActivityDirectFragment instance, StringsDataSource stringDataSource) {
        instance.stringDataSource = stringDataSource;
    }
}
