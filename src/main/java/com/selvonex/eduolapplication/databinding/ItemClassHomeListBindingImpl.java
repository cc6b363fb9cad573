/*
 * Binds one class list row. The cover image, title, description and watch-count text come from the
 * bean held in the view model's entity field, and a click command is set on the row's root. The
 * entity ObservableField is registered as slot 0, so a new value on it marks bit 0x1, setViewModel
 * marks 0x2 and invalidateAll marks 0x4. executeBindings takes and clears the bits under the lock
 * and re-reads the bean when any of them is set. It reapplies the click command only when the view
 * model changed or everything was invalidated.
 */
package com.selvonex.eduolapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;

public class ItemClassHomeListBindingImpl extends ItemClassHomeListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // img_number takes slot 5 by id only; it is exposed as a field but never bound here.
        sViewsWithIds.put(R.id.img_number, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemClassHomeListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemClassHomeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold the class image, title, detail and number text, in an order unlike the
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imgClass.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDetail.setTag(null);
        this.textNumber.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks used by executeBindings, 0x7 and 0x6, so this one bit
                // rebinds every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.selvonex.eduolapplication.ui.home.ClassHomeListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selvonex.eduolapplication.ui.home.ClassHomeListItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in both masks, so a new view model re-reads the entity and the click
            // command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.selvonex.eduolapplication.bean.ClassListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.selvonex.eduolapplication.bean.ClassListBean> ViewModelEntity, int fieldId) {
        // A value set on the entity field arrives as BR._all; it marks 0x1 and returns true to
        // request a rebind, and any other field id is ignored.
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
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so bits set by a setter during this pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityCoverPicture = null;
        com.selvonex.eduolapplication.ui.home.ClassHomeListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityGetDesc = null;
        java.lang.String viewModelEntityGetCourseTitle = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        java.lang.String viewModelEntityGetWatchStr = null;
        androidx.databinding.ObservableField<com.selvonex.eduolapplication.bean.ClassListBean> viewModelEntity = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registering a null entity when there is no view model stops listening to the
                // previous view model's field.
                updateRegistration(0, viewModelEntity);


                // A null at any step (no view model, no entity field, or an empty entity) leaves
                // all four strings null, so the texts are set to null and loadUrl gets a null URL.
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    com.selvonex.eduolapplication.bean.ClassListBean viewModelEntityGet = viewModelEntity.get();

                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().coverPicture
                        viewModelEntityCoverPicture = viewModelEntityGet.getCoverPicture();
                        // read viewModel.entity.get().getDesc()
                        viewModelEntityGetDesc = viewModelEntityGet.getDesc();
                        // read viewModel.entity.get().getCourseTitle()
                        viewModelEntityGetCourseTitle = viewModelEntityGet.getCourseTitle();
                        // read viewModel.entity.get().watchStr
                        viewModelEntityGetWatchStr = viewModelEntityGet.getWatchStr();
                    }
                }


            // Example: an entity change gives dirtyFlags 0x1; 0x1 & 0x7 refreshes the image and
            // texts, while 0x1 & 0x6 is zero, so the click command is not reapplied.
            if ((dirtyFlags & 0x6L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same shade_img_default drawable is passed for both drawable parameters; the
            // trailing 10 is handed to loadUrl unchanged.
            com.selvonex.eduolapplication.binding.twinklingrefreshlayout.DataBindingUtils.loadUrl(this.imgClass, viewModelEntityCoverPicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgClass.getContext(), R.drawable.shade_img_default), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgClass.getContext(), R.drawable.shade_img_default), 10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDetail, viewModelEntityGetDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNumber, viewModelEntityGetWatchStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, viewModelEntityGetCourseTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model a null command is set on the root.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
