/*
 * Inflates a news details layout whose root is a NestedScrollView and binds nine child views to
 * public final fields. These include a back image and layout, a header card and wrapper, a mark
 * text, title and details texts, a background image and a go-to-source button. Both inflate
 * overloads end in bind, which finds each child under the root in declaration order. It returns a
 * binding only when all nine are present; otherwise it throws a NullPointerException naming the
 * first missing id. Callers read the fields and getRoot after inflating and never construct the
 * class directly, since the constructor is private.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class FragmentV2NewsDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final AppCompatTextView newMarkTextView;

  @NonNull
  public final AppCompatImageView newsBackgroundImageView;

  @NonNull
  public final CardView newsDetailsHeaderCardView;

  @NonNull
  public final RelativeLayout newsDetailsHeaderWrapper;

  @NonNull
  public final AppCompatTextView newsDetailsTextView;

  @NonNull
  public final AppCompatButton newsGoToSourceButton;

  @NonNull
  public final AppCompatTextView newsTitleTextView;

  /**
   * Stores the views exactly as bind found them; the parameter order must match the call in bind,
   * since several parameters share a type and a swap would still compile.
   */
  private FragmentV2NewsDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView backImageView, @NonNull LinearLayout backLayout,
      @NonNull AppCompatTextView newMarkTextView,
      @NonNull AppCompatImageView newsBackgroundImageView,
      @NonNull CardView newsDetailsHeaderCardView,
      @NonNull RelativeLayout newsDetailsHeaderWrapper,
      @NonNull AppCompatTextView newsDetailsTextView,
      @NonNull AppCompatButton newsGoToSourceButton,
      @NonNull AppCompatTextView newsTitleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.backLayout = backLayout;
    this.newMarkTextView = newMarkTextView;
    this.newsBackgroundImageView = newsBackgroundImageView;
    this.newsDetailsHeaderCardView = newsDetailsHeaderCardView;
    this.newsDetailsHeaderWrapper = newsDetailsHeaderWrapper;
    this.newsDetailsTextView = newsDetailsTextView;
    this.newsGoToSourceButton = newsGoToSourceButton;
    this.newsTitleTextView = newsTitleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2NewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2NewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be built from it; attachToParent is handled
    // separately, and a true value with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_v2_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2NewsDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Each failed lookup leaves id set to that view's id before breaking. For example, if
    // backImageView is found but backLayout is not, id equals R.id.backLayout at the break and the
    // lookups after it never run.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.backLayout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.newMarkTextView;
      AppCompatTextView newMarkTextView = ViewBindings.findChildViewById(rootView, id);
      if (newMarkTextView == null) {
        break missingId;
      }

      id = R.id.newsBackgroundImageView;
      // findChildViewById searches below rootView, so a view with this id placed elsewhere in the
      // window does not count.
      AppCompatImageView newsBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (newsBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.newsDetailsHeaderCardView;
      CardView newsDetailsHeaderCardView = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsHeaderCardView == null) {
        break missingId;
      }

      id = R.id.newsDetailsHeaderWrapper;
      RelativeLayout newsDetailsHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsHeaderWrapper == null) {
        break missingId;
      }

      id = R.id.newsDetailsTextView;
      AppCompatTextView newsDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsDetailsTextView == null) {
        break missingId;
      }

      id = R.id.newsGoToSourceButton;
      AppCompatButton newsGoToSourceButton = ViewBindings.findChildViewById(rootView, id);
      if (newsGoToSourceButton == null) {
        break missingId;
      }

      id = R.id.newsTitleTextView;
      AppCompatTextView newsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (newsTitleTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the inflated root to be a
      // NestedScrollView or it throws ClassCastException.
      return new FragmentV2NewsDetailsBinding((NestedScrollView) rootView, backImageView, backLayout,
          newMarkTextView, newsBackgroundImageView, newsDetailsHeaderCardView,
          newsDetailsHeaderWrapper, newsDetailsTextView, newsGoToSourceButton, newsTitleTextView);
    }
    // Turns the int id left by the break into its full resource name so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers always get a fully bound
    // instance or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
