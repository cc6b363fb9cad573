/*
 * Drives the registration screen. The bound fields hold the phone, password, confirmation and SMS
 * code. getCodeOnClickCommand requests a code and then starts a 60-second countdown, and clickSure
 * validates the inputs before calling register. The private canClick flag is shared by the send
 * request and the countdown, so code-button clicks are ignored from the moment a request is
 * subscribed until it fails or the countdown ends. A successful registration opens
 * RealNameActivity with the phone and closes this screen; the error code "857" on either request
 * posts "finishAll" on RxBus and opens LoginActivity.
 */
package com.selvonex.eduolapplication.ui.login;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.bean.RegisterBean;
import com.selvonex.eduolapplication.bean.request.SendMessage;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.data.HttpObserver;
import com.selvonex.eduolapplication.ui.base.viewmodel.NewBaseViewModel;
import com.selvonex.eduolapplication.utils.MD5Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class RegisterViewModel extends NewBaseViewModel {
    public ObservableField<String> userPhone = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();
    public ObservableField<String> affirmPassword = new ObservableField<>();
    public ObservableField<String> codeStr = new ObservableField<>();
    /**
     * Label of the get-code button; getCode overwrites it with the remaining seconds each tick and
     * puts this initial text back when the countdown completes.
     */
    public ObservableField<String> codeTextStr = new ObservableField<>("获取验证码");
    public UIChangeObservable uc = new UIChangeObservable();


    public RegisterViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }


    /**
     * 注册
     *
     * @param registerBean
     */
    public void register(RegisterBean registerBean) {
        // The request passes through the scheduler and error transformers, and doOnSubscribe(this)
        // hands its Disposable to this view model. The loading dialog appears at subscription and
        // is dismissed on both success and HTTP error.
        model.register(registerBean)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的过滤转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        dismissDialog();
                        Bundle bundle = new Bundle();
                        // RealNameActivity receives the phone from the bean that was sent, not
                        // from the current userPhone field, under the key "phone".
                        bundle.putString("phone", registerBean.getPhone());
                        startActivity(RealNameActivity.class, bundle);
                        // The next screen is started before this one finishes, so the user moves
                        // forward and cannot return to the filled-in form.
                        finish();
                    }

                    @Override
                    public void onHttpError(String code) {
                        // Only the string code "857" redirects to login. Every HTTP error,
                        // including that one, still reaches dismissDialog below.
                        if (TextUtils.equals("857", code)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }

                        dismissDialog();
                    }
                });
    }


    /**
     * A click while canClick is false does nothing, so repeated taps during a pending request or a
     * running countdown send no extra messages.
     */
    public BindingCommand getCodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (canClick){
                sendMessage();
            }
        }
    });

    private boolean  canClick=true;

    /**
     * An empty phone stops with a toast before any request is made. Otherwise canClick is cleared
     * on subscribe, success starts the countdown, and an HTTP error re-enables the button.
     */
    private void sendMessage(){
        if (TextUtils.isEmpty(userPhone.get())){
            ToastUtils.showShort("请输入手机号");
            return;
        }
        model.sendMessage(new SendMessage(userPhone.get())).compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的过滤转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        canClick = false;
                    }
                })
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        getCode();
                    }

                    @Override
                    public void onHttpError(String code) {
                        // Resetting the flag here lets the user retry at once after a failed send;
                        // without it the button would stay dead.
                        canClick = true;
                        if (TextUtils.equals("857", code)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                    }
                });
    }

    /**
     * 获取验证码倒计时
     */
    private void getCode() {
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, the first immediately and then
        // one per second. The label therefore reads 60S, 59S … 1S, and onComplete restores the
        // text about 60 seconds after the start. Emissions are moved to the main thread because
        // the label field feeds the bound view.
        Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(this)
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        codeTextStr.set((60 - aLong) + "S");
                        // Clearing the flag on every tick keeps it false for the whole countdown,
                        // not only for the request.
                        canClick =false;
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        codeTextStr.set("获取验证码");
                        canClick=true;

                    }
                })
                .subscribe();
    }

    /**
     * The checks run in order and stop at the first failure with its own toast: empty phone,
     * password, code and confirmation; then the length and character pattern; then
     * letter-plus-digit; then matching passwords. Only when all pass is register called.
     */
    public BindingCommand clickSure = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (TextUtils.isEmpty(userPhone.get())) {
                ToastUtils.showShort("手机号不能为空");
                return;
            }
            if (TextUtils.isEmpty(password.get())) {
                ToastUtils.showShort("密码不能为空");
                return;
            }

            if (TextUtils.isEmpty(codeStr.get())) {
                ToastUtils.showShort("验证码不能为空");
                return;
            }
            if (TextUtils.isEmpty(affirmPassword.get())) {
                ToastUtils.showShort("确认密码不能为空");
                return;
            }
            String pwd = password.get();
            // The whole password must be 8 to 16 characters, each a digit or an ASCII letter of
            // either case. For example, "abc1234" (7 characters) and "abc_12345" (underscore) both
            // fail.
            if (TextUtils.isEmpty(pwd) || !Pattern.compile("(\\d|[a-z]){8,16}", Pattern.CASE_INSENSITIVE).matcher(pwd).matches()) {
                ToastUtils.showShort("密码为8-16数字与字母组合");
                return;
            }
            // A second rule requires at least one digit and one letter. "12345678" passes the
            // previous pattern but fails here, while "abc12345" passes both.
            if (!Pattern.compile("\\d+").matcher(pwd).find() || !Pattern.compile("[a-z]+", Pattern.CASE_INSENSITIVE).matcher(pwd).find()) {
                ToastUtils.showShort("密码为8-16数字与字母组合");
                return;
            }
            if (!TextUtils.equals(password.get(), affirmPassword.get())) {
                ToastUtils.showShort("两次密码输入不一致");
                return;
            }

            // The phone fills both of the first two constructor slots and the MD5 of the password
            // fills the next two, followed by the entered code. The password only leaves the form
            // as the getMD5Code result.
            register(new RegisterBean(userPhone.get(), userPhone.get(), MD5Utils.getMD5Code(password.get()), MD5Utils.getMD5Code(password.get()), codeStr.get()));

        }
    });

    public class UIChangeObservable {
        //密码开关观察者
        public SingleLiveEvent<Boolean> pSwitchEvent = new SingleLiveEvent<>();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
