/*
 * Binds the listitem_v2_recipe_cooking_step layout, a LinearLayout root holding a RecyclerView and
 * a text view. inflate builds the tree and calls bind, which looks up both children by id and
 * throws, naming the first missing one, rather than return a binding with a null field.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2RecipeCookingStepBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind only stores this reference. It does not set an adapter or layout manager, so the caller
     * must do that before the list can show items.
     */
    @NonNull
    public final RecyclerView cookingStepImageRecyclerView;

    @NonNull
    public final AppCompatTextView cookingStepTextView;

    private ListitemV2RecipeCookingStepBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView cookingStepImageRecyclerView,
            @NonNull AppCompatTextView cookingStepTextView) {
        this.rootView = rootView;
        this.cookingStepImageRecyclerView = cookingStepImageRecyclerView;
        this.cookingStepTextView = cookingStepTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemV2RecipeCookingStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemV2RecipeCookingStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only for layout parameters. The root is added to it separately, and
        // a non-null parent is required when attachToParent is true.
        View root = inflater.inflate(R.layout.listitem_v2_recipe_cooking_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The RecyclerView is checked first. If both children are absent, the message names
     * cookingStepImageRecyclerView and the text view lookup is skipped.
     */
    @NonNull
    public static ListitemV2RecipeCookingStepBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.cookingStepImageRecyclerView;
            RecyclerView cookingStepImageRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (cookingStepImageRecyclerView == null) {
                break missingId;
            }

            id = R.id.cookingStepTextView;
            AppCompatTextView cookingStepTextView = ViewBindings.findChildViewById(rootView, id);
            if (cookingStepTextView == null) {
                break missingId;
            }

            return new ListitemV2RecipeCookingStepBinding((LinearLayout) rootView,
                    cookingStepImageRecyclerView, cookingStepTextView);
        }
        // Reached only through a break. id holds the id of the failed lookup, and getResourceName
        // gives its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
