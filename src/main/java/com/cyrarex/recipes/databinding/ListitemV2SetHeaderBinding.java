/*
 * Binds the set header item: a LinearLayout root with one header text view. inflate builds the
 * view from the set header layout, and bind pulls out that text view. bind raises a
 * NullPointerException with the view's resource name when the text view cannot be found.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2SetHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView setHeaderTextView;

  private ListitemV2SetHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView setHeaderTextView) {
    this.rootView = rootView;
    this.setHeaderTextView = setHeaderTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2SetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container's layout parameters are applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2SetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_v2_set_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2SetHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so this id is the one any error message below reports.
      id = R.id.setHeaderTextView;
      AppCompatTextView setHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (setHeaderTextView == null) {
        break missingId;
      }

      // The root is cast last, after the lookup succeeds.
      return new ListitemV2SetHeaderBinding((LinearLayout) rootView, setHeaderTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
