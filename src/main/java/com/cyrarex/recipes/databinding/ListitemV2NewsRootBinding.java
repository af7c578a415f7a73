/*
 * Gives typed access to the views of a news card layout whose root is a CardView. bind looks up
 * three child views by id, reuses the root as newsCardView between those lookups, and throws with
 * the resource name of the first missing child.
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

public final class ListitemV2NewsRootBinding implements ViewBinding {
  /**
   * The same object as newsCardView, since bind fills both from the one root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView newMarkTextView;

  @NonNull
  public final AppCompatImageView newsBackgroundImageView;

  @NonNull
  public final CardView newsCardView;

  @NonNull
  public final AppCompatTextView newsTitleTextView;

  /**
   * Private, so only bind creates instances, after all required views were found.
   */
  private ListitemV2NewsRootBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView newMarkTextView,
      @NonNull AppCompatImageView newsBackgroundImageView, @NonNull CardView newsCardView,
      @NonNull AppCompatTextView newsTitleTextView) {
    this.rootView = rootView;
    this.newMarkTextView = newMarkTextView;
    this.newsBackgroundImageView = newsBackgroundImageView;
    this.newsCardView = newsCardView;
    this.newsTitleTextView = newsTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2NewsRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2NewsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attaching, if asked, happens in the next step.
    View root = inflater.inflate(R.layout.listitem_v2_news_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2NewsRootBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that break leaves the failing one in id.
      id = R.id.newMarkTextView;
      AppCompatTextView newMarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (newMarkTextView == null) {
        break missingId;
      }

      id = R.id.newsBackgroundImageView;
      AppCompatImageView newsBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsBackgroundImageView == null) {
        break missingId;
      }

      // The card is the root itself, so it needs no id and is not part of the break path; a root
      // that is not a CardView fails here with ClassCastException even if every child exists.
      CardView newsCardView = (CardView) rootView;

      // Still looked up after the cast; if the root is a CardView but this title is missing, the
      // message names newsTitleTextView.
      id = R.id.newsTitleTextView;
      AppCompatTextView newsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleTextView == null) {
        break missingId;
      }

      return new ListitemV2NewsRootBinding((CardView) rootView, newMarkTextView,
          newsBackgroundImageView, newsCardView, newsTitleTextView);
    }
    // Only break leads here, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
