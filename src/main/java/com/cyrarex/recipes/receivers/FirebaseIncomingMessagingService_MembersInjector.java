/*
 * Fills the notificationNotificationBuilder field of a FirebaseIncomingMessagingService that
 * already exists; it does not construct the service. injectMembers must run before the service
 * reads that field, or the service sees whatever the field held beforehand.
 */
package com.cyrarex.recipes.receivers;

import com.cyrarex.recipes.ui.notifications.NotificationNotificationBuilder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirebaseIncomingMessagingService_MembersInjector implements MembersInjector<FirebaseIncomingMessagingService> {
  private final Provider<NotificationNotificationBuilder> notificationNotificationBuilderProvider;

  public FirebaseIncomingMessagingService_MembersInjector(
      Provider<NotificationNotificationBuilder> notificationNotificationBuilderProvider) {
    this.notificationNotificationBuilderProvider = notificationNotificationBuilderProvider;
  }

  public static MembersInjector<FirebaseIncomingMessagingService> create(
      Provider<NotificationNotificationBuilder> notificationNotificationBuilderProvider) {
    return new FirebaseIncomingMessagingService_MembersInjector(notificationNotificationBuilderProvider);
  }

  @Override
  public void injectMembers(FirebaseIncomingMessagingService instance) {
    // A new value is pulled from the provider on every injectMembers call, so injecting the same
    // instance twice may replace its builder with a different object.
    injectNotificationNotificationBuilder(instance, notificationNotificationBuilderProvider.get());
  }

  /**
   * Lets a caller that already holds a builder set the field directly, with no provider. The field
   * is assigned without checks, so passing null leaves the field null.
   */
  public static void injectNotificationNotificationBuilder(
      FirebaseIncomingMessagingService instance,
      NotificationNotificationBuilder notificationNotificationBuilder) {
    instance.notificationNotificationBuilder = notificationNotificationBuilder;
  }
}
