/*
 * Binds the listitem_v2_recipe_edit_notes layout, a LinearLayout root that holds both an editable
 * text field and a read-only text view, plus two image views. inflate builds the tree and calls
 * bind, which looks up the four children by id in field order. bind throws on the first missing
 * one, so the edit and view controls are always present together in a returned binding.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2RecipeEditNotesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView deleteNoteImageView;

    /**
     * An AppCompatEditText, so this is the view that accepts typed input. viewNoteTextView only
     * displays text.
     */
    @NonNull
    public final AppCompatEditText editNoteEditText;

    @NonNull
    public final AppCompatImageView editNoteImageView;

    @NonNull
    public final AppCompatTextView viewNoteTextView;

    private ListitemV2RecipeEditNotesBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView deleteNoteImageView,
            @NonNull AppCompatEditText editNoteEditText,
            @NonNull AppCompatImageView editNoteImageView,
            @NonNull AppCompatTextView viewNoteTextView) {
        this.rootView = rootView;
        this.deleteNoteImageView = deleteNoteImageView;
        this.editNoteEditText = editNoteEditText;
        this.editNoteImageView = editNoteImageView;
        this.viewNoteTextView = viewNoteTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemV2RecipeEditNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemV2RecipeEditNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to resolve the root's layout parameters. The root is added to parent
        // afterwards when attachToParent is true, so a non-null parent is required in that case.
        View root = inflater.inflate(R.layout.listitem_v2_recipe_edit_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run delete, edit-text, edit-image, then view-text. For example, a layout lacking
     * only viewNoteTextView passes three checks and then fails with that name.
     */
    @NonNull
    public static ListitemV2RecipeEditNotesBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.deleteNoteImageView;
            AppCompatImageView deleteNoteImageView = ViewBindings.findChildViewById(rootView, id);
            if (deleteNoteImageView == null) {
                break missingId;
            }

            id = R.id.editNoteEditText;
            AppCompatEditText editNoteEditText = ViewBindings.findChildViewById(rootView, id);
            if (editNoteEditText == null) {
                break missingId;
            }

            id = R.id.editNoteImageView;
            AppCompatImageView editNoteImageView = ViewBindings.findChildViewById(rootView, id);
            if (editNoteImageView == null) {
                break missingId;
            }

            id = R.id.viewNoteTextView;
            AppCompatTextView viewNoteTextView = ViewBindings.findChildViewById(rootView, id);
            if (viewNoteTextView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all four children have been found.
            return new ListitemV2RecipeEditNotesBinding((LinearLayout) rootView,
                    deleteNoteImageView, editNoteEditText, editNoteImageView, viewNoteTextView);
        }
        // id holds the first id whose lookup returned null, because each break leaves it
        // unchanged.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
