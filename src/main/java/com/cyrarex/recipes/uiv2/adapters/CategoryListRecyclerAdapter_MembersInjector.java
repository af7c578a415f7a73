/*
 * Fills the picture producer and strings source fields of a CategoryListRecyclerAdapter from two
 * providers captured at construction. injectMembers takes one object from each provider and passes
 * it to the matching static setter, which assigns the adapter's field directly. Either setter can
 * also be called alone to change just that field.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryListRecyclerAdapter_MembersInjector implements MembersInjector<CategoryListRecyclerAdapter> {
  private final Provider<IPictureProducer> pictureProducerProvider;

  private final Provider<StringsDataSource> stringsDataSourceProvider;

  public CategoryListRecyclerAdapter_MembersInjector(
      Provider<IPictureProducer> pictureProducerProvider,
      Provider<StringsDataSource> stringsDataSourceProvider) {
    this.pictureProducerProvider = pictureProducerProvider;
    this.stringsDataSourceProvider = stringsDataSourceProvider;
  }

  public static MembersInjector<CategoryListRecyclerAdapter> create(
      Provider<IPictureProducer> pictureProducerProvider,
      Provider<StringsDataSource> stringsDataSourceProvider) {
    return new CategoryListRecyclerAdapter_MembersInjector(pictureProducerProvider, stringsDataSourceProvider);
  }

  @Override
  public void injectMembers(CategoryListRecyclerAdapter instance) {
    // The picture producer is fetched and set before the strings source; if this get() throws,
    // stringsDataSource keeps its previous value.
    injectPictureProducer(instance, pictureProducerProvider.get());
    injectStringsDataSource(instance, stringsDataSourceProvider.get());
  }

  public static void injectPictureProducer(CategoryListRecyclerAdapter instance,
      IPictureProducer pictureProducer) {
    instance.pictureProducer = pictureProducer;
  }

  /**
   * Stores the argument with no null check, so null clears the field.
   */
  public static void injectStringsDataSource(CategoryListRecyclerAdapter instance,
      StringsDataSource stringsDataSource) {
    instance.stringsDataSource = stringsDataSource;
  }
}
