/*
 * Binds an active-subscription list row whose root RelativeLayout serves as its container, and
 * exposes the info group, price, title and selector image as non-null fields. inflate creates the
 * row detached, attaches it when asked, and calls bind. bind checks the four children in a fixed
 * order and either builds the binding or throws naming the first missing id.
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

public final class ListitemV2ActiveSubscriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout subscriptionContainer;

  @NonNull
  public final LinearLayout subscriptionInfo;

  @NonNull
  public final AppCompatTextView subscriptionPrice;

  @NonNull
  public final AppCompatImageView subscriptionSelectorImageView;

  @NonNull
  public final AppCompatTextView subscriptionTitle;

  private ListitemV2ActiveSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout subscriptionContainer, @NonNull LinearLayout subscriptionInfo,
      @NonNull AppCompatTextView subscriptionPrice,
      @NonNull AppCompatImageView subscriptionSelectorImageView,
      @NonNull AppCompatTextView subscriptionTitle) {
    this.rootView = rootView;
    this.subscriptionContainer = subscriptionContainer;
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
  public static ListitemV2ActiveSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2ActiveSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the row root. Attaching afterwards with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.listitem_v2_active_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2ActiveSubscriptionBinding bind(@NonNull View rootView) {
    // The root is reused as subscriptionContainer, so a root that is not a RelativeLayout fails
    // here before any child is searched.
    RelativeLayout subscriptionContainer = (RelativeLayout) rootView;

    // A missing required child breaks out with its id for the error below.
    int id;
    // Checks run info, price, selector image and then title, so a row missing both price and title
    // reports price.
    missingId: {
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

      // The root is passed twice, as rootView and as the container, and getRoot returns that same
      // object.
      return new ListitemV2ActiveSubscriptionBinding((RelativeLayout) rootView,
          subscriptionContainer, subscriptionInfo, subscriptionPrice,
          subscriptionSelectorImageView, subscriptionTitle);
    }
    // The message carries the resource name of whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
