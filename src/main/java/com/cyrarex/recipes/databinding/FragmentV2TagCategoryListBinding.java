/*
 * Wraps the tag-category list layout, whose root is a NestedScrollView, and exposes its back row,
 * title text and RecyclerView as typed, non-null fields. Both inflate overloads end in bind, which
 * finds each required child by id and builds the binding only when all three are present.
 * Otherwise it throws with the resource name of the first id that was not found.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class FragmentV2TagCategoryListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final AppCompatTextView categoriesTitleTextView;

  @NonNull
  public final RecyclerView tagCategoriesListRecyclerView;

  private FragmentV2TagCategoryListBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout backLayout, @NonNull AppCompatTextView categoriesTitleTextView,
      @NonNull RecyclerView tagCategoriesListRecyclerView) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.categoriesTitleTextView = categoriesTitleTextView;
    this.tagCategoriesListRecyclerView = tagCategoriesListRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2TagCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2TagCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps root as the layout's own top
    // view, so bind always receives the NestedScrollView. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_v2_tag_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2TagCategoryListBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error below.
    int id;
    // The lookups run in field order, so when several children are absent only the first one
    // checked, starting with backLayout, is named in the exception.
    missingId: {
      id = R.id.backLayout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.categoriesTitleTextView;
      AppCompatTextView categoriesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesTitleTextView == null) {
        break missingId;
      }

      id = R.id.tagCategoriesListRecyclerView;
      RecyclerView tagCategoriesListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagCategoriesListRecyclerView == null) {
        break missingId;
      }

      // The cast requires the given view to be a NestedScrollView and throws ClassCastException
      // for any other root type.
      return new FragmentV2TagCategoryListBinding((NestedScrollView) rootView, backLayout,
          categoriesTitleTextView, tagCategoriesListRecyclerView);
    }
    // getResourceName turns the numeric id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
