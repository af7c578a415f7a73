/*
 * Gives typed access to the views of the listitem_v2_meal_planner_day layout. Both inflate
 * overloads end in bind, which finds the one required text view, reuses the root itself as
 * rootRelativeLayout, and throws when the text view is absent.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2MealPlannerDayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView dayShortNameTextView;

  @NonNull
  public final RelativeLayout rootRelativeLayout;

  /**
   * Private, so instances come only from bind, after each required view has been found.
   */
  private ListitemV2MealPlannerDayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView dayShortNameTextView,
      @NonNull RelativeLayout rootRelativeLayout) {
    this.rootView = rootView;
    this.dayShortNameTextView = dayShortNameTextView;
    this.rootRelativeLayout = rootRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2MealPlannerDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2MealPlannerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params; adding to it is done separately
    // below, so bind receives the same root whether or not it was attached.
    View root = inflater.inflate(R.layout.listitem_v2_meal_planner_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2MealPlannerDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dayShortNameTextView;
      AppCompatTextView dayShortNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayShortNameTextView == null) {
        break missingId;
      }

      // No lookup here: this field is the root view itself, so it and getRoot() return the same
      // object, and a root that is not a RelativeLayout fails this cast with ClassCastException.
      RelativeLayout rootRelativeLayout = (RelativeLayout) rootView;

      return new ListitemV2MealPlannerDayBinding((RelativeLayout) rootView, dayShortNameTextView,
          rootRelativeLayout);
    }
    // Reached only through break, so id still holds the lookup that returned null; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
