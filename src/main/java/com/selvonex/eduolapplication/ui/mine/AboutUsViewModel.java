/*
 * Loads the about text for the text screen. getAbout asks the repository for it and puts its
 * content into the inherited content field. No dialog or toast is used. The only error code
 * handled is "857", which posts "finishAll" on the RxBus and opens sign-in.
 */
package com.selvonex.eduolapplication.ui.mine;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selvonex.eduolapplication.bean.AboutUsBean;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.data.HttpObserver;
import com.selvonex.eduolapplication.ui.base.viewmodel.TextViewModel;
import com.selvonex.eduolapplication.ui.login.LoginActivity;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * The about text.
 */
public class AboutUsViewModel extends TextViewModel {
    public AboutUsViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
        title.set("关于我们");
    }

    public void getAbout() {
        model.getAbout()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new HttpObserver<AboutUsBean>() {
                    @Override
                    public void onSuccess(AboutUsBean bean) {
                        content.set(bean.getContent());
                    }

                    @Override
                    public void onHttpError(String code) {
                        // Any other error code leaves the content unchanged and shows no message.
                        if (TextUtils.equals("857", code)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                    }
                });
    }
}
