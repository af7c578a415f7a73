/*
 * Holds references to the views of the article layout, whose root is a NestedScrollView. inflate
 * builds the tree and passes its root to bind, which finds each required child by ID. bind returns
 * a holder only when every lookup succeeds; otherwise it throws with the resource name of the
 * first ID not found. All fields are final, so a built holder always points at the same views.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class FragmentV2ArticleBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView articleContentsTextView;

  @NonNull
  public final AppCompatTextView articleTitleTextView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final AppCompatImageView sourceImageView;

  @NonNull
  public final AppCompatTextView sourceSubtitleTextView;

  @NonNull
  public final AppCompatTextView sourceTitleTextView;

  @NonNull
  public final LinearLayout sourceTitleWrapper;

  @NonNull
  public final AppCompatImageView sourceUrlIcon;

  private FragmentV2ArticleBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView articleContentsTextView,
      @NonNull AppCompatTextView articleTitleTextView, @NonNull LinearLayout backLayout,
      @NonNull AppCompatImageView sourceImageView,
      @NonNull AppCompatTextView sourceSubtitleTextView,
      @NonNull AppCompatTextView sourceTitleTextView, @NonNull LinearLayout sourceTitleWrapper,
      @NonNull AppCompatImageView sourceUrlIcon) {
    this.rootView = rootView;
    this.articleContentsTextView = articleContentsTextView;
    this.articleTitleTextView = articleTitleTextView;
    this.backLayout = backLayout;
    this.sourceImageView = sourceImageView;
    this.sourceSubtitleTextView = sourceSubtitleTextView;
    this.sourceTitleTextView = sourceTitleTextView;
    this.sourceTitleWrapper = sourceTitleWrapper;
    this.sourceUrlIcon = sourceUrlIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the scroll view given to bind, so callers can attach it as the fragment's content.
    return rootView;
  }

  @NonNull
  public static FragmentV2ArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2ArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not the parent, and
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.fragment_v2_article, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2ArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still set to the missing view's ID. Falling
    // through to the return inside means all eight lookups succeeded.
    missingId: {
      id = R.id.articleContentsTextView;
      // findChildViewById returns null when no view under rootView carries this ID.
      AppCompatTextView articleContentsTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleContentsTextView == null) {
        break missingId;
      }

      id = R.id.articleTitleTextView;
      AppCompatTextView articleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleTextView == null) {
        break missingId;
      }

      id = R.id.backLayout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.sourceImageView;
      AppCompatImageView sourceImageView = ViewBindings.findChildViewById(rootView, id);
      if (sourceImageView == null) {
        break missingId;
      }

      id = R.id.sourceSubtitleTextView;
      AppCompatTextView sourceSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sourceSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.sourceTitleTextView;
      AppCompatTextView sourceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sourceTitleTextView == null) {
        break missingId;
      }

      id = R.id.sourceTitleWrapper;
      LinearLayout sourceTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (sourceTitleWrapper == null) {
        break missingId;
      }

      id = R.id.sourceUrlIcon;
      AppCompatImageView sourceUrlIcon = ViewBindings.findChildViewById(rootView, id);
      if (sourceUrlIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView. Binding a view of any other type
      // throws ClassCastException here.
      return new FragmentV2ArticleBinding((NestedScrollView) rootView, articleContentsTextView,
          articleTitleTextView, backLayout, sourceImageView, sourceSubtitleTextView,
          sourceTitleTextView, sourceTitleWrapper, sourceUrlIcon);
    }
    // The numeric ID is turned into its resource name so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
