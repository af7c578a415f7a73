/*
 * Binds the views of the fragment_v2_reveal_secret_recipe layout to typed fields, so callers need
 * no lookups by id. Both inflate overloads end in bind. bind looks up the twelve child views by id
 * in a fixed order and fails on the first one that is absent. The resulting object keeps the
 * CardView root and the twelve children as final references, so it reflects only the view tree it
 * was built from and must be rebuilt if the layout is inflated again.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class FragmentV2RevealSecretRecipeBinding implements ViewBinding {
  /**
   * This is the layout's outermost view. bind casts the view it receives to CardView, so a root of
   * any other type fails there with a ClassCastException before any instance exists.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton dismissRevealButton;

  @NonNull
  public final AppCompatImageView revealSecretRecipeColorBackground;

  @NonNull
  public final AppCompatImageView revealSecretRecipeProgress1;

  @NonNull
  public final AppCompatImageView revealSecretRecipeProgress2;

  @NonNull
  public final AppCompatImageView revealSecretRecipeProgress3;

  @NonNull
  public final AppCompatImageView revealSecretRecipeProgress4;

  @NonNull
  public final AppCompatImageView revealSecretRecipeProgress5;

  @NonNull
  public final AppCompatTextView revealSecretRecipeTitle;

  @NonNull
  public final AppCompatImageView secretRecipeImageView;

  @NonNull
  public final AppCompatImageView secretRecipeLockImage;

  @NonNull
  public final AppCompatImageView secretRecipeLockImageDefaultBackground;

  @NonNull
  public final AppCompatTextView secretRecipeTitleTextView;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field has
   * been found non-null before construction.
   */
  private FragmentV2RevealSecretRecipeBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton dismissRevealButton,
      @NonNull AppCompatImageView revealSecretRecipeColorBackground,
      @NonNull AppCompatImageView revealSecretRecipeProgress1,
      @NonNull AppCompatImageView revealSecretRecipeProgress2,
      @NonNull AppCompatImageView revealSecretRecipeProgress3,
      @NonNull AppCompatImageView revealSecretRecipeProgress4,
      @NonNull AppCompatImageView revealSecretRecipeProgress5,
      @NonNull AppCompatTextView revealSecretRecipeTitle,
      @NonNull AppCompatImageView secretRecipeImageView,
      @NonNull AppCompatImageView secretRecipeLockImage,
      @NonNull AppCompatImageView secretRecipeLockImageDefaultBackground,
      @NonNull AppCompatTextView secretRecipeTitleTextView) {
    this.rootView = rootView;
    this.dismissRevealButton = dismissRevealButton;
    this.revealSecretRecipeColorBackground = revealSecretRecipeColorBackground;
    this.revealSecretRecipeProgress1 = revealSecretRecipeProgress1;
    this.revealSecretRecipeProgress2 = revealSecretRecipeProgress2;
    this.revealSecretRecipeProgress3 = revealSecretRecipeProgress3;
    this.revealSecretRecipeProgress4 = revealSecretRecipeProgress4;
    this.revealSecretRecipeProgress5 = revealSecretRecipeProgress5;
    this.revealSecretRecipeTitle = revealSecretRecipeTitle;
    this.secretRecipeImageView = secretRecipeImageView;
    this.secretRecipeLockImage = secretRecipeLockImage;
    this.secretRecipeLockImageDefaultBackground = secretRecipeLockImageDefaultBackground;
    this.secretRecipeTitleTextView = secretRecipeTitleTextView;
  }

  /**
   * Returns the view that bind received, typed as CardView so callers need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2RevealSecretRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout attributes from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2RevealSecretRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes LayoutInflater return the layout's own root; with true it would
    // return parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_v2_reveal_secret_recipe, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentV2RevealSecretRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // The labeled block lets every failed lookup share the single throw below; the return at its
    // end is reached only when all twelve lookups succeed.
    missingId: {
      id = R.id.dismissRevealButton;
      // findChildViewById searches the descendants of rootView. A view that has the right id but a
      // different class fails with a ClassCastException at this assignment instead of taking the
      // null path.
      AppCompatButton dismissRevealButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissRevealButton == null) {
        break missingId;
      }

      id = R.id.revealSecretRecipeColorBackground;
      AppCompatImageView revealSecretRecipeColorBackground = ViewBindings.findChildViewById(rootView, id);
      if (revealSecretRecipeColorBackground == null) {
        break missingId;
      }

      id = R.id.revealSecretRecipeProgress1;
      AppCompatImageView revealSecretRecipeProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (revealSecretRecipeProgress1 == null) {
        break missingId;
      }

      id = R.id.revealSecretRecipeProgress2;
      AppCompatImageView revealSecretRecipeProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (revealSecretRecipeProgress2 == null) {
        break missingId;
      }

      id = R.id.revealSecretRecipeProgress3;
      AppCompatImageView revealSecretRecipeProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (revealSecretRecipeProgress3 == null) {
        break missingId;
      }

      id = R.id.revealSecretRecipeProgress4;
      AppCompatImageView revealSecretRecipeProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (revealSecretRecipeProgress4 == null) {
        break missingId;
      }

      id = R.id.revealSecretRecipeProgress5;
      AppCompatImageView revealSecretRecipeProgress5 = ViewBindings.findChildViewById(rootView, id);
      if (revealSecretRecipeProgress5 == null) {
        break missingId;
      }

      id = R.id.revealSecretRecipeTitle;
      AppCompatTextView revealSecretRecipeTitle = ViewBindings.findChildViewById(rootView, id);
      if (revealSecretRecipeTitle == null) {
        break missingId;
      }

      id = R.id.secretRecipeImageView;
      AppCompatImageView secretRecipeImageView = ViewBindings.findChildViewById(rootView, id);
      if (secretRecipeImageView == null) {
        break missingId;
      }

      id = R.id.secretRecipeLockImage;
      AppCompatImageView secretRecipeLockImage = ViewBindings.findChildViewById(rootView, id);
      if (secretRecipeLockImage == null) {
        break missingId;
      }

      id = R.id.secretRecipeLockImageDefaultBackground;
      AppCompatImageView secretRecipeLockImageDefaultBackground = ViewBindings.findChildViewById(rootView, id);
      if (secretRecipeLockImageDefaultBackground == null) {
        break missingId;
      }

      id = R.id.secretRecipeTitleTextView;
      AppCompatTextView secretRecipeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (secretRecipeTitleTextView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list. Many of these parameters
      // are AppCompatImageView, so swapping two of them would still compile.
      return new FragmentV2RevealSecretRecipeBinding((CardView) rootView, dismissRevealButton,
          revealSecretRecipeColorBackground, revealSecretRecipeProgress1, revealSecretRecipeProgress2,
          revealSecretRecipeProgress3, revealSecretRecipeProgress4, revealSecretRecipeProgress5,
          revealSecretRecipeTitle, secretRecipeImageView, secretRecipeLockImage,
          secretRecipeLockImageDefaultBackground, secretRecipeTitleTextView);
    }
    // getResourceName yields "package:type/entry". A missing dismiss button is reported as
    // "Missing required view with ID: com.cyrarex.recipes:id/dismissRevealButton".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is one of the twelve ids assigned above, and the message
    // names the first missing view in lookup order. For example, if both
    // revealSecretRecipeProgress3 and revealSecretRecipeTitle are missing, only progress3 is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
