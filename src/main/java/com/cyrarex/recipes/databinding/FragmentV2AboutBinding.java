/*
 * Holds direct references to the views of the about-screen layout, so callers avoid repeated ID
 * lookups. inflate builds the view tree and hands its root to bind. bind looks up each required
 * child by ID and builds the holder only when all of them are found; otherwise it throws and names
 * the first missing ID. After construction the holder does not change, because every field is
 * final and is set once in the private constructor.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

/**
 * Instances come only from inflate or bind, since the constructor is private.
 */
public final class FragmentV2AboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appTextView;

  @NonNull
  public final TextView attributionsTextView;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final LinearLayout instagramLayout;

  @NonNull
  public final TextView instagramTitle;

  @NonNull
  public final AppCompatTextView mariaCaptionTextView;

  @NonNull
  public final ImageView mariaPhotoImageView;

  @NonNull
  public final AppCompatTextView mariaSubtitleTextView;

  @NonNull
  public final AppCompatTextView mariaTitleTextView;

  @NonNull
  public final AppCompatTextView olgaCaptionTextView;

  @NonNull
  public final ImageView olgaPhotoImageView;

  @NonNull
  public final AppCompatTextView olgaSubtitleTextView;

  @NonNull
  public final AppCompatTextView olgaTitleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView veraCaption;

  @NonNull
  public final ImageView veraPhotoImageView;

  @NonNull
  public final AppCompatTextView veraSubtitle;

  @NonNull
  public final AppCompatTextView veraTitle;

  @NonNull
  public final LinearLayout websiteLayout;

  @NonNull
  public final TextView websiteTitle;

  /**
   * Only bind calls this, and only after it has checked every argument for null. Each public field
   * therefore stays non-null for the life of the holder.
   */
  private FragmentV2AboutBinding(@NonNull LinearLayout rootView, @NonNull TextView appTextView,
      @NonNull TextView attributionsTextView, @NonNull LinearLayout emailLayout,
      @NonNull TextView emailTitle, @NonNull LinearLayout instagramLayout,
      @NonNull TextView instagramTitle, @NonNull AppCompatTextView mariaCaptionTextView,
      @NonNull ImageView mariaPhotoImageView, @NonNull AppCompatTextView mariaSubtitleTextView,
      @NonNull AppCompatTextView mariaTitleTextView, @NonNull AppCompatTextView olgaCaptionTextView,
      @NonNull ImageView olgaPhotoImageView, @NonNull AppCompatTextView olgaSubtitleTextView,
      @NonNull AppCompatTextView olgaTitleTextView, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView veraCaption, @NonNull ImageView veraPhotoImageView,
      @NonNull AppCompatTextView veraSubtitle, @NonNull AppCompatTextView veraTitle,
      @NonNull LinearLayout websiteLayout, @NonNull TextView websiteTitle) {
    this.rootView = rootView;
    this.appTextView = appTextView;
    this.attributionsTextView = attributionsTextView;
    this.emailLayout = emailLayout;
    this.emailTitle = emailTitle;
    this.instagramLayout = instagramLayout;
    this.instagramTitle = instagramTitle;
    this.mariaCaptionTextView = mariaCaptionTextView;
    this.mariaPhotoImageView = mariaPhotoImageView;
    this.mariaSubtitleTextView = mariaSubtitleTextView;
    this.mariaTitleTextView = mariaTitleTextView;
    this.olgaCaptionTextView = olgaCaptionTextView;
    this.olgaPhotoImageView = olgaPhotoImageView;
    this.olgaSubtitleTextView = olgaSubtitleTextView;
    this.olgaTitleTextView = olgaTitleTextView;
    this.toolbar = toolbar;
    this.veraCaption = veraCaption;
    this.veraPhotoImageView = veraPhotoImageView;
    this.veraSubtitle = veraSubtitle;
    this.veraTitle = veraTitle;
    this.websiteLayout = websiteLayout;
    this.websiteTitle = websiteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2AboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2AboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view equal to
    // the layout's own top view. If inflate attached it, inflate would return the parent instead,
    // and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.fragment_v2_about, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2AboutBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it names the view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below. Reaching the return
    // inside the block means every lookup succeeded.
    missingId: {
      id = R.id.appTextView;
      // findChildViewById searches the views under rootView. A null result means no view with this
      // ID exists in that tree.
      TextView appTextView = ViewBindings.findChildViewById(rootView, id);
      if (appTextView == null) {
        break missingId;
      }

      id = R.id.attributionsTextView;
      TextView attributionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (attributionsTextView == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.instagramLayout;
      LinearLayout instagramLayout = ViewBindings.findChildViewById(rootView, id);
      if (instagramLayout == null) {
        break missingId;
      }

      id = R.id.instagramTitle;
      TextView instagramTitle = ViewBindings.findChildViewById(rootView, id);
      if (instagramTitle == null) {
        break missingId;
      }

      id = R.id.mariaCaptionTextView;
      AppCompatTextView mariaCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (mariaCaptionTextView == null) {
        break missingId;
      }

      id = R.id.mariaPhotoImageView;
      ImageView mariaPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (mariaPhotoImageView == null) {
        break missingId;
      }

      id = R.id.mariaSubtitleTextView;
      AppCompatTextView mariaSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mariaSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.mariaTitleTextView;
      AppCompatTextView mariaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mariaTitleTextView == null) {
        break missingId;
      }

      id = R.id.olgaCaptionTextView;
      AppCompatTextView olgaCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (olgaCaptionTextView == null) {
        break missingId;
      }

      id = R.id.olgaPhotoImageView;
      ImageView olgaPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (olgaPhotoImageView == null) {
        break missingId;
      }

      id = R.id.olgaSubtitleTextView;
      AppCompatTextView olgaSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (olgaSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.olgaTitleTextView;
      AppCompatTextView olgaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (olgaTitleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.veraCaption;
      AppCompatTextView veraCaption = ViewBindings.findChildViewById(rootView, id);
      if (veraCaption == null) {
        break missingId;
      }

      // This ID is written in snake case while the field uses camelCase. The lookup goes by the
      // resource name exactly as written here.
      id = R.id.vera_photo_image_view;
      ImageView veraPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (veraPhotoImageView == null) {
        break missingId;
      }

      id = R.id.veraSubtitle;
      AppCompatTextView veraSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (veraSubtitle == null) {
        break missingId;
      }

      id = R.id.veraTitle;
      AppCompatTextView veraTitle = ViewBindings.findChildViewById(rootView, id);
      if (veraTitle == null) {
        break missingId;
      }

      id = R.id.websiteLayout;
      LinearLayout websiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (websiteLayout == null) {
        break missingId;
      }

      id = R.id.websiteTitle;
      TextView websiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (websiteTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. Any other root type fails
      // here with ClassCastException, even when every child was found.
      return new FragmentV2AboutBinding((LinearLayout) rootView, appTextView, attributionsTextView,
          emailLayout, emailTitle, instagramLayout, instagramTitle, mariaCaptionTextView,
          mariaPhotoImageView, mariaSubtitleTextView, mariaTitleTextView, olgaCaptionTextView,
          olgaPhotoImageView, olgaSubtitleTextView, olgaTitleTextView, toolbar, veraCaption,
          veraPhotoImageView, veraSubtitle, veraTitle, websiteLayout, websiteTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. Only the
    // first missing view is reported, in the order of the lookups above.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, at binding time, rather than at a later
    // field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
