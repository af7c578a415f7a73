/*
 * Gives the main screen layout typed access to a ComposeView host, a RelativeLayout placeholder
 * and a bottom navigation bar, alongside its RelativeLayout root. The inflate overloads load
 * R.layout.activity_v2_main and pass it to bind. bind looks up the three children in a fixed order
 * and either builds the binding or throws with the name of the first id it could not find. Every
 * field is final, so a binding stays tied to the one view tree it was built from.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.cyrarex.recipes.R;

public final class ActivityV2MainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView forceUpdateComposeHost;

  @NonNull
  public final RelativeLayout fragmentPlaceholderLayout;

  @NonNull
  public final BottomNavigationView mainBottomNavigationView;

  private ActivityV2MainBinding(@NonNull RelativeLayout rootView,
      @NonNull ComposeView forceUpdateComposeHost,
      @NonNull RelativeLayout fragmentPlaceholderLayout,
      @NonNull BottomNavigationView mainBottomNavigationView) {
    this.rootView = rootView;
    this.forceUpdateComposeHost = forceUpdateComposeHost;
    this.fragmentPlaceholderLayout = fragmentPlaceholderLayout;
    this.mainBottomNavigationView = mainBottomNavigationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV2MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV2MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_v2_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV2MainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was missing.
    // For example, if the placeholder is absent, the navigation bar is never searched and the
    // message names fragmentPlaceholderLayout.
    missingId: {
      id = R.id.forceUpdateComposeHost;
      ComposeView forceUpdateComposeHost = ViewBindings.findChildViewById(rootView, id);
      if (forceUpdateComposeHost == null) {
        break missingId;
      }

      id = R.id.fragmentPlaceholderLayout;
      RelativeLayout fragmentPlaceholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.mainBottomNavigationView;
      BottomNavigationView mainBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a RelativeLayout.
      return new ActivityV2MainBinding((RelativeLayout) rootView, forceUpdateComposeHost,
          fragmentPlaceholderLayout, mainBottomNavigationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
