/*
 * Keeps a screen of eleven food-preference switches in two-way sync with a FiltersViewModel that
 * exposes one MutableLiveData<Boolean> per preference. Model-to-view work goes through a long of
 * dirty bits: bits 0 to 10 mark single LiveData changes reported to onFieldChange, bit 11 marks a
 * new view model, and bit 12 marks a full invalidation. executeBindings consumes these bits,
 * re-reads and re-observes only the affected LiveData, and sets the matching switches.
 * View-to-model work runs through one inverse listener per switch, which writes the checked state
 * back into its LiveData, and through click callbacks that _internalCallbackOnClick routes to a
 * per-preference view model method by source id.
 */
package com.cyrarex.recipes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.cyrarex.recipes.R;
import com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel;

/**
 * Acts as its own click target: each OnClickListener built in the constructor holds this binding
 * and a source id, and hands clicks back through _internalCallbackOnClick.
 */
public class FoodPreferencesBindingImpl extends FoodPreferencesBinding implements com.cyrarex.recipes.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts, so mapBindings gets no include data
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for views that have an id but no binding
     * expression; here that is the eleven label views, in slots 12 to 22.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each label's slot is its switch's slot plus 11: vegetarianOnly sits at 12, and the
        // constructor pairs bindings[12] with the vegetarian switch at bindings[1]; sugarFree at
        // 22 pairs with slot 11.
        sViewsWithIds.put(R.id.vegetarianOnly, 12);
        sViewsWithIds.put(R.id.veganOnly, 13);
        sViewsWithIds.put(R.id.peanutsFree, 14);
        sViewsWithIds.put(R.id.nutsFree, 15);
        sViewsWithIds.put(R.id.milkFree, 16);
        sViewsWithIds.put(R.id.eggsFree, 17);
        sViewsWithIds.put(R.id.meatFree, 18);
        sViewsWithIds.put(R.id.glutenFree, 19);
        sViewsWithIds.put(R.id.fishFree, 20);
        sViewsWithIds.put(R.id.seaFoodFree, 21);
        sViewsWithIds.put(R.id.sugarFree, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener eggsFreeSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the eggs switch's checked state changes, because executeBindings registers it
        // through CompoundButtonBindingAdapter.setListeners. A null view model or a null LiveData
        // drops the change with no error, and LiveData.setValue requires the main thread.
        @Override
        public void onChange() {
            // Reads the state from the view itself, so the value written is whatever the switch
            // shows after the toggle.
            boolean checked = FoodPreferencesBindingImpl.this.eggsFreeSwitch.isChecked();
            FiltersViewModel filtersViewModel = FoodPreferencesBindingImpl.this.mFiltersViewModel;
            if (filtersViewModel != null) {
                // Fetches the LiveData from the view model on every change instead of caching it,
                // so a replaced view model gets the write.
                MutableLiveData<Boolean> eggsFree = filtersViewModel.getEggsFree();
                if (eggsFree != null) {
                    // setValue also notifies this binding's own observer in slot 0, which marks
                    // bit 0x1 and schedules a rebind; setChecked then finds the switch already in
                    // that state and changes nothing, so the round trip ends there.
                    eggsFree.setValue(checked);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the fish switch into getFishFree(); the echo comes back through
     * observer slot 5, bit 0x20.
     */
    private InverseBindingListener fishFreeSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = FoodPreferencesBindingImpl.this.fishFreeSwitch.isChecked();
            FiltersViewModel filtersViewModel = FoodPreferencesBindingImpl.this.mFiltersViewModel;
            if (filtersViewModel != null) {
                MutableLiveData<Boolean> fishFree = filtersViewModel.getFishFree();
                if (fishFree != null) {
                    fishFree.setValue(checked);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the gluten switch into getGlutenFree(); the echo arrives on slot
     * 10, bit 0x400.
     */
    private InverseBindingListener glutenFreeSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = FoodPreferencesBindingImpl.this.glutenFreeSwitch.isChecked();
            FiltersViewModel filtersViewModel = FoodPreferencesBindingImpl.this.mFiltersViewModel;
            if (filtersViewModel != null) {
                MutableLiveData<Boolean> glutenFree = filtersViewModel.getGlutenFree();
                if (glutenFree != null) {
                    glutenFree.setValue(checked);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the meat switch into getMeatFree(); the echo arrives on slot 2,
     * bit 0x4.
     */
    private InverseBindingListener meatFreeSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = FoodPreferencesBindingImpl.this.meatFreeSwitch.isChecked();
            FiltersViewModel filtersViewModel = FoodPreferencesBindingImpl.this.mFiltersViewModel;
            if (filtersViewModel != null) {
                MutableLiveData<Boolean> meatFree = filtersViewModel.getMeatFree();
                if (meatFree != null) {
                    meatFree.setValue(checked);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the milk switch into getMilkFree(); the echo arrives on slot 4,
     * bit 0x10.
     */
    private InverseBindingListener milkFreeSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = FoodPreferencesBindingImpl.this.milkFreeSwitch.isChecked();
            FiltersViewModel filtersViewModel = FoodPreferencesBindingImpl.this.mFiltersViewModel;
            if (filtersViewModel != null) {
                MutableLiveData<Boolean> milkFree = filtersViewModel.getMilkFree();
                if (milkFree != null) {
                    milkFree.setValue(checked);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the nuts switch into getNutsFree(); the echo arrives on slot 9,
     * bit 0x200.
     */
    private InverseBindingListener nutsFreeSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = FoodPreferencesBindingImpl.this.nutsFreeSwitch.isChecked();
            FiltersViewModel filtersViewModel = FoodPreferencesBindingImpl.this.mFiltersViewModel;
            if (filtersViewModel != null) {
                MutableLiveData<Boolean> nutsFree = filtersViewModel.getNutsFree();
                if (nutsFree != null) {
                    nutsFree.setValue(checked);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the peanuts switch into getPeanutsFree(); the echo arrives on
     * slot 3, bit 0x8.
     */
    private InverseBindingListener peanutsFreeSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = FoodPreferencesBindingImpl.this.peanutsFreeSwitch.isChecked();
            FiltersViewModel filtersViewModel = FoodPreferencesBindingImpl.this.mFiltersViewModel;
            if (filtersViewModel != null) {
                MutableLiveData<Boolean> peanutsFree = filtersViewModel.getPeanutsFree();
                if (peanutsFree != null) {
                    peanutsFree.setValue(checked);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the seafood switch into getSeaFoodFree(); the echo arrives on
     * slot 6, bit 0x40.
     */
    private InverseBindingListener seaFoodFreeSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = FoodPreferencesBindingImpl.this.seaFoodFreeSwitch.isChecked();
            FiltersViewModel filtersViewModel = FoodPreferencesBindingImpl.this.mFiltersViewModel;
            if (filtersViewModel != null) {
                MutableLiveData<Boolean> seaFoodFree = filtersViewModel.getSeaFoodFree();
                if (seaFoodFree != null) {
                    seaFoodFree.setValue(checked);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the sugar switch into getSugarFree(); the echo arrives on slot
     * 1, bit 0x2.
     */
    private InverseBindingListener sugarFreeSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = FoodPreferencesBindingImpl.this.sugarFreeSwitch.isChecked();
            FiltersViewModel filtersViewModel = FoodPreferencesBindingImpl.this.mFiltersViewModel;
            if (filtersViewModel != null) {
                MutableLiveData<Boolean> sugarFree = filtersViewModel.getSugarFree();
                if (sugarFree != null) {
                    sugarFree.setValue(checked);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the vegan switch into getVeganOnly(); the echo arrives on slot
     * 8, bit 0x100.
     */
    private InverseBindingListener veganOnlySwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = FoodPreferencesBindingImpl.this.veganOnlySwitch.isChecked();
            FiltersViewModel filtersViewModel = FoodPreferencesBindingImpl.this.mFiltersViewModel;
            if (filtersViewModel != null) {
                MutableLiveData<Boolean> veganOnly = filtersViewModel.getVeganOnly();
                if (veganOnly != null) {
                    veganOnly.setValue(checked);
                }
            }
        }
    };
    /**
     * Same write-back pattern for the vegetarian switch into getVegetarianOnly(); the echo arrives
     * on slot 7, bit 0x80.
     */
    private InverseBindingListener vegetarianOnlySwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = FoodPreferencesBindingImpl.this.vegetarianOnlySwitch.isChecked();
            FiltersViewModel filtersViewModel = FoodPreferencesBindingImpl.this.mFiltersViewModel;
            if (filtersViewModel != null) {
                MutableLiveData<Boolean> vegetarianOnly = filtersViewModel.getVegetarianOnly();
                if (vegetarianOnly != null) {
                    vegetarianOnly.setValue(checked);
                }
            }
        }
    };
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 23-slot array: slot 0 is the root
     * LinearLayout, slots 1 to 11 are the switches found by their tags, and slots 12 to 22 are the
     * labels found through sViewsWithIds.
     */
    public FoodPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * The 11 passed up is the number of observable local fields, matching local field ids 0 to 10
     * used by updateLiveDataRegistration and onFieldChange. The casts fix the slot layout: a
     * switch-typed slot holding another view type throws ClassCastException here.
     */
    private FoodPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.SwitchCompat) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (androidx.appcompat.widget.SwitchCompat) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.SwitchCompat) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.SwitchCompat) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.SwitchCompat) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (androidx.appcompat.widget.SwitchCompat) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.SwitchCompat) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.SwitchCompat) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.SwitchCompat) bindings[1]
        );
        // Clears the lookup tag on each bound view, now that the view is held in a field.
        this.eggsFreeSwitch.setTag(null);
        this.fishFreeSwitch.setTag(null);
        this.glutenFreeSwitch.setTag(null);
        // The root LinearLayout from slot 0 is kept only so its tag can be cleared; no binding
        // expression targets it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meatFreeSwitch.setTag(null);
        this.milkFreeSwitch.setTag(null);
        this.nutsFreeSwitch.setTag(null);
        this.peanutsFreeSwitch.setTag(null);
        this.seaFoodFreeSwitch.setTag(null);
        this.sugarFreeSwitch.setTag(null);
        this.veganOnlySwitch.setTag(null);
        this.vegetarianOnlySwitch.setTag(null);
        // Links the root view to this binding object, so the binding can later be recovered from
        // the view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.cyrarex.recipes.generated.callback.OnClickListener(this, 11);
        // Each callback's id is its name's number, and _internalCallbackOnClick maps it to a
        // preference: 1 vegetarian, 2 vegan, 3 peanuts, 4 nuts, 5 milk, 6 eggs, 7 meat, 8 gluten,
        // 9 fish, 10 seafood, 11 sugar.
        mCallback6 = new com.cyrarex.recipes.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.cyrarex.recipes.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.cyrarex.recipes.generated.callback.OnClickListener(this, 9);
        mCallback5 = new com.cyrarex.recipes.generated.callback.OnClickListener(this, 5);
        mCallback1 = new com.cyrarex.recipes.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.cyrarex.recipes.generated.callback.OnClickListener(this, 8);
        mCallback4 = new com.cyrarex.recipes.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.cyrarex.recipes.generated.callback.OnClickListener(this, 10);
        mCallback7 = new com.cyrarex.recipes.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.cyrarex.recipes.generated.callback.OnClickListener(this, 3);
        // Called last, after every callback exists, because the first binding pass under bit
        // 0x1000 hands these callbacks to the switches.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1000 instead of OR-ing, which drops other pending bits; nothing is
     * lost, since every mask tested in executeBindings contains 0x1000, so the next pass re-reads
     * every value and re-attaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, under the same lock that executeBindings uses to
     * clear them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable id 1; any other id leaves the binding unchanged and returns
     * false. A non-FiltersViewModel object under id 1 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the filtersViewModel variable
        if (1 == variableId) {
            setFiltersViewModel((FiltersViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null: the next pass then observes nothing, because every slot is registered with
     * null, and every switch is set unchecked, because the local values keep their false defaults.
     */
    @Override
    public void setFiltersViewModel(@Nullable FiltersViewModel FiltersViewModel) {
        this.mFiltersViewModel = FiltersViewModel;
        synchronized (this) {
            // Bit 0x800 is part of all eleven LiveData masks, so swapping the model re-reads every
            // preference and moves every observer to the new model's LiveData in one pass.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot each LiveData was registered under in executeBindings, so case 0 is
     * eggs, 1 sugar and so on up to 10 gluten. An unknown slot returns false, which asks for no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFiltersViewModelEggsFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeFiltersViewModelSugarFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeFiltersViewModelMeatFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeFiltersViewModelPeanutsFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeFiltersViewModelMilkFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeFiltersViewModelFishFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeFiltersViewModelSeaFoodFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeFiltersViewModelVegetarianOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangeFiltersViewModelVeganOnly((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangeFiltersViewModelNutsFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10:
                return onChangeFiltersViewModelGlutenFree((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0, the id a LiveData change reports, marks the eggs bit 0x1. Returning true
     * makes the binding schedule a rebind, and that pass then touches only the eggs switch.
     */
    private boolean onChangeFiltersViewModelEggsFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelEggsFree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks sugar bit 0x2, which selects mask 0x1802 in executeBindings.
     */
    private boolean onChangeFiltersViewModelSugarFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelSugarFree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks meat bit 0x4, which selects mask 0x1804.
     */
    private boolean onChangeFiltersViewModelMeatFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelMeatFree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks peanuts bit 0x8, which selects mask 0x1808.
     */
    private boolean onChangeFiltersViewModelPeanutsFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelPeanutsFree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks milk bit 0x10, which selects mask 0x1810.
     */
    private boolean onChangeFiltersViewModelMilkFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelMilkFree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks fish bit 0x20, which selects mask 0x1820.
     */
    private boolean onChangeFiltersViewModelFishFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelFishFree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks seafood bit 0x40, which selects mask 0x1840.
     */
    private boolean onChangeFiltersViewModelSeaFoodFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelSeaFoodFree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks vegetarian bit 0x80, which selects mask 0x1880.
     */
    private boolean onChangeFiltersViewModelVegetarianOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelVegetarianOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks vegan bit 0x100, which selects mask 0x1900.
     */
    private boolean onChangeFiltersViewModelVeganOnly(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelVeganOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks nuts bit 0x200, which selects mask 0x1a00.
     */
    private boolean onChangeFiltersViewModelNutsFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelNutsFree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks gluten bit 0x400, which selects mask 0x1c00; the gluten bit is the highest LiveData
     * bit, just below the model bit 0x800.
     */
    private boolean onChangeFiltersViewModelGlutenFree(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelGlutenFree, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three steps: take and clear the dirty bits, read and re-observe the LiveData whose
     * masks match, then push values into the switches and, only on a full invalidation, attach the
     * listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The false defaults matter: with a null view model or null LiveData, the value stays
        // false, and the switch is set unchecked.
        boolean androidxLifecycleMutableLiveDataEggsFreeFiltersViewModel = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelEggsFree = null;
        boolean androidxLifecycleMutableLiveDataSugarFreeFiltersViewModel = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelSugarFree = null;
        boolean androidxLifecycleMutableLiveDataMeatFreeFiltersViewModel = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelMeatFree = null;
        boolean androidxLifecycleMutableLiveDataPeanutsFreeFiltersViewModel = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelPeanutsFree = null;
        boolean androidxLifecycleMutableLiveDataMilkFreeFiltersViewModel = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelMilkFree = null;
        boolean androidxLifecycleMutableLiveDataFishFreeFiltersViewModel = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelFishFree = null;
        boolean androidxLifecycleMutableLiveDataSeaFoodFreeFiltersViewModel = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelSeaFoodFree = null;
        boolean androidxLifecycleMutableLiveDataVegetarianOnlyFiltersViewModel = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelVegetarianOnly = null;
        boolean androidxLifecycleMutableLiveDataVeganOnlyFiltersViewModel = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelVeganOnly = null;
        boolean androidxLifecycleMutableLiveDataNutsFreeFiltersViewModel = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelNutsFree = null;
        boolean androidxLifecycleMutableLiveDataGlutenFreeFiltersViewModel = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelGlutenFree = null;
        // Copies the field once, so the whole pass reads from a single view model even if another
        // thread swaps it.
        com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel filtersViewModel = mFiltersViewModel;

        // 0x1fff covers bits 0 to 12, the eleven LiveData bits plus the model bit and the
        // full-invalidation bit, so a zero here skips all reads.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is 0x1000 | 0x800 | 0x1. An eggsFree change alone gives flags 0x1, which is
            // nonzero here but zero against every other LiveData mask, so only eggs is re-read.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (filtersViewModel != null) {
                        // read filtersViewModel.eggsFree
                        FiltersViewModelEggsFree = filtersViewModel.getEggsFree();
                    }
                    // Registers the LiveData under slot 0, so its later changes reach
                    // onFieldChange case 0. Registering a different LiveData replaces the earlier
                    // one in that slot, and null leaves the slot unobserved.
                    updateLiveDataRegistration(0, FiltersViewModelEggsFree);


                    // safeUnbox turns a null Boolean into false, so a LiveData with no value yet
                    // shows as unchecked.
                    if (FiltersViewModelEggsFree != null) {
                        // read filtersViewModel.eggsFree.getValue()
                        androidxLifecycleMutableLiveDataEggsFreeFiltersViewModel = androidx.databinding.ViewDataBinding.safeUnbox(FiltersViewModelEggsFree.getValue());
                    }
            }
            // 0x1802: full invalidation, model swap, or sugar bit 0x2; observed in slot 1.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (filtersViewModel != null) {
                        // read filtersViewModel.sugarFree
                        FiltersViewModelSugarFree = filtersViewModel.getSugarFree();
                    }
                    updateLiveDataRegistration(1, FiltersViewModelSugarFree);


                    if (FiltersViewModelSugarFree != null) {
                        // read filtersViewModel.sugarFree.getValue()
                        androidxLifecycleMutableLiveDataSugarFreeFiltersViewModel = androidx.databinding.ViewDataBinding.safeUnbox(FiltersViewModelSugarFree.getValue());
                    }
            }
            // 0x1804: full invalidation, model swap, or meat bit 0x4; observed in slot 2.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (filtersViewModel != null) {
                        // read filtersViewModel.meatFree
                        FiltersViewModelMeatFree = filtersViewModel.getMeatFree();
                    }
                    updateLiveDataRegistration(2, FiltersViewModelMeatFree);


                    if (FiltersViewModelMeatFree != null) {
                        // read filtersViewModel.meatFree.getValue()
                        androidxLifecycleMutableLiveDataMeatFreeFiltersViewModel = androidx.databinding.ViewDataBinding.safeUnbox(FiltersViewModelMeatFree.getValue());
                    }
            }
            // 0x1808: full invalidation, model swap, or peanuts bit 0x8; observed in slot 3.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (filtersViewModel != null) {
                        // read filtersViewModel.peanutsFree
                        FiltersViewModelPeanutsFree = filtersViewModel.getPeanutsFree();
                    }
                    updateLiveDataRegistration(3, FiltersViewModelPeanutsFree);


                    if (FiltersViewModelPeanutsFree != null) {
                        // read filtersViewModel.peanutsFree.getValue()
                        androidxLifecycleMutableLiveDataPeanutsFreeFiltersViewModel = androidx.databinding.ViewDataBinding.safeUnbox(FiltersViewModelPeanutsFree.getValue());
                    }
            }
            // 0x1810: full invalidation, model swap, or milk bit 0x10; observed in slot 4.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (filtersViewModel != null) {
                        // read filtersViewModel.milkFree
                        FiltersViewModelMilkFree = filtersViewModel.getMilkFree();
                    }
                    updateLiveDataRegistration(4, FiltersViewModelMilkFree);


                    if (FiltersViewModelMilkFree != null) {
                        // read filtersViewModel.milkFree.getValue()
                        androidxLifecycleMutableLiveDataMilkFreeFiltersViewModel = androidx.databinding.ViewDataBinding.safeUnbox(FiltersViewModelMilkFree.getValue());
                    }
            }
            // 0x1820: full invalidation, model swap, or fish bit 0x20; observed in slot 5.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (filtersViewModel != null) {
                        // read filtersViewModel.fishFree
                        FiltersViewModelFishFree = filtersViewModel.getFishFree();
                    }
                    updateLiveDataRegistration(5, FiltersViewModelFishFree);


                    if (FiltersViewModelFishFree != null) {
                        // read filtersViewModel.fishFree.getValue()
                        androidxLifecycleMutableLiveDataFishFreeFiltersViewModel = androidx.databinding.ViewDataBinding.safeUnbox(FiltersViewModelFishFree.getValue());
                    }
            }
            // 0x1840: full invalidation, model swap, or seafood bit 0x40; observed in slot 6.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (filtersViewModel != null) {
                        // read filtersViewModel.seaFoodFree
                        FiltersViewModelSeaFoodFree = filtersViewModel.getSeaFoodFree();
                    }
                    updateLiveDataRegistration(6, FiltersViewModelSeaFoodFree);


                    if (FiltersViewModelSeaFoodFree != null) {
                        // read filtersViewModel.seaFoodFree.getValue()
                        androidxLifecycleMutableLiveDataSeaFoodFreeFiltersViewModel = androidx.databinding.ViewDataBinding.safeUnbox(FiltersViewModelSeaFoodFree.getValue());
                    }
            }
            // 0x1880: full invalidation, model swap, or vegetarian bit 0x80; observed in slot 7.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (filtersViewModel != null) {
                        // read filtersViewModel.vegetarianOnly
                        FiltersViewModelVegetarianOnly = filtersViewModel.getVegetarianOnly();
                    }
                    updateLiveDataRegistration(7, FiltersViewModelVegetarianOnly);


                    if (FiltersViewModelVegetarianOnly != null) {
                        // read filtersViewModel.vegetarianOnly.getValue()
                        androidxLifecycleMutableLiveDataVegetarianOnlyFiltersViewModel = androidx.databinding.ViewDataBinding.safeUnbox(FiltersViewModelVegetarianOnly.getValue());
                    }
            }
            // 0x1900: full invalidation, model swap, or vegan bit 0x100; observed in slot 8.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (filtersViewModel != null) {
                        // read filtersViewModel.veganOnly
                        FiltersViewModelVeganOnly = filtersViewModel.getVeganOnly();
                    }
                    updateLiveDataRegistration(8, FiltersViewModelVeganOnly);


                    if (FiltersViewModelVeganOnly != null) {
                        // read filtersViewModel.veganOnly.getValue()
                        androidxLifecycleMutableLiveDataVeganOnlyFiltersViewModel = androidx.databinding.ViewDataBinding.safeUnbox(FiltersViewModelVeganOnly.getValue());
                    }
            }
            // 0x1a00: full invalidation, model swap, or nuts bit 0x200; observed in slot 9.
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (filtersViewModel != null) {
                        // read filtersViewModel.nutsFree
                        FiltersViewModelNutsFree = filtersViewModel.getNutsFree();
                    }
                    updateLiveDataRegistration(9, FiltersViewModelNutsFree);


                    if (FiltersViewModelNutsFree != null) {
                        // read filtersViewModel.nutsFree.getValue()
                        androidxLifecycleMutableLiveDataNutsFreeFiltersViewModel = androidx.databinding.ViewDataBinding.safeUnbox(FiltersViewModelNutsFree.getValue());
                    }
            }
            // 0x1c00: full invalidation, model swap, or gluten bit 0x400; observed in slot 10.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (filtersViewModel != null) {
                        // read filtersViewModel.glutenFree
                        FiltersViewModelGlutenFree = filtersViewModel.getGlutenFree();
                    }
                    updateLiveDataRegistration(10, FiltersViewModelGlutenFree);


                    if (FiltersViewModelGlutenFree != null) {
                        // read filtersViewModel.glutenFree.getValue()
                        androidxLifecycleMutableLiveDataGlutenFreeFiltersViewModel = androidx.databinding.ViewDataBinding.safeUnbox(FiltersViewModelGlutenFree.getValue());
                    }
            }
        }
        // Uses the same mask as the read above, so the switch is only set when its value was just
        // read. The adapter calls setChecked only when the state differs, which keeps the inverse
        // listener from firing on values that came from the model.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.eggsFreeSwitch, androidxLifecycleMutableLiveDataEggsFreeFiltersViewModel);
        }
        // Listeners are attached only under bit 0x1000, so model swaps and LiveData changes leave
        // them in place. On a tap, CompoundButton toggles first, so the inverse listener writes
        // the LiveData before the click callback calls the view model's click method.
        if ((dirtyFlags & 0x1000L) != 0) {

            // Passing a null OnCheckedChangeListener leaves the inverse listener as the only
            // reaction to checked changes on each switch.
            this.eggsFreeSwitch.setOnClickListener(mCallback6);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.eggsFreeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, eggsFreeSwitchandroidCheckedAttrChanged);
            this.fishFreeSwitch.setOnClickListener(mCallback9);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.fishFreeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, fishFreeSwitchandroidCheckedAttrChanged);
            this.glutenFreeSwitch.setOnClickListener(mCallback8);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.glutenFreeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, glutenFreeSwitchandroidCheckedAttrChanged);
            this.meatFreeSwitch.setOnClickListener(mCallback7);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.meatFreeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, meatFreeSwitchandroidCheckedAttrChanged);
            this.milkFreeSwitch.setOnClickListener(mCallback5);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.milkFreeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, milkFreeSwitchandroidCheckedAttrChanged);
            this.nutsFreeSwitch.setOnClickListener(mCallback4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.nutsFreeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, nutsFreeSwitchandroidCheckedAttrChanged);
            this.peanutsFreeSwitch.setOnClickListener(mCallback3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.peanutsFreeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, peanutsFreeSwitchandroidCheckedAttrChanged);
            this.seaFoodFreeSwitch.setOnClickListener(mCallback10);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.seaFoodFreeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, seaFoodFreeSwitchandroidCheckedAttrChanged);
            this.sugarFreeSwitch.setOnClickListener(mCallback11);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.sugarFreeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, sugarFreeSwitchandroidCheckedAttrChanged);
            this.veganOnlySwitch.setOnClickListener(mCallback2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.veganOnlySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, veganOnlySwitchandroidCheckedAttrChanged);
            this.vegetarianOnlySwitch.setOnClickListener(mCallback1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.vegetarianOnlySwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, vegetarianOnlySwitchandroidCheckedAttrChanged);
        }
        // Sets the fish switch from the value read under mask 0x1820.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fishFreeSwitch, androidxLifecycleMutableLiveDataFishFreeFiltersViewModel);
        }
        // Sets the gluten switch from the value read under mask 0x1c00.
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.glutenFreeSwitch, androidxLifecycleMutableLiveDataGlutenFreeFiltersViewModel);
        }
        // Sets the meat switch from the value read under mask 0x1804.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.meatFreeSwitch, androidxLifecycleMutableLiveDataMeatFreeFiltersViewModel);
        }
        // Sets the milk switch from the value read under mask 0x1810.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.milkFreeSwitch, androidxLifecycleMutableLiveDataMilkFreeFiltersViewModel);
        }
        // Sets the nuts switch from the value read under mask 0x1a00.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.nutsFreeSwitch, androidxLifecycleMutableLiveDataNutsFreeFiltersViewModel);
        }
        // Sets the peanuts switch from the value read under mask 0x1808.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.peanutsFreeSwitch, androidxLifecycleMutableLiveDataPeanutsFreeFiltersViewModel);
        }
        // Sets the seafood switch from the value read under mask 0x1840.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.seaFoodFreeSwitch, androidxLifecycleMutableLiveDataSeaFoodFreeFiltersViewModel);
        }
        // Sets the sugar switch from the value read under mask 0x1802.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sugarFreeSwitch, androidxLifecycleMutableLiveDataSugarFreeFiltersViewModel);
        }
        // Sets the vegan switch from the value read under mask 0x1900.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.veganOnlySwitch, androidxLifecycleMutableLiveDataVeganOnlyFiltersViewModel);
        }
        // Sets the vegetarian switch from the value read under mask 0x1880.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vegetarianOnlySwitch, androidxLifecycleMutableLiveDataVegetarianOnlyFiltersViewModel);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Each is assigned once in the constructor, before invalidateAll, and is handed to its switch
     * in the first binding pass.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback3;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel filtersViewModel = mFiltersViewModel;
        // The local copy means the null check and the call below use the same view model even if
        // the field changes meanwhile.
        boolean filtersViewModelJavaLangObjectNull = false;



        // With no view model set, the click is dropped; the inverse listeners treat a missing
        // model the same way.
        filtersViewModelJavaLangObjectNull = (filtersViewModel) != (null);
        if (filtersViewModelJavaLangObjectNull) {
            // Dispatches on the id given to each OnClickListener in the constructor; an unknown id
            // falls to the empty default and does nothing.
            switch(sourceId) {
                case 11: {
                    filtersViewModel.onSugarFreeClick();
                    break;
                }
                case 6: {
                    filtersViewModel.onEggsFreeClick();
                    break;
                }
                case 2: {
                    filtersViewModel.onVeganOnlyClick();
                    break;
                }
                case 9: {
                    filtersViewModel.onFishFreeClick();
                    break;
                }
                case 5: {
                    filtersViewModel.onMilkFreeClick();
                    break;
                }
                case 1: {
                    filtersViewModel.onVegetarianOnlyClick();
                    break;
                }
                // Id 8 belongs to the gluten switch, whose view model method is
                // onExcludeGlutenClick rather than following the other names.
                case 8: {
                    filtersViewModel.onExcludeGlutenClick();
                    break;
                }
                case 4: {
                    filtersViewModel.onNutsFreeClick();
                    break;
                }
                case 10: {
                    filtersViewModel.onSeaFoodFreeClick();
                    break;
                }
                case 7: {
                    filtersViewModel.onMeatFreeClick();
                    break;
                }
                case 3: {
                    filtersViewModel.onPeanutsFreeClick();
                    break;
                }
                default: {
                }
            }
        }
    }
}
