/*
 * Fills the picture producer and strings source of a MealPlanRecipeMixerRecyclerAdapter from two
 * providers kept since construction. Each injectMembers call takes one object from each provider
 * and passes it to the matching static setter, which writes it straight into the adapter. The
 * strings source lands in the field named stringDataSource.
 */
package com.cyrarex.recipes.uiv2.adapters;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MealPlanRecipeMixerRecyclerAdapter_MembersInjector implements MembersInjector<MealPlanRecipeMixerRecyclerAdapter> {
  private final Provider<IPictureProducer> pictureProducerProvider;

  private final Provider<StringsDataSource> stringDataSourceProvider;

  public MealPlanRecipeMixerRecyclerAdapter_MembersInjector(
      Provider<IPictureProducer> pictureProducerProvider,
      Provider<StringsDataSource> stringDataSourceProvider) {
    this.pictureProducerProvider = pictureProducerProvider;
    this.stringDataSourceProvider = stringDataSourceProvider;
  }

  public static MembersInjector<MealPlanRecipeMixerRecyclerAdapter> create(
      Provider<IPictureProducer> pictureProducerProvider,
      Provider<StringsDataSource> stringDataSourceProvider) {
    return new MealPlanRecipeMixerRecyclerAdapter_MembersInjector(pictureProducerProvider, stringDataSourceProvider);
  }

  @Override
  public void injectMembers(MealPlanRecipeMixerRecyclerAdapter instance) {
    // Picture producer first, strings source second; if the first get() throws, the second field
    // is left as it was.
    injectPictureProducer(instance, pictureProducerProvider.get());
    injectStringDataSource(instance, stringDataSourceProvider.get());
  }

  public static void injectPictureProducer(MealPlanRecipeMixerRecyclerAdapter instance,
      IPictureProducer pictureProducer) {
    instance.pictureProducer = pictureProducer;
  }

  /**
   * Stores the argument as is, null included.
   */
  public static void injectStringDataSource(MealPlanRecipeMixerRecyclerAdapter instance,
      StringsDataSource stringDataSource) {
    instance.stringDataSource = stringDataSource;
  }
}
