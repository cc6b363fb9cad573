/*
 * View model behind the settings screen. Its binding commands open the profile, account-security,
 * face-record, feedback and about screens. The log-out command only fires uc.logOut, so the
 * activity can ask for confirmation first. Once the user confirms, logout() calls the repository
 * and shows a progress dialog while the request runs. On success, or on the error message "857",
 * it posts finishAll over RxBus and opens LoginActivity.
 */
package com.selvonex.eduolapplication.ui.setting;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.data.HttpObserver;
import com.selvonex.eduolapplication.ui.aiface.NewAiFaceActivity;
import com.selvonex.eduolapplication.ui.base.SystemCameraWebActivity;
import com.selvonex.eduolapplication.ui.base.viewmodel.NewBaseViewModel;
import com.selvonex.eduolapplication.ui.login.LoginActivity;
import com.selvonex.eduolapplication.ui.mine.AboutUsActivity;
import com.selvonex.eduolapplication.utils.ShareUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

public class SettingViewModel extends NewBaseViewModel {
    public SettingViewModel(Application application, DemoRepository repository) {
        super(application, repository);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * uc groups the events the activity observes. logOut carries no value, only the fact that
     * log-out was requested.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * 封装一个界面发生改变的观察者
     */
    public class UIChangeObservable {
        public SingleLiveEvent<Void> logOut = new SingleLiveEvent<>();
    }

    public BindingCommand click1 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MineInfoActivity.class);
        }
    });
    public BindingCommand click2 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AccSafeActivity.class);
        }
    });
    public BindingCommand click3 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            // userBean comes from the base view model and must already hold the user, or get()
            // returns null here. The phone number goes to the face screen together with type 1.
            bundle.putString("phone",userBean.get().getPhone());
            startActivity(NewAiFaceActivity.class, bundle);
        }
    });

    public BindingCommand click4 = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // No request is sent here. The activity observes this event, shows a confirmation
            // dialog, and calls logout() only if the user confirms.
            uc.logOut.call();
        }
    });

    public BindingCommand yijianfk = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            bundle.putString("title","意见反馈");
            bundle.putString("url","http://pages.app.example/#/pages/train/feedback");
            // Along with its address and title, the feedback web page gets the stored login token
            // through the Bundle.
            bundle.putString("token", ShareUtils.getToken());
            startActivity(SystemCameraWebActivity.class,bundle);
        }
    });
    public BindingCommand aboutUs = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AboutUsActivity.class);
        }
    });



    public void logout() {
        // The two transformers apply the RxUtils scheduler and exception handling.
        // doOnSubscribe(this) hands the Disposable to the view model itself, which accepts it as a
        // Consumer. The second doOnSubscribe shows the progress dialog as the request starts, and
        // each path below dismisses it.
        model.logout()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new HttpObserver<Object>( ) {
                    @Override
                    public void onSuccess(Object token) {
                        dismissDialog();
                        // finishAll is posted before LoginActivity starts, so screens listening on
                        // RxBus can close and leave the login screen on top.
                        RxBus.getDefault().post("finishAll");
                        startActivity(LoginActivity.class);
                    }


                    @Override
                    public void onHttpError(String msg) {
                        // The error message "857" is handled like a success, and the user still
                        // goes to login. Any other error only closes the progress dialog and
                        // leaves the user on this screen.
                        if (TextUtils.equals("857", msg)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                        dismissDialog();
                    }
                });
    }
}
