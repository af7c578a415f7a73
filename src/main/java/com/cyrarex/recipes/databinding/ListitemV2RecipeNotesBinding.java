/*
 * Binds the listitem_v2_recipe_notes layout, a LinearLayout root with one text view. inflate
 * builds the tree and calls bind, which finds the text view by id and throws if it is absent.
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

public final class ListitemV2RecipeNotesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView viewNoteTextView;

    private ListitemV2RecipeNotesBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView viewNoteTextView) {
        this.rootView = rootView;
        this.viewNoteTextView = viewNoteTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemV2RecipeNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemV2RecipeNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters. Attaching happens with addView when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.listitem_v2_recipe_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses the same id name as the edit-notes binding, but it searches only below the root it is
     * given, so the two layouts do not interfere.
     */
    @NonNull
    public static ListitemV2RecipeNotesBinding bind(@NonNull View rootView) {
        int id = R.id.viewNoteTextView;
        AppCompatTextView viewNoteTextView = ViewBindings.findChildViewById(rootView, id);
        if (viewNoteTextView == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ListitemV2RecipeNotesBinding((LinearLayout) rootView, viewNoteTextView);
    }
}
