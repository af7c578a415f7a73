/*
 * Binds the article block item, a LinearLayout root wrapping one RecyclerView for the article
 * list. bind requires that RecyclerView among the root's children and otherwise throws a
 * NullPointerException naming its id. Both inflate overloads end in bind.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2SetArticleBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView articleListRecyclerView;

  private ListitemV2SetArticleBlockBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView articleListRecyclerView) {
    this.rootView = rootView;
    this.articleListRecyclerView = articleListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2SetArticleBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2SetArticleBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the article block layout; a given parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.listitem_v2_set_article_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2SetArticleBlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articleListRecyclerView;
      RecyclerView articleListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (articleListRecyclerView == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws ClassCastException, but only
      // after the RecyclerView has been found.
      return new ListitemV2SetArticleBlockBinding((LinearLayout) rootView, articleListRecyclerView);
    }
    // Reached only after a break, when the lookup returned null; id is then
    // R.id.articleListRecyclerView, the one required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
