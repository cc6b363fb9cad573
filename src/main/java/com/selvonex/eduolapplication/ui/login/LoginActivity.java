/*
 * Sets up the sign-in screen, bound to a LoginViewModel made by the app factory. The button taps
 * copy the typed phone and password into that model before running its commands. On the first run,
 * a dialog asks the user to agree to the agreements and closes the screen on refusal.
 */
package com.selvonex.eduolapplication.ui.login;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.app.AppViewModelFactory;
import com.selvonex.eduolapplication.ui.dialog.ProtoDialog;
import com.selvonex.eduolapplication.utils.ShareUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * The launcher: sign-in, after the user has agreed to the agreements once.
 */
public class LoginActivity extends BaseActivity<ViewDataBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public LoginViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(LoginViewModel.class);
    }

    @Override
    public void initData() {
        TextView phone = findViewById(R.id.et_phone);
        TextView password = findViewById(R.id.et_password);
        findViewById(R.id.text_login).setOnClickListener(v -> {
            // Both fields are copied on each tap, so clickLogin checks what is typed at that
            // moment.
            viewModel.userPhone.set(phone.getText().toString());
            viewModel.password.set(password.getText().toString());
            viewModel.clickLogin.execute();
        });
        findViewById(R.id.text_register).setOnClickListener(v -> viewModel.clickRegister.execute());
        // Once agreement is stored, the dialog is skipped on later launches. Refusing finishes the
        // activity without storing anything, so the dialog shows again next time.
        if (!ShareUtils.isAgreeProto()) {
            new ProtoDialog(this, "同意", "不同意", isOk -> {
                if (isOk) {
                    ShareUtils.setAgreeProto();
                } else {
                    finish();
                }
            }).show();
        }
    }
}
