/*
 * Builds a typed holder for the theme_settings layout. The inflate overloads create the view tree
 * and pass it to bind. bind finds the section title and six theme views by ID and stores them in
 * public final fields. The root must be a LinearLayout, and all seven views must be found, or bind
 * throws before any holder is created. Callers reach the tree through getRoot and the fields.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ThemeSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView colorSchemeSectionTitle;

  @NonNull
  public final View themeAcidGreen;

  @NonNull
  public final View themeAnnoyingYellow;

  @NonNull
  public final View themeCommonBlue;

  @NonNull
  public final View themeDefaultGreen;

  @NonNull
  public final View themeFadedOrange;

  @NonNull
  public final View themePillowRed;

  private ThemeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView colorSchemeSectionTitle, @NonNull View themeAcidGreen,
      @NonNull View themeAnnoyingYellow, @NonNull View themeCommonBlue,
      @NonNull View themeDefaultGreen, @NonNull View themeFadedOrange,
      @NonNull View themePillowRed) {
    this.rootView = rootView;
    this.colorSchemeSectionTitle = colorSchemeSectionTitle;
    this.themeAcidGreen = themeAcidGreen;
    this.themeAnnoyingYellow = themeAnnoyingYellow;
    this.themeCommonBlue = themeCommonBlue;
    this.themeDefaultGreen = themeDefaultGreen;
    this.themeFadedOrange = themeFadedOrange;
    this.themePillowRed = themePillowRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout_ attributes are resolved against that container,
    // while attaching happens separately below. If attachToParent is true, the parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.theme_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, and the first null result breaks out with id
    // still naming that view. For example, if themeCommonBlue is absent, the three earlier lookups
    // succeed and the exception names themeCommonBlue; later views are never searched.
    missingId: {
      id = R.id.colorSchemeSectionTitle;
      AppCompatTextView colorSchemeSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorSchemeSectionTitle == null) {
        break missingId;
      }

      id = R.id.themeAcidGreen;
      View themeAcidGreen = ViewBindings.findChildViewById(rootView, id);
      if (themeAcidGreen == null) {
        break missingId;
      }

      id = R.id.themeAnnoyingYellow;
      View themeAnnoyingYellow = ViewBindings.findChildViewById(rootView, id);
      if (themeAnnoyingYellow == null) {
        break missingId;
      }

      id = R.id.themeCommonBlue;
      View themeCommonBlue = ViewBindings.findChildViewById(rootView, id);
      if (themeCommonBlue == null) {
        break missingId;
      }

      id = R.id.themeDefaultGreen;
      View themeDefaultGreen = ViewBindings.findChildViewById(rootView, id);
      if (themeDefaultGreen == null) {
        break missingId;
      }

      id = R.id.themeFadedOrange;
      View themeFadedOrange = ViewBindings.findChildViewById(rootView, id);
      if (themeFadedOrange == null) {
        break missingId;
      }

      id = R.id.themePillowRed;
      View themePillowRed = ViewBindings.findChildViewById(rootView, id);
      if (themePillowRed == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a LinearLayout.
      return new ThemeSettingsBinding((LinearLayout) rootView, colorSchemeSectionTitle,
          themeAcidGreen, themeAnnoyingYellow, themeCommonBlue, themeDefaultGreen, themeFadedOrange,
          themePillowRed);
    }
    // getResourceName gives the qualified name in package:id/entry form, so the message shows
    // which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
