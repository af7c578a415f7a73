/*
 * Binds the filters screen to a FiltersViewModel and passes that model on to an included
 * food-preferences layout. Setting the model, a change in the included binding or a full
 * invalidation each set a bit in mDirtyFlags. executeBindings later reads and clears those bits
 * under the instance lock and decides what to push. The included binding is treated as a child:
 * invalidation, pending checks, the lifecycle owner and every binding pass are passed down to it.
 */
package com.cyrarex.recipes.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel;

public class FragmentRecipesFiltersBindingImpl extends FragmentRecipesFiltersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, one per bound view. The include entry says the view in slot 1 hosts
        // food_preferences, whose binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"food_preferences"},
            new int[] {2},
            new int[] {com.cyrarex.recipes.R.layout.food_preferences});
        // Views reached only by ID take slots 3 to 7, which match the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyrarex.recipes.R.id.appBarLayout, 3);
        sViewsWithIds.put(com.cyrarex.recipes.R.id.toolbar, 4);
        sViewsWithIds.put(com.cyrarex.recipes.R.id.nestedScrollView, 5);
        sViewsWithIds.put(com.cyrarex.recipes.R.id.title, 6);
        sViewsWithIds.put(com.cyrarex.recipes.R.id.subtitle, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentRecipesFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRecipesFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the included binding, and its
        // changes are reported through onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[3]
            , (FoodPreferencesBinding) bindings[2]
            , (NestedScrollView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (MaterialToolbar) bindings[4]
            );
        // Registering the child is what routes its changes into onFieldChange with local field id
        // 0.
        setContainedBinding(this.foodPreferencesLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x4, so the first pass pushes the model even
        // while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind also refreshes the included layout.
        foodPreferencesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (foodPreferencesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is recognised. Any other id returns false, which tells the caller the
        // value was not applied.
        if (1 == variableId) {
            setFiltersViewModel((FiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFiltersViewModel(@Nullable FiltersViewModel filtersViewModel) {
        this.mFiltersViewModel = filtersViewModel;
        synchronized(this) {
            // Marks the model as changed. requestRebind schedules executeBindings rather than
            // running it at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        foodPreferencesLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFoodPreferencesLayout((FoodPreferencesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFoodPreferencesLayout(FoodPreferencesBinding foodPreferencesLayout, int fieldId) {
        // Only field id 0 from the child marks this binding dirty. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel filtersViewModel = mFiltersViewModel;
        // Mask 0x6 covers the model bit and the invalidate-all bit. After setFiltersViewModel the
        // flags are 0x2, and 0x2 & 0x6 is nonzero, so the model is passed on. A change only in the
        // child gives 0x1, and 0x1 & 0x6 is 0, so this step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            foodPreferencesLayout.setFiltersViewModel(filtersViewModel);
        }
        // Runs on every pass so the child flushes its own pending work.
        executeBindingsOn(foodPreferencesLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): foodPreferencesLayout
        flag 1 (0x2L): filtersViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
