/*
 * Shows the real-name form for a phone number passed in the launching intent. The number goes
 * straight into the RealNameViewModel. The confirm tap copies the typed name and ID number into
 * that model, then runs its clickSure command, which checks and sends them.
 */
package com.selvonex.eduolapplication.ui.login;

import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.app.AppViewModelFactory;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * Real-name check of the phone ("phone") just registered.
 */
public class RealNameActivity extends BaseActivity<ViewDataBinding, RealNameViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_real_name;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public RealNameViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(RealNameViewModel.class);
    }

    @Override
    public void initData() {
        // getStringExtra gives null when no "phone" extra is present, and the model then sends a
        // null phone.
        viewModel.phone = getIntent().getStringExtra("phone");
        TextView name = findViewById(R.id.et_name);
        TextView idCard = findViewById(R.id.et_id_card);
        findViewById(R.id.text_sure).setOnClickListener(v -> {
            viewModel.realName.set(name.getText().toString());
            viewModel.idCard.set(idCard.getText().toString());
            viewModel.clickSure.execute();
        });
    }
}
