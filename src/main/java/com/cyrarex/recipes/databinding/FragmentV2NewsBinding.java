/*
 * Inflates a news screen layout and holds its root ConstraintLayout and three child views as typed
 * fields. The inflate methods inflate the layout, attach the root to the parent only when asked,
 * and then pass the root to bind. bind looks up each child by id and either builds the binding or
 * throws, naming the first id it could not find. The constructor is private, so instances come
 * only from bind.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class FragmentV2NewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton newsCloseButton;

  @NonNull
  public final RecyclerView newsRecyclerView;

  @NonNull
  public final AppCompatTextView newsTitleTextView;

  private FragmentV2NewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton newsCloseButton, @NonNull RecyclerView newsRecyclerView,
      @NonNull AppCompatTextView newsTitleTextView) {
    this.rootView = rootView;
    this.newsCloseButton = newsCloseButton;
    this.newsRecyclerView = newsRecyclerView;
    this.newsTitleTextView = newsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2NewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2NewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets layout params resolve against it without attaching;
    // attaching is left to the check below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_v2_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2NewsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.newsCloseButton;
      // Lookups run in a fixed order, so when several views are missing the message names the
      // first in this order.
      AppCompatButton newsCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (newsCloseButton == null) {
        break missingId;
      }

      id = R.id.newsRecyclerView;
      RecyclerView newsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerView == null) {
        break missingId;
      }

      id = R.id.newsTitleTextView;
      AppCompatTextView newsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleTextView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentV2NewsBinding((ConstraintLayout) rootView, newsCloseButton,
          newsRecyclerView, newsTitleTextView);
    }
    // Only reached by a break, so id holds the missing view's id and getResourceName turns that
    // int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
