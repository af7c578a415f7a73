/*
 * Exposes one card of the education list: a CardView root with an image and two text views.
 * inflate builds R.layout.adapter_education_item, optionally adding it to a parent, and bind
 * resolves the children. The card is exposed twice, as the root returned by getRoot and as
 * eduCard, both pointing at the same object.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class AdapterEducationItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final CardView eduCard;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private AdapterEducationItemBinding(@NonNull CardView rootView, @NonNull ImageView cardImage,
      @NonNull CardView eduCard, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.eduCard = eduCard;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEducationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEducationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // while keeping the add step separate. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.adapter_education_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEducationItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported by name if that view is missing.
    int id;
    missingId: {
      id = R.id.cardImage;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // eduCard is not searched for, because findChildViewById looks only below the root. The root
      // itself is cast and reused, and id is left unchanged since this step cannot take the
      // missingId break; it can only fail with a ClassCastException.
      CardView eduCard = (CardView) rootView;

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdapterEducationItemBinding((CardView) rootView, cardImage, eduCard, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
