/*
 * Turns the fragment_v2_manage_subscription layout into a typed holder of its RelativeLayout root
 * and twenty child views: texts, images, layouts, a button, a scroll view and a ComposeView.
 * inflate builds the view tree and passes it to bind, the only path to the private constructor.
 * bind looks each child up by id in field order. It either returns a complete binding or throws
 * NullPointerException naming the first missing id.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

/**
 * The class is final and its constructor private, so bind is the only way to create an instance,
 * and every view field is fixed at construction.
 */
public final class FragmentV2ManageSubscriptionBinding implements ViewBinding {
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

  /**
   * A ComposeView among the classic views. The binding only holds the reference, and any content
   * for it must be set by the code that uses this binding.
   */
  @NonNull
  public final ComposeView ruStoreDialog;

  /**
   * Captions 1 to 4 and ticks 1 to 4 are eight separate fields with numbered ids. Nothing here
   * pairs a caption with its tick.
   */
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

  /**
   * A RelativeLayout like the root, but a separate child found by its own id, not rootView itself.
   */
  @NonNull
  public final RelativeLayout subscriptionContainer;

  @NonNull
  public final AppCompatTextView subscriptionDescriptionText;

  @NonNull
  public final LinearLayout subscriptionInfo;

  @NonNull
  public final AppCompatTextView subscriptionPrice;

  @NonNull
  public final AppCompatImageView subscriptionSelectorImageView;

  @NonNull
  public final AppCompatTextView subscriptionTitle;

  /**
   * Takes twenty views in a fixed order that matches the return statement in bind. Many of them
   * share a type, so a swap would compile and mis-wire the fields.
   */
  private FragmentV2ManageSubscriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView categoryImageView, @NonNull FrameLayout headerLayout,
      @NonNull AppCompatButton manageSubscriptionDismissButton,
      @NonNull AppCompatTextView manageSubscriptionTitleTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull ComposeView ruStoreDialog,
      @NonNull AppCompatTextView subscriptionCaptionText1,
      @NonNull AppCompatTextView subscriptionCaptionText2,
      @NonNull AppCompatTextView subscriptionCaptionText3,
      @NonNull AppCompatTextView subscriptionCaptionText4,
      @NonNull AppCompatImageView subscriptionCaptionTick1,
      @NonNull AppCompatImageView subscriptionCaptionTick2,
      @NonNull AppCompatImageView subscriptionCaptionTick3,
      @NonNull AppCompatImageView subscriptionCaptionTick4,
      @NonNull RelativeLayout subscriptionContainer,
      @NonNull AppCompatTextView subscriptionDescriptionText,
      @NonNull LinearLayout subscriptionInfo, @NonNull AppCompatTextView subscriptionPrice,
      @NonNull AppCompatImageView subscriptionSelectorImageView,
      @NonNull AppCompatTextView subscriptionTitle) {
    // Each argument is stored as passed. The only caller, bind, has already checked each one for
    // null.
    this.rootView = rootView;
    this.categoryImageView = categoryImageView;
    this.headerLayout = headerLayout;
    this.manageSubscriptionDismissButton = manageSubscriptionDismissButton;
    this.manageSubscriptionTitleTextView = manageSubscriptionTitleTextView;
    this.nestedScrollView = nestedScrollView;
    this.ruStoreDialog = ruStoreDialog;
    this.subscriptionCaptionText1 = subscriptionCaptionText1;
    this.subscriptionCaptionText2 = subscriptionCaptionText2;
    this.subscriptionCaptionText3 = subscriptionCaptionText3;
    this.subscriptionCaptionText4 = subscriptionCaptionText4;
    this.subscriptionCaptionTick1 = subscriptionCaptionTick1;
    this.subscriptionCaptionTick2 = subscriptionCaptionTick2;
    this.subscriptionCaptionTick3 = subscriptionCaptionTick3;
    this.subscriptionCaptionTick4 = subscriptionCaptionTick4;
    this.subscriptionContainer = subscriptionContainer;
    this.subscriptionDescriptionText = subscriptionDescriptionText;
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
  public static FragmentV2ManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2ManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the real parent but false lets the root take that parent's layout params
    // without being added; the add happens next, and only when asked. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_v2_manage_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id checks as a direct bind call, so a layout that lacks one of the views fails
    // here.
    return bind(root);
  }

  @NonNull
  public static FragmentV2ManageSubscriptionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id still set for the error message.
    int id;
    // Twenty lookups run in field order, and the first null ends the block. For example, if
    // subscriptionCaptionText3 and subscriptionPrice are both absent, the message names only
    // subscriptionCaptionText3, since it is checked earlier.
    missingId: {
      id = R.id.categoryImageView;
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

      // The ComposeView is checked like any other view, so a layout without it makes bind throw.
      id = R.id.ruStoreDialog;
      ComposeView ruStoreDialog = ViewBindings.findChildViewById(rootView, id);
      if (ruStoreDialog == null) {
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

      // Ticks are checked only after all four caption texts are found.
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

      id = R.id.subscriptionContainer;
      RelativeLayout subscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionDescriptionText;
      AppCompatTextView subscriptionDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescriptionText == null) {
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

      // Reached only after every lookup found its view. The RelativeLayout cast throws
      // ClassCastException if the root is some other type, and the argument order must match the
      // constructor's.
      return new FragmentV2ManageSubscriptionBinding((RelativeLayout) rootView, categoryImageView,
          headerLayout, manageSubscriptionDismissButton, manageSubscriptionTitleTextView,
          nestedScrollView, ruStoreDialog, subscriptionCaptionText1, subscriptionCaptionText2,
          subscriptionCaptionText3, subscriptionCaptionText4, subscriptionCaptionTick1,
          subscriptionCaptionTick2, subscriptionCaptionTick3, subscriptionCaptionTick4,
          subscriptionContainer, subscriptionDescriptionText, subscriptionInfo, subscriptionPrice,
          subscriptionSelectorImageView, subscriptionTitle);
    }
    // getResourceName turns the numeric id into its full package:type/name resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so callers never receive a binding with a
    // null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
