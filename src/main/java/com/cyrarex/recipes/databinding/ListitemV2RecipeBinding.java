/*
 * Holds typed references to the views of the listitem_v2_recipe layout so callers can reach them
 * without repeated lookups. Both inflate overloads build the view tree from that layout and pass
 * its root to bind. bind looks up fourteen child views by id in a fixed order, then hands them and
 * the root to the private constructor. If any lookup fails, bind throws instead of returning a
 * partial object, so every field of a returned instance refers to a view that was found. The root
 * must be a LinearLayout, because bind casts it to that type.
 */
package com.cyrarex.recipes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrarex.recipes.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Instances come only from bind, since the constructor is private. All fields are final, so a
 * binding keeps the same views for its whole lifetime.
 */
public final class ListitemV2RecipeBinding implements ViewBinding {
    /**
     * Exposed only through getRoot. It is the same object as recipeRootView, because bind passes
     * the root view for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout cookingTimeAndRatingWrapper;

    @NonNull
    public final AppCompatTextView cookingTimeTextView;

    @NonNull
    public final AppCompatTextView detailsChipTextView;

    @NonNull
    public final AppCompatImageView isFavoriteImageView;

    @NonNull
    public final AppCompatImageView isLockedImageView;

    @NonNull
    public final AppCompatTextView isNewTextView;

    @NonNull
    public final AppCompatTextView recipeCaptionTextView;

    @NonNull
    public final LinearLayout recipeDataWrapper;

    @NonNull
    public final AppCompatTextView recipeFilterIncompatibleReasonTextView;

    @NonNull
    public final ComposeView recipeImageComposeView;

    @NonNull
    public final MaterialRatingBar recipeRatingBar;

    /**
     * This view is not looked up by id. bind sets it to the root view itself, so this field and
     * getRoot return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout recipeRootView;

    @NonNull
    public final AppCompatTextView recipeTitleTextView;

    @NonNull
    public final CardView rootImageCardView;

    @NonNull
    public final ConstraintLayout rootRelativeLayout;

    /**
     * Stores the arguments without checking them. The only caller is bind, which has already
     * rejected any null lookup result.
     */
    private ListitemV2RecipeBinding(@NonNull LinearLayout rootView,
                                    @NonNull RelativeLayout cookingTimeAndRatingWrapper,
                                    @NonNull AppCompatTextView cookingTimeTextView,
                                    @NonNull AppCompatTextView detailsChipTextView,
                                    @NonNull AppCompatImageView isFavoriteImageView,
                                    @NonNull AppCompatImageView isLockedImageView,
                                    @NonNull AppCompatTextView isNewTextView,
                                    @NonNull AppCompatTextView recipeCaptionTextView,
                                    @NonNull LinearLayout recipeDataWrapper,
                                    @NonNull AppCompatTextView recipeFilterIncompatibleReasonTextView,
                                    @NonNull ComposeView recipeImageComposeView,
                                    @NonNull MaterialRatingBar recipeRatingBar,
                                    @NonNull LinearLayout recipeRootView,
                                    @NonNull AppCompatTextView recipeTitleTextView,
                                    @NonNull CardView rootImageCardView,
                                    @NonNull ConstraintLayout rootRelativeLayout) {
        this.rootView = rootView;
        this.cookingTimeAndRatingWrapper = cookingTimeAndRatingWrapper;
        this.cookingTimeTextView = cookingTimeTextView;
        this.detailsChipTextView = detailsChipTextView;
        this.isFavoriteImageView = isFavoriteImageView;
        this.isLockedImageView = isLockedImageView;
        this.isNewTextView = isNewTextView;
        this.recipeCaptionTextView = recipeCaptionTextView;
        this.recipeDataWrapper = recipeDataWrapper;
        this.recipeFilterIncompatibleReasonTextView = recipeFilterIncompatibleReasonTextView;
        this.recipeImageComposeView = recipeImageComposeView;
        this.recipeRatingBar = recipeRatingBar;
        this.recipeRootView = recipeRootView;
        this.recipeTitleTextView = recipeTitleTextView;
        this.rootImageCardView = rootImageCardView;
        this.rootRelativeLayout = rootRelativeLayout;
    }

