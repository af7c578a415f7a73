/*
 * Gives typed access to the views of a subscription list item. inflate builds the tree from the
 * layout and adds it to the parent only on request, then calls bind. bind checks the remaining
 * five children in order and throws with the first missing ID. The root itself is exposed twice,
 * as getRoot() and as subscriptionContainer.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2SubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object that getRoot() returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout subscriptionContainer;

  @NonNull
  public final AppCompatTextView subscriptionEconomy;

  @NonNull
  public final LinearLayout subscriptionInfo;

  @NonNull
  public final AppCompatTextView subscriptionPrice;

  @NonNull
  public final AppCompatImageView subscriptionSelectorImageView;

  @NonNull
  public final AppCompatTextView subscriptionTitle;

  private ListitemV2SubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout subscriptionContainer, @NonNull AppCompatTextView subscriptionEconomy,
      @NonNull LinearLayout subscriptionInfo, @NonNull AppCompatTextView subscriptionPrice,
      @NonNull AppCompatImageView subscriptionSelectorImageView,
      @NonNull AppCompatTextView subscriptionTitle) {
    this.rootView = rootView;
    this.subscriptionContainer = subscriptionContainer;
    this.subscriptionEconomy = subscriptionEconomy;
    this.subscriptionInfo = subscriptionInfo;
    this.subscriptionPrice = subscriptionPrice;
    this.subscriptionSelectorImageView = subscriptionSelectorImageView;
    this.subscriptionTitle = subscriptionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2SubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; the parent only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.listitem_v2_subscription, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2SubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a missing view breaks out with id set to its ID, and the code after the
    // block reports that ID.
    missingId: {
      // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing ID is reported.
      RelativeLayout subscriptionContainer = (RelativeLayout) rootView;

      id = R.id.subscriptionEconomy;
      AppCompatTextView subscriptionEconomy = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionEconomy == null) {
        break missingId;
      }

      id = R.id.subscriptionInfo;
      LinearLayout subscriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionInfo == null) {
        break missingId;
      }

      id = R.id.subscriptionPrice;
      AppCompatTextView subscriptionPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionPrice == null) {
        break missingId;
      }

      id = R.id.subscriptionSelectorImageView;
      AppCompatImageView subscriptionSelectorImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSelectorImageView == null) {
        break missingId;
      }

      id = R.id.subscriptionTitle;
      AppCompatTextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      // rootView and subscriptionContainer both refer to the one root instance.
      return new ListitemV2SubscriptionBinding((RelativeLayout) rootView, subscriptionContainer,
          subscriptionEconomy, subscriptionInfo, subscriptionPrice, subscriptionSelectorImageView,
          subscriptionTitle);
    }
    // The resource name makes the error readable, for example naming subscriptionPrice instead of
    // printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
