/*
 * Settings-screen binding that attaches six click commands from SettingViewModel to six text
 * views. It watches no observable fields, so its only triggers are a new model (bit 0) and a full
 * invalidation (bit 1). Either trigger makes executeBindings re-attach all six handlers.
 */
package com.selvonex.eduolapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.ui.setting.SettingViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view_1 has an id but no binding expression, so it is looked up by id and placed in slot
        // 7. That comes after the root and the six clickable text views in slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_1, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, text views at 1 to 6, and the id-only view at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // viewAiFaceRecord occupies slot 3 and is handed to the superclass; the other five text
        // views are kept as private fields here.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewAiFaceRecord.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With 0x2 set, the 0x3 mask in executeBindings matches, so the first pass attaches
            // every handler.
            mDirtyFlags = 0x2L;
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
            setViewModel((SettingViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0 also matches the 0x3 mask, so a new model re-attaches every handler. With a
            // null model, each command variable stays null and is passed on as null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The commands are plain fields, so nothing is observed and no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        BindingCommand viewModelClick1 = null;
        BindingCommand viewModelClick2 = null;
        BindingCommand viewModelClick3 = null;
        BindingCommand viewModelYijianfk = null;
        BindingCommand viewModelAboutUs = null;
        BindingCommand viewModelClick4 = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // The inner test repeats the outer mask, so only the null check decides anything here:
            // a null model leaves all six commands null.
            if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                viewModelClick1 = viewModel.click1;
                viewModelClick2 = viewModel.click2;
                viewModelClick3 = viewModel.click3;
                viewModelYijianfk = viewModel.yijianfk;
                viewModelAboutUs = viewModel.aboutUs;
                viewModelClick4 = viewModel.click4;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Slot order decides which command goes where: click1 to slot 1, click2 to slot 2,
            // click3 to viewAiFaceRecord in slot 3, yijianfk to slot 4, aboutUs to slot 5 and
            // click4 to slot 6.
            ViewAdapter.onClickCommand(this.mboundView1, viewModelClick1, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelClick2, false);
            ViewAdapter.onClickCommand(this.viewAiFaceRecord, viewModelClick3, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelYijianfk, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelAboutUs, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelClick4, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
