/*
 * Fills a row from PeixunStudyItemViewModel. The logo image, title and status text come from the
 * entity observable, and the nested RecyclerView gets the view model's courseAdapter. mDirtyFlags
 * records why a rebind is needed: 0x1 for a new entity value, 0x2 for a replaced view model, and
 * 0x4 for a full invalidation. executeBindings clears the flags and redraws only the parts they
 * cover. The constructor ends with invalidateAll, so the first pass binds everything.
 */
package com.selvonex.eduolapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.bean.PeixunBean;
import com.selvonex.eduolapplication.binding.twinklingrefreshlayout.DataBindingUtils;
import com.selvonex.eduolapplication.ui.study.PeixunStudyItemViewModel;

public class ItemStudyPeixunBindingImpl extends ItemStudyPeixunBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view_1 has an id but no binding expression, so mapBindings finds it by id and stores it
        // at index 5, after the tagged views.
        sViewsWithIds.put(R.id.view_1, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStudyPeixunBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 logo, 2 title, 3 status, 4 course list, and 5 the id-only view that
        // is passed to the superclass as a plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemStudyPeixunBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags mapBindings used to find the bound views; view_1 had none, so it is left
        // alone.
        this.mboundView0.setTag(null);
        this.imgLogo.setTag(null);
        this.textTitle.setTag(null);
        this.tvStatus.setTag(null);
        this.rcvModel.setTag(null);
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
            setViewModel((PeixunStudyItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable PeixunStudyItemViewModel ViewModel) {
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
                // Only whole-value notifications count. Local field 0 is the entity, so a new
                // entity value sets bit 0x1.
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
            // Takes and clears the flags under the lock; anything flagged later sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PeixunStudyItemViewModel viewModel = mViewModel;
        ObservableField<PeixunBean> viewModelEntity = null;
        PeixunBean viewModelEntityGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelEntity = viewModel.entity;
                }
                // Points the slot-0 listener at the current entity observable, or removes it when
                // there is none, so later set calls on the old observable no longer redraw this
                // row.
                updateRegistration(0, viewModelEntity);
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no entity the cover URL is null. Both drawable arguments are the same default
            // image, and they are passed to DataBindingUtils.loadUrl together with 10.
            DataBindingUtils.loadUrl(this.imgLogo, viewModelEntityGet == null ? null : viewModelEntityGet.getCoverPicture(), AppCompatResources.getDrawable(this.imgLogo.getContext(), R.drawable.shade_img_default), AppCompatResources.getDrawable(this.imgLogo.getContext(), R.drawable.shade_img_default), 10);
            TextViewBindingAdapter.setText(this.textTitle, viewModelEntityGet == null ? null : viewModelEntityGet.getTrainName());
            TextViewBindingAdapter.setText(this.tvStatus, viewModelEntityGet == null ? null : viewModelEntityGet.getStatusStr());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // courseAdapter is a plain field, not an observable, so it is set again only when the
            // view model changes or on a full rebind (0x6). An entity change leaves the adapter
            // alone, and a null view model clears it.
            this.rcvModel.setAdapter(viewModel != null ? viewModel.courseAdapter : null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
