/*
 * Fills a news row from ZixunListItemViewModel. The title and time come from the entity
 * observable, and the row's click comes from itemClick. A new entity value, a replaced view model,
 * or invalidateAll sets a bit in mDirtyFlags and requests a rebind. executeBindings clears the
 * bits, refills the texts for any bit, and rebinds the click only when the view model changed or
 * on a full rebind. The entity observable is registered again each pass.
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
import com.selvonex.eduolapplication.bean.ZixunBean;
import com.selvonex.eduolapplication.ui.home.ZixunListItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemZixunListBindingImpl extends ItemZixunListBinding {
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
     * Bits: 0x1 entity changed, 0x2 view model replaced, 0x4 full rebind. All bits start set until
     * the constructor's invalidateAll leaves 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemZixunListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root LinearLayout, 1 title, 2 time, found by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemZixunListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observable this binding watches (the entity); the views are passed time
        // first, matching the superclass constructor.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        this.textTime.setTag(null);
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
            setViewModel((ZixunListItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable ZixunListItemViewModel ViewModel) {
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
                // Only whole-value notifications count; localFieldId 0 is the entity, so bit 0x1
                // is set.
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
            // Takes and clears the flags under the lock, so updates arriving mid-pass schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZixunListItemViewModel viewModel = mViewModel;
        ObservableField<ZixunBean> viewModelEntity = null;
        ZixunBean viewModelEntityGet = null;
        BindingCommand viewModelItemClick = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelEntity = viewModel.entity;
                }
                // Re-targets the slot-0 listener to the current entity observable, or drops it
                // when the view model or entity is null.
                updateRegistration(0, viewModelEntity);
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }
            }
            // itemClick is a plain field, so it is re-read only for 0x2 or 0x4; an entity change
            // alone keeps the current command.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelItemClick = viewModel.itemClick;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no entity, both title and time are set to null.
            TextViewBindingAdapter.setText(this.textTitle, viewModelEntityGet == null ? null : viewModelEntityGet.getInformationTitle());
            TextViewBindingAdapter.setText(this.textTime, viewModelEntityGet == null ? null : viewModelEntityGet.getCreateTime());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Binds the root's click to itemClick; a null view model passes a null command.
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
