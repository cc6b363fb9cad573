/*
 * Checks a new password and sends it to the backend. clickSure checks, in order, that both fields
 * are filled, that the password is 8 to 16 letters or digits with at least one of each, and that
 * the confirmation matches; the first failing check shows a toast and stops. It then sends MD5
 * hashes of both through updateInfo, with a loading dialog open while the request runs. Success
 * closes the screen; error code "857" broadcasts "finishAll" and opens sign-in.
 */
package com.selvonex.eduolapplication.ui.setting;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.bean.ForgetPwdBean;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.data.HttpObserver;
import com.selvonex.eduolapplication.ui.base.viewmodel.NewBaseViewModel;
import com.selvonex.eduolapplication.ui.login.LoginActivity;
import com.selvonex.eduolapplication.utils.MD5Utils;

import java.util.regex.Pattern;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Changes the password, under the registration's rule: 8 to 16 letters and digits, both kinds.
 */
public class AccSafeViewModel extends NewBaseViewModel<DemoRepository> {
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> affirmPassword = new ObservableField<>();

    public AccSafeViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }

    public BindingCommand clickSure = new BindingCommand(() -> {
        String pwd = password.get();
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(affirmPassword.get())) {
            ToastUtils.showShort("确认密码不能为空");
            return;
        }
        // The first pattern uses matches(), so the whole string must be 8 to 16 letters or digits;
        // the other two use find(), so a digit and a letter may stand anywhere. For example
        // "abc12345" passes all three; "12345678" fails the letter check; "abc 1234" fails the
        // first pattern because of the space.
        if (!Pattern.compile("(\\d|[a-z]){8,16}", Pattern.CASE_INSENSITIVE).matcher(pwd).matches()
                || !Pattern.compile("\\d+").matcher(pwd).find() || !Pattern.compile("[a-z]+", Pattern.CASE_INSENSITIVE).matcher(pwd).find()) {
            ToastUtils.showShort("密码为8-16数字与字母组合");
            return;
        }
        if (!TextUtils.equals(pwd, affirmPassword.get())) {
            ToastUtils.showShort("两次密码输入不一致");
            return;
        }
        // By this point both inputs are equal, so the two MD5 hashes sent are the same. The dialog
        // is shown on subscribe and closed in both callbacks below.
        model.updateInfo(new ForgetPwdBean(MD5Utils.getMD5Code(pwd), MD5Utils.getMD5Code(affirmPassword.get())))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissDialog();
                        ToastUtils.showShort("密码已修改");
                        // The dialog is dismissed before finish so it does not outlive the screen.
                        finish();
                    }

                    @Override
                    public void onHttpError(String code) {
                        dismissDialog();
                        // For "857", "finishAll" is posted on RxBus first and then the sign-in
                        // screen is started. Any other code shows the observer's message in a
                        // toast.
                        if (TextUtils.equals("857", code)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        } else {
                            ToastUtils.showShort(message);
                        }
                    }
                });
    });
}
