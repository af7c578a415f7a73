/*
 * Fills six dependency fields of a MainActivity that already exists, taking each value from its
 * own javax.inject Provider. The providers are stored once, through the constructor or create, and
 * no dependency is built until injectMembers runs. injectMembers pulls one object from each
 * provider and hands it to the matching static inject method, which writes it straight into the
 * activity's field. Because these are plain field assignments, the activity's fields must be
 * visible from this package, and every run overwrites whatever they held before.
 */
package com.cyrarex.recipes.uiv2.activities;

import com.cyrarex.recipes.datasource.StringsDataSource;
import com.cyrarex.recipes.receivers.NotifyFreeSubscriptionEndsAlarmManager;
import com.cyrarex.recipes.receivers.NotifyTipAlarmManager;
import com.cyrarex.recipes.storage.LocalBonusSubscriptionCreator;
import com.cyrarex.recipes.storage.PreferenceManager;
import com.cyrarex.recipes.storage.interfaces.IRecipeStorageManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Each provider is final and is assigned only in the constructor, so the set of sources cannot
   * change after the injector is built.
   */
  private final Provider<StringsDataSource> stringsDataSourceProvider;

  private final Provider<NotifyTipAlarmManager> notifyTipAlarmManagerProvider;

  private final Provider<NotifyFreeSubscriptionEndsAlarmManager>
      notifyFreeSubscriptionEndsAlarmManagerProvider;

  private final Provider<LocalBonusSubscriptionCreator> localBonusSubscriptionCreatorProvider;

  private final Provider<PreferenceManager> preferenceManagerProvider;

  private final Provider<IRecipeStorageManager> recipeStorageManagerProvider;

  /**
   * Stores the providers without checking them for null; a null provider only fails, with a
   * NullPointerException, when injectMembers calls its get().
   */
  public MainActivity_MembersInjector(
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<NotifyTipAlarmManager> notifyTipAlarmManagerProvider,
      Provider<NotifyFreeSubscriptionEndsAlarmManager> notifyFreeSubscriptionEndsAlarmManagerProvider,
      Provider<LocalBonusSubscriptionCreator> localBonusSubscriptionCreatorProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IRecipeStorageManager> recipeStorageManagerProvider) {
    this.stringsDataSourceProvider = stringsDataSourceProvider;
    this.notifyTipAlarmManagerProvider = notifyTipAlarmManagerProvider;
    this.notifyFreeSubscriptionEndsAlarmManagerProvider = notifyFreeSubscriptionEndsAlarmManagerProvider;
    this.localBonusSubscriptionCreatorProvider = localBonusSubscriptionCreatorProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
    this.recipeStorageManagerProvider = recipeStorageManagerProvider;
  }

  /**
   * Builds the injector and returns it typed as the MembersInjector interface; it adds nothing
   * beyond the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<StringsDataSource> stringsDataSourceProvider,
      Provider<NotifyTipAlarmManager> notifyTipAlarmManagerProvider,
      Provider<NotifyFreeSubscriptionEndsAlarmManager> notifyFreeSubscriptionEndsAlarmManagerProvider,
      Provider<LocalBonusSubscriptionCreator> localBonusSubscriptionCreatorProvider,
      Provider<PreferenceManager> preferenceManagerProvider,
      Provider<IRecipeStorageManager> recipeStorageManagerProvider) {
    return new MainActivity_MembersInjector(stringsDataSourceProvider, notifyTipAlarmManagerProvider, notifyFreeSubscriptionEndsAlarmManagerProvider, localBonusSubscriptionCreatorProvider, preferenceManagerProvider, recipeStorageManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Calls get() once per provider on every run, in the order of these six lines; if one get()
    // throws, the fields set before it keep their new values and the later ones keep their old
    // ones. Whether two runs receive the same object depends on how each provider is bound, not on
    // this class.
    injectStringsDataSource(instance, stringsDataSourceProvider.get());
    injectNotifyTipAlarmManager(instance, notifyTipAlarmManagerProvider.get());
    injectNotifyFreeSubscriptionEndsAlarmManager(instance, notifyFreeSubscriptionEndsAlarmManagerProvider.get());
    injectLocalBonusSubscriptionCreator(instance, localBonusSubscriptionCreatorProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
    injectRecipeStorageManager(instance, recipeStorageManagerProvider.get());
  }

  /**
   * Can be called alone to set one field; the value is stored as given, so passing null clears the
   * field, and the same holds for the five setters below.
   */
  public static void injectStringsDataSource(MainActivity instance,
      StringsDataSource stringsDataSource) {
    instance.stringsDataSource = stringsDataSource;
  }

  public static void injectNotifyTipAlarmManager(MainActivity instance,
      NotifyTipAlarmManager notifyTipAlarmManager) {
    instance.notifyTipAlarmManager = notifyTipAlarmManager;
  }

  public static void injectNotifyFreeSubscriptionEndsAlarmManager(MainActivity instance,
      NotifyFreeSubscriptionEndsAlarmManager notifyFreeSubscriptionEndsAlarmManager) {
    instance.notifyFreeSubscriptionEndsAlarmManager = notifyFreeSubscriptionEndsAlarmManager;
  }

  public static void injectLocalBonusSubscriptionCreator(MainActivity instance,
      LocalBonusSubscriptionCreator localBonusSubscriptionCreator) {
    instance.localBonusSubscriptionCreator = localBonusSubscriptionCreator;
  }

  public static void injectPreferenceManager(MainActivity instance,
      PreferenceManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }

  public static void injectRecipeStorageManager(MainActivity instance,
      IRecipeStorageManager recipeStorageManager) {
    instance.recipeStorageManager = recipeStorageManager;
  }
}
