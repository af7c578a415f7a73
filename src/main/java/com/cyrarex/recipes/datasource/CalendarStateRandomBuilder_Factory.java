/*
 * Supplies CalendarStateRandomBuilder instances by combining a MixerStateRandomBuilder provider
 * with a DateFormat provider.
 */
package com.cyrarex.recipes.datasource;

import dagger.internal.Factory;

import java.text.DateFormat;

import javax.inject.Provider;

public final class CalendarStateRandomBuilder_Factory implements Factory<CalendarStateRandomBuilder> {
  private final Provider<MixerStateRandomBuilder> mixerStateRandomBuilderProvider;

  private final Provider<DateFormat> dateFormatProvider;

  public CalendarStateRandomBuilder_Factory(
      Provider<MixerStateRandomBuilder> mixerStateRandomBuilderProvider,
      Provider<DateFormat> dateFormatProvider) {
    this.mixerStateRandomBuilderProvider = mixerStateRandomBuilderProvider;
    this.dateFormatProvider = dateFormatProvider;
  }

  /**
   * The mixer builder is requested on every call, so each new CalendarStateRandomBuilder is paired
   * with whatever instance that provider hands out at that moment.
   */
  @Override
  public CalendarStateRandomBuilder get() {
    return new CalendarStateRandomBuilder(mixerStateRandomBuilderProvider.get(), dateFormatProvider.get());
  }

  /**
   * Static entry point that does the same as calling the constructor and keeps the two providers
   * unchanged.
   */
  public static Factory<CalendarStateRandomBuilder> create(Provider<MixerStateRandomBuilder> mixerStateRandomBuilderProvider, Provider<DateFormat> dateFormatProvider) {
    return new CalendarStateRandomBuilder_Factory(mixerStateRandomBuilderProvider, dateFormatProvider);
  }
}
