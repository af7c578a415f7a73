/*
 * Binds fragment_v2_recipe_edit_notes, whose root is a NestedScrollView, to four views: a back
 * row, a note input, a notes list and a title text. inflate builds the tree, optionally attaches
 * it to a parent, then calls bind. bind finds the four ids below the root in order and either
 * constructs the binding or throws naming the first id it could not find.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class FragmentV2RecipeEditNotesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout backLayout;

  @NonNull
  public final AppCompatEditText newNoteEditText;

  @NonNull
  public final RecyclerView notesRecyclerView;

  @NonNull
  public final AppCompatTextView notesTitleTextView;

  /**
   * Only bind reaches this constructor, with every argument already checked for null.
   */
  private FragmentV2RecipeEditNotesBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout backLayout, @NonNull AppCompatEditText newNoteEditText,
      @NonNull RecyclerView notesRecyclerView, @NonNull AppCompatTextView notesTitleTextView) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.newNoteEditText = newNoteEditText;
    this.notesRecyclerView = notesRecyclerView;
    this.notesTitleTextView = notesTitleTextView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentV2RecipeEditNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentV2RecipeEditNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the NestedScrollView root itself; attaching
    // separately requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_v2_recipe_edit_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentV2RecipeEditNotesBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id still in "id".
    int id;
    // If backLayout and notesRecyclerView are both missing, backLayout is reported, because its
    // check runs first.
    missingId: {
      id = R.id.backLayout;
      LinearLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.newNoteEditText;
      AppCompatEditText newNoteEditText = ViewBindings.findChildViewById(rootView, id);
      if (newNoteEditText == null) {
        break missingId;
      }

      id = R.id.notesRecyclerView;
      RecyclerView notesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (notesRecyclerView == null) {
        break missingId;
      }

      id = R.id.notesTitleTextView;
      AppCompatTextView notesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTitleTextView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView; any other root type throws
      // ClassCastException here, after all four lookups have passed.
      return new FragmentV2RecipeEditNotesBinding((NestedScrollView) rootView, backLayout,
          newNoteEditText, notesRecyclerView, notesTitleTextView);
    }
    // Builds the message from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
