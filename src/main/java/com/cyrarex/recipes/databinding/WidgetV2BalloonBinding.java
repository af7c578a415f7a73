/*
 * Binds the widget_v2_balloon layout: inflate builds the tree and bind finds a placeholder
 * RelativeLayout and a text view by ID, storing both in public final fields. The root itself must
 * also be a RelativeLayout. A missing child makes bind throw instead of returning a partly filled
 * holder.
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

public final class WidgetV2BalloonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout balloonRootPlaceholder;

  @NonNull
  public final AppCompatTextView balloonTextView;

  private WidgetV2BalloonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout balloonRootPlaceholder, @NonNull AppCompatTextView balloonTextView) {
    this.rootView = rootView;
    this.balloonRootPlaceholder = balloonRootPlaceholder;
    this.balloonTextView = balloonTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetV2BalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetV2BalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached here. addView
    // runs only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_v2_balloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetV2BalloonBinding bind(@NonNull View rootView) {
    int id;
    // If the placeholder lookup fails, id still holds balloonRootPlaceholder and the text view is
    // never searched. If the placeholder is found but the text view is not, id has advanced to
    // balloonTextView, so the exception names the first missing view.
    missingId: {
      id = R.id.balloonRootPlaceholder;
      RelativeLayout balloonRootPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (balloonRootPlaceholder == null) {
        break missingId;
      }

      id = R.id.balloonTextView;
      AppCompatTextView balloonTextView = ViewBindings.findChildViewById(rootView, id);
      if (balloonTextView == null) {
        break missingId;
      }

      return new WidgetV2BalloonBinding((RelativeLayout) rootView, balloonRootPlaceholder,
          balloonTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
