/*
 * Submits the real-name check. clickSure stops with a toast when the name or ID number is empty.
 * Otherwise it sends the phone, name and ID number to the repository as one RealNameBean while a
 * progress dialog shows. Success closes the dialog, toasts a prompt to sign in and finishes the
 * screen; failure closes the dialog and toasts the error message.
 */
package com.selvonex.eduolapplication.ui.login;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.bean.RealNameBean;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.data.HttpObserver;
import com.selvonex.eduolapplication.ui.base.viewmodel.NewBaseViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Stores the real name and ID number of the user just registered, then returns to sign-in.
 */
public class RealNameViewModel extends NewBaseViewModel<DemoRepository> {
    /**
     * Set by the activity from its intent before any tap. Unlike the two typed fields, it is not
     * checked for empty here.
     */
    public String phone;
    public ObservableField<String> realName = new ObservableField<>();
    public ObservableField<String> idCard = new ObservableField<>();

    public RealNameViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }

    public BindingCommand clickSure = new BindingCommand(() -> {
        if (TextUtils.isEmpty(realName.get())) {
            ToastUtils.showShort("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard.get())) {
            ToastUtils.showShort("请输入身份证号");
            return;
        }
        model.realName(new RealNameBean(phone, realName.get(), idCard.get()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissDialog();
                        ToastUtils.showShort("认证成功，请登录");
                        // finish returns to whichever screen launched this one; this class does
                        // not open sign-in itself.
                        finish();
                    }

                    @Override
                    public void onHttpError(String code) {
                        dismissDialog();
                        ToastUtils.showShort(message);
                    }
                });
    });
}
