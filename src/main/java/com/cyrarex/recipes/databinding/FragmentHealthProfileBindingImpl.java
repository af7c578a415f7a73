/*
 * Keeps a switch and the view model's lowfodmap LiveData in step in both directions. A bit field
 * of dirty flags records what changed: the view model being set, the LiveData reporting a change,
 * or a full invalidation; each change requests a rebind, and executeBindings later reads and
 * clears the flags to decide what to refresh. The switch's checked state is pushed from the
 * LiveData, an inverse listener writes user changes back, and a click callback forwards taps to
 * the view model's onLowFodmapClick. All reads and writes of the flags happen while synchronized
 * on the instance.
 */
package com.cyrarex.recipes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrarex.recipes.BR;
import com.cyrarex.recipes.R;

public class FragmentHealthProfileBindingImpl extends FragmentHealthProfileBinding implements com.cyrarex.recipes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 to 8 of the bindings array; slots 0 and 1, the root and the
        // switch, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.lowFODMAPLayout, 6);
        sViewsWithIds.put(R.id.lowFODMAPTitle, 7);
        sViewsWithIds.put(R.id.tipsLockedImage, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentHealthProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array from the root's view tree using sViewsWithIds, and
        // the private constructor then casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHealthProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the lowfodmap LiveData, registered as
        // field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // Clears the tags on the switch and root once mapping is done; setRootTag then ties the
        // root to this binding.
        this.lowFODMAPSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.cyrarex.recipes.generated.callback.OnClickListener(this, 1);
        // The click listener built just above carries source id 1; setting the full-invalidation
        // flag makes the first executeBindings attach it, attach the inverse listener and set the
        // initial checked state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x4 falls inside the 0x7 mask, so every binding
                // step runs anyway; this also replaces the all-ones starting value of the flags.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id leaves the binding unchanged and returns
        // false to report it was not handled.
        if (1 == variableId) {
            setFiltersViewModel((com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFiltersViewModel(@Nullable com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel FiltersViewModel) {
        this.mFiltersViewModel = FiltersViewModel;
        synchronized(this) {
            // Flag 0x2 makes the next executeBindings re-read lowfodmap from the new model and
            // register that LiveData instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the lowfodmap LiveData registered in executeBindings; other ids are not
        // tracked and report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFiltersViewModelLowfodmap((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFiltersViewModelLowfodmap(androidx.lifecycle.MutableLiveData<java.lang.Boolean> FiltersViewModelLowfodmap, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0x1; returning true reports that the
        // binding must refresh, any other field id returns false.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving while bindings
            // run sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean filtersViewModelLowfodmapGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> filtersViewModelLowfodmap = null;
        com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel filtersViewModel = mFiltersViewModel;

        // Any of the three flags triggers a re-read: 0x1 for a LiveData change, 0x2 for a new
        // model, 0x4 for a full pass.
        if ((dirtyFlags & 0x7L) != 0) {



                if (filtersViewModel != null) {
                    // read filtersViewModel.lowfodmap
                    filtersViewModelLowfodmap = filtersViewModel.getLowfodmap();
                }
                // Registers whatever LiveData was read, possibly null, as local field 0 so its
                // later changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, filtersViewModelLowfodmap);


                if (filtersViewModelLowfodmap != null) {
                    // read filtersViewModel.lowfodmap.getValue()
                    filtersViewModelLowfodmapGetValue = filtersViewModelLowfodmap.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean into false: with no model, no LiveData or no value
            // yet the switch is shown unchecked, while a value of TRUE checks it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.lowFODMAPSwitch, androidx.databinding.ViewDataBinding.safeUnbox(filtersViewModelLowfodmapGetValue));
        }
        // Only a full invalidation attaches listeners, so they are set once rather than on every
        // value change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.lowFODMAPSwitch.setOnClickListener(mCallback12);
            // Attaches the inverse listener to run when the checked state changes; the null means
            // no extra checked-change listener is added.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.lowFODMAPSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, lowFODMAPSwitchandroidCheckedAttrChanged);
        }
    }
    /**
     * Runs for taps on the switch through the callback built in the constructor; sourceId is not
     * consulted because this binding has a single callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel filtersViewModel = mFiltersViewModel;
        // filtersViewModel != null
        boolean filtersViewModelJavaLangObjectNull = false;



        // The model is read into a local once so the null check and the call use the same
        // reference; with no model set, the tap reaches no view model.
        filtersViewModelJavaLangObjectNull = (filtersViewModel) != (null);
        if (filtersViewModelJavaLangObjectNull) {



            filtersViewModel.onLowFodmapClick();
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener lowFODMAPSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back into filtersViewModel.lowfodmap
            boolean callbackArg0 = lowFODMAPSwitch.isChecked();
            // With no model or no LiveData the write is skipped, so toggling the switch before a
            // model is set changes only the view.
            com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel filtersViewModel = mFiltersViewModel;
            if (filtersViewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> filtersViewModelLowfodmap = filtersViewModel.getLowfodmap();
                if (filtersViewModelLowfodmap != null) {
                    filtersViewModelLowfodmap.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filtersViewModel.lowfodmap
        flag 1 (0x2L): filtersViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
