/*
 * Sets the single subscription manager field of a SubscriptionViewModel from a stored provider
 * each time injectMembers is called, through a static setter that can also be used directly.
 */
package com.cyrarex.recipes.uiv2.viewmodels;

import com.cyrarex.recipes.storage.ISubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionViewModel_MembersInjector implements MembersInjector<SubscriptionViewModel> {
  private final Provider<ISubscriptionManager> subscriptionManagerProvider;

  public SubscriptionViewModel_MembersInjector(
      Provider<ISubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static MembersInjector<SubscriptionViewModel> create(
      Provider<ISubscriptionManager> subscriptionManagerProvider) {
    return new SubscriptionViewModel_MembersInjector(subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(SubscriptionViewModel instance) {
    // get runs before the instance is touched, so a null instance still triggers one provider call
    // before the NullPointerException.
    injectSubscriptionManager(instance, subscriptionManagerProvider.get());
  }

  public static void injectSubscriptionManager(
      SubscriptionViewModel instance, ISubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }
}
