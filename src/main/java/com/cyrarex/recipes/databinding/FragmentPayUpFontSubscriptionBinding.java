/*
 * Holds direct references to every view of the fragment_pay_up_font_subscription layout, so
 * callers reach them without their own lookups. Either inflate builds the view tree from that
 * layout and hands its root to bind, or a caller passes an already inflated root straight to bind.
 * bind looks up the sixteen child views by id in a fixed order. It then either returns a binding
 * with all of them set or throws, naming the first id it could not find. Every field is final and
 * set once in the private constructor, so a binding never changes after it is built.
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

public final class FragmentPayUpFontSubscriptionBinding implements ViewBinding {
  /**
   * The top-level view that inflate produced or bind received; it is typed as ConstraintLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat captionContainer;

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

  @NonNull
  public final AppCompatImageView payUpFrontBackgroundImage;

  @NonNull
  public final AppCompatTextView payUpFrontSubscriptionTitle;

  /**
   * ComposeView hosts Jetpack Compose content inside this view-based layout; this binding only
   * looks the view up and sets no content on it.
   */
  @NonNull
  public final ComposeView ruStoreDialogPayUpFront;

  @NonNull
  public final ComposeView ruStoreNoAuthDialog;

  @NonNull
  public final AppCompatButton subscribeButton;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check when it arrives here.
   */
  private FragmentPayUpFontSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat captionContainer, @NonNull AppCompatTextView captionText1,
      @NonNull AppCompatTextView captionText2, @NonNull AppCompatTextView captionText3,
      @NonNull AppCompatTextView captionText4, @NonNull AppCompatImageView captionTick1,
      @NonNull AppCompatImageView captionTick2, @NonNull AppCompatImageView captionTick3,
      @NonNull AppCompatImageView captionTick4, @NonNull AppCompatImageView close,
      @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatImageView payUpFrontBackgroundImage,
      @NonNull AppCompatTextView payUpFrontSubscriptionTitle,
      @NonNull ComposeView ruStoreDialogPayUpFront, @NonNull ComposeView ruStoreNoAuthDialog,
      @NonNull AppCompatButton subscribeButton) {
    this.rootView = rootView;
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
    this.payUpFrontBackgroundImage = payUpFrontBackgroundImage;
    this.payUpFrontSubscriptionTitle = payUpFrontSubscriptionTitle;
    this.ruStoreDialogPayUpFront = ruStoreDialogPayUpFront;
    this.ruStoreNoAuthDialog = ruStoreNoAuthDialog;
    this.subscribeButton = subscribeButton;
  }

  /**
   * Satisfies ViewBinding by returning the same object that bind was given, the view a fragment
   * would use as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached; this is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentPayUpFontSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because a true flag leads straight to
   * parent.addView.
   */
  @NonNull
  public static FragmentPayUpFontSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while the false
    // flag keeps the root detached until the explicit add below, after inflation has finished.
    View root = inflater.inflate(R.layout.fragment_pay_up_font_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // However the root was attached, its children are resolved the same way; a layout that lacks
    // any required id fails here with a NullPointerException.
    return bind(root);
  }

  /**
   * Example: if captionText3 is absent, the lookups for captionContainer, captionText1 and
   * captionText2 succeed and the captionText3 lookup returns null. Control breaks out with id
   * still equal to R.id.captionText3, and the exception message ends with that id's resource name;
   * later ids such as close are never checked.
   */
  @NonNull
  public static FragmentPayUpFontSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is a single failure exit: every failed lookup breaks to the code after
    // it, and reaching the return inside means all views were found.
    missingId: {
      // id is assigned before each lookup rather than after it, so at the break it always holds
      // the id that failed.
      id = R.id.captionContainer;
      // findChildViewById searches the views beneath rootView and returns null, rather than
      // throwing, when nothing matches.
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

      id = R.id.payUpFrontBackgroundImage;
      AppCompatImageView payUpFrontBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (payUpFrontBackgroundImage == null) {
        break missingId;
      }

      id = R.id.payUpFrontSubscriptionTitle;
      AppCompatTextView payUpFrontSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (payUpFrontSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.ruStoreDialogPayUpFront;
      ComposeView ruStoreDialogPayUpFront = ViewBindings.findChildViewById(rootView, id);
      if (ruStoreDialogPayUpFront == null) {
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

      // The cast assumes the layout's top-level element is a ConstraintLayout; a root of any other
      // type fails here with ClassCastException even though every child was found.
      return new FragmentPayUpFontSubscriptionBinding((ConstraintLayout) rootView, captionContainer,
          captionText1, captionText2, captionText3, captionText4, captionTick1, captionTick2,
          captionTick3, captionTick4, close, descriptionText, payUpFrontBackgroundImage,
          payUpFrontSubscriptionTitle, ruStoreDialogPayUpFront, ruStoreNoAuthDialog,
          subscribeButton);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that is absent from the layout ends in this exception, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
