/*
 * Ties the three child views of the dialog_v2_whisk_order_confirm layout to typed fields. The
 * inflate methods build the layout's view tree, optionally add it to a parent, and pass the root
 * to bind. bind looks up each child by id in a fixed order, then either builds the binding or
 * throws, naming the first child it could not find.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class DialogV2WhiskOrderConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cancelOrderButton;

  @NonNull
  public final AppCompatButton orderFirst100PositionsButton;

  @NonNull
  public final AppCompatTextView whiskMoreThen100Message;

  private DialogV2WhiskOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cancelOrderButton, @NonNull AppCompatButton orderFirst100PositionsButton,
      @NonNull AppCompatTextView whiskMoreThen100Message) {
    this.rootView = rootView;
    this.cancelOrderButton = cancelOrderButton;
    this.orderFirst100PositionsButton = orderFirst100PositionsButton;
    this.whiskMoreThen100Message = whiskMoreThen100Message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogV2WhiskOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogV2WhiskOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_v2_whisk_order_confirm, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogV2WhiskOrderConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cancelOrderButton;
      AppCompatTextView cancelOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderButton == null) {
        break missingId;
      }

      id = R.id.orderFirst100PositionsButton;
      AppCompatButton orderFirst100PositionsButton = ViewBindings.findChildViewById(rootView, id);
      if (orderFirst100PositionsButton == null) {
        break missingId;
      }

      id = R.id.whiskMoreThen100Message;
      AppCompatTextView whiskMoreThen100Message = ViewBindings.findChildViewById(rootView, id);
      if (whiskMoreThen100Message == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new DialogV2WhiskOrderConfirmBinding((LinearLayout) rootView, cancelOrderButton,
          orderFirst100PositionsButton, whiskMoreThen100Message);
    }
    // Turns the numeric id into its resource name so the error message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
