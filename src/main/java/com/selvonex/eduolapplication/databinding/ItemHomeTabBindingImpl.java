/*
 * Binds one home tab. The ClassFirstBean in the view model's entity ObservableField supplies the
 * tab image URL and title, and the view model's itemClick command is set on the container.
 * setViewModel sets bit 0x2, a new value on the entity field sets 0x1, and invalidateAll sets 0x4.
 * executeBindings takes and clears these bits, refreshing image and title for any bit but the
 * click command only for 0x2 or 0x4.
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

public class ItemHomeTabBindingImpl extends ItemHomeTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null, so no view here is looked up by id alone.
        sViewsWithIds = null;
    }

    public ItemHomeTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots, one per view in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, stored as contentView, so the click command covers the
        // whole item.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.contentView.setTag(null);
        this.imgTab.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches both masks, 0x7 and 0x6, so everything is rebound.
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
            setViewModel((com.selvonex.eduolapplication.ui.home.HomeTabItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.selvonex.eduolapplication.ui.home.HomeTabItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the entity field registered in executeBindings; other slots report no
                // change.
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.selvonex.eduolapplication.bean.ClassFirstBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.selvonex.eduolapplication.bean.ClassFirstBean> ViewModelEntity, int fieldId) {
        // Only BR._all, sent when the field gets a new value, marks 0x1 and requests a rebind.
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
            // Taken and cleared under the lock so a concurrent setter's bit lands in the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityCoverPicture = null;
        com.selvonex.eduolapplication.ui.home.HomeTabItemViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemClick = null;
        androidx.databinding.ObservableField<com.selvonex.eduolapplication.bean.ClassFirstBean> viewModelEntity = null;
        java.lang.String viewModelEntityClassName = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.entity;
                }
                // Registering null when there is no view model stops listening to a previous
                // entity field.
                updateRegistration(0, viewModelEntity);


                // A null view model, entity field or bean leaves the URL and class name null,
                // which are then passed on as they are.
                if (viewModelEntity != null) {
                    // read viewModel.entity.get()
                    com.selvonex.eduolapplication.bean.ClassFirstBean viewModelEntityGet = viewModelEntity.get();

                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().coverPicture
                        viewModelEntityCoverPicture = viewModelEntityGet.getCoverPicture();
                        // read viewModel.entity.get().getClassName()
                        viewModelEntityClassName = viewModelEntityGet.getClassName();
                    }
                }


            // Example: setViewModel gives 0x2; 0x2 & 0x7 and 0x2 & 0x6 are both nonzero, so image,
            // title and click are all reapplied.
            if ((dirtyFlags & 0x6L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.itemClick
                        viewModelItemClick = viewModel.itemClick;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs before the image and title calls; each call touches a different view, so the
            // order does not matter.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contentView, viewModelItemClick, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // shade_base_white is passed for both drawable parameters; the trailing 10 is handed
            // to loadUrl unchanged.
            com.selvonex.eduolapplication.binding.twinklingrefreshlayout.DataBindingUtils.loadUrl(this.imgTab, viewModelEntityCoverPicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgTab.getContext(), R.drawable.shade_base_white), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.imgTab.getContext(), R.drawable.shade_base_white), 10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityClassName);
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
