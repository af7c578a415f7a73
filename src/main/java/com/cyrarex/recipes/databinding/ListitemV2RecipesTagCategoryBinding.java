/*
 * Binds the tag category card: the CardView root plus its image, title and recipe-count text
 * views. bind takes the root itself as rootCardView, then looks up the three children in order.
 * The first missing child stops the lookup and is reported by resource name in a
 * NullPointerException. inflate creates the view from the tag category layout and delegates to
 * bind.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2RecipesTagCategoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView rootCardView;

  @NonNull
  public final AppCompatImageView tagCategoryImageView;

  @NonNull
  public final AppCompatTextView tagCategoryRecipesCountTextView;

  @NonNull
  public final AppCompatTextView tagCategoryTitleTextView;

  private ListitemV2RecipesTagCategoryBinding(@NonNull CardView rootView,
      @NonNull CardView rootCardView, @NonNull AppCompatImageView tagCategoryImageView,
      @NonNull AppCompatTextView tagCategoryRecipesCountTextView,
      @NonNull AppCompatTextView tagCategoryTitleTextView) {
    this.rootView = rootView;
    this.rootCardView = rootCardView;
    this.tagCategoryImageView = tagCategoryImageView;
    this.tagCategoryRecipesCountTextView = tagCategoryRecipesCountTextView;
    this.tagCategoryTitleTextView = tagCategoryTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2RecipesTagCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2RecipesTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_v2_recipes_tag_category, parent, false);
    // addView appends the root as parent's last child; when attachToParent is false, the returned
    // binding's root stays detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2RecipesTagCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast, not by lookup; a root that is not a CardView fails here with
      // ClassCastException before any child is searched for.
      CardView rootCardView = (CardView) rootView;

      id = R.id.tagCategoryImageView;
      AppCompatImageView tagCategoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (tagCategoryImageView == null) {
        break missingId;
      }

      id = R.id.tagCategoryRecipesCountTextView;
      AppCompatTextView tagCategoryRecipesCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagCategoryRecipesCountTextView == null) {
        break missingId;
      }

      id = R.id.tagCategoryTitleTextView;
      AppCompatTextView tagCategoryTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (tagCategoryTitleTextView == null) {
        break missingId;
      }

      // The same CardView is passed twice, once as the private root and once as rootCardView.
      return new ListitemV2RecipesTagCategoryBinding((CardView) rootView, rootCardView,
          tagCategoryImageView, tagCategoryRecipesCountTextView, tagCategoryTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
