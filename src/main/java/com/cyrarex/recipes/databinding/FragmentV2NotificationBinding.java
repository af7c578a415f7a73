/*
 * Gives typed access to the fragment_v2_notification layout under Android data binding: four views
 * as final fields, plus the NotificationViewModel variable. Each static inflate or bind overload,
 * with or without a binding component, ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The default overloads pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass receives the views from the inflated
 * layout and implements the view model setter.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyrarex.recipes.R;
import com.cyrarex.recipes.uiv2.viewmodels.NotificationViewModel;

public abstract class FragmentV2NotificationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout headerLayout;

  @NonNull
  public final AppCompatButton manageSubscriptionButton;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView tipsForParentsTitle;

  /**
   * The view model last passed to the setter, or null until one is set; it is protected so the
   * subclass can read it while binding and in its write-back listeners.
   */
  @Bindable
  protected NotificationViewModel mNotificationViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the four views are found
   * by the subclass in the inflated layout and handed in here.
   */
  protected FragmentV2NotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout headerLayout, AppCompatButton manageSubscriptionButton,
      NestedScrollView nestedScrollView, AppCompatTextView tipsForParentsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.manageSubscriptionButton = manageSubscriptionButton;
    this.nestedScrollView = nestedScrollView;
    this.tipsForParentsTitle = tipsForParentsTitle;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind.
   */
  public abstract void setNotificationViewModel(@Nullable NotificationViewModel notificationViewModel);

  @Nullable
  public NotificationViewModel getNotificationViewModel() {
    return mNotificationViewModel;
  }

  @NonNull
  public static FragmentV2NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentV2NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentV2NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_v2_notification and returns the binding that data
    // binding creates for that layout.
    return ViewDataBinding.<FragmentV2NotificationBinding>inflateInternal(inflater,
        R.layout.fragment_v2_notification, root, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentV2NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentV2NotificationBinding>inflateInternal(inflater,
        R.layout.fragment_v2_notification, null, false, component);
  }

  public static FragmentV2NotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentV2NotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's binding was created for fragment_v2_notification, because
    // bind picks the binding class by that layout id.
    return (FragmentV2NotificationBinding) bind(component, view, R.layout.fragment_v2_notification);
  }
}
