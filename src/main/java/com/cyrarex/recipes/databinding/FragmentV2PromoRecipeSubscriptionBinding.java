/*
 * Gives typed access to the child views of the fragment_v2_promo_recipe_subscription layout
 * through plain view binding, with no variables or observers. bind looks up eight child views by
 * id in a fixed order and builds the binding only when all of them are found. If a view is
 * missing, it throws a NullPointerException naming the first missing id. The inflate overloads
 * inflate the layout and hand the root to bind.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class FragmentV2PromoRecipeSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton activatePromoButton;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatTextView manageSubscriptionTitleTextView;

  @NonNull
  public final AppCompatImageView promoBackgroundImageView;

  @NonNull
  public final ComposeView ruStoreDialogPromoRecipe;

  @NonNull
  public final AppCompatTextView subscriptionCaptionText;

  @NonNull
  public final AppCompatTextView subscriptionDescriptionText;

  /**
   * Private, so bind is the only way to create one, and only after every child has been found.
   */
  private FragmentV2PromoRecipeSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton activatePromoButton, @NonNull AppCompatImageView closeButton,
      @NonNull FrameLayout frameLayout, @NonNull AppCompatTextView manageSubscriptionTitleTextView,
      @NonNull AppCompatImageView promoBackgroundImageView,
      @NonNull ComposeView ruStoreDialogPromoRecipe,
      @NonNull AppCompatTextView subscriptionCaptionText,
      @NonNull AppCompatTextView subscriptionDescriptionText) {
    this.rootView = rootView;
    this.activatePromoButton = activatePromoButton;
    this.closeButton = closeButton;
    this.frameLayout = frameLayout;
    this.manageSubscriptionTitleTextView = manageSubscriptionTitleTextView;
    this.promoBackgroundImageView = promoBackgroundImageView;
    this.ruStoreDialogPromoRecipe = ruStoreDialogPromoRecipe;
    this.subscriptionCaptionText = subscriptionCaptionText;
    this.subscriptionDescriptionText = subscriptionDescriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2PromoRecipeSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached and takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2PromoRecipeSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still given to the inflater so the root's layout params are built against it;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_v2_promo_recipe_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2PromoRecipeSubscriptionBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its id.
    int id;
    // A missing child breaks out of this labelled block with id still holding that child's id,
    // which skips building the binding and goes to the error below.
    missingId: {
      id = R.id.activatePromoButton;
      AppCompatButton activatePromoButton = ViewBindings.findChildViewById(rootView, id);
      if (activatePromoButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.manageSubscriptionTitleTextView;
      AppCompatTextView manageSubscriptionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionTitleTextView == null) {
        break missingId;
      }

      id = R.id.promoBackgroundImageView;
      AppCompatImageView promoBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (promoBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.ruStoreDialogPromoRecipe;
      ComposeView ruStoreDialogPromoRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ruStoreDialogPromoRecipe == null) {
        break missingId;
      }

      id = R.id.subscriptionCaptionText;
      AppCompatTextView subscriptionCaptionText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionCaptionText == null) {
        break missingId;
      }

      id = R.id.subscriptionDescriptionText;
      AppCompatTextView subscriptionDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescriptionText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, since getRoot declares that
      // type.
      return new FragmentV2PromoRecipeSubscriptionBinding((ConstraintLayout) rootView,
          activatePromoButton, closeButton, frameLayout, manageSubscriptionTitleTextView,
          promoBackgroundImageView, ruStoreDialogPromoRecipe, subscriptionCaptionText,
          subscriptionDescriptionText);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
