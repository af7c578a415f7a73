/*
 * Holds direct references to the views of the subscription screen layout and checks, while
 * binding, that each one exists. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up every child by id and builds the holder only when all of them are found;
 * otherwise it throws, naming the first missing id. The root must be a RelativeLayout.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class FragmentV2SubscriptionBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot and used as the base for every child lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView categoryImageView;

  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final AppCompatButton manageSubscriptionDismissButton;

  @NonNull
  public final AppCompatTextView manageSubscriptionTitleTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ComposeView ruStoreDialog;

  @NonNull
  public final ComposeView ruStoreNoAuthDialog;

  @NonNull
  public final AppCompatButton subscriptionActivateButton;

  @NonNull
  public final AppCompatTextView subscriptionCaptionText1;

  @NonNull
  public final AppCompatTextView subscriptionCaptionText2;

  @NonNull
  public final AppCompatTextView subscriptionCaptionText3;

  @NonNull
  public final AppCompatTextView subscriptionCaptionText4;

  @NonNull
  public final AppCompatImageView subscriptionCaptionTick1;

  @NonNull
  public final AppCompatImageView subscriptionCaptionTick2;

  @NonNull
  public final AppCompatImageView subscriptionCaptionTick3;

  @NonNull
  public final AppCompatImageView subscriptionCaptionTick4;

  @NonNull
  public final AppCompatTextView subscriptionDescriptionText;

  @NonNull
  public final RecyclerView subscriptionListRecycleView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentV2SubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView categoryImageView, @NonNull FrameLayout headerLayout,
      @NonNull AppCompatButton manageSubscriptionDismissButton,
      @NonNull AppCompatTextView manageSubscriptionTitleTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ComposeView ruStoreDialog,
      @NonNull ComposeView ruStoreNoAuthDialog, @NonNull AppCompatButton subscriptionActivateButton,
      @NonNull AppCompatTextView subscriptionCaptionText1,
      @NonNull AppCompatTextView subscriptionCaptionText2,
      @NonNull AppCompatTextView subscriptionCaptionText3,
      @NonNull AppCompatTextView subscriptionCaptionText4,
      @NonNull AppCompatImageView subscriptionCaptionTick1,
      @NonNull AppCompatImageView subscriptionCaptionTick2,
      @NonNull AppCompatImageView subscriptionCaptionTick3,
      @NonNull AppCompatImageView subscriptionCaptionTick4,
      @NonNull AppCompatTextView subscriptionDescriptionText,
      @NonNull RecyclerView subscriptionListRecycleView) {
    this.rootView = rootView;
    this.categoryImageView = categoryImageView;
    this.headerLayout = headerLayout;
    this.manageSubscriptionDismissButton = manageSubscriptionDismissButton;
    this.manageSubscriptionTitleTextView = manageSubscriptionTitleTextView;
    this.nestedScrollView = nestedScrollView;
    this.ruStoreDialog = ruStoreDialog;
    this.ruStoreNoAuthDialog = ruStoreNoAuthDialog;
    this.subscriptionActivateButton = subscriptionActivateButton;
    this.subscriptionCaptionText1 = subscriptionCaptionText1;
    this.subscriptionCaptionText2 = subscriptionCaptionText2;
    this.subscriptionCaptionText3 = subscriptionCaptionText3;
    this.subscriptionCaptionText4 = subscriptionCaptionText4;
    this.subscriptionCaptionTick1 = subscriptionCaptionTick1;
    this.subscriptionCaptionTick2 = subscriptionCaptionTick2;
    this.subscriptionCaptionTick3 = subscriptionCaptionTick3;
    this.subscriptionCaptionTick4 = subscriptionCaptionTick4;
    this.subscriptionDescriptionText = subscriptionDescriptionText;
    this.subscriptionListRecycleView = subscriptionListRecycleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Any layout attributes on the root then cannot be
   * resolved against a parent until a caller adds the view to one.
   */
  @NonNull
  public static FragmentV2SubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2SubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attach is always
    // false here, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_v2_subscription, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view of this layout, for example one inflated by a fragment or
   * another inflater.
   */
  @NonNull
  public static FragmentV2SubscriptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing id is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code. id always holds
    // the id of the lookup that was last tried.
    missingId: {
      id = R.id.categoryImageView;
      // findChildViewById searches the children of rootView for the id. If a view with that id has
      // a different type, the assignment throws a ClassCastException rather than returning null.
      AppCompatImageView categoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (categoryImageView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      FrameLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.manageSubscriptionDismissButton;
      AppCompatButton manageSubscriptionDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionDismissButton == null) {
        break missingId;
      }

      id = R.id.manageSubscriptionTitleTextView;
      AppCompatTextView manageSubscriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.ruStoreDialog;
      ComposeView ruStoreDialog = ViewBindings.findChildViewById(rootView, id);
      if (ruStoreDialog == null) {
        break missingId;
      }

      id = R.id.ruStoreNoAuthDialog;
      ComposeView ruStoreNoAuthDialog = ViewBindings.findChildViewById(rootView, id);
      if (ruStoreNoAuthDialog == null) {
        break missingId;
      }

      id = R.id.subscriptionActivateButton;
      AppCompatButton subscriptionActivateButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionActivateButton == null) {
        break missingId;
      }

      id = R.id.subscriptionCaptionText1;
      AppCompatTextView subscriptionCaptionText1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCaptionText1 == null) {
        break missingId;
      }

      id = R.id.subscriptionCaptionText2;
      AppCompatTextView subscriptionCaptionText2 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCaptionText2 == null) {
        break missingId;
      }

      id = R.id.subscriptionCaptionText3;
      AppCompatTextView subscriptionCaptionText3 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCaptionText3 == null) {
        break missingId;
      }

      id = R.id.subscriptionCaptionText4;
      AppCompatTextView subscriptionCaptionText4 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCaptionText4 == null) {
        break missingId;
      }

      id = R.id.subscriptionCaptionTick1;
      AppCompatImageView subscriptionCaptionTick1 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCaptionTick1 == null) {
        break missingId;
      }

      id = R.id.subscriptionCaptionTick2;
      AppCompatImageView subscriptionCaptionTick2 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCaptionTick2 == null) {
        break missingId;
      }

      id = R.id.subscriptionCaptionTick3;
      AppCompatImageView subscriptionCaptionTick3 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCaptionTick3 == null) {
        break missingId;
      }

      id = R.id.subscriptionCaptionTick4;
      AppCompatImageView subscriptionCaptionTick4 = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCaptionTick4 == null) {
        break missingId;
      }

      id = R.id.subscriptionDescriptionText;
      AppCompatTextView subscriptionDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescriptionText == null) {
        break missingId;
      }

      id = R.id.subscriptionListRecycleView;
      RecyclerView subscriptionListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionListRecycleView == null) {
        break missingId;
      }

      // Reached only when all 18 child lookups succeeded. A root that is not a RelativeLayout
      // fails here with a ClassCastException.
      return new FragmentV2SubscriptionBinding((RelativeLayout) rootView, categoryImageView,
          headerLayout, manageSubscriptionDismissButton, manageSubscriptionTitleTextView,
          nestedScrollView, ruStoreDialog, ruStoreNoAuthDialog, subscriptionActivateButton,
          subscriptionCaptionText1, subscriptionCaptionText2, subscriptionCaptionText3,
          subscriptionCaptionText4, subscriptionCaptionTick1, subscriptionCaptionTick2,
          subscriptionCaptionTick3, subscriptionCaptionTick4, subscriptionDescriptionText,
          subscriptionListRecycleView);
    }
    // Turns the numeric id that failed into its full resource name, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if ruStoreDialog is missing, the six lookups before it succeed, id is left as
    // R.id.ruStoreDialog, and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
