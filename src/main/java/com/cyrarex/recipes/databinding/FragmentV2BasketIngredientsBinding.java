/*
 * Connects the fragment_v2_basket_ingredients layout to typed references for thirteen of its
 * views, held under a CoordinatorLayout root. inflate builds the view tree from the layout and
 * hands its root to bind. bind finds each required view by id in a fixed order and, if every one
 * is present, passes them all to the private constructor; the first one missing ends the lookup
 * with a NullPointerException that names its id. The resulting object only stores references that
 * are set once, and getRoot returns the root it was bound to.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.cyrarex.recipes.R;

public final class FragmentV2BasketIngredientsBinding implements ViewBinding {
  /**
   * Root of the bound tree; every public view field below was found beneath it, so keeping this
   * binding alive keeps the whole tree reachable.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton addIngredientBtn;

  /**
   * Separate from addIngredientBtn: bind looks the two up under different ids, so the layout must
   * contain both or binding fails.
   */
  @NonNull
  public final MaterialButton addIngredientButton;

  @NonNull
  public final RecyclerView basketIngredientListRecycleView;

  @NonNull
  public final TextView clearAllBtn;

  @NonNull
  public final ComposeView dialogView;

  @NonNull
  public final AppCompatTextView emptyBasketCaptionImageView;

  @NonNull
  public final AppCompatImageView emptyBasketIconImageView;

  @NonNull
  public final ConstraintLayout emptyBasketPlaceholder;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatButton orderGroceriesButton;

  @NonNull
  public final FrameLayout orderGroceriesScrollPlaceholder;

  @NonNull
  public final AppCompatImageView shareListImageView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null here and
   * the final fields are never reassigned afterwards.
   */
  private FragmentV2BasketIngredientsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton addIngredientBtn, @NonNull MaterialButton addIngredientButton,
      @NonNull RecyclerView basketIngredientListRecycleView, @NonNull TextView clearAllBtn,
      @NonNull ComposeView dialogView, @NonNull AppCompatTextView emptyBasketCaptionImageView,
      @NonNull AppCompatImageView emptyBasketIconImageView,
      @NonNull ConstraintLayout emptyBasketPlaceholder, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatButton orderGroceriesButton,
      @NonNull FrameLayout orderGroceriesScrollPlaceholder,
      @NonNull AppCompatImageView shareListImageView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addIngredientBtn = addIngredientBtn;
    this.addIngredientButton = addIngredientButton;
    this.basketIngredientListRecycleView = basketIngredientListRecycleView;
    this.clearAllBtn = clearAllBtn;
    this.dialogView = dialogView;
    this.emptyBasketCaptionImageView = emptyBasketCaptionImageView;
    this.emptyBasketIconImageView = emptyBasketIconImageView;
    this.emptyBasketPlaceholder = emptyBasketPlaceholder;
    this.nestedScrollView = nestedScrollView;
    this.orderGroceriesButton = orderGroceriesButton;
    this.orderGroceriesScrollPlaceholder = orderGroceriesScrollPlaceholder;
    this.shareListImageView = shareListImageView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind; for a tree built by inflate, that root has a
    // parent only when attachToParent was true.
    return rootView;
  }

  @NonNull
  public static FragmentV2BasketIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params taken from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2BasketIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a given parent only supplies layout params for the root,
    // and attaching is done below so that bind receives the inflated root rather than the parent,
    // which an attaching inflate would return instead.
    View root = inflater.inflate(R.layout.fragment_v2_basket_ingredients, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout because it is cast when the binding is built; a view that
   * is found by id but is of another class than its local fails with a ClassCastException at that
   * assignment.
   */
  @NonNull
  public static FragmentV2BasketIngredientsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it still holds the id that
      // failed; if addIngredientBtn and toolbar were both missing, only addIngredientBtn would be
      // reported because it is checked first.
      id = R.id.addIngredientBtn;
      MaterialButton addIngredientBtn = ViewBindings.findChildViewById(rootView, id);
      if (addIngredientBtn == null) {
        break missingId;
      }

      id = R.id.addIngredientButton;
      MaterialButton addIngredientButton = ViewBindings.findChildViewById(rootView, id);
      if (addIngredientButton == null) {
        break missingId;
      }

      id = R.id.basketIngredientListRecycleView;
      RecyclerView basketIngredientListRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (basketIngredientListRecycleView == null) {
        break missingId;
      }

      id = R.id.clearAllBtn;
      TextView clearAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearAllBtn == null) {
        break missingId;
      }

      id = R.id.dialogView;
      ComposeView dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.emptyBasketCaptionImageView;
      AppCompatTextView emptyBasketCaptionImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketCaptionImageView == null) {
        break missingId;
      }

      id = R.id.emptyBasketIconImageView;
      AppCompatImageView emptyBasketIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketIconImageView == null) {
        break missingId;
      }

      id = R.id.emptyBasketPlaceholder;
      ConstraintLayout emptyBasketPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyBasketPlaceholder == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.orderGroceriesButton;
      AppCompatButton orderGroceriesButton = ViewBindings.findChildViewById(rootView, id);
      if (orderGroceriesButton == null) {
        break missingId;
      }

      id = R.id.orderGroceriesScrollPlaceholder;
      FrameLayout orderGroceriesScrollPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (orderGroceriesScrollPlaceholder == null) {
        break missingId;
      }

      id = R.id.shareListImageView;
      AppCompatImageView shareListImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareListImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new FragmentV2BasketIngredientsBinding((CoordinatorLayout) rootView, addIngredientBtn,
          addIngredientButton, basketIngredientListRecycleView, clearAllBtn, dialogView,
          emptyBasketCaptionImageView, emptyBasketIconImageView, emptyBasketPlaceholder,
          nestedScrollView, orderGroceriesButton, orderGroceriesScrollPlaceholder,
          shareListImageView, toolbar);
    }
    // getResourceName returns the full package:type/entry name, so a missing toolbar yields a
    // message ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
