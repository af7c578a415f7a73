/*
 * Binds the listitem_v2_recipe_cooking_step_title layout, a LinearLayout root holding a
 * FrameLayout, an image view and a text view. inflate builds the tree and calls bind, which looks
 * the three children up by id in field order. bind throws on the first missing one, so a returned
 * binding has all three.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2RecipeCookingStepTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a FrameLayout, so bind requires the view under this id to be a FrameLayout. Only the
     * id is checked, and a view of another class surfaces as ClassCastException in bind.
     */
    @NonNull
    public final FrameLayout currentStepMarkerLayout;

    @NonNull
    public final AppCompatImageView separatorImageView;

    @NonNull
    public final AppCompatTextView stepTitleTextView;

    private ListitemV2RecipeCookingStepTitleBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout currentStepMarkerLayout,
            @NonNull AppCompatImageView separatorImageView,
            @NonNull AppCompatTextView stepTitleTextView) {
        this.rootView = rootView;
        this.currentStepMarkerLayout = currentStepMarkerLayout;
        this.separatorImageView = separatorImageView;
        this.stepTitleTextView = stepTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemV2RecipeCookingStepTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemV2RecipeCookingStepTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters. The root is attached afterwards with addView
        // when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.listitem_v2_recipe_cooking_step_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the checks decides which id is reported. For example, if the separator and
     * title views are both absent, the message names separatorImageView, because it is checked
     * before stepTitleTextView.
     */
    @NonNull
    public static ListitemV2RecipeCookingStepTitleBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            id = R.id.currentStepMarkerLayout;
            FrameLayout currentStepMarkerLayout = ViewBindings.findChildViewById(rootView, id);
            if (currentStepMarkerLayout == null) {
                break missingId;
            }

            id = R.id.separatorImageView;
            AppCompatImageView separatorImageView = ViewBindings.findChildViewById(rootView, id);
            if (separatorImageView == null) {
                break missingId;
            }

            id = R.id.stepTitleTextView;
            AppCompatTextView stepTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (stepTitleTextView == null) {
                break missingId;
            }

            return new ListitemV2RecipeCookingStepTitleBinding((LinearLayout) rootView,
                    currentStepMarkerLayout, separatorImageView, stepTitleTextView);
        }
        // Reached only through a break, with id left at the failed lookup. It is turned into a
        // readable resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
