/*
 * Binds the widget_v2_navigation_menu_badge layout. inflate creates the tree, and bind finds the
 * badge container and its text view by ID, returning a holder with both as public final fields.
 * The root is cast to RelativeLayout, so the layout's top element must be one. Either child
 * missing makes bind throw a NullPointerException that names it.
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

public final class WidgetV2NavigationMenuBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout notificationsBadgeLayout;

  @NonNull
  public final AppCompatTextView notificationsBadgeTextView;

  private WidgetV2NavigationMenuBadgeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout notificationsBadgeLayout,
      @NonNull AppCompatTextView notificationsBadgeTextView) {
    this.rootView = rootView;
    this.notificationsBadgeLayout = notificationsBadgeLayout;
    this.notificationsBadgeTextView = notificationsBadgeTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetV2NavigationMenuBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so any layout params must be set by whoever adds the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetV2NavigationMenuBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is a separate step that runs
    // when attachToParent is true and would fail on a null parent.
    View root = inflater.inflate(R.layout.widget_v2_navigation_menu_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetV2NavigationMenuBadgeBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: badge layout first, then text view. A null result jumps past the
    // return with id naming the failed lookup, so only the first missing view is reported.
    missingId: {
      id = R.id.notificationsBadgeLayout;
      RelativeLayout notificationsBadgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBadgeLayout == null) {
        break missingId;
      }

      id = R.id.notificationsBadgeTextView;
      AppCompatTextView notificationsBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBadgeTextView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if bind is given a root that is not a
      // RelativeLayout.
      return new WidgetV2NavigationMenuBadgeBinding((RelativeLayout) rootView,
          notificationsBadgeLayout, notificationsBadgeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
