/*
 * Settings screen bound to activity_setting, with a SettingViewModel built through
 * AppViewModelFactory. The base activity gets the layout, the binding variable id and the view
 * model from the init overrides. onCreate then sizes a spacer to the status bar height and hides
 * the face-record entry. The activity watches the view model's logOut event and answers it with a
 * confirmation dialog whose confirm button calls viewModel.logout().
 */
package com.selvonex.eduolapplication.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.app.AppViewModelFactory;
import com.selvonex.eduolapplication.databinding.ActivitySettingBinding;
import com.selvonex.eduolapplication.ui.dialog.HintDialog;

import me.goldze.mvvmhabit.base.BaseActivity;

public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is read only after super.onCreate has run. The cast requires view1 to sit in a
        // LinearLayout, and giving it the status bar's height pushes the content below the status
        // bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.view1.getLayoutParams();
        layoutParams.height= getStatusBarHeight();
        binding.view1.setLayoutParams(layoutParams);
        // The face-record row is hidden each time the screen is created.
        binding.viewAiFaceRecord.setVisibility(View.GONE);
    }
    @Override
    public void initData() {
        super.initData();

    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }
    @Override
    public SettingViewModel initViewModel() {
        AppViewModelFactory appViewModelFactory= AppViewModelFactory.getInstance(getApplication());
        // The view model is scoped to this activity, and the factory supplies the repository that
        // SettingViewModel's constructor needs.
        return ViewModelProviders.of(this,appViewModelFactory).get(SettingViewModel.class);
    }
    @Override
    public void initViewObservable() {
        // logOut is fired by the view model's log-out command. Showing the dialog sends no
        // request; logout() runs only when the user picks the confirm button (isOK true), and
        // cancel does nothing.
        viewModel.uc.logOut.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                    HintDialog hintDialog=new HintDialog(SettingActivity.this,"您要退出登录吗？","确定","取消", new HintDialog.OnHintClickListener() {
                        @Override
                        public void onHintClick(boolean isOK) {
                            if (isOK == true) {
                                viewModel.logout();
                            }
                        }
                    });
                    hintDialog.show();
            }
        });
    }


}
