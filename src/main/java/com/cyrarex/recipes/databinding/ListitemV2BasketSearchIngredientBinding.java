/*
 * Binds an ingredient search-result row in the basket screen to five typed child views. The
 * inflate methods build listitem_v2_basket_search_ingredient and hand its root to bind, which
 * looks up each child beneath the LinearLayout root. Two of these children are
 * addIngredientButton, itself a LinearLayout, and its text view addIngredientButtonTextView. Rows
 * inflated here and views bound from elsewhere go through the same checks. The result is either a
 * complete holder or a NullPointerException naming the first missing id.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2BasketSearchIngredientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a LinearLayout rather than a Button, so it has no setText; its text is reached through
   * addIngredientButtonTextView.
   */
  @NonNull
  public final LinearLayout addIngredientButton;

  @NonNull
  public final TextView addIngredientButtonTextView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final ImageView ingredientImage;

  @NonNull
  public final TextView searchIngredientTextView;

  private ListitemV2BasketSearchIngredientBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addIngredientButton, @NonNull TextView addIngredientButtonTextView,
      @NonNull CardView imageCard, @NonNull ImageView ingredientImage,
      @NonNull TextView searchIngredientTextView) {
    this.rootView = rootView;
    this.addIngredientButton = addIngredientButton;
    this.addIngredientButtonTextView = addIngredientButtonTextView;
    this.imageCard = imageCard;
    this.ingredientImage = ingredientImage;
    this.searchIngredientTextView = searchIngredientTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2BasketSearchIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2BasketSearchIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_v2_basket_search_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2BasketSearchIngredientBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // id is updated before each lookup; if addIngredientButtonTextView is absent, the break
      // leaves id holding its id and the three later lookups are skipped.
      id = R.id.addIngredientButton;
      LinearLayout addIngredientButton = ViewBindings.findChildViewById(rootView, id);
      if (addIngredientButton == null) {
        break missingId;
      }

      id = R.id.addIngredientButtonTextView;
      TextView addIngredientButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (addIngredientButtonTextView == null) {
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

      id = R.id.searchIngredientTextView;
      TextView searchIngredientTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchIngredientTextView == null) {
        break missingId;
      }

      // All five children exist here; a root that is not a LinearLayout still fails this cast with
      // ClassCastException.
      return new ListitemV2BasketSearchIngredientBinding((LinearLayout) rootView, addIngredientButton,
          addIngredientButtonTextView, imageCard, ingredientImage, searchIngredientTextView);
    }
    // The full resource name, of the form package:id/imageCard, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
