/*
 * Binds the listitem_v2_recipe_cooking_step_photo layout, a ConstraintLayout root with a single
 * image view. inflate builds the tree and passes its root to bind, which finds the image view by
 * id and throws if it is absent.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

public final class ListitemV2RecipeCookingStepPhotoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView cookingStepPhotoImageView;

    private ListitemV2RecipeCookingStepPhotoBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView cookingStepPhotoImageView) {
        this.rootView = rootView;
        this.cookingStepPhotoImageView = cookingStepPhotoImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemV2RecipeCookingStepPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemV2RecipeCookingStepPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root its layout parameters. addView
        // then attaches it only when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.listitem_v2_recipe_cooking_step_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With only one required child, a plain if replaces the labelled block used for several
     * lookups. The root is cast to ConstraintLayout only after the image view is found.
     */
    @NonNull
    public static ListitemV2RecipeCookingStepPhotoBinding bind(@NonNull View rootView) {
        int id = R.id.cookingStepPhotoImageView;
        AppCompatImageView cookingStepPhotoImageView = ViewBindings.findChildViewById(rootView, id);
        if (cookingStepPhotoImageView == null) {
            // id is still the image view's id, so the message always names
            // cookingStepPhotoImageView.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ListitemV2RecipeCookingStepPhotoBinding((ConstraintLayout) rootView,
                cookingStepPhotoImageView);
    }
}
