/*
 * Binds the article card used in sets: a CardView root, reached both through getRoot() and as
 * articleRootCardView, holding a background image, a title and a details-button text. bind checks
 * the background image first, then casts the root, then finds the title and the details text. The
 * first missing child aborts binding with a NullPointerException whose message carries that
 * child's resource name.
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

public final class ListitemV2SetArticleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView articleBackgroundImageView;

  /**
   * The same instance as the private rootView.
   */
  @NonNull
  public final CardView articleRootCardView;

  @NonNull
  public final AppCompatTextView articleTitleTextView;

  @NonNull
  public final AppCompatTextView detailsButtonTextView;

  /**
   * Arguments are positional and the two text views share a type, so swapping them would still
   * compile.
   */
  private ListitemV2SetArticleBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView articleBackgroundImageView, @NonNull CardView articleRootCardView,
      @NonNull AppCompatTextView articleTitleTextView,
      @NonNull AppCompatTextView detailsButtonTextView) {
    this.rootView = rootView;
    this.articleBackgroundImageView = articleBackgroundImageView;
    this.articleRootCardView = articleRootCardView;
    this.articleTitleTextView = articleTitleTextView;
    this.detailsButtonTextView = detailsButtonTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemV2SetArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemV2SetArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_v2_set_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemV2SetArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.articleBackgroundImageView;
      AppCompatImageView articleBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleBackgroundImageView == null) {
        break missingId;
      }

      // Unlike the other bindings that reuse their root, the cast comes after the first lookup, so
      // a missing background image is reported before a wrong root type would be.
      CardView articleRootCardView = (CardView) rootView;

      id = R.id.articleTitleTextView;
      AppCompatTextView articleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleTextView == null) {
        break missingId;
      }

      id = R.id.detailsButtonTextView;
      AppCompatTextView detailsButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailsButtonTextView == null) {
        break missingId;
      }

      return new ListitemV2SetArticleBinding((CardView) rootView, articleBackgroundImageView,
          articleRootCardView, articleTitleTextView, detailsButtonTextView);
    }
    // If the title view is missing, id still holds R.id.articleTitleTextView here, and that name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
