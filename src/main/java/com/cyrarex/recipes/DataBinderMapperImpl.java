/*
 * Turns layout resources into data binding objects. getDataBinder maps an Android layout id to a
 * small local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the
 * expected "layout/<name>_0" string, and builds the matching binding class. getLayoutId goes the
 * other way, from a tag string back to the layout id, and convertBrIdToString turns the BR
 * constants into variable names. All tables are static and filled once in static initializers, so
 * the switch, both lookups and BR have to list the same entries. collectDependencies adds the base
 * adapters mapper so its bindings are found as well.
 */
package com.cyrarex.recipes;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrarex.recipes.databinding.FoodPreferencesBindingImpl;
import com.cyrarex.recipes.databinding.FragmentHealthProfileBindingImpl;
import com.cyrarex.recipes.databinding.FragmentRecipesFiltersBindingImpl;
import com.cyrarex.recipes.databinding.FragmentV2FiltersBindingImpl;
import com.cyrarex.recipes.databinding.FragmentV2MealPlannerWeeklyStatisticsBindingImpl;
import com.cyrarex.recipes.databinding.FragmentV2NotificationBindingImpl;
import com.cyrarex.recipes.databinding.FragmentV2SettingsBindingImpl;
import com.cyrarex.recipes.databinding.FragmentV2TipsBindingImpl;
import com.cyrarex.recipes.databinding.NewsBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean a layout this mapper does not handle.
   */
  private static final int LAYOUT_FOODPREFERENCES = 1;

  private static final int LAYOUT_FRAGMENTHEALTHPROFILE = 2;

  private static final int LAYOUT_FRAGMENTRECIPESFILTERS = 3;

  private static final int LAYOUT_FRAGMENTV2FILTERS = 4;

  private static final int LAYOUT_FRAGMENTV2MEALPLANNERWEEKLYSTATISTICS = 5;

  private static final int LAYOUT_FRAGMENTV2NOTIFICATION = 6;

  private static final int LAYOUT_FRAGMENTV2SETTINGS = 7;

  private static final int LAYOUT_FRAGMENTV2TIPS = 8;

  private static final int LAYOUT_NEWSBOTTOMSHEET = 9;

  /**
   * The capacity of 9 matches the nine puts below and only sets the initial array size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.food_preferences, LAYOUT_FOODPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_profile, LAYOUT_FRAGMENTHEALTHPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recipes_filters, LAYOUT_FRAGMENTRECIPESFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v2_filters, LAYOUT_FRAGMENTV2FILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v2_meal_planner_weekly_statistics, LAYOUT_FRAGMENTV2MEALPLANNERWEEKLYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v2_notification, LAYOUT_FRAGMENTV2NOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v2_settings, LAYOUT_FRAGMENTV2SETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_v2_tips, LAYOUT_FRAGMENTV2TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.news_bottom_sheet, LAYOUT_NEWSBOTTOMSHEET);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_v2_tips maps to 8 and reaches the LAYOUT_FRAGMENTV2TIPS case,
    // while an id from another module gives 0, skips the switch and ends in null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag on the root view shows which layout variant was inflated, and a null tag stops the
      // lookup before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FOODPREFERENCES: {
          // Only the "_0" variant is accepted. Any other tag on a known layout throws instead of
          // binding a class that may not fit the view tree.
          if ("layout/food_preferences_0".equals(tag)) {
            return new FoodPreferencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for food_preferences is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHEALTHPROFILE: {
          if ("layout/fragment_health_profile_0".equals(tag)) {
            return new FragmentHealthProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_health_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECIPESFILTERS: {
          if ("layout/fragment_recipes_filters_0".equals(tag)) {
            return new FragmentRecipesFiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recipes_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTV2FILTERS: {
          if ("layout/fragment_v2_filters_0".equals(tag)) {
            return new FragmentV2FiltersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v2_filters is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTV2MEALPLANNERWEEKLYSTATISTICS: {
          if ("layout/fragment_v2_meal_planner_weekly_statistics_0".equals(tag)) {
            return new FragmentV2MealPlannerWeeklyStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v2_meal_planner_weekly_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTV2NOTIFICATION: {
          if ("layout/fragment_v2_notification_0".equals(tag)) {
            return new FragmentV2NotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v2_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTV2SETTINGS: {
          if ("layout/fragment_v2_settings_0".equals(tag)) {
            return new FragmentV2SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v2_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTV2TIPS: {
          if ("layout/fragment_v2_tips_0".equals(tag)) {
            return new FragmentV2TipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_v2_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWSBOTTOMSHEET: {
          if ("layout/news_bottom_sheet_0".equals(tag)) {
            return new NewsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for news_bottom_sheet is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because every index in the table has a case that either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for a known layout no binding is built here, so
      // this overload returns null unless the tag is missing.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check stops auto-unboxing from throwing a NullPointerException on an unknown tag
    // and returns 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 5 return null, because SparseArray.get yields null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's mapper is listed as a dependency, so the data binding runtime also looks up
    // layouts and BR ids there that this class does not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys and names mirror the constants in BR, including 0 for "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "filtersViewModel");
      sKeys.put(2, "notificationViewModel");
      sKeys.put(3, "settingsViewModel");
      sKeys.put(4, "tipsViewModel");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, so a tag accepted
     * there resolves here to the same layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/food_preferences_0", R.layout.food_preferences);
      sKeys.put("layout/fragment_health_profile_0", R.layout.fragment_health_profile);
      sKeys.put("layout/fragment_recipes_filters_0", R.layout.fragment_recipes_filters);
      sKeys.put("layout/fragment_v2_filters_0", R.layout.fragment_v2_filters);
      sKeys.put("layout/fragment_v2_meal_planner_weekly_statistics_0", R.layout.fragment_v2_meal_planner_weekly_statistics);
      sKeys.put("layout/fragment_v2_notification_0", R.layout.fragment_v2_notification);
      sKeys.put("layout/fragment_v2_settings_0", R.layout.fragment_v2_settings);
      sKeys.put("layout/fragment_v2_tips_0", R.layout.fragment_v2_tips);
      sKeys.put("layout/news_bottom_sheet_0", R.layout.news_bottom_sheet);
    }
  }
}
