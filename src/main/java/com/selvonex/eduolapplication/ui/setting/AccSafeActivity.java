/*
 * Password-change screen: the layout is bound to an AccSafeViewModel built through the app's
 * factory. The confirm button copies both password fields into the view model and runs its
 * clickSure command. The back button closes the screen without sending anything.
 */
package com.selvonex.eduolapplication.ui.setting;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.app.AppViewModelFactory;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Account safety: changing the password.
 */
public class AccSafeActivity extends BaseActivity<ViewDataBinding, AccSafeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_acc_safe;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public AccSafeViewModel initViewModel() {
        // The view model comes from the shared AppViewModelFactory, so it gets the application and
        // its repository instead of a plain no-argument constructor.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(AccSafeViewModel.class);
    }

    @Override
    public void initData() {
        TextView password = findViewById(R.id.et_password);
        TextView affirm = findViewById(R.id.et_affirm_password);
        findViewById(R.id.text_back).setOnClickListener(v -> finish());
        findViewById(R.id.text_sure).setOnClickListener(v -> {
            // The text is copied by hand at click time rather than bound. clickSure reads password
            // and affirmPassword, so both must be set before execute runs.
            viewModel.password.set(password.getText().toString());
            viewModel.affirmPassword.set(affirm.getText().toString());
            viewModel.clickSure.execute();
        });
    }
}
