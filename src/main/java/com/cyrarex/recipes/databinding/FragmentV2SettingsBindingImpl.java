/*
 * Connects the settings screen's views to a settings view model and a tips view model, and copies
 * changes both ways. Observed LiveData values and view-model setters set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits, reads only the values they cover and
 * pushes them into the text view and the two switches. Two inverse listeners send user edits of
 * the tips time text and the measures switch back into the matching MutableLiveData. All access to
 * mDirtyFlags is done under a lock on this binding.
 */
package com.cyrarex.recipes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyrarex.recipes.R;

public class FragmentV2SettingsBindingImpl extends FragmentV2SettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array (slots 5 to 42). Slots 0 to 4 are views
     * that the data binding layout marks with tags. The total of 43 slots is the count passed to
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.themeSettingsLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.subscriptionAndRewardsTitle, 8);
        sViewsWithIds.put(R.id.manageSubscriptionLayout, 9);
        sViewsWithIds.put(R.id.manageSubscriptionTitle, 10);
        sViewsWithIds.put(R.id.subscriptionActivateButton, 11);
        sViewsWithIds.put(R.id.promoCodeLayout, 12);
        sViewsWithIds.put(R.id.promoCodeTitle, 13);
        sViewsWithIds.put(R.id.promoCodeDivider, 14);
        sViewsWithIds.put(R.id.foodPreferencesSectionTitle, 15);
        sViewsWithIds.put(R.id.healthProfileLayout, 16);
        sViewsWithIds.put(R.id.healthProfileTitle, 17);
        sViewsWithIds.put(R.id.recipesFiltersLayout, 18);
        sViewsWithIds.put(R.id.recipesFiltersTitle, 19);
        sViewsWithIds.put(R.id.cookingOptionsLayout, 20);
        sViewsWithIds.put(R.id.cookingOptionsTitle, 21);
        sViewsWithIds.put(R.id.languageSectionTitle, 22);
        sViewsWithIds.put(R.id.horizontalScrollView, 23);
        sViewsWithIds.put(R.id.english_language, 24);
        sViewsWithIds.put(R.id.russian_language, 25);
        sViewsWithIds.put(R.id.germanLanguage, 26);
        sViewsWithIds.put(R.id.ptLanguage, 27);
        sViewsWithIds.put(R.id.tipsForParentsSectionTitle, 28);
        sViewsWithIds.put(R.id.tipsSwitcherLayout, 29);
        sViewsWithIds.put(R.id.showTipsAtCaption, 30);
        sViewsWithIds.put(R.id.tipsLockedImage, 31);
        sViewsWithIds.put(R.id.generalSectionTitle, 32);
        sViewsWithIds.put(R.id.useUSMeasures, 33);
        sViewsWithIds.put(R.id.supportSectionTitle, 34);
        sViewsWithIds.put(R.id.contactUsLayout, 35);
        sViewsWithIds.put(R.id.contactUs, 36);
        sViewsWithIds.put(R.id.aboutUsLayout, 37);
        sViewsWithIds.put(R.id.aboutUs, 38);
        sViewsWithIds.put(R.id.appLogo, 39);
        sViewsWithIds.put(R.id.appVersion, 40);
        sViewsWithIds.put(R.id.copyright, 41);
        sViewsWithIds.put(R.id.ruStoreNoAuthDialog, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner LinearLayout in slot 1; the binding holds it only so it can clear its tag in the
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private InverseBindingListener showTipsAtValueandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of showTipsAtValue changes and writes that text into the tips view
        // model's time-to-show LiveData.
        @Override
        public void onChange() {
            // Inverse of mTipsViewModel.getTipsSettingsTimeToShow()
            //         is mTipsViewModel.getTipsSettingsTimeToShow().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(showTipsAtValue);
            // localize variables for thread safety
            // mTipsViewModel.getTipsSettingsTimeToShow()
            androidx.lifecycle.MutableLiveData<java.lang.String> mTipsViewModelTipsSettingsTimeToShow = null;
            // mTipsViewModel.getTipsSettingsTimeToShow() != null
            boolean mTipsViewModelTipsSettingsTimeToShowJavaLangObjectNull = false;
            // mTipsViewModel != null
            boolean mTipsViewModelJavaLangObjectNull = false;
            // mTipsViewModel
            com.cyrarex.recipes.uiv2.viewmodels.TipsViewModel mTipsViewModel = FragmentV2SettingsBindingImpl.this.mTipsViewModel;



            // If no tips view model is set, or it returns null LiveData, the user's edit is
            // dropped and the view keeps text the model never sees.
            mTipsViewModelJavaLangObjectNull = (mTipsViewModel) != (null);
            if (mTipsViewModelJavaLangObjectNull) {


                mTipsViewModelTipsSettingsTimeToShow = mTipsViewModel.getTipsSettingsTimeToShow();

                mTipsViewModelTipsSettingsTimeToShowJavaLangObjectNull = (mTipsViewModelTipsSettingsTimeToShow) != (null);
                if (mTipsViewModelTipsSettingsTimeToShowJavaLangObjectNull) {




                    // Setting the value fires the LiveData observer, which sets flag 0x1 and
                    // schedules a rebind that writes the same text back. The text adapter leaves
                    // the view alone when the text is unchanged, so this does not loop.
                    mTipsViewModelTipsSettingsTimeToShow.setValue((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    private InverseBindingListener useUsMeasuresSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when useUsMeasuresSwitch is toggled and writes its checked state into the settings
        // view model's useUSMeasures LiveData. It is dropped when the view model or the LiveData
        // is null.
        @Override
        public void onChange() {
            // Inverse of mSettingsViewModel.getUseUSMeasures()
            //         is mSettingsViewModel.getUseUSMeasures().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = useUsMeasuresSwitch.isChecked();
            // localize variables for thread safety
            // mSettingsViewModel.getUseUSMeasures()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> mSettingsViewModelUseUSMeasures = null;
            // mSettingsViewModel.getUseUSMeasures() != null
            boolean mSettingsViewModelUseUSMeasuresJavaLangObjectNull = false;
            // mSettingsViewModel != null
            boolean mSettingsViewModelJavaLangObjectNull = false;
            // mSettingsViewModel
            com.cyrarex.recipes.uiv2.viewmodels.SettingsViewModel mSettingsViewModel = FragmentV2SettingsBindingImpl.this.mSettingsViewModel;



            mSettingsViewModelJavaLangObjectNull = (mSettingsViewModel) != (null);
            if (mSettingsViewModelJavaLangObjectNull) {


                mSettingsViewModelUseUSMeasures = mSettingsViewModel.getUseUSMeasures();

                mSettingsViewModelUseUSMeasuresJavaLangObjectNull = (mSettingsViewModelUseUSMeasures) != (null);
                if (mSettingsViewModelUseUSMeasuresJavaLangObjectNull) {




                    // The primitive is boxed to a Boolean for MutableLiveData. The resulting
                    // observer callback sets flag 0x2, and the rebind calls setChecked with the
                    // same state.
                    mSettingsViewModelUseUSMeasures.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 43-slot array: tagged views go to slots 0 to 4,
     * and views listed in sViewsWithIds go to their mapped slots.
     */
    public FragmentV2SettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentV2SettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observation slots (0 to 2) used by
        // updateLiveDataRegistration and onFieldChange. Slot 5 is wrapped in its own
        // ThemeSettingsBinding when that view exists, and is null otherwise.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.compose.ui.platform.ComposeView) bindings[42]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , bindings[5] != null ? com.cyrarex.recipes.databinding.ThemeSettingsBinding.bind((android.view.View) bindings[5]) : null
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the views do not keep them
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.showTipsAtValue.setTag(null);
        this.tipsEnabledSwitch.setTag(null);
        this.useUsMeasuresSwitch.setTag(null);
        setRootTag(root);
        // Starts with flag 0x40 set, so the first executeBindings reads every value and attaches
        // both inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x40 falls inside every mask in executeBindings, so
                // any other pending bits are already covered.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a value changed since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable ids 3, 4 and 1 select the settings, tips and filters view models. Any other id
     * returns false so the caller knows it was not handled. A value of the wrong type causes a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setSettingsViewModel((com.cyrarex.recipes.uiv2.viewmodels.SettingsViewModel) variable);
        }
        else if (4 == variableId) {
            setTipsViewModel((com.cyrarex.recipes.uiv2.viewmodels.TipsViewModel) variable);
        }
        else if (1 == variableId) {
            setFiltersViewModel((com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads this field.
     */
    public void setFiltersViewModel(@Nullable com.cyrarex.recipes.uiv2.viewmodels.FiltersViewModel FiltersViewModel) {
        this.mFiltersViewModel = FiltersViewModel;
    }
    public void setSettingsViewModel(@Nullable com.cyrarex.recipes.uiv2.viewmodels.SettingsViewModel SettingsViewModel) {
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            // Bit 0x8 falls only within mask 0x4a, so a new settings view model refreshes just the
            // measures switch and its LiveData observation.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the variable with id 3 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setTipsViewModel(@Nullable com.cyrarex.recipes.uiv2.viewmodels.TipsViewModel TipsViewModel) {
        this.mTipsViewModel = TipsViewModel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x55, 0x51 and 0x54, so a new tips view model re-reads both the
            // time text and the tips-enabled switch.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the tips time, 1 is
        // useUSMeasures and 2 is tips enabled. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeTipsViewModelTipsSettingsTimeToShow((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettingsViewModelUseUSMeasures((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTipsViewModelTipsEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTipsViewModelTipsSettingsTimeToShow(androidx.lifecycle.MutableLiveData<java.lang.String> TipsViewModelTipsSettingsTimeToShow, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Returning true lets the base class
        // schedule a rebind for the bit just set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModelUseUSMeasures(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SettingsViewModelUseUSMeasures, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is held as a read-only LiveData, because the tips-enabled switch is bound one way and
     * has no inverse listener.
     */
    private boolean onChangeTipsViewModelTipsEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> TipsViewModelTipsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy of the flags and clears them while holding the lock. A change that
            // arrives while binding runs then sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tipsViewModelTipsSettingsTimeToShowGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> tipsViewModelTipsSettingsTimeToShow = null;
        boolean settingsViewModelUseUSMeasuresGetValue = false;
        com.cyrarex.recipes.uiv2.viewmodels.SettingsViewModel settingsViewModel = mSettingsViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> settingsViewModelUseUSMeasures = null;
        com.cyrarex.recipes.uiv2.viewmodels.TipsViewModel tipsViewModel = mTipsViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> tipsViewModelTipsEnabled = null;
        boolean tipsViewModelTipsEnabledGetValue = false;

        // Mask 0x4a is 0x40, 0x8 and 0x2: a full invalidate, a new settings view model, or a
        // change to useUSMeasures. For example, flags of 0x10 give 0x10 & 0x4a = 0, so this
        // section is skipped.
        if ((dirtyFlags & 0x4aL) != 0) {



                if (settingsViewModel != null) {
                    // read settingsViewModel.getUseUSMeasures()
                    settingsViewModelUseUSMeasures = settingsViewModel.getUseUSMeasures();
                }
            // Observes the LiveData now in slot 1 and drops any earlier one. When it is null the
            // slot is only unregistered, and the switch is set to false.
            updateLiveDataRegistration(1, settingsViewModelUseUSMeasures);


            if (settingsViewModelUseUSMeasures != null) {
                // read settingsViewModel.getUseUSMeasures().getValue()
                settingsViewModelUseUSMeasuresGetValue = ViewDataBinding.safeUnbox(settingsViewModelUseUSMeasures.getValue());
            }
        }
        // 0x55 is the union of the two inner masks 0x51 and 0x54. It lets the code skip both tips
        // reads at once when only settings bits are set.
        if ((dirtyFlags & 0x55L) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {

                    if (tipsViewModel != null) {
                        // read tipsViewModel.getTipsSettingsTimeToShow()
                        tipsViewModelTipsSettingsTimeToShow = tipsViewModel.getTipsSettingsTimeToShow();
                    }
                // Keeps slot 0 observing the current view model's LiveData. This is why a new tips
                // view model (bit 0x10) must pass through here.
                updateLiveDataRegistration(0, tipsViewModelTipsSettingsTimeToShow);


                if (tipsViewModelTipsSettingsTimeToShow != null) {
                    // read tipsViewModel.getTipsSettingsTimeToShow().getValue()
                    tipsViewModelTipsSettingsTimeToShowGetValue = tipsViewModelTipsSettingsTimeToShow.getValue();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (tipsViewModel != null) {
                        // read tipsViewModel.getTipsEnabled()
                        tipsViewModelTipsEnabled = tipsViewModel.getTipsEnabled();
                    }
                updateLiveDataRegistration(2, tipsViewModelTipsEnabled);


                if (tipsViewModelTipsEnabled != null) {
                    // read tipsViewModel.getTipsEnabled().getValue()
                    tipsViewModelTipsEnabledGetValue = ViewDataBinding.safeUnbox(tipsViewModelTipsEnabled.getValue());
                }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showTipsAtValue, tipsViewModelTipsSettingsTimeToShowGetValue);
        }
        // Only invalidateAll sets bit 0x40, so the text watcher and switch listener are attached
        // at construction and not on each value change.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.showTipsAtValue, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, showTipsAtValueandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.useUsMeasuresSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, useUsMeasuresSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // One-way only: toggling this switch does not reach the tips view model through this
            // binding.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tipsEnabledSwitch, tipsViewModelTipsEnabledGetValue);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // Uses the same mask as the read above, so the switch is set only when its value was
            // read this pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.useUsMeasuresSwitch, settingsViewModelUseUSMeasuresGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): tipsViewModel.tipsSettingsTimeToShow
        flag 1 (0x2L): settingsViewModel.useUSMeasures
        flag 2 (0x4L): tipsViewModel.tipsEnabled
        flag 3 (0x8L): settingsViewModel
        flag 4 (0x10L): tipsViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
