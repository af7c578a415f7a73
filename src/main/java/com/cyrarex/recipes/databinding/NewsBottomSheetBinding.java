/*
 * Declares the data-binding type for the news bottom sheet layout, with public fields for the
 * title, texts, images, the open and close buttons, and the sheet container. Every static factory
 * ends in ViewDataBinding's inflateInternal or bind for the news_bottom_sheet layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The fields are filled
 * by the subclass constructor, NewsBottomSheetBindingImpl, which passes the views in the order
 * that this constructor declares.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.cyrarex.recipes.R;

public abstract class NewsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton closeNews;

  @NonNull
  public final TextView newsDescription;

  @NonNull
  public final AppCompatImageView newsImage;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final MaterialButton openNews;

  @NonNull
  public final LinearLayout standardBottomSheet;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView yourImageView;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its tracking of observed fields; the
   * subclass passes 0.
   */
  protected NewsBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton closeNews, TextView newsDescription, AppCompatImageView newsImage,
      TextView newsTitle, MaterialButton openNews, LinearLayout standardBottomSheet,
      TextView title, ImageView yourImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeNews = closeNews;
    this.newsDescription = newsDescription;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
    this.openNews = openNews;
    this.standardBottomSheet = standardBottomSheet;
    this.title = title;
    this.yourImageView = yourImageView;
  }

  @NonNull
  public static NewsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument fixes the return type; the binding that is returned depends on the
    // layout ID given.
    return ViewDataBinding.<NewsBottomSheetBinding>inflateInternal(inflater, R.layout.news_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static NewsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, with the caller's component.
    return ViewDataBinding.<NewsBottomSheetBinding>inflateInternal(inflater, R.layout.news_bottom_sheet, null, false, component);
  }

  @NonNull
  public static NewsBottomSheetBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from news_bottom_sheet; ViewDataBinding resolves the
    // binding class from that layout ID.
    return (NewsBottomSheetBinding)bind(component, view, R.layout.news_bottom_sheet);
  }
}
