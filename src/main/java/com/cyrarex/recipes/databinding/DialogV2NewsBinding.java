/*
 * Wraps the news dialog layout: a RelativeLayout root with a header FrameLayout and a second
 * RelativeLayout, dialogFragmentPlaceholderLayout. inflate creates R.layout.dialog_v2_news and
 * bind resolves the two children in order. If one is missing, bind throws a NullPointerException
 * that names the first missing id.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class DialogV2NewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout dialogFragmentPlaceholderLayout;

  @NonNull
  public final FrameLayout headerLayout;

  private DialogV2NewsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogFragmentPlaceholderLayout,
      @NonNull FrameLayout headerLayout) {
    this.rootView = rootView;
    this.dialogFragmentPlaceholderLayout = dialogFragmentPlaceholderLayout;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogV2NewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogV2NewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while the add is deferred. Passing true with a null
    // parent therefore ends in a NullPointerException at addView rather than in bind.
    View root = inflater.inflate(R.layout.dialog_v2_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogV2NewsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    // There are only two lookups. A missing placeholder stops the search before the header is
    // tried, so the message names dialogFragmentPlaceholderLayout even if headerLayout is also
    // absent.
    missingId: {
      id = R.id.dialogFragmentPlaceholderLayout;
      RelativeLayout dialogFragmentPlaceholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      return new DialogV2NewsBinding((RelativeLayout) rootView, dialogFragmentPlaceholderLayout,
          headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
