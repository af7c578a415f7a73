/*
 * Keeps the notification layout in step with three LiveData values of NotificationViewModel: the
 * title text, the body text and whether the subscription block is visible. Each change sets a bit
 * in mDirtyFlags, and executeBindings later clears those bits and updates only the views whose
 * inputs changed. Setting a new view model, or calling invalidateAll, marks every value dirty, so
 * all three LiveData are read again and observed again. Two InverseBindingListeners write text
 * typed into the two text views back into the matching LiveData, so the text is bound both ways.
 * Flag changes happen under the binding's own lock, and executeBindings takes a snapshot before it
 * updates any view.
 */
package com.cyrarex.recipes.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.cyrarex.recipes.R;
import com.cyrarex.recipes.uiv2.viewmodels.NotificationViewModel;

public class FragmentV2NotificationBindingImpl extends FragmentV2NotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no expression go to slots 4–6 of the bindings array; slots 0–3 hold
        // the root and the three views driven by expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerLayout, 4);
        sViewsWithIds.put(R.id.nestedScrollView, 5);
        sViewsWithIds.put(R.id.manageSubscriptionButton, 6);
    }

    /**
     * Views that have expressions but are not exposed as public fields by the base class.
     */
    private final RelativeLayout rootLayout;
    private final RelativeLayout manageSubscriptionBlock;
    private final AppCompatTextView notificationTextView;
    // Writes edited text back into the view model (two-way binding)
    private InverseBindingListener notificationTextViewAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String notificationTextViewText = TextViewBindingAdapter.getTextString(notificationTextView);
            NotificationViewModel notificationViewModel = mNotificationViewModel;
            if (notificationViewModel != null) {
                MutableLiveData<String> notificationViewModelNotificationTextGet = notificationViewModel.getNotificationText();
                if (notificationViewModelNotificationTextGet != null) {
                    notificationViewModelNotificationTextGet.setValue(notificationTextViewText);
                }
            }
        }
    };
    /**
     * The same write-back for the title view, into getNotificationTitle(); it does nothing while
     * no view model or no title LiveData is present.
     */
    private InverseBindingListener tipsForParentsTitleAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String tipsForParentsTitleText = TextViewBindingAdapter.getTextString(tipsForParentsTitle);
            NotificationViewModel notificationViewModel = mNotificationViewModel;
            if (notificationViewModel != null) {
                MutableLiveData<String> notificationViewModelNotificationTitleGet = notificationViewModel.getNotificationTitle();
                if (notificationViewModelNotificationTitleGet != null) {
                    notificationViewModelNotificationTitleGet.setValue(tipsForParentsTitleText);
                }
            }
        }
    };
    /**
     * Bits are 0x1 title, 0x2 visibility, 0x4 text, 0x8 view model and 0x10 full rebind; the
     * starting -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentV2NotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the total number of slots in the bindings array, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentV2NotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of tracked LiveData fields, ids 0–2, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[4]
                , (AppCompatButton) bindings[6]
                , (NestedScrollView) bindings[5]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tags after mapping leaves the views untagged once their slots are known.
        this.rootLayout.setTag(null);
        this.notificationTextView = (AppCompatTextView) bindings[2];
        this.notificationTextView.setTag(null);
        this.manageSubscriptionBlock = (RelativeLayout) bindings[3];
        this.manageSubscriptionBlock.setTag(null);
        this.tipsForParentsTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so the views show the current values before any data
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, is enough, since 0x10 falls inside every mask that
            // executeBindings tests.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock the setters use, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the binding id of notificationViewModel
        if (2 == variableId) {
            setNotificationViewModel((NotificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the
        // binding request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeNotificationViewModelNotificationTitle((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeNotificationViewModelManageSubscriptionBlockVisible((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeNotificationViewModelNotificationText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNotificationViewModelNotificationTitle(MutableLiveData<String> NotificationViewModelNotificationTitle, int fieldId) {
        // Only field id 0 marks the title dirty; any other id returns false and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNotificationViewModelManageSubscriptionBlockVisible(MutableLiveData<Boolean> NotificationViewModelManageSubscriptionBlockVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNotificationViewModelNotificationText(MutableLiveData<String> NotificationViewModelNotificationText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setNotificationViewModel(@Nullable NotificationViewModel NotificationViewModel) {
        this.mNotificationViewModel = NotificationViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, so a change arriving mid-pass sets fresh
        // bits and gets its own pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationViewModel notificationViewModel = mNotificationViewModel;
        String notificationViewModelNotificationTitleGetValue = null;
        int manageSubscriptionBlockVisibility = 0;
        String notificationViewModelNotificationTextGetValue = null;

        // 0x1f covers all five input bits; with none set, no getter or LiveData is touched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is title, view model and full rebind; for example flags 0x1 give 0x1 & 0x19 =
            // 0x1, so only the title is read, while 0x1 & 0x1a = 0 skips visibility.
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<String> notificationViewModelNotificationTitle = null;
                if (notificationViewModel != null) {
                    notificationViewModelNotificationTitle = notificationViewModel.getNotificationTitle();
                }
                // Moves the slot-0 observer to this LiveData, or drops it when the value is null,
                // so a title from a replaced model no longer triggers rebinds.
                updateLiveDataRegistration(0, notificationViewModelNotificationTitle);
                if (notificationViewModelNotificationTitle != null) {
                    notificationViewModelNotificationTitleGetValue = notificationViewModelNotificationTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                MutableLiveData<Boolean> notificationViewModelManageSubscriptionBlockVisible = null;
                if (notificationViewModel != null) {
                    notificationViewModelManageSubscriptionBlockVisible = notificationViewModel.getManageSubscriptionBlockVisible();
                }
                updateLiveDataRegistration(1, notificationViewModelManageSubscriptionBlockVisible);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or unset value
                // gives View.GONE.
                boolean manageSubscriptionBlockVisible = ViewDataBinding.safeUnbox(
                        notificationViewModelManageSubscriptionBlockVisible != null
                                ? notificationViewModelManageSubscriptionBlockVisible.getValue() : null);
                if ((dirtyFlags & 0x1aL) != 0) {
                    dirtyFlags |= manageSubscriptionBlockVisible ? 0x40L : 0x20L;
                }
                manageSubscriptionBlockVisibility = manageSubscriptionBlockVisible ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<String> notificationViewModelNotificationText = null;
                if (notificationViewModel != null) {
                    notificationViewModelNotificationText = notificationViewModel.getNotificationText();
                }
                updateLiveDataRegistration(2, notificationViewModelNotificationText);
                if (notificationViewModelNotificationText != null) {
                    notificationViewModelNotificationTextGetValue = notificationViewModelNotificationText.getValue();
                }
            }
        }
        // The text is pushed whenever its LiveData, the model or a full rebind is dirty;
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, which
        // stops the two-way loop with the write-back listener.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.notificationTextView, notificationViewModelNotificationTextGetValue);
        }
        // The text watchers are installed only on a full rebind, since the listeners read
        // mNotificationViewModel when they fire and need no reinstalling when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.notificationTextView, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, notificationTextViewAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tipsForParentsTitle, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, tipsForParentsTitleAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.manageSubscriptionBlock.setVisibility(manageSubscriptionBlockVisibility);
        }
        // The title uses the same 0x19 mask as the read above, so the value is fresh whenever it
        // is applied.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tipsForParentsTitle, notificationViewModelNotificationTitleGetValue);
        }
    }
}
