/*
 * Keeps eleven SwitchCompat toggles in a filters layout in two-way sync with eleven
 * MutableLiveData<Boolean> properties of a FiltersViewModel. A 13-bit dirty mask in mDirtyFlags
 * records what changed: bits 0–10 are one per LiveData, bit 11 is the view model reference, and
 * bit 12 forces a full refresh. setViewModel, invalidateAll and the LiveData change callbacks
 * routed through onFieldChange only set bits and ask for a rebind. executeBindings later takes and
 * clears the mask, re-reads and re-registers only the affected LiveData, and pushes their values
 * into the switches. In the other direction, each switch's InverseBindingListener writes its
 * checked state back into the matching LiveData, and every read or write of the mask happens under
 * synchronized(this).
 */
package com.cyrarex.recipes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrarex.recipes.BR;
import com.cyrarex.recipes.R;

/**
 * Binding for the filters layout; the superclass constructor stores the typed view references
 * taken from the bindings array, and this class adds the dirty-mask bookkeeping, the view model
 * wiring and the listener setup on top of them.
 */
public class FragmentV2FiltersBindingImpl extends FragmentV2FiltersBinding  {

    /**
     * No included layouts exist here, so mapBindings receives null and none of the 37 slots are
     * filled from sub-bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array for views that have an id but no binding
     * expression; slots 0–11 are absent here because the constructor reads them as the root and
     * the eleven bound switches.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Worked example: R.id.nestedScrollView is put at 12, so the constructor casts
        // bindings[12] to NestedScrollView; if a slot number here changes, the matching cast in
        // the constructor must change too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 12);
        sViewsWithIds.put(R.id.filtersTitleTextView, 13);
        sViewsWithIds.put(R.id.cookingTimeSubtitleTextView, 14);
        sViewsWithIds.put(R.id.cookingTimeSeekBar, 15);
        sViewsWithIds.put(R.id.cookingTimeFilterMinValueTextView, 16);
        sViewsWithIds.put(R.id.cookingTimeFilterMaxValueTextView, 17);
        sViewsWithIds.put(R.id.numberOfPortionsSectionTitle, 18);
        sViewsWithIds.put(R.id.removeNumberOfServings, 19);
        sViewsWithIds.put(R.id.numberOfServings, 20);
        sViewsWithIds.put(R.id.addNumberOfServingsImageView, 21);
        sViewsWithIds.put(R.id.excludeIngredientsSubtitleTextView, 22);
        sViewsWithIds.put(R.id.selectedExcludeIngredientsRecyclerView, 23);
        sViewsWithIds.put(R.id.dietaryPreferencesSubtitleTextView, 24);
        sViewsWithIds.put(R.id.vegetarianOnly, 25);
        sViewsWithIds.put(R.id.veganOnly, 26);
        sViewsWithIds.put(R.id.peanutsFree, 27);
        sViewsWithIds.put(R.id.nutsFree, 28);
        sViewsWithIds.put(R.id.milkFree, 29);
        sViewsWithIds.put(R.id.eggsFree, 30);
        sViewsWithIds.put(R.id.meatFree, 31);
        sViewsWithIds.put(R.id.glutenFree, 32);
        sViewsWithIds.put(R.id.fishFree, 33);
        sViewsWithIds.put(R.id.seaFoodFree, 34);
        sViewsWithIds.put(R.id.sugarFree, 35);
        // The highest slot is 36, which makes 37 slots in all, the same count the public
        // constructor passes to mapBindings.
        sViewsWithIds.put(R.id.applyFilterFloatingButton, 36);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener eggsFreeSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when eggsFreeSwitch changes its checked state, because executeBindings installs
        // this listener under bit 12; if the view model or its eggsFree LiveData is null, the
        // user's toggle is silently dropped. The write then comes back through
        // onChangeViewModelEggsFree as bit 9, and the adapter's setChecked compares with the
        // current state, so the round trip stops there instead of looping.
        @Override
        public void onChange() {
            // writes the switch state back to viewModel.eggsFree
            boolean checked = eggsFreeSwitch.isChecked();
            // Reads mViewModel once into a local, so the null check and the getter call see the
            // same object even if setViewModel replaces it in between.
            com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // setValue needs the main thread; that holds here because this runs from the
                // switch's checked-change callback.
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEggsFree = viewModel.getEggsFree();
                if (viewModelEggsFree != null) {
                    viewModelEggsFree.setValue(checked);
                }
            }
        }
    };
    /**
     * Same write-back as the eggs listener, for fishFreeSwitch into viewModel.fishFree; the echo
     * returns as bit 4 (0x10).
     */
    private androidx.databinding.InverseBindingListener fishFreeSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to viewModel.fishFree
            boolean checked = fishFreeSwitch.isChecked();
            // Local copy so a concurrent setViewModel cannot swap the object between the null
            // check and the read.
            com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFishFree = viewModel.getFishFree();
                if (viewModelFishFree != null) {
                    viewModelFishFree.setValue(checked);
                }
            }
        }
    };
    /**
     * Write-back for glutenFreeSwitch into viewModel.glutenFree; the resulting LiveData change
     * marks bit 6 (0x40).
     */
    private androidx.databinding.InverseBindingListener glutenFreeSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to viewModel.glutenFree
            boolean checked = glutenFreeSwitch.isChecked();
            com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGlutenFree = viewModel.getGlutenFree();
                if (viewModelGlutenFree != null) {
                    viewModelGlutenFree.setValue(checked);
                }
            }
        }
    };
    /**
     * Write-back for meatFreeSwitch into viewModel.meatFree; the resulting change marks bit 0
     * (0x1).
     */
    private androidx.databinding.InverseBindingListener meatFreeSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to viewModel.meatFree
            boolean checked = meatFreeSwitch.isChecked();
            com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMeatFree = viewModel.getMeatFree();
                if (viewModelMeatFree != null) {
                    viewModelMeatFree.setValue(checked);
                }
            }
        }
    };
    /**
     * Write-back for milkFreeSwitch into viewModel.milkFree; the resulting change marks bit 3
     * (0x8).
     */
    private androidx.databinding.InverseBindingListener milkFreeSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to viewModel.milkFree
            boolean checked = milkFreeSwitch.isChecked();
            com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMilkFree = viewModel.getMilkFree();
                if (viewModelMilkFree != null) {
                    viewModelMilkFree.setValue(checked);
                }
            }
        }
    };
    /**
     * Write-back for nutsFreeSwitch into viewModel.nutsFree; the resulting change marks bit 2
     * (0x4).
     */
    private androidx.databinding.InverseBindingListener nutsFreeSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to viewModel.nutsFree
            boolean checked = nutsFreeSwitch.isChecked();
            com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNutsFree = viewModel.getNutsFree();
                if (viewModelNutsFree != null) {
                    viewModelNutsFree.setValue(checked);
                }
            }
        }
    };
    /**
     * Write-back for peanutsFreeSwitch into viewModel.peanutsFree; the resulting change marks bit
     * 1 (0x2).
     */
    private androidx.databinding.InverseBindingListener peanutsFreeSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to viewModel.peanutsFree
            boolean checked = peanutsFreeSwitch.isChecked();
            com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPeanutsFree = viewModel.getPeanutsFree();
                if (viewModelPeanutsFree != null) {
                    viewModelPeanutsFree.setValue(checked);
                }
            }
        }
    };
    /**
     * Write-back for seaFoodFreeSwitch into viewModel.seaFoodFree; the resulting change marks bit
     * 7 (0x80).
     */
    private androidx.databinding.InverseBindingListener seaFoodFreeSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to viewModel.seaFoodFree
            boolean checked = seaFoodFreeSwitch.isChecked();
            com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSeaFoodFree = viewModel.getSeaFoodFree();
                if (viewModelSeaFoodFree != null) {
                    viewModelSeaFoodFree.setValue(checked);
                }
            }
        }
    };
    /**
     * Write-back for sugarFreeSwitch into viewModel.sugarFree; the resulting change marks bit 5
     * (0x20).
     */
    private androidx.databinding.InverseBindingListener sugarFreeSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to viewModel.sugarFree
            boolean checked = sugarFreeSwitch.isChecked();
            com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSugarFree = viewModel.getSugarFree();
                if (viewModelSugarFree != null) {
                    viewModelSugarFree.setValue(checked);
                }
            }
        }
    };
    /**
     * Write-back for veganOnlySwitch into viewModel.veganOnly; the resulting change marks bit 8
     * (0x100). No other switch is touched, so vegan and vegetarian can both be on.
     */
    private androidx.databinding.InverseBindingListener veganOnlySwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to viewModel.veganOnly
            boolean checked = veganOnlySwitch.isChecked();
            com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVeganOnly = viewModel.getVeganOnly();
                if (viewModelVeganOnly != null) {
                    viewModelVeganOnly.setValue(checked);
                }
            }
        }
    };
    /**
     * Write-back for vegetarianOnlySwitch into viewModel.vegetarianOnly; the resulting change
     * marks bit 10 (0x400).
     */
    private androidx.databinding.InverseBindingListener vegetarianOnlySwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the switch state back to viewModel.vegetarianOnly
            boolean checked = vegetarianOnlySwitch.isChecked();
            com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVegetarianOnly = viewModel.getVegetarianOnly();
                if (viewModelVegetarianOnly != null) {
                    viewModelVegetarianOnly.setValue(checked);
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree once and fills a 37-slot array, using sViewsWithIds
     * for the id-only views; the private constructor then takes its views from that array.
     */
    public FragmentV2FiltersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; the casts must match both the superclass constructor's parameter
     * order and the slot numbers in sViewsWithIds, or the constructor fails with a
     * ClassCastException.
     */
    private FragmentV2FiltersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observed local fields, meaning LiveData slots 0–10 used by
        // updateLiveDataRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 11
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        // The root and each bound switch had their tags cleared once captured, so those tags are
        // not left on the views after setup.
        this.eggsFreeSwitch.setTag(null);
        this.fishFreeSwitch.setTag(null);
        this.glutenFreeSwitch.setTag(null);
        // The root CoordinatorLayout in slot 0 is held only here, because the superclass takes no
        // parameter for it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meatFreeSwitch.setTag(null);
        this.milkFreeSwitch.setTag(null);
        this.nutsFreeSwitch.setTag(null);
        this.peanutsFreeSwitch.setTag(null);
        this.seaFoodFreeSwitch.setTag(null);
        this.sugarFreeSwitch.setTag(null);
        this.veganOnlySwitch.setTag(null);
        this.vegetarianOnlySwitch.setTag(null);
        // Links this binding to the root view, so the binding can be looked up later from that
        // view.
        setRootTag(root);
        // Sets the mask to bit 12 and requests a rebind, so the first executeBindings installs all
        // listeners and reads all eleven values.
        invalidateAll();
    }

    /**
     * Forces a complete pass. Every mask tested in executeBindings contains 0x1000, so bit 12
     * alone enables every read, every setChecked and the listener installation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because bit 12 already covers every
                // other bit's work and any earlier bits would add nothing.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules the pass; the views change when executeBindings runs, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; there are no child bindings, so the
        // mask alone decides the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry point keyed by BR id; 5 is the view model id, the same number passed to
     * notifyPropertyChanged. Any other id returns false and changes nothing, and passing id 5 with
     * an object that is not a FiltersViewModel throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel ViewModel) {
        // Assigned outside the lock, so an inverse listener firing at the same time may still see
        // the old or the new object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells property-change observers of this binding that the view model variable changed;
        // only after that is a rebind requested.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, so this switch must stay in
     * step with those indices: 0 meatFree, 1 peanutsFree, up to 10 vegetarianOnly. Unknown ids
     * return false, which means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast is valid only because slot 0 is registered solely with
                // viewModel.getMeatFree().
                return onChangeViewModelMeatFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPeanutsFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNutsFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelMilkFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelFishFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSugarFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelGlutenFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSeaFoodFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelVeganOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelEggsFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelVegetarianOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only for BR._all, the field id that a LiveData change arrives with; any other
     * fieldId returns false and leaves the mask alone.
     */
    private boolean onChangeViewModelMeatFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMeatFree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for peanutsFree, marking bit 1 (0x2) on BR._all.
     */
    private boolean onChangeViewModelPeanutsFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPeanutsFree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for nutsFree, marking bit 2 (0x4).
     */
    private boolean onChangeViewModelNutsFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNutsFree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for milkFree, marking bit 3 (0x8).
     */
    private boolean onChangeViewModelMilkFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMilkFree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for fishFree, marking bit 4 (0x10).
     */
    private boolean onChangeViewModelFishFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFishFree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for sugarFree, marking bit 5 (0x20).
     */
    private boolean onChangeViewModelSugarFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSugarFree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for glutenFree, marking bit 6 (0x40).
     */
    private boolean onChangeViewModelGlutenFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGlutenFree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for seaFoodFree, marking bit 7 (0x80).
     */
    private boolean onChangeViewModelSeaFoodFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSeaFoodFree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for veganOnly, marking bit 8 (0x100).
     */
    private boolean onChangeViewModelVeganOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVeganOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for eggsFree, marking bit 9 (0x200).
     */
    private boolean onChangeViewModelEggsFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEggsFree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for vegetarianOnly, marking bit 10 (0x400), the highest per-property bit.
     */
    private boolean onChangeViewModelVegetarianOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVegetarianOnly, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the mask and clears it in one locked step; a change arriving while the pass runs
        // sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults stay false when the view model or a LiveData is null, so in that case the
        // switch is set unchecked instead of keeping a stale state.
        boolean viewModelMeatFreeGetValue = false;
        boolean viewModelPeanutsFreeGetValue = false;
        boolean viewModelNutsFreeGetValue = false;
        boolean viewModelMilkFreeGetValue = false;
        boolean viewModelFishFreeGetValue = false;
        boolean viewModelSugarFreeGetValue = false;
        boolean viewModelGlutenFreeGetValue = false;
        boolean viewModelSeaFoodFreeGetValue = false;
        boolean viewModelVeganOnlyGetValue = false;
        boolean viewModelEggsFreeGetValue = false;
        // Reads the view model once so every read in this pass comes from one object.
        com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel viewModel = mViewModel;
        boolean viewModelVegetarianOnlyGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVegetarianOnly = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMeatFree = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPeanutsFree = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNutsFree = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMilkFree = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFishFree = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSugarFree = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGlutenFree = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSeaFoodFree = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVeganOnly = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEggsFree = null;

        // 0x1fff covers all 13 bits, so this outer test passes whenever anything at all is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is bit 0 (meatFree), bit 11 (view model) and bit 12 (full refresh). Worked
            // example: a new meatFree value sets only 0x1, so this block and the meatFree
            // setChecked run while the other ten blocks are skipped.
            if ((dirtyFlags & 0x1801L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.meatFree
                        viewModelMeatFree = viewModel.getMeatFree();
                    }
                    // Points slot 0's observer at the current LiveData and drops any earlier one,
                    // so a replaced view model's old LiveData stops driving this switch; passing
                    // null just unregisters. LiveData changes reach onFieldChange only once a
                    // LifecycleOwner has been set on the binding.
                    updateLiveDataRegistration(0, viewModelMeatFree);


                    // safeUnbox turns a null Boolean value into false, so a LiveData that has not
                    // yet been given a value leaves the switch unchecked.
                    if (viewModelMeatFree != null) {
                        // read viewModel.meatFree.getValue()
                        viewModelMeatFreeGetValue = ViewDataBinding.safeUnbox(viewModelMeatFree.getValue());
                    }
            }
            // 0x1802 is peanutsFree (bit 1) plus the view model and full-refresh bits.
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.peanutsFree
                        viewModelPeanutsFree = viewModel.getPeanutsFree();
                    }
                    updateLiveDataRegistration(1, viewModelPeanutsFree);


                    if (viewModelPeanutsFree != null) {
                        // read viewModel.peanutsFree.getValue()
                        viewModelPeanutsFreeGetValue = ViewDataBinding.safeUnbox(viewModelPeanutsFree.getValue());
                    }
            }
            // 0x1804 is nutsFree (bit 2) plus bits 11 and 12.
            if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nutsFree
                        viewModelNutsFree = viewModel.getNutsFree();
                    }
                    updateLiveDataRegistration(2, viewModelNutsFree);


                    if (viewModelNutsFree != null) {
                        // read viewModel.nutsFree.getValue()
                        viewModelNutsFreeGetValue = ViewDataBinding.safeUnbox(viewModelNutsFree.getValue());
                    }
            }
            // 0x1808 is milkFree (bit 3) plus bits 11 and 12.
            if ((dirtyFlags & 0x1808L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.milkFree
                        viewModelMilkFree = viewModel.getMilkFree();
                    }
                    updateLiveDataRegistration(3, viewModelMilkFree);


                    if (viewModelMilkFree != null) {
                        // read viewModel.milkFree.getValue()
                        viewModelMilkFreeGetValue = ViewDataBinding.safeUnbox(viewModelMilkFree.getValue());
                    }
            }
            // 0x1810 is fishFree (bit 4) plus bits 11 and 12.
            if ((dirtyFlags & 0x1810L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.fishFree
                        viewModelFishFree = viewModel.getFishFree();
                    }
                    updateLiveDataRegistration(4, viewModelFishFree);


                    if (viewModelFishFree != null) {
                        // read viewModel.fishFree.getValue()
                        viewModelFishFreeGetValue = ViewDataBinding.safeUnbox(viewModelFishFree.getValue());
                    }
            }
            // 0x1820 is sugarFree (bit 5) plus bits 11 and 12.
            if ((dirtyFlags & 0x1820L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sugarFree
                        viewModelSugarFree = viewModel.getSugarFree();
                    }
                    updateLiveDataRegistration(5, viewModelSugarFree);


                    if (viewModelSugarFree != null) {
                        // read viewModel.sugarFree.getValue()
                        viewModelSugarFreeGetValue = ViewDataBinding.safeUnbox(viewModelSugarFree.getValue());
                    }
            }
            // 0x1840 is glutenFree (bit 6) plus bits 11 and 12.
            if ((dirtyFlags & 0x1840L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.glutenFree
                        viewModelGlutenFree = viewModel.getGlutenFree();
                    }
                    updateLiveDataRegistration(6, viewModelGlutenFree);


                    if (viewModelGlutenFree != null) {
                        // read viewModel.glutenFree.getValue()
                        viewModelGlutenFreeGetValue = ViewDataBinding.safeUnbox(viewModelGlutenFree.getValue());
                    }
            }
            // 0x1880 is seaFoodFree (bit 7) plus bits 11 and 12.
            if ((dirtyFlags & 0x1880L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.seaFoodFree
                        viewModelSeaFoodFree = viewModel.getSeaFoodFree();
                    }
                    updateLiveDataRegistration(7, viewModelSeaFoodFree);


                    if (viewModelSeaFoodFree != null) {
                        // read viewModel.seaFoodFree.getValue()
                        viewModelSeaFoodFreeGetValue = ViewDataBinding.safeUnbox(viewModelSeaFoodFree.getValue());
                    }
            }
            // 0x1900 is veganOnly (bit 8) plus bits 11 and 12.
            if ((dirtyFlags & 0x1900L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.veganOnly
                        viewModelVeganOnly = viewModel.getVeganOnly();
                    }
                    updateLiveDataRegistration(8, viewModelVeganOnly);


                    if (viewModelVeganOnly != null) {
                        // read viewModel.veganOnly.getValue()
                        viewModelVeganOnlyGetValue = ViewDataBinding.safeUnbox(viewModelVeganOnly.getValue());
                    }
            }
            // 0x1a00 is eggsFree (bit 9) plus bits 11 and 12.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.eggsFree
                        viewModelEggsFree = viewModel.getEggsFree();
                    }
                    updateLiveDataRegistration(9, viewModelEggsFree);


                    if (viewModelEggsFree != null) {
                        // read viewModel.eggsFree.getValue()
                        viewModelEggsFreeGetValue = ViewDataBinding.safeUnbox(viewModelEggsFree.getValue());
                    }
            }
            // 0x1c00 is vegetarianOnly (bit 10) plus bits 11 and 12.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.vegetarianOnly
                        viewModelVegetarianOnly = viewModel.getVegetarianOnly();
                    }
                    updateLiveDataRegistration(10, viewModelVegetarianOnly);


                    if (viewModelVegetarianOnly != null) {
                        // read viewModel.vegetarianOnly.getValue()
                        viewModelVegetarianOnlyGetValue = ViewDataBinding.safeUnbox(viewModelVegetarianOnly.getValue());
                    }
            }
        }
        // Uses the same mask as the eggsFree read block, so the value written here is always one
        // read in this pass.
        if ((dirtyFlags & 0x1a00L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.eggsFreeSwitch, viewModelEggsFreeGetValue);
        }
        // Listeners are installed only on a full refresh, not when the view model changes, because
        // each listener reads mViewModel at event time and so follows a new view model without
        // being reinstalled.
        if ((dirtyFlags & 0x1000L) != 0) {
            // A null OnCheckedChangeListener means no extra listener runs; setListeners replaces
            // any checked-change listener set on these switches elsewhere.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.eggsFreeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, eggsFreeSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fishFreeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, fishFreeSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.glutenFreeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, glutenFreeSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.meatFreeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, meatFreeSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.milkFreeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, milkFreeSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.nutsFreeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, nutsFreeSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.peanutsFreeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, peanutsFreeSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.seaFoodFreeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, seaFoodFreeSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sugarFreeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, sugarFreeSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.veganOnlySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, veganOnlySwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.vegetarianOnlySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, vegetarianOnlySwitchandroidCheckedAttrChanged);
        }
        // Pushes fishFree under the 0x1810 mask used by its read block.
        if ((dirtyFlags & 0x1810L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fishFreeSwitch, viewModelFishFreeGetValue);
        }
        // Pushes glutenFree under 0x1840.
        if ((dirtyFlags & 0x1840L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.glutenFreeSwitch, viewModelGlutenFreeGetValue);
        }
        // Pushes meatFree under 0x1801.
        if ((dirtyFlags & 0x1801L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.meatFreeSwitch, viewModelMeatFreeGetValue);
        }
        // Pushes milkFree under 0x1808.
        if ((dirtyFlags & 0x1808L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.milkFreeSwitch, viewModelMilkFreeGetValue);
        }
        // Pushes nutsFree under 0x1804.
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.nutsFreeSwitch, viewModelNutsFreeGetValue);
        }
        // Pushes peanutsFree under 0x1802.
        if ((dirtyFlags & 0x1802L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.peanutsFreeSwitch, viewModelPeanutsFreeGetValue);
        }
        // Pushes seaFoodFree under 0x1880.
        if ((dirtyFlags & 0x1880L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.seaFoodFreeSwitch, viewModelSeaFoodFreeGetValue);
        }
        // Pushes sugarFree under 0x1820.
        if ((dirtyFlags & 0x1820L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sugarFreeSwitch, viewModelSugarFreeGetValue);
        }
        // Pushes veganOnly under 0x1900.
        if ((dirtyFlags & 0x1900L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.veganOnlySwitch, viewModelVeganOnlyGetValue);
        }
        // Pushes vegetarianOnly under 0x1c00, the last of the eleven switches.
        if ((dirtyFlags & 0x1c00L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vegetarianOnlySwitch, viewModelVegetarianOnlyGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.meatFree
        flag 1 (0x2L): viewModel.peanutsFree
        flag 2 (0x4L): viewModel.nutsFree
        flag 3 (0x8L): viewModel.milkFree
        flag 4 (0x10L): viewModel.fishFree
        flag 5 (0x20L): viewModel.sugarFree
        flag 6 (0x40L): viewModel.glutenFree
        flag 7 (0x80L): viewModel.seaFoodFree
        flag 8 (0x100L): viewModel.veganOnly
        flag 9 (0x200L): viewModel.eggsFree
        flag 10 (0x400L): viewModel.vegetarianOnly
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
