/*
 * Gives typed access to the annual-offer subscription screen's layout: a background image, title
 * and description texts, a caption container with four caption rows made of a text and a tick
 * image, a close icon, a subscribe button and two ComposeView hosts. Both inflate overloads end in
 * bind, which checks all sixteen required child ids in a fixed order and then wraps the
 * ConstraintLayout root. A layout that lacks any of these ids fails in bind with a
 * NullPointerException naming that id, instead of failing later when the field is first used.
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

public final class FragmentAnnualOfferSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final LinearLayoutCompat captionContainer;

  /**
   * The four caption texts and four ticks are bound independently by id; nothing here pairs
   * captionText N with captionTick N, so that pairing exists only in the layout.
   */
  @NonNull
  public final AppCompatTextView captionText1;

  @NonNull
  public final AppCompatTextView captionText2;

  @NonNull
  public final AppCompatTextView captionText3;

  @NonNull
  public final AppCompatTextView captionText4;

  @NonNull
  public final AppCompatImageView captionTick1;

  @NonNull
  public final AppCompatImageView captionTick2;

  @NonNull
  public final AppCompatImageView captionTick3;

  @NonNull
  public final AppCompatImageView captionTick4;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * This class only finds the ComposeView; it shows nothing until a caller sets composable content
   * on it.
   */
  @NonNull
  public final ComposeView ruStoreDialogSubscription;

  @NonNull
  public final ComposeView ruStoreNoAuthDialog;

  @NonNull
  public final AppCompatButton subscribeButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  private FragmentAnnualOfferSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backgroundImage, @NonNull LinearLayoutCompat captionContainer,
      @NonNull AppCompatTextView captionText1, @NonNull AppCompatTextView captionText2,
      @NonNull AppCompatTextView captionText3, @NonNull AppCompatTextView captionText4,
      @NonNull AppCompatImageView captionTick1, @NonNull AppCompatImageView captionTick2,
      @NonNull AppCompatImageView captionTick3, @NonNull AppCompatImageView captionTick4,
      @NonNull AppCompatImageView close, @NonNull AppCompatTextView descriptionText,
      @NonNull ComposeView ruStoreDialogSubscription, @NonNull ComposeView ruStoreNoAuthDialog,
      @NonNull AppCompatButton subscribeButton, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.captionContainer = captionContainer;
    this.captionText1 = captionText1;
    this.captionText2 = captionText2;
    this.captionText3 = captionText3;
    this.captionText4 = captionText4;
    this.captionTick1 = captionTick1;
    this.captionTick2 = captionTick2;
    this.captionTick3 = captionTick3;
    this.captionTick4 = captionTick4;
    this.close = close;
    this.descriptionText = descriptionText;
    this.ruStoreDialogSubscription = ruStoreDialogSubscription;
    this.ruStoreNoAuthDialog = ruStoreNoAuthDialog;
    this.subscribeButton = subscribeButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnualOfferSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and its layout params from the XML
    // root are not applied by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnualOfferSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to the addView below, which runs only when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_annual_offer_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnualOfferSubscriptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in field order, so when several ids are absent, only the first one in this
    // sequence, starting with backgroundImage, appears in the exception.
    missingId: {
      // findChildViewById returns null when no descendant has the id; a view with the right id but
      // an incompatible class fails the assignment with ClassCastException instead of reaching the
      // null check.
      id = R.id.backgroundImage;
      AppCompatImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.captionContainer;
      LinearLayoutCompat captionContainer = ViewBindings.findChildViewById(rootView, id);
      if (captionContainer == null) {
        break missingId;
      }

      id = R.id.captionText1;
      AppCompatTextView captionText1 = ViewBindings.findChildViewById(rootView, id);
      if (captionText1 == null) {
        break missingId;
      }

      id = R.id.captionText2;
      AppCompatTextView captionText2 = ViewBindings.findChildViewById(rootView, id);
      if (captionText2 == null) {
        break missingId;
      }

      id = R.id.captionText3;
      AppCompatTextView captionText3 = ViewBindings.findChildViewById(rootView, id);
      if (captionText3 == null) {
        break missingId;
      }

      id = R.id.captionText4;
      AppCompatTextView captionText4 = ViewBindings.findChildViewById(rootView, id);
      if (captionText4 == null) {
        break missingId;
      }

      id = R.id.captionTick1;
      AppCompatImageView captionTick1 = ViewBindings.findChildViewById(rootView, id);
      if (captionTick1 == null) {
        break missingId;
      }

      id = R.id.captionTick2;
      AppCompatImageView captionTick2 = ViewBindings.findChildViewById(rootView, id);
      if (captionTick2 == null) {
        break missingId;
      }

      id = R.id.captionTick3;
      AppCompatImageView captionTick3 = ViewBindings.findChildViewById(rootView, id);
      if (captionTick3 == null) {
        break missingId;
      }

      id = R.id.captionTick4;
      AppCompatImageView captionTick4 = ViewBindings.findChildViewById(rootView, id);
      if (captionTick4 == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Both ComposeView ids are required even if a screen leaves one empty; removing either from
      // the layout makes bind throw here.
      id = R.id.ruStoreDialogSubscription;
      ComposeView ruStoreDialogSubscription = ViewBindings.findChildViewById(rootView, id);
      if (ruStoreDialogSubscription == null) {
        break missingId;
      }

      id = R.id.ruStoreNoAuthDialog;
      ComposeView ruStoreNoAuthDialog = ViewBindings.findChildViewById(rootView, id);
      if (ruStoreNoAuthDialog == null) {
        break missingId;
      }

      id = R.id.subscribeButton;
      AppCompatButton subscribeButton = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root view must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException after every child has already been found.
      return new FragmentAnnualOfferSubscriptionBinding((ConstraintLayout) rootView,
          backgroundImage, captionContainer, captionText1, captionText2, captionText3,
          captionText4, captionTick1, captionTick2, captionTick3, captionTick4, close,
          descriptionText, ruStoreDialogSubscription, ruStoreNoAuthDialog, subscribeButton,
          titleTextView);
    }
    // For example, if captionTick3 is absent, id still equals R.id.captionTick3 when the block
    // exits, so the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
