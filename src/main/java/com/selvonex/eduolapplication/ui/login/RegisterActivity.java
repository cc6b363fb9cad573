/*
 * Hosts the registration screen. The layout gets a typed ActivityRegisterBinding, with its
 * viewModel variable set to a RegisterViewModel from the app factory. All input and commands
 * therefore go through data binding, and this class adds no view code of its own.
 */
package com.selvonex.eduolapplication.ui.login;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.app.AppViewModelFactory;
import com.selvonex.eduolapplication.databinding.ActivityRegisterBinding;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Registration with a code sent to the phone.
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RegisterViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RegisterViewModel.class);
    }
}
