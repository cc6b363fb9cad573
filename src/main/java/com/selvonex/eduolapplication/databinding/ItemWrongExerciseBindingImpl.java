/*
 * Shows a question and its right answer from WrongExerciseItemViewModel's entity observable; the
 * row has no click binding. Replacing the view model, a new entity value, or invalidateAll sets a
 * flag in mDirtyFlags and requests a rebind. executeBindings clears the flags and refills both
 * texts when any flag is set. The entity observable is registered again on each pass, so the row
 * always listens to the current view model's field.
 */
package com.selvonex.eduolapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.bean.WrongExerciseBean;
import com.selvonex.eduolapplication.ui.mine.WrongExerciseItemViewModel;

public class ItemWrongExerciseBindingImpl extends ItemWrongExerciseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 entity value changed, 0x2 view model replaced, 0x4 full rebind. All bits start set
     * until the constructor's invalidateAll leaves only 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemWrongExerciseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the title and 2 the answer view, located by
        // their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemWrongExerciseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched observables (the entity); the views are handed up answer
        // first, so bindings[2] comes before bindings[1].
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        this.textAnswer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((WrongExerciseItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable WrongExerciseItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0: viewModel.entity
        if (fieldId == BR._all) {
            synchronized (this) {
                // Only whole-value notifications such as ObservableField set count; localFieldId 0
                // is the entity, giving bit 0x1.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags atomically, so a change during this pass triggers a new
            // pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WrongExerciseItemViewModel viewModel = mViewModel;
        ObservableField<WrongExerciseBean> viewModelEntity = null;
        WrongExerciseBean viewModelEntityGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelEntity = viewModel.entity;
                }
                // Moves the slot-0 listener to the current entity observable; with a null view
                // model or entity the listener is removed.
                updateRegistration(0, viewModelEntity);
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }
            }
        }
        // Every flag leads here: each of 0x1, 0x2 and 0x4 refills both texts, and with no entity
        // both are set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, viewModelEntityGet == null ? null : viewModelEntityGet.getQuestion());
            TextViewBindingAdapter.setText(this.textAnswer, viewModelEntityGet == null ? null : viewModelEntityGet.getRightAnswer());
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
