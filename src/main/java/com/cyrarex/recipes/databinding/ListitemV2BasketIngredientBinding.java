/*
 * Binds one basket ingredient row by tying the views of listitem_v2_basket_ingredient to typed
 * final fields. Both inflate methods build the layout and pass its root to bind. Callers can also
 * give bind a view that is already inflated. bind looks up six child views by id and returns a
 * holder only when all six are found. If any is absent it throws a NullPointerException naming the
 * first id that failed, so a caller never receives a half-filled object. Every field is set once
 * in the private constructor and never reassigned.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2BasketIngredientBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it with the narrower
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView deleteIngredientTextView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView ingredientImage;

  @NonNull
  public final AppCompatTextView recipeIngredientQuantityTextView;

  @NonNull
  public final RelativeLayout recipeIngredientRootView;

  @NonNull
  public final AppCompatTextView recipeIngredientTextView;

  private ListitemV2BasketIngredientBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView deleteIngredientTextView, @NonNull CardView imageCard,
      @NonNull ImageView ingredientImage, @NonNull AppCompatTextView recipeIngredientQuantityTextView,
      @NonNull RelativeLayout recipeIngredientRootView,
      @NonNull AppCompatTextView recipeIngredientTextView) {
    this.rootView = rootView;
    this.deleteIngredientTextView = deleteIngredientTextView;
    this.imageCard = imageCard;
    this.ingredientImage = ingredientImage;
    this.recipeIngredientQuantityTextView = recipeIngredientQuantityTextView;
    this.recipeIngredientRootView = recipeIngredientRootView;
    this.recipeIngredientTextView = recipeIngredientTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2BasketIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root element's layout_ attributes are not turned into layout
    // params; use the three-argument form when the row's parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2BasketIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout params, and the
    // addView below attaches when asked, so passing attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.listitem_v2_basket_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2BasketIngredientBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id of the first view not
      // found; lookups follow field order, so a layout lacking both imageCard and ingredientImage
      // reports imageCard.
      id = R.id.deleteIngredientTextView;
      AppCompatTextView deleteIngredientTextView = ViewBindings.findChildViewById(rootView, id);
      if (deleteIngredientTextView == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = ViewBindings.findChildViewById(rootView, id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.ingredientImage;
      ImageView ingredientImage = ViewBindings.findChildViewById(rootView, id);
      if (ingredientImage == null) {
        break missingId;
      }

      id = R.id.recipeIngredientQuantityTextView;
      AppCompatTextView recipeIngredientQuantityTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipeIngredientQuantityTextView == null) {
        break missingId;
      }

      id = R.id.recipeIngredientRootView;
      RelativeLayout recipeIngredientRootView = ViewBindings.findChildViewById(rootView, id);
      if (recipeIngredientRootView == null) {
        break missingId;
      }

      id = R.id.recipeIngredientTextView;
      AppCompatTextView recipeIngredientTextView = ViewBindings.findChildViewById(rootView, id);
      if (recipeIngredientTextView == null) {
        break missingId;
      }

      // Every child has been found by this point; the cast still throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ListitemV2BasketIngredientBinding((LinearLayout) rootView,
          deleteIngredientTextView, imageCard, ingredientImage, recipeIngredientQuantityTextView,
          recipeIngredientRootView, recipeIngredientTextView);
    }
    // getResourceName gives a full name of the form package:id/imageCard, which becomes the end of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
