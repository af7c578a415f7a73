/*
 * Fills three fields of an existing SetRecipeListRecyclerAdapter. The picture producer and the
 * strings data source are set through the static setters of
 * RecipeListRecyclerAdapterBase_MembersInjector, which these calls show accept this adapter. The
 * PictureProducerManager is set through this class's own setter. The constructor takes the three
 * Providers in the same order injectMembers resolves them.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.PictureProducerManager;
import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetRecipeListRecyclerAdapter_MembersInjector implements MembersInjector<SetRecipeListRecyclerAdapter> {
  private final Provider<IPictureProducer> pictureProducerProvider;

  private final Provider<StringsDataSource> stringDataSourceProvider;

  private final Provider<PictureProducerManager> pictureProducerManagerProvider;

  public SetRecipeListRecyclerAdapter_MembersInjector(
      Provider<IPictureProducer> pictureProducerProvider,
      Provider<StringsDataSource> stringDataSourceProvider,
      Provider<PictureProducerManager> pictureProducerManagerProvider) {
    this.pictureProducerProvider = pictureProducerProvider;
    this.stringDataSourceProvider = stringDataSourceProvider;
    this.pictureProducerManagerProvider = pictureProducerManagerProvider;
  }

  public static MembersInjector<SetRecipeListRecyclerAdapter> create(
      Provider<IPictureProducer> pictureProducerProvider,
      Provider<StringsDataSource> stringDataSourceProvider,
      Provider<PictureProducerManager> pictureProducerManagerProvider) {
    return new SetRecipeListRecyclerAdapter_MembersInjector(pictureProducerProvider, stringDataSourceProvider, pictureProducerManagerProvider);
  }

  @Override
  public void injectMembers(SetRecipeListRecyclerAdapter instance) {
    // The base fields are assigned only inside the base injector's setters, so a change to how
    // those fields are set there applies to this adapter too.
    RecipeListRecyclerAdapterBase_MembersInjector.injectPictureProducer(instance, pictureProducerProvider.get());
    RecipeListRecyclerAdapterBase_MembersInjector.injectStringDataSource(instance, stringDataSourceProvider.get());
    // The subclass's own field is set last, after both base fields are in place.
    injectPictureProducerManager(instance, pictureProducerManagerProvider.get());
  }

  public static void injectPictureProducerManager(SetRecipeListRecyclerAdapter instance,
      PictureProducerManager pictureProducerManager) {
    instance.pictureProducerManager = pictureProducerManager;
  }
}
