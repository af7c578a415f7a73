/*
 * Fills an ArticleFragment with the string data source inherited from MainActivityDirectFragment,
 * its own strings data source and a PictureProducerManager. The two providers come in through the
 * constructor or create, and nothing is resolved until injectMembers runs. That call sets the
 * inherited field first and then the subclass fields, each through a static setter that assigns
 * without checks.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.PictureProducerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ArticleFragment_MembersInjector
        implements MembersInjector<ArticleFragment> {
    private final Provider<StringsDataSource> stringsDataSourceProvider;
    private final Provider<PictureProducerManager> pictureProducerManagerProvider;

    public ArticleFragment_MembersInjector(
            Provider<StringsDataSource> stringsDataSourceProvider,
            Provider<PictureProducerManager> pictureProducerManagerProvider) {
        this.stringsDataSourceProvider = stringsDataSourceProvider;
        this.pictureProducerManagerProvider = pictureProducerManagerProvider;
    }

    /**
     * Static factory with the same effect as the constructor. The argument order must match the
     * constructor, string provider first.
     */
    public static MembersInjector<ArticleFragment> create(
            Provider<StringsDataSource> stringsDataSourceProvider,
            Provider<PictureProducerManager> pictureProducerManagerProvider) {
        return new ArticleFragment_MembersInjector(
                stringsDataSourceProvider, pictureProducerManagerProvider);
    }

    @Override
    public void injectMembers(ArticleFragment instance) {
        // This reuses the base class's setter, which requires ArticleFragment to remain a subtype
        // of MainActivityDirectFragment.
        MainActivityDirectFragment_MembersInjector.injectStringDataSource(instance, stringsDataSourceProvider.get());
        // A separate get() call feeds the subclass's own field. Whether it matches the inherited
        // field depends on how the StringsDataSource binding is scoped.
        injectStringsDataSource(instance, stringsDataSourceProvider.get());
        injectPictureProducerManager(instance, pictureProducerManagerProvider.get());
    }

    public static void injectStringsDataSource(
            ArticleFragment instance, StringsDataSource stringsDataSource) {
        instance.stringsDataSource = stringsDataSource;
    }

    /**
     * Assigns the manager as given, so a null from the provider leaves the field null.
     */
    public static void injectPictureProducerManager(
            ArticleFragment instance,
            PictureProducerManager pictureProducerManager) {
        instance.pictureProducerManager = pictureProducerManager;
    }
}
