/*
 * Binds the fragment_v2_recipe_cooking layout, rooted at a RelativeLayout, to ten typed fields: a
 * close button, a progress bar, two RecyclerViews, a title wrapper and five timer-related views.
 * inflate creates the tree without attaching it through the inflater, adds it to the parent if
 * asked, and hands the root to bind. bind resolves each id below the root in field order and only
 * then calls the private constructor. A missing id ends bind with a NullPointerException that
 * names it, so a returned binding never has a null field.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class FragmentV2RecipeCookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView cookingCloseButton;

  @NonNull
  public final ProgressBar cookingProgressBar;

  /**
   * Both lists are bare RecyclerView references; this binding sets no adapter on either, so
   * whatever fills them must be attached by the code that uses the binding.
   */
  @NonNull
  public final RecyclerView cookingStepListView;

  @NonNull
  public final RecyclerView cookingStepTitleListView;

  @NonNull
  public final RelativeLayout cookingStepTitleWrapper;

  @NonNull
  public final AppCompatImageView cookingTimerManageButton;

  @NonNull
  public final AppCompatTextView cookingTimerValueTextView;

  @NonNull
  public final AppCompatTextView manageCookingTimerActionTextView;

  @NonNull
  public final RelativeLayout timerLayout;

  @NonNull
  public final LinearLayout timerManageLayout;

  /**
   * Reached only from bind once all ten lookups are non-null.
   */
  private FragmentV2RecipeCookingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView cookingCloseButton, @NonNull ProgressBar cookingProgressBar,
      @NonNull RecyclerView cookingStepListView, @NonNull RecyclerView cookingStepTitleListView,
      @NonNull RelativeLayout cookingStepTitleWrapper,
      @NonNull AppCompatImageView cookingTimerManageButton,
      @NonNull AppCompatTextView cookingTimerValueTextView,
      @NonNull AppCompatTextView manageCookingTimerActionTextView,
      @NonNull RelativeLayout timerLayout, @NonNull LinearLayout timerManageLayout) {
    this.rootView = rootView;
    this.cookingCloseButton = cookingCloseButton;
    this.cookingProgressBar = cookingProgressBar;
    this.cookingStepListView = cookingStepListView;
    this.cookingStepTitleListView = cookingStepTitleListView;
    this.cookingStepTitleWrapper = cookingStepTitleWrapper;
    this.cookingTimerManageButton = cookingTimerManageButton;
    this.cookingTimerValueTextView = cookingTimerValueTextView;
    this.manageCookingTimerActionTextView = manageCookingTimerActionTextView;
    this.timerLayout = timerLayout;
    this.timerManageLayout = timerManageLayout;
  }

  /**
   * Returns the RelativeLayout type, so callers can use it as a RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2RecipeCookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, producing a detached root with no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2RecipeCookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root itself; attaching is
    // done by hand on the next lines, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_v2_recipe_cooking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to RelativeLayout comes last, so a root of another type is detected only after every
   * child id has been found.
   */
  @NonNull
  public static FragmentV2RecipeCookingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id".
    int id;
    // A break from any check below jumps past the return to the throw. The first missing id in
    // this order is the one reported, for example cookingProgressBar before timerLayout.
    missingId: {
      id = R.id.cookingCloseButton;
      // The generic return is cast to AppCompatImageView on assignment; a view of another class
      // under this id throws ClassCastException here instead of reaching the missing-view path.
      AppCompatImageView cookingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (cookingCloseButton == null) {
        break missingId;
      }

      id = R.id.cookingProgressBar;
      ProgressBar cookingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cookingProgressBar == null) {
        break missingId;
      }

      id = R.id.cookingStepListView;
      RecyclerView cookingStepListView = ViewBindings.findChildViewById(rootView, id);
      if (cookingStepListView == null) {
        break missingId;
      }

      id = R.id.cookingStepTitleListView;
      RecyclerView cookingStepTitleListView = ViewBindings.findChildViewById(rootView, id);
      if (cookingStepTitleListView == null) {
        break missingId;
      }

      id = R.id.cookingStepTitleWrapper;
      RelativeLayout cookingStepTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cookingStepTitleWrapper == null) {
        break missingId;
      }

      id = R.id.cookingTimerManageButton;
      AppCompatImageView cookingTimerManageButton = ViewBindings.findChildViewById(rootView, id);
      if (cookingTimerManageButton == null) {
        break missingId;
      }

      id = R.id.cookingTimerValueTextView;
      AppCompatTextView cookingTimerValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (cookingTimerValueTextView == null) {
        break missingId;
      }

      id = R.id.manageCookingTimerActionTextView;
      AppCompatTextView manageCookingTimerActionTextView = ViewBindings.findChildViewById(rootView, id);
      if (manageCookingTimerActionTextView == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      RelativeLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.timerManageLayout;
      LinearLayout timerManageLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerManageLayout == null) {
        break missingId;
      }

      // At this point all ten locals are non-null, which the constructor's @NonNull parameters
      // rely on.
      return new FragmentV2RecipeCookingBinding((RelativeLayout) rootView, cookingCloseButton,
          cookingProgressBar, cookingStepListView, cookingStepTitleListView,
          cookingStepTitleWrapper, cookingTimerManageButton, cookingTimerValueTextView,
          manageCookingTimerActionTextView, timerLayout, timerManageLayout);
    }
    // Turns the numeric id left in id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
