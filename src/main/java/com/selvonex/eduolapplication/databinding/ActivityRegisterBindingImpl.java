/*
 * Two-way binding for the registration form. executeBindings reads five string fields of
 * RegisterViewModel, registers each one for change notices, and writes their values into the
 * matching views; it also attaches the get-code and confirm click commands. In the other
 * direction, four text watchers copy typed text back into the same fields. Dirty bits 0 to 4 track
 * the fields, bit 5 tracks the model and bit 6 a full invalidation, so each pass touches only the
 * views whose inputs changed.
 */
package com.selvonex.eduolapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.ui.login.RegisterViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view this binding holds carries a binding expression, so no view needs an id-only
        // lookup.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Runs on each text change in the phone field and stores the text in userPhone. With no model
     * set, the typed text is not recorded anywhere.
     */
    private final InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userPhone.get()
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.userPhone.set(TextViewBindingAdapter.getTextString(etPhone));
            }
        }
    };
    private final InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.codeStr.get()
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.codeStr.set(TextViewBindingAdapter.getTextString(etCode));
            }
        }
    };
    private final InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.password.set(TextViewBindingAdapter.getTextString(etPassword));
            }
        }
    };
    private final InverseBindingListener etAffirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.affirmPassword.get()
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.affirmPassword.set(TextViewBindingAdapter.getTextString(etAffirmPassword));
            }
        }
    };
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, phone at 1, code at 2, code text at 3, password at 4, confirm
        // password at 5 and the confirm text view at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, one for each ObservableField registered in executeBindings under ids 0
        // to 4, matching the mapping in onFieldChange.
        super(bindingComponent, root, 5
            , (EditText) bindings[5]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (EditText) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etPhone.setTag(null);
        this.etCode.setTag(null);
        this.textCode.setTag(null);
        this.etPassword.setTag(null);
        this.etAffirmPassword.setTag(null);
        this.textSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 6 alone is enough for a full pass, because every mask tested in executeBindings
            // (0x61, 0x62, 0x64, 0x68, 0x70, 0x40, 0x60) includes 0x40. It is also the only bit
            // that attaches the text watchers.
            mDirtyFlags = 0x40L;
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
            setViewModel((RegisterViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 5 is in every mask except the watcher mask 0x40. A new model therefore re-reads
            // all five fields and both commands, but does not attach the watchers again.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0: viewModel.userPhone, 1: viewModel.codeStr, 2: viewModel.codeTextStr, 3: viewModel.password, 4: viewModel.affirmPassword
        if (fieldId == BR._all) {
            synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works from a single reference even if
        // setViewModel runs meanwhile.
        RegisterViewModel viewModel = mViewModel;
        ObservableField<String> viewModelUserPhone = null;
        String viewModelUserPhoneGet = null;
        ObservableField<String> viewModelCodeStr = null;
        String viewModelCodeStrGet = null;
        ObservableField<String> viewModelCodeTextStr = null;
        String viewModelCodeTextStrGet = null;
        ObservableField<String> viewModelPassword = null;
        String viewModelPasswordGet = null;
        ObservableField<String> viewModelAffirmPassword = null;
        String viewModelAffirmPasswordGet = null;
        BindingCommand viewModelGetCodeOnClickCommand = null;
        BindingCommand viewModelClickSure = null;
        // 0x7f covers bits 0 to 6; if none is set, nothing is read from the model.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the userPhone bit 0x1 plus the model bit 0x20 plus the full-invalidation bit
            // 0x40, so the phone text is re-read when its field, the model or everything changed.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelUserPhone = viewModel.userPhone;
                }
                // Registration runs even with null, so a field belonging to a previous model stops
                // being observed once the model is removed or replaced.
                updateRegistration(0, viewModelUserPhone);
                if (viewModelUserPhone != null) {
                    viewModelUserPhoneGet = viewModelUserPhone.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    viewModelCodeStr = viewModel.codeStr;
                }
                updateRegistration(1, viewModelCodeStr);
                if (viewModelCodeStr != null) {
                    viewModelCodeStrGet = viewModelCodeStr.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    viewModelCodeTextStr = viewModel.codeTextStr;
                }
                updateRegistration(2, viewModelCodeTextStr);
                if (viewModelCodeTextStr != null) {
                    viewModelCodeTextStrGet = viewModelCodeTextStr.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(3, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    viewModelAffirmPassword = viewModel.affirmPassword;
                }
                updateRegistration(4, viewModelAffirmPassword);
                if (viewModelAffirmPassword != null) {
                    viewModelAffirmPasswordGet = viewModelAffirmPassword.get();
                }
            }
            // The commands are plain fields rather than observables, so they are re-read only when
            // the model or everything changed (0x60). With a null model, both stay null.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelGetCodeOnClickCommand = viewModel.getCodeOnClickCommand;
                viewModelClickSure = viewModel.clickSure;
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The adapter's setText leaves the view alone when the text is unchanged, so a value
            // that a watcher just wrote back does not cycle through the view again.
            TextViewBindingAdapter.setText(this.etPhone, viewModelUserPhoneGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, viewModelCodeStrGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.textCode, viewModelCodeTextStrGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.etAffirmPassword, viewModelAffirmPasswordGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Watchers are attached only on the full-invalidation bit, which the constructor sets
            // for the first pass. The three null callbacks mean that only the inverse listener
            // reacts to edits.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, null, null, null, etPasswordandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAffirmPassword, null, null, null, etAffirmPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // textCode both shows codeTextStr and runs getCodeOnClickCommand when tapped.
            ViewAdapter.onClickCommand(this.textCode, viewModelGetCodeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.textSure, viewModelClickSure, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userPhone
        flag 1 (0x2L): viewModel.codeStr
        flag 2 (0x4L): viewModel.codeTextStr
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.affirmPassword
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
