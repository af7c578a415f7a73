/*
 * Sets the picture producer and strings data source fields on an existing
 * RecipeListRecyclerAdapterBase. injectMembers pulls one value from each stored Provider and
 * passes it to a static setter. Those setters are public and static, and the injector for
 * SetRecipeListRecyclerAdapter calls them to fill the same base fields.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipeListRecyclerAdapterBase_MembersInjector implements MembersInjector<RecipeListRecyclerAdapterBase> {
  private final Provider<IPictureProducer> pictureProducerProvider;

  private final Provider<StringsDataSource> stringDataSourceProvider;

  public RecipeListRecyclerAdapterBase_MembersInjector(Provider<IPictureProducer> pictureProducerProvider, Provider<StringsDataSource> stringDataSourceProvider) {
    this.pictureProducerProvider = pictureProducerProvider;
    this.stringDataSourceProvider = stringDataSourceProvider;
  }

  public static MembersInjector<RecipeListRecyclerAdapterBase> create(Provider<IPictureProducer> pictureProducerProvider, Provider<StringsDataSource> stringDataSourceProvider) {
    return new RecipeListRecyclerAdapterBase_MembersInjector(pictureProducerProvider, stringDataSourceProvider);
  }

  @Override
  public void injectMembers(RecipeListRecyclerAdapterBase instance) {
    // The picture producer is set before the strings source, and each get runs at injection time,
    // not when the injector is built.
    injectPictureProducer(instance, pictureProducerProvider.get());
    injectStringDataSource(instance, stringDataSourceProvider.get());
  }

  public static void injectPictureProducer(RecipeListRecyclerAdapterBase instance,
      IPictureProducer pictureProducer) {
    instance.pictureProducer = pictureProducer;
  }

  public static void injectStringDataSource(RecipeListRecyclerAdapterBase instance,
      StringsDataSource stringDataSource) {
    instance.stringDataSource = stringDataSource;
  }
}
