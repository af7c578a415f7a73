/*
 * Concrete binding for the weekly-statistics layout. It has no variables or expressions, so it
 * only maps views and runs an empty binding pass. A static table links each view id to a slot
 * number. mapBindings fills a 31-slot array from the root, and the private constructor hands those
 * slots to the base class in its parameter order. mDirtyFlags, guarded by the instance lock,
 * records a pending rebind: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.cyrarex.recipes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrarex.recipes.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public class FragmentV2MealPlannerWeeklyStatisticsBindingImpl extends FragmentV2MealPlannerWeeklyStatisticsBinding {

    /**
     * Null because this binding has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Values are mapBindings slot indexes 1 to 30; slot 0 belongs to the root RelativeLayout,
     * which is not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 1);
        sViewsWithIds.put(R.id.nestedScrollView, 2);
        sViewsWithIds.put(R.id.weeklyStatisticsTitleTextView, 3);
        sViewsWithIds.put(R.id.previousWeekImageView, 4);
        sViewsWithIds.put(R.id.numberOfItemsTextView, 5);
        sViewsWithIds.put(R.id.nextWeekImageView, 6);
        sViewsWithIds.put(R.id.statisticsFruitsVegsProgressBar, 7);
        sViewsWithIds.put(R.id.statisticsFruitsVegsTitle, 8);
        sViewsWithIds.put(R.id.statisticsFruitsVegsValue, 9);
        sViewsWithIds.put(R.id.statisticsFruitsVegsCaption, 10);
        sViewsWithIds.put(R.id.statisticsCarbonProgressBar, 11);
        sViewsWithIds.put(R.id.statisticsCarbonTitle, 12);
        sViewsWithIds.put(R.id.statisticsCarbonValue, 13);
        sViewsWithIds.put(R.id.statisticsCarbonCaption, 14);
        sViewsWithIds.put(R.id.statisticsProteinProgressBar, 15);
        sViewsWithIds.put(R.id.statisticsProteinTitle, 16);
        sViewsWithIds.put(R.id.statisticsProteinValue, 17);
        sViewsWithIds.put(R.id.statisticsProteinCaption, 18);
        sViewsWithIds.put(R.id.statisticsDairyProgressBar, 19);
        sViewsWithIds.put(R.id.statisticsDairyTitle, 20);
        sViewsWithIds.put(R.id.statisticsDairyValue, 21);
        sViewsWithIds.put(R.id.statisticsDairyCaption, 22);
        sViewsWithIds.put(R.id.statisticsOmegaProgressBar, 23);
        sViewsWithIds.put(R.id.statisticsOmegaTitle, 24);
        sViewsWithIds.put(R.id.statisticsOmegaValue, 25);
        sViewsWithIds.put(R.id.statisticsOmegaCaption, 26);
        sViewsWithIds.put(R.id.statisticsFiberProgressBar, 27);
        sViewsWithIds.put(R.id.statisticsFiberTitle, 28);
        sViewsWithIds.put(R.id.statisticsFiberValue, 29);
        sViewsWithIds.put(R.id.statisticsFiberCaption, 30);
    }
    /**
     * The layout root from slot 0; the base class has no field for it.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * 31 is the highest slot, 30, plus one, so every index in sViewsWithIds fits in the array.
     */
    public FragmentV2MealPlannerWeeklyStatisticsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Each index comes from sViewsWithIds; for example, statisticsCarbonCaption maps to 14, so
     * bindings[14] fills that parameter. The field count is 0 because nothing observable is
     * tracked.
     */
    private FragmentV2MealPlannerWeeklyStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (NestedScrollView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[14]
            , (CircularProgressBar) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[22]
            , (CircularProgressBar) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[21]
            , (AppCompatTextView) bindings[30]
            , (CircularProgressBar) bindings[27]
            , (AppCompatTextView) bindings[28]
            , (AppCompatTextView) bindings[29]
            , (AppCompatTextView) bindings[10]
            , (CircularProgressBar) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[26]
            , (CircularProgressBar) bindings[23]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[18]
            , (CircularProgressBar) bindings[15]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; with nothing else to track, it stands for the whole
                // binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts every variable id and stores nothing, so the caller always sees success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observable fields, no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
