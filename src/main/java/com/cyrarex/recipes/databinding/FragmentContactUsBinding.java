/*
 * Binds the contact-us screen's layout to typed fields: an app bar with a toolbar, a contact text,
 * an email text, an emailLayout, and a support button with its description. Callers use the static
 * inflate or bind factories, which check all seven required child ids in field order and throw a
 * NullPointerException naming the first one that is missing. On success, getRoot returns the
 * ConstraintLayout root.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cyrarex.recipes.R;

public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  /**
   * Declared as plain TextView, so the layout may use any TextView subclass for this id and for
   * email.
   */
  @NonNull
  public final TextView contactusText;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final AppCompatButton emailSupportButton;

  @NonNull
  public final TextView emailSupportDescription;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar; the layout's view with this id must
   * be compatible with the AppCompat class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull TextView contactusText, @NonNull TextView email,
      @NonNull LinearLayout emailLayout, @NonNull AppCompatButton emailSupportButton,
      @NonNull TextView emailSupportDescription, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.contactusText = contactusText;
    this.email = email;
    this.emailLayout = emailLayout;
    this.emailSupportButton = emailSupportButton;
    this.emailSupportDescription = emailSupportDescription;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens only through addView below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Any missing child breaks out of this labeled block to the throw, with id left at that
    // child's id; the constructor call is reached only after all seven lookups succeed.
    missingId: {
      // appBarLayout2 is checked first, so it is the one reported if it and later ids are all
      // absent.
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.contactusText;
      TextView contactusText = ViewBindings.findChildViewById(rootView, id);
      if (contactusText == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailSupportButton;
      AppCompatButton emailSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportButton == null) {
        break missingId;
      }

      id = R.id.emailSupportDescription;
      TextView emailSupportDescription = ViewBindings.findChildViewById(rootView, id);
      if (emailSupportDescription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new FragmentContactUsBinding((ConstraintLayout) rootView, appBarLayout2, contactusText,
          email, emailLayout, emailSupportButton, emailSupportDescription, toolbar);
    }
    // Turns the failing numeric id into its resource name so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