    /**
     * Returns the view that bind received, typed as LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with no parent. With no parent, the root's
     * layout parameters are not resolved against any container.
     */
    @NonNull
    public static ListitemV2RecipeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemV2RecipeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here means parent only supplies layout parameters for the root. Attaching
        // is done separately below, and only when the caller asks for it. The parent must be
        // non-null whenever attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.listitem_v2_recipe, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is added to parent before bind runs. If a child view is then missing, bind
        // throws after the root has already joined the parent.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is a LinearLayout containing these ids, not only one built
     * by inflate. Lookups run in field order, and the first id that cannot be found ends the
     * search, so later ids are never checked.
     */
    @NonNull
    public static ListitemV2RecipeBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block with its id, which is then reported.
        int id;
        missingId: {
            // Worked example: if only recipeRatingBar is absent, the first ten lookups succeed and
            // id is left at R.id.recipeRatingBar. The break then skips the return, and the
            // exception message ends with that id's resource name.
            id = R.id.cookingTimeAndRatingWrapper;
            RelativeLayout cookingTimeAndRatingWrapper = ViewBindings.findChildViewById(rootView, id);
            if (cookingTimeAndRatingWrapper == null) {
                break missingId;
            }

            id = R.id.cookingTimeTextView;
            AppCompatTextView cookingTimeTextView = ViewBindings.findChildViewById(rootView, id);
            if (cookingTimeTextView == null) {
                break missingId;
            }

            id = R.id.detailsChipTextView;
            AppCompatTextView detailsChipTextView = ViewBindings.findChildViewById(rootView, id);
            if (detailsChipTextView == null) {
                break missingId;
            }

            id = R.id.isFavoriteImageView;
            AppCompatImageView isFavoriteImageView = ViewBindings.findChildViewById(rootView, id);
            if (isFavoriteImageView == null) {
                break missingId;
            }

            id = R.id.isLockedImageView;
            AppCompatImageView isLockedImageView = ViewBindings.findChildViewById(rootView, id);
            if (isLockedImageView == null) {
                break missingId;
            }

            id = R.id.isNewTextView;
            AppCompatTextView isNewTextView = ViewBindings.findChildViewById(rootView, id);
            if (isNewTextView == null) {
                break missingId;
            }

            id = R.id.recipeCaptionTextView;
            AppCompatTextView recipeCaptionTextView = ViewBindings.findChildViewById(rootView, id);
            if (recipeCaptionTextView == null) {
                break missingId;
            }

            id = R.id.recipeDataWrapper;
            LinearLayout recipeDataWrapper = ViewBindings.findChildViewById(rootView, id);
            if (recipeDataWrapper == null) {
                break missingId;
            }

            id = R.id.recipeFilterIncompatibleReasonTextView;
            AppCompatTextView recipeFilterIncompatibleReasonTextView = ViewBindings.findChildViewById(rootView, id);
            if (recipeFilterIncompatibleReasonTextView == null) {
                break missingId;
            }

            id = R.id.recipeImageComposeView;
            ComposeView recipeImageComposeView = ViewBindings.findChildViewById(rootView, id);
            if (recipeImageComposeView == null) {
                break missingId;
            }

            id = R.id.recipeRatingBar;
            MaterialRatingBar recipeRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (recipeRatingBar == null) {
                break missingId;
            }

            // The root is cast here without any lookup, and id is not changed. A later failure
            // therefore still reports its own id, and a root of another type raises
            // ClassCastException here.
            LinearLayout recipeRootView = (LinearLayout) rootView;

            id = R.id.recipeTitleTextView;
            AppCompatTextView recipeTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (recipeTitleTextView == null) {
                break missingId;
            }

            id = R.id.rootImageCardView;
            CardView rootImageCardView = ViewBindings.findChildViewById(rootView, id);
            if (rootImageCardView == null) {
                break missingId;
            }

            id = R.id.rootRelativeLayout;
            ConstraintLayout rootRelativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootRelativeLayout == null) {
                break missingId;
            }

            // The root is cast once more for the rootView field. It is the same object already
            // stored as recipeRootView.
            return new ListitemV2RecipeBinding((LinearLayout) rootView, cookingTimeAndRatingWrapper,
                    cookingTimeTextView, detailsChipTextView, isFavoriteImageView, isLockedImageView,
                    isNewTextView, recipeCaptionTextView, recipeDataWrapper,
                    recipeFilterIncompatibleReasonTextView, recipeImageComposeView, recipeRatingBar,
                    recipeRootView, recipeTitleTextView, rootImageCardView, rootRelativeLayout);
        }
        // This line is reached only through a break, so id still holds the id whose lookup
        // returned null. getResourceName turns that number into a readable package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
