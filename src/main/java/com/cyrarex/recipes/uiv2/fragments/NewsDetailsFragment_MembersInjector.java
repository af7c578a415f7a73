/*
 * Fills four fields of a NewsDetailsFragment: a string data source, a picture producer, a category
 * data source and a set data source. Unlike the main-activity fragments, it defines its own setter
 * for the string field instead of delegating to a base class injector. injectMembers calls each
 * provider once in declaration order and passes the value to a static setter that assigns it
 * directly.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.CategoryDataSource;
import com.cyrarex.recipes.datasource.SetDataSource;
import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NewsDetailsFragment_MembersInjector
        implements MembersInjector<NewsDetailsFragment> {
    /**
     * The four providers are final and come only from the constructor or create. Their order
     * matters because the factory passes them by position.
     */
    private final Provider<StringsDataSource> stringDataSourceProvider;
    private final Provider<IPictureProducer> pictureProducerProvider;
    private final Provider<CategoryDataSource> categoryDataSourceProvider;
    private final Provider<SetDataSource> setDataSourceProvider;

    public NewsDetailsFragment_MembersInjector(
            Provider<StringsDataSource> stringDataSourceProvider,
            Provider<IPictureProducer> pictureProducerProvider,
            Provider<CategoryDataSource> categoryDataSourceProvider,
            Provider<SetDataSource> setDataSourceProvider) {
        this.stringDataSourceProvider = stringDataSourceProvider;
        this.pictureProducerProvider = pictureProducerProvider;
        this.categoryDataSourceProvider = categoryDataSourceProvider;
        this.setDataSourceProvider = setDataSourceProvider;
    }

    /**
     * Static factory that builds the injector with the same four providers, in the same order as
     * the constructor.
     */
    public static MembersInjector<NewsDetailsFragment> create(
            Provider<StringsDataSource> stringDataSourceProvider,
            Provider<IPictureProducer> pictureProducerProvider,
            Provider<CategoryDataSource> categoryDataSourceProvider,
            Provider<SetDataSource> setDataSourceProvider) {
        return new NewsDetailsFragment_MembersInjector(
                stringDataSourceProvider, pictureProducerProvider, categoryDataSourceProvider, setDataSourceProvider);
    }

    @Override
    public void injectMembers(NewsDetailsFragment instance) {
        // The string field is set through this class's own setter, so no base class injector is
        // involved in filling this fragment.
        injectStringDataSource(instance, stringDataSourceProvider.get());
        injectPictureProducer(instance, pictureProducerProvider.get());
        // Category and set data sources are fetched at injection time, after the string source and
        // picture producer.
        injectCategoryDataSource(instance, categoryDataSourceProvider.get());
        injectSetDataSource(instance, setDataSourceProvider.get());
    }

    /**
     * Writes NewsDetailsFragment's stringDataSource directly. This is separate from
     * MainActivityDirectFragment's setter of the same name.
     */
    public static void injectStringDataSource(
            NewsDetailsFragment instance, StringsDataSource stringDataSource) {
        instance.stringDataSource = stringDataSource;
    }

    /**
     * Stores whatever the provider returned, including null.
     */
    public static void injectPictureProducer(
            NewsDetailsFragment instance, IPictureProducer pictureProducer) {
        instance.pictureProducer = pictureProducer;
    }

    /**
     * Assigns the CategoryDataSource field with no validation.
     */
    public static void injectCategoryDataSource(
            NewsDetailsFragment instance, CategoryDataSource categoryDataSource) {
        instance.categoryDataSource = categoryDataSource;
    }

    /**
     * This is the last field written. Code in the fragment that needs setDataSource can rely on it
     * only after injectMembers returns.
     */
    public static void injectSetDataSource(
            NewsDetailsFragment instance, SetDataSource setDataSource) {
        instance.setDataSource = setDataSource;
    }
}
