/*
 * Binds the views of the fragment_cooking_options layout to typed final fields so callers reach
 * them without repeated lookups. Callers use one of the two inflate methods, which inflate the
 * layout and hand its root to bind, or call bind directly on an already inflated root; the private
 * constructor is reached only from bind. bind looks up each child by its resource id in a fixed
 * order and stops at the first one absent, so a binding object exists only when every view was
 * found. The instance holds no other state and does nothing after construction, so its fields can
 * be read at any time.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.cyrarex.recipes.R;

public final class FragmentCookingOptionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; it is the same object
   * as rootLayout because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addNumberOfServingsImageView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cookingTime;

  @NonNull
  public final RelativeLayout cookingTimeFilterLayout;

  @NonNull
  public final AppCompatTextView cookingTimeFilterMaxValueTextView;

  @NonNull
  public final AppCompatTextView cookingTimeFilterMinValueTextView;

  @NonNull
  public final AppCompatSeekBar cookingTimeSeekBar;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView excludeIngredientsDescription;

  @NonNull
  public final TextView excludeIngredientsTitle;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatTextView numberOfServings;

  @NonNull
  public final ConstraintLayout portionsLayout;

  @NonNull
  public final TextView portionsTitle;

  @NonNull
  public final AppCompatImageView removeNumberOfServings;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it refers to the same
   * view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView selectedExcludeIngredientsRecyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCookingOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addNumberOfServingsImageView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView cookingTime,
      @NonNull RelativeLayout cookingTimeFilterLayout,
      @NonNull AppCompatTextView cookingTimeFilterMaxValueTextView,
      @NonNull AppCompatTextView cookingTimeFilterMinValueTextView,
      @NonNull AppCompatSeekBar cookingTimeSeekBar, @NonNull View divider,
      @NonNull View divider2, @NonNull TextView excludeIngredientsDescription,
      @NonNull TextView excludeIngredientsTitle, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatTextView numberOfServings,
      @NonNull ConstraintLayout portionsLayout, @NonNull TextView portionsTitle,
      @NonNull AppCompatImageView removeNumberOfServings,
      @NonNull ConstraintLayout rootLayout, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView selectedExcludeIngredientsRecyclerView, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addNumberOfServingsImageView = addNumberOfServingsImageView;
    this.appBarLayout = appBarLayout;
    this.cookingTime = cookingTime;
    this.cookingTimeFilterLayout = cookingTimeFilterLayout;
    this.cookingTimeFilterMaxValueTextView = cookingTimeFilterMaxValueTextView;
    this.cookingTimeFilterMinValueTextView = cookingTimeFilterMinValueTextView;
    this.cookingTimeSeekBar = cookingTimeSeekBar;
    this.divider = divider;
    this.divider2 = divider2;
    this.excludeIngredientsDescription = excludeIngredientsDescription;
    this.excludeIngredientsTitle = excludeIngredientsTitle;
    this.linearLayout = linearLayout;
    this.numberOfServings = numberOfServings;
    this.portionsLayout = portionsLayout;
    this.portionsTitle = portionsTitle;
    this.removeNumberOfServings = removeNumberOfServings;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.selectedExcludeIngredientsRecyclerView = selectedExcludeIngredientsRecyclerView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // false here and done by hand below, so bind always receives the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_cooking_options, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent; when attachToParent is true the caller must
      // supply a non-null parent.
      parent.addView(root);
    }
    // Both inflate paths end in bind, so they fail the same way when a view is missing.
    return bind(root);
  }

  @NonNull
  public static FragmentCookingOptionsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // falling through to the throw with id still holding the id just tried; for example, if
    // cookingTimeSeekBar is absent, the six earlier lookups succeed and the exception names
    // cookingTimeSeekBar's id.
    missingId: {
      id = R.id.addNumberOfServingsImageView;
      // findChildViewById searches the descendants of rootView; a view whose class does not match
      // the declared field type fails with a ClassCastException at this assignment, not at the
      // null check.
      AppCompatImageView addNumberOfServingsImageView = ViewBindings.findChildViewById(rootView, id);
      if (addNumberOfServingsImageView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cookingTime;
      TextView cookingTime = ViewBindings.findChildViewById(rootView, id);
      if (cookingTime == null) {
        break missingId;
      }

      id = R.id.cookingTimeFilterLayout;
      RelativeLayout cookingTimeFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (cookingTimeFilterLayout == null) {
        break missingId;
      }

      id = R.id.cookingTimeFilterMaxValueTextView;
      AppCompatTextView cookingTimeFilterMaxValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (cookingTimeFilterMaxValueTextView == null) {
        break missingId;
      }

      id = R.id.cookingTimeFilterMinValueTextView;
      AppCompatTextView cookingTimeFilterMinValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (cookingTimeFilterMinValueTextView == null) {
        break missingId;
      }

      id = R.id.cookingTimeSeekBar;
      AppCompatSeekBar cookingTimeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (cookingTimeSeekBar == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.excludeIngredientsDescription;
      TextView excludeIngredientsDescription = ViewBindings.findChildViewById(rootView, id);
      if (excludeIngredientsDescription == null) {
        break missingId;
      }

      id = R.id.excludeIngredientsTitle;
      TextView excludeIngredientsTitle = ViewBindings.findChildViewById(rootView, id);
      if (excludeIngredientsTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.numberOfServings;
      AppCompatTextView numberOfServings = ViewBindings.findChildViewById(rootView, id);
      if (numberOfServings == null) {
        break missingId;
      }

      id = R.id.portionsLayout;
      ConstraintLayout portionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (portionsLayout == null) {
        break missingId;
      }

      id = R.id.portionsTitle;
      TextView portionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (portionsTitle == null) {
        break missingId;
      }

      id = R.id.removeNumberOfServings;
      AppCompatImageView removeNumberOfServings = ViewBindings.findChildViewById(rootView, id);
      if (removeNumberOfServings == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so no id is checked for it; a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.selectedExcludeIngredientsRecyclerView;
      RecyclerView selectedExcludeIngredientsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectedExcludeIngredientsRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; rootView is passed both as the
      // private root and as rootLayout.
      return new FragmentCookingOptionsBinding((ConstraintLayout) rootView,
          addNumberOfServingsImageView, appBarLayout, cookingTime, cookingTimeFilterLayout,
          cookingTimeFilterMaxValueTextView, cookingTimeFilterMinValueTextView, cookingTimeSeekBar,
          divider, divider2, excludeIngredientsDescription, excludeIngredientsTitle, linearLayout,
          numberOfServings, portionsLayout, portionsTitle, removeNumberOfServings, rootLayout,
          scrollView, selectedExcludeIngredientsRecyclerView, title, toolbar);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message tells
    // which layout child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
