/*
 * Fills a RecipeDataFragment with a strings data source, a RecipeDataSource and a picture
 * producer. The three providers are stored at construction. injectMembers asks each for one value
 * and passes it to a matching static setter that assigns the field directly. This fragment's
 * string field is its own, so no base class injector is called.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.RecipeDataSource;
import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RecipeDataFragment_MembersInjector
        implements MembersInjector<RecipeDataFragment> {
    private final Provider<StringsDataSource> stringsDataSourceProvider;
    private final Provider<RecipeDataSource> recipeDataSourceProvider;
    private final Provider<IPictureProducer> pictureProducerProvider;

    public RecipeDataFragment_MembersInjector(
            Provider<StringsDataSource> stringsDataSourceProvider,
            Provider<RecipeDataSource> recipeDataSourceProvider,
            Provider<IPictureProducer> pictureProducerProvider) {
        this.stringsDataSourceProvider = stringsDataSourceProvider;
        this.recipeDataSourceProvider = recipeDataSourceProvider;
        this.pictureProducerProvider = pictureProducerProvider;
    }

    /**
     * Equivalent to the constructor. Arguments are passed by position: strings source, recipe
     * source, picture producer.
     */
    public static MembersInjector<RecipeDataFragment> create(
            Provider<StringsDataSource> stringsDataSourceProvider,
            Provider<RecipeDataSource> recipeDataSourceProvider,
            Provider<IPictureProducer> pictureProducerProvider) {
        return new RecipeDataFragment_MembersInjector(
                stringsDataSourceProvider, recipeDataSourceProvider, pictureProducerProvider);
    }

    @Override
    public void injectMembers(RecipeDataFragment instance) {
        // Fields are filled in declaration order, with the strings source first and the picture
        // producer last.
        injectStringsDataSource(instance, stringsDataSourceProvider.get());
        injectRecipeDataSource(instance, recipeDataSourceProvider.get());
        injectPictureProducer(instance, pictureProducerProvider.get());
    }

    /**
     * Public and static so the field can be set without an injector instance.
     */
    public static void injectStringsDataSource(
            RecipeDataFragment instance, StringsDataSource stringsDataSource) {
        instance.stringsDataSource = stringsDataSource;
    }

    /**
     * Writes recipeDataSource with no check, so a null from the provider is stored.
     */
    public static void injectRecipeDataSource(
            RecipeDataFragment instance, RecipeDataSource recipeDataSource) {
        instance.recipeDataSource = recipeDataSource;
    }

    /**
     * This is the last field set. Anything in the fragment that uses all three values must run
     * after injectMembers completes.
     */
    public static void injectPictureProducer(
            RecipeDataFragment instance, IPictureProducer pictureProducer) {
        instance.pictureProducer = pictureProducer;
    }
}
