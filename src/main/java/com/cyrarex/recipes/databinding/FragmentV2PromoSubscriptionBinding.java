/*
 * Holds typed references to the views of the fragment_v2_promo_subscription layout, whose root is
 * a ConstraintLayout. The inflate methods build the view tree from that layout resource and pass
 * its root to bind. bind looks up each of the sixteen child ids below the root in a fixed order
 * and passes the results to the private constructor. If any id is not found, bind throws at once
 * instead of returning a half-filled object, so every public field of a returned instance is
 * non-null. An instance holds no state beyond these references, which are set once when it is
 * built.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class FragmentV2PromoSubscriptionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than
   * the plain View that ViewBinding declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton activatePromoButton;

  @NonNull
  public final LinearLayoutCompat captionWrapperLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView manageSubscriptionTitleTextView;

  @NonNull
  public final AppCompatImageView promoBackgroundImageView;

  /**
   * These two fields are ComposeView hosts, so their content comes from Compose code that calls
   * setContent on them; the binding only supplies the host views.
   */
  @NonNull
  public final ComposeView ruStoreDialogPromo;

  @NonNull
  public final ComposeView ruStoreNoAuthDialog;

  /**
   * Caption texts 1 to 4 and ticks 1 to 4 are separate fields with separate ids, and nothing here
   * groups them. Adding a fifth caption means a new field, a new constructor parameter and a new
   * lookup in bind.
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

  @NonNull
  public final AppCompatTextView subscriptionDescriptionText;

  private FragmentV2PromoSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton activatePromoButton,
      @NonNull LinearLayoutCompat captionWrapperLayout, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView manageSubscriptionTitleTextView,
      @NonNull AppCompatImageView promoBackgroundImageView, @NonNull ComposeView ruStoreDialogPromo,
      @NonNull ComposeView ruStoreNoAuthDialog,
      @NonNull AppCompatTextView subscriptionCaptionText1,
      @NonNull AppCompatTextView subscriptionCaptionText2,
      @NonNull AppCompatTextView subscriptionCaptionText3,
      @NonNull AppCompatTextView subscriptionCaptionText4,
      @NonNull AppCompatImageView subscriptionCaptionTick1,
      @NonNull AppCompatImageView subscriptionCaptionTick2,
      @NonNull AppCompatImageView subscriptionCaptionTick3,
      @NonNull AppCompatImageView subscriptionCaptionTick4,
      @NonNull AppCompatTextView subscriptionDescriptionText) {
    this.rootView = rootView;
    this.activatePromoButton = activatePromoButton;
    this.captionWrapperLayout = captionWrapperLayout;
    this.closeButton = closeButton;
    this.manageSubscriptionTitleTextView = manageSubscriptionTitleTextView;
    this.promoBackgroundImageView = promoBackgroundImageView;
    this.ruStoreDialogPromo = ruStoreDialogPromo;
    this.ruStoreNoAuthDialog = ruStoreNoAuthDialog;
    this.subscriptionCaptionText1 = subscriptionCaptionText1;
    this.subscriptionCaptionText2 = subscriptionCaptionText2;
    this.subscriptionCaptionText3 = subscriptionCaptionText3;
    this.subscriptionCaptionText4 = subscriptionCaptionText4;
    this.subscriptionCaptionTick1 = subscriptionCaptionTick1;
    this.subscriptionCaptionTick2 = subscriptionCaptionTick2;
    this.subscriptionCaptionTick3 = subscriptionCaptionTick3;
    this.subscriptionCaptionTick4 = subscriptionCaptionTick4;
    this.subscriptionDescriptionText = subscriptionDescriptionText;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to ConstraintLayout, so callers get the layout
   * root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no LayoutParams from a container and is not attached
   * anywhere; the caller must add it to a view tree itself.
   */
  @NonNull
  public static FragmentV2PromoSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentV2PromoSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. A given parent is still used to build the root's LayoutParams, and
    // attaching manually afterwards keeps the real root as the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_v2_promo_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been attached, so a missing id throws with the view already
    // added to the parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root. Otherwise the cast in the final return
   * throws ClassCastException, but only after all sixteen lookups have succeeded.
   */
  @NonNull
  public static FragmentV2PromoSubscriptionBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id".
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control falls
    // through to the throw below. The lookup order decides which id is reported when several are
    // missing: if closeButton and subscriptionDescriptionText are both absent, only closeButton is
    // named.
    missingId: {
      id = R.id.activatePromoButton;
      // The result is cast to the type of the local through generic inference. A view of a
      // different class under this id fails here with ClassCastException, not with the
      // missing-view error.
      AppCompatButton activatePromoButton = ViewBindings.findChildViewById(rootView, id);
      if (activatePromoButton == null) {
        break missingId;
      }

      id = R.id.captionWrapperLayout;
      LinearLayoutCompat captionWrapperLayout = ViewBindings.findChildViewById(rootView, id);
      if (captionWrapperLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      id = R.id.ruStoreDialogPromo;
      ComposeView ruStoreDialogPromo = ViewBindings.findChildViewById(rootView, id);
      if (ruStoreDialogPromo == null) {
        break missingId;
      }

      id = R.id.ruStoreNoAuthDialog;
      ComposeView ruStoreNoAuthDialog = ViewBindings.findChildViewById(rootView, id);
      if (ruStoreNoAuthDialog == null) {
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

      return new FragmentV2PromoSubscriptionBinding((ConstraintLayout) rootView, activatePromoButton,
          captionWrapperLayout, closeButton, manageSubscriptionTitleTextView,
          promoBackgroundImageView, ruStoreDialogPromo, ruStoreNoAuthDialog,
          subscriptionCaptionText1, subscriptionCaptionText2, subscriptionCaptionText3,
          subscriptionCaptionText4, subscriptionCaptionTick1, subscriptionCaptionTick2,
          subscriptionCaptionTick3, subscriptionCaptionTick4, subscriptionDescriptionText);
    }
    // getResourceName gives the full resource name of the failing id, in the package:type/entry
    // form, so a missing closeButton is reported by its entry name closeButton.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces the return, so no binding object exists after a failure; a caller
    // that catches it has no partly bound fields to use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
