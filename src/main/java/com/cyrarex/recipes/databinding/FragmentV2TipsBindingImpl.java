/*
 * Connects the tips layout to a TipsViewModel, keeping the time-to-show text and the enabled
 * switch in step with two LiveData values. A dirty-flag bitmask records what changed: a LiveData
 * update, a new view model or a full invalidation. executeBindings then reads and clears that mask
 * and touches only the views whose inputs changed. The time-to-show text is two-way: user edits
 * flow back into the view model's MutableLiveData through an inverse listener. Setters and
 * observers may run on any thread, so the mask is guarded by synchronized blocks while the actual
 * view updates happen in executeBindings.
 */
package com.cyrarex.recipes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrarex.recipes.R;

public class FragmentV2TipsBindingImpl extends FragmentV2TipsBinding {

    /**
     * No included layouts are present, so the include table is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 2 (root,
        // time-to-show text, switch) are not listed here; mapBindings finds those through their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 3);
        sViewsWithIds.put(R.id.backLayout, 4);
        sViewsWithIds.put(R.id.tipsForParentsTitle, 5);
        sViewsWithIds.put(R.id.tipsIndicatorLayout, 6);
        sViewsWithIds.put(R.id.tipsViewPager, 7);
        sViewsWithIds.put(R.id.tipsSwitcherLayout, 8);
        sViewsWithIds.put(R.id.showTipsAtCaption, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Runs when the time-to-show text changes. It copies the view's current string into the view
     * model's MutableLiveData, and does nothing if either the model or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener showTipsAtValueandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tipsSettingsTimeToShow.getValue()
            //         is viewModel.tipsSettingsTimeToShow.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(showTipsAtValue);
            com.cyrarex.recipes.uiv2.viewmodels.TipsViewModel viewModel = mTipsViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTipsSettingsTimeToShow = viewModel.getTipsSettingsTimeToShow();
                if (viewModelTipsSettingsTimeToShow != null) {
                    viewModelTipsSettingsTimeToShow.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bit meanings: 0x1 time-to-show LiveData changed, 0x2 tips-enabled LiveData changed, 0x4 view
     * model replaced, 0x8 full invalidate. Starting at -1 sets every bit until the constructor's
     * invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;
    public FragmentV2TipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of binding slots, one more than the highest index (9) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentV2TipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, which executeBindings uses for the time-to-show
        // and tips-enabled LiveData.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the binding tags after mapping frees each view's tag for other uses once the
        // views are captured.
        this.rootLayout.setTag(null);
        this.showTipsAtValue.setTag(null);
        this.tipsEnabledSwitch.setTag(null);
        setRootTag(root);
        // The first pass runs with every view marked dirty, so all bound values and the text
        // watcher are applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full rebind because both of the masks 0xd and 0xe
                // include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the same id that setTipsViewModel reports through
        // notifyPropertyChanged. Any other id is rejected with false, leaving the binding
        // unchanged.
        if (4 == variableId) {
            setTipsViewModel((com.cyrarex.recipes.uiv2.viewmodels.TipsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTipsViewModel(@Nullable com.cyrarex.recipes.uiv2.viewmodels.TipsViewModel TipsViewModel) {
        this.mTipsViewModel = TipsViewModel;
        synchronized(this) {
            // 0x4 feeds both the text mask 0xd and the switch mask 0xe, so a new model refreshes
            // both views and re-registers both observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        // requestRebind coalesces repeated calls into one executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateLiveDataRegistration, with 0 for
        // time-to-show and 1 for tips-enabled. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTipsViewModelTipsSettingsTimeToShow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTipsViewModelTipsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipsViewModelTipsSettingsTimeToShow(androidx.lifecycle.MutableLiveData<java.lang.String> TipsViewModelTipsSettingsTimeToShow, int fieldId) {
        // For LiveData observers fieldId 0 means the held value changed; returning true asks the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTipsViewModelTipsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> TipsViewModelTipsEnabled, int fieldId) {
        // Mirrors the time-to-show handler but marks bit 0x2, so only the switch is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing the mask under the lock means any change arriving
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipsViewModelTipsSettingsTimeToShowGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> tipsViewModelTipsEnabled = null;
        com.cyrarex.recipes.uiv2.viewmodels.TipsViewModel tipsViewModel = mTipsViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> tipsViewModelTipsSettingsTimeToShow = null;
        java.lang.Boolean tipsViewModelTipsEnabledGetValue1 = null;
        boolean tipsViewModelTipsEnabledGetValue = false;

        // 0xf covers all four bits, so nothing is read when the mask is empty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. For example, a switch-only change gives 0x2, and
            // 0x2 & 0xd is 0, so the text LiveData is neither re-read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (tipsViewModel != null) {
                        // read tipsViewModel.tipsSettingsTimeToShow
                        tipsViewModelTipsSettingsTimeToShow = tipsViewModel.getTipsSettingsTimeToShow();
                    }
                    // Registration swaps the observer in slot 0 to the current LiveData. With a
                    // null model, null is passed and observation in that slot stops.
                    updateLiveDataRegistration(0, tipsViewModelTipsSettingsTimeToShow);


                // A missing LiveData leaves the text value null, which the text adapter then
                // applies to the view.
                if (tipsViewModelTipsSettingsTimeToShow != null) {
                    // read tipsViewModel.tipsSettingsTimeToShow.getValue()
                    tipsViewModelTipsSettingsTimeToShowGetValue = tipsViewModelTipsSettingsTimeToShow.getValue();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 combined. A text-only change gives 0x1, and 0x1 & 0xe is 0,
            // so the switch is skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (tipsViewModel != null) {
                        // read tipsViewModel.tipsEnabled
                        tipsViewModelTipsEnabled = tipsViewModel.getTipsEnabled();
                    }
                    updateLiveDataRegistration(1, tipsViewModelTipsEnabled);


                // A null model, null LiveData or null Boolean all end as false after safeUnbox, so
                // the switch is unchecked in each of those cases.
                if (tipsViewModelTipsEnabled != null) {
                    // read tipsViewModel.tipsEnabled.getValue()
                    tipsViewModelTipsEnabledGetValue1 = tipsViewModelTipsEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(tipsViewModel.tipsEnabled.getValue())
                tipsViewModelTipsEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(tipsViewModelTipsEnabledGetValue1);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Reached for the same mask as the read above, so it always uses the value just
            // computed and never a stale null default.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTipsAtValue, tipsViewModelTipsSettingsTimeToShowGetValue);
        }
        // The inverse text watcher is attached only on a full invalidate. For example, after
        // setTipsViewModel the mask is 0x4, and 0x4 & 0x8 is 0, so no second watcher is added.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.showTipsAtValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, showTipsAtValueandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The switch reflects tips-enabled one way only; no inverse listener writes the
            // checked state back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tipsEnabledSwitch, tipsViewModelTipsEnabledGetValue);
        }
    }

}
