/*
 * Fills three fields of a RecipesRootFragment: a StringsDataSource, an IPictureProducer and a
 * NotificationNotificationBuilder. The three Providers are captured once at construction, and each
 * injectMembers call pulls one value from each Provider in a fixed order and writes it to the
 * instance. The string source is written through MainActivityDirectFragment_MembersInjector's
 * helper, while the other two use setters declared here.
 */
package com.cyrarex.recipes.uiv2.fragments;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.storage.interfaces.IPictureProducer;
import com.cyrarex.recipes.ui.notifications.NotificationNotificationBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecipesRootFragment_MembersInjector implements MembersInjector<RecipesRootFragment> {
  private final Provider<StringsDataSource> stringDataSourceProvider;

  private final Provider<IPictureProducer> pictureProducerProvider;

  private final Provider<NotificationNotificationBuilder> notificationNotificationBuilderProvider;

  public RecipesRootFragment_MembersInjector(
      Provider<StringsDataSource> stringDataSourceProvider,
      Provider<IPictureProducer> pictureProducerProvider,
      Provider<NotificationNotificationBuilder> notificationNotificationBuilderProvider) {
    this.stringDataSourceProvider = stringDataSourceProvider;
    this.pictureProducerProvider = pictureProducerProvider;
    this.notificationNotificationBuilderProvider = notificationNotificationBuilderProvider;
  }

  public static MembersInjector<RecipesRootFragment> create(
      Provider<StringsDataSource> stringDataSourceProvider,
      Provider<IPictureProducer> pictureProducerProvider,
      Provider<NotificationNotificationBuilder> notificationNotificationBuilderProvider) {
    return new RecipesRootFragment_MembersInjector(stringDataSourceProvider, pictureProducerProvider, notificationNotificationBuilderProvider);
  }

  @Override
  public void injectMembers(RecipesRootFragment instance) {
    // Steps run in order, so if a Provider's get throws, the fields before it are already set and
    // the ones after it are left unassigned.
    MainActivityDirectFragment_MembersInjector.injectStringDataSource(instance, stringDataSourceProvider.get());
    injectPictureProducer(instance, pictureProducerProvider.get());
    injectNotificationNotificationBuilder(instance, notificationNotificationBuilderProvider.get());
  }

  /**
   * Static, so it works without an injector instance; the argument is stored as given, null
   * included, and replaces any earlier value.
   */
  public static void injectPictureProducer(RecipesRootFragment instance,
      IPictureProducer pictureProducer) {
    instance.pictureProducer = pictureProducer;
  }

  public static void injectNotificationNotificationBuilder(RecipesRootFragment instance,
      NotificationNotificationBuilder notificationNotificationBuilder) {
    instance.notificationNotificationBuilder = notificationNotificationBuilder;
  }
}
