/*
 * Signs the user in. clickLogin first checks that neither the phone nor the password field is
 * empty. login then sends the phone and the MD5 hash of the password to the repository, showing a
 * progress dialog while it waits. On success, the response is saved through ShareUtils, its user
 * goes into the shared userBean, and the home screen replaces this one. On failure, the dialog
 * closes and a toast shows the error message.
 */
package com.selvonex.eduolapplication.ui.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.bean.LoginBean;
import com.selvonex.eduolapplication.bean.LoginSeccessBean;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.data.HttpObserver;
import com.selvonex.eduolapplication.ui.base.viewmodel.NewBaseViewModel;
import com.selvonex.eduolapplication.ui.home.HomeActivity;
import com.selvonex.eduolapplication.utils.MD5Utils;
import com.selvonex.eduolapplication.utils.ShareUtils;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Sign-in with the phone and the password; the token and the user are kept for the next screens.
 */
public class LoginViewModel extends NewBaseViewModel<DemoRepository> {
    public ObservableField<String> userPhone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();

    public LoginViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }

    /**
     * Opens the registration screen without finishing this one.
     */
    public BindingCommand clickRegister = new BindingCommand(() -> startActivity(RegisterActivity.class));

    public BindingCommand clickLogin = new BindingCommand(() -> {
        if (TextUtils.isEmpty(userPhone.get())) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        login();
    });

    private void login() {
        // Only the hash of the password goes into the request. doOnSubscribe(this) hands the
        // subscription to this view model as a consumer.
        model.login(new LoginBean(userPhone.get(), MD5Utils.getMD5Code(password.get())))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new HttpObserver<LoginSeccessBean>() {
                    @Override
                    public void onSuccess(LoginSeccessBean bean) {
                        dismissDialog();
                        ShareUtils.saveLogin(bean);
                        // Setting userBean lets later screens read the signed-in user; the
                        // favourites list, for example, parses its id.
                        userBean.set(bean.getUser());
                        startActivity(HomeActivity.class);
                        finish();
                    }

                    @Override
                    public void onHttpError(String code) {
                        dismissDialog();
                        // message is inherited from HttpObserver; the code itself is not shown to
                        // the user.
                        ToastUtils.showShort(message);
                    }
                });
    }
}
