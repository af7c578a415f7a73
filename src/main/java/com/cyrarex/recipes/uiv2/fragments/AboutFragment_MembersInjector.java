/*
 * Fills three fields of an AboutFragment: the string data source declared on
 * MainActivityDirectFragment, its own strings data source, and its picture producer. Two providers
 * are held from construction. injectMembers reads them in a fixed order, inherited field first,
 * and hands each value to a static setter that assigns the field directly.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
    private final Provider<StringsDataSource> stringsDataSourceProvider;
    private final Provider<IPictureProducer> pictureProducerProvider;

    public AboutFragment_MembersInjector(
            Provider<StringsDataSource> stringsDataSourceProvider,
            Provider<IPictureProducer> pictureProducerProvider) {
        this.stringsDataSourceProvider = stringsDataSourceProvider;
        this.pictureProducerProvider = pictureProducerProvider;
    }

    public static MembersInjector<AboutFragment> create(
            Provider<StringsDataSource> stringsDataSourceProvider,
            Provider<IPictureProducer> pictureProducerProvider) {
        return new AboutFragment_MembersInjector(stringsDataSourceProvider, pictureProducerProvider);
    }

    @Override
    public void injectMembers(AboutFragment instance) {
        // Passing an AboutFragment to the MainActivityDirectFragment setter only compiles while
        // AboutFragment is a subtype of that class. This fills the inherited field before the
        // subclass's own fields.
        MainActivityDirectFragment_MembersInjector.injectStringDataSource(instance, stringsDataSourceProvider.get());
        // This is a second get() on the same provider, so the two string fields hold one object
        // only if the binding returns a shared instance.
        injectStringsDataSource(instance, stringsDataSourceProvider.get());
        injectPictureProducer(instance, pictureProducerProvider.get());
    }

    /**
     * These setters are public and static, so other injectors can set the fields without building
     * this injector.
     */
    public static void injectStringsDataSource(
            AboutFragment instance, StringsDataSource stringsDataSource) {
        instance.stringsDataSource = stringsDataSource;
    }

    public static void injectPictureProducer(
            AboutFragment instance, IPictureProducer pictureProducer) {
        instance.pictureProducer = pictureProducer;
    }
}
