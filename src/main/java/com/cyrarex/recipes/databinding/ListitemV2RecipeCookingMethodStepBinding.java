/*
 * Binds the six child views of the listitem_v2_recipe_cooking_method_step layout, whose root is a
 * RelativeLayout, into typed final fields. inflate builds the tree from that layout and passes its
 * root to bind. bind finds each child by id in field order and throws on the first one it cannot
 * find, so a returned binding never holds a missing view.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2RecipeCookingMethodStepBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bottomBoarder is typed as a plain View, like verticalLineView, so bind accepts a view of any
     * class under that id.
     */
    @NonNull
    public final View bottomBoarder;

    @NonNull
    public final AppCompatTextView cookingMethodStepTextView;

    @NonNull
    public final RelativeLayout stepNumberLayout;

    @NonNull
    public final AppCompatTextView stepNumberTextView;

    @NonNull
    public final LinearLayout stepWrapperLayout;

    @NonNull
    public final View verticalLineView;

    /**
     * Called only from bind, after every lookup has returned a non-null view.
     */
    private ListitemV2RecipeCookingMethodStepBinding(@NonNull RelativeLayout rootView,
            @NonNull View bottomBoarder, @NonNull AppCompatTextView cookingMethodStepTextView,
            @NonNull RelativeLayout stepNumberLayout, @NonNull AppCompatTextView stepNumberTextView,
            @NonNull LinearLayout stepWrapperLayout, @NonNull View verticalLineView) {
        this.rootView = rootView;
        this.bottomBoarder = bottomBoarder;
        this.cookingMethodStepTextView = cookingMethodStepTextView;
        this.stepNumberLayout = stepNumberLayout;
        this.stepNumberTextView = stepNumberTextView;
        this.stepWrapperLayout = stepWrapperLayout;
        this.verticalLineView = verticalLineView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemV2RecipeCookingMethodStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemV2RecipeCookingMethodStepBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here. The root is attached afterwards with
        // addView when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.listitem_v2_recipe_cooking_method_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to RelativeLayout only at the return, after all six lookups have succeeded.
     * So a missing child is reported before a wrong root type would raise ClassCastException.
     */
    @NonNull
    public static ListitemV2RecipeCookingMethodStepBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // Worked example: if stepNumberTextView is absent, the first three lookups succeed and
            // id is set to R.id.stepNumberTextView. The break then jumps to the throw, and the
            // stepWrapperLayout and verticalLineView lookups never run.
            id = R.id.bottomBoarder;
            View bottomBoarder = ViewBindings.findChildViewById(rootView, id);
            if (bottomBoarder == null) {
                break missingId;
            }

            id = R.id.cookingMethodStepTextView;
            AppCompatTextView cookingMethodStepTextView = ViewBindings.findChildViewById(rootView, id);
            if (cookingMethodStepTextView == null) {
                break missingId;
            }

            id = R.id.stepNumberLayout;
            RelativeLayout stepNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (stepNumberLayout == null) {
                break missingId;
            }

            id = R.id.stepNumberTextView;
            AppCompatTextView stepNumberTextView = ViewBindings.findChildViewById(rootView, id);
            if (stepNumberTextView == null) {
                break missingId;
            }

            id = R.id.stepWrapperLayout;
            LinearLayout stepWrapperLayout = ViewBindings.findChildViewById(rootView, id);
            if (stepWrapperLayout == null) {
                break missingId;
            }

            id = R.id.verticalLineView;
            View verticalLineView = ViewBindings.findChildViewById(rootView, id);
            if (verticalLineView == null) {
                break missingId;
            }

            return new ListitemV2RecipeCookingMethodStepBinding((RelativeLayout) rootView,
                    bottomBoarder, cookingMethodStepTextView, stepNumberLayout, stepNumberTextView,
                    stepWrapperLayout, verticalLineView);
        }
        // This line is reached only by a break, with id naming the first view that could not be
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
