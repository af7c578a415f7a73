/*
 * Fills a RevealSecretRecipeFragment with a StringsDataSource and an IPictureProducer drawn from
 * two Providers kept since construction. Both fields are set by setters in this class, the string
 * source first.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.interfaces.IPictureProducer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RevealSecretRecipeFragment_MembersInjector implements MembersInjector<RevealSecretRecipeFragment> {
  /**
   * Named stringsDataSource, with an s, to match the instance field the setter writes. The other
   * fragment injectors here use stringDataSource, so take care when copying code between them.
   */
  private final Provider<StringsDataSource> stringsDataSourceProvider;

  private final Provider<IPictureProducer> pictureProducerProvider;

  public RevealSecretRecipeFragment_MembersInjector(
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<IPictureProducer> pictureProducerProvider) {
    this.stringsDataSourceProvider = stringsDataSourceProvider;
    this.pictureProducerProvider = pictureProducerProvider;
  }

  public static MembersInjector<RevealSecretRecipeFragment> create(
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<IPictureProducer> pictureProducerProvider) {
    return new RevealSecretRecipeFragment_MembersInjector(stringsDataSourceProvider, pictureProducerProvider);
  }

  @Override
  public void injectMembers(RevealSecretRecipeFragment instance) {
    // Each injectMembers run makes one get call per Provider; a failure in this first call leaves
    // pictureProducer untouched.
    injectStringsDataSource(instance, stringsDataSourceProvider.get());
    injectPictureProducer(instance, pictureProducerProvider.get());
  }

  public static void injectStringsDataSource(RevealSecretRecipeFragment instance,
      StringsDataSource stringsDataSource) {
    instance.stringsDataSource = stringsDataSource;
  }

  public static void injectPictureProducer(RevealSecretRecipeFragment instance,
      IPictureProducer pictureProducer) {
    instance.pictureProducer = pictureProducer;
  }
}
