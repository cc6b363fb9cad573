/*
 * Fetches the unread message counts for the message centre. getMsgNum asks the repository and
 * stores the result in messageNum, whose change callback in the activity relabels the tabs. The
 * back command finishes the screen.
 */
package com.selvonex.eduolapplication.ui.msgcenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.bean.MessageNum;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.data.HttpObserver;
import com.selvonex.eduolapplication.ui.base.viewmodel.NewBaseViewModel;
import com.selvonex.eduolapplication.ui.login.LoginActivity;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * The message centre: the unread counts that label its pages.
 */
public class MsgCenterViewModel extends NewBaseViewModel<DemoRepository> {
    public ObservableField<MessageNum> messageNum = new ObservableField<>();
    public BindingCommand back = new BindingCommand(this::finish);

    public MsgCenterViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }

    public void getMsgNum() {
        model.myMessageCount()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new HttpObserver<MessageNum>() {
                    @Override
                    public void onSuccess(MessageNum num) {
                        // Setting a different object fires the field's callbacks; setting the same
                        // object again does not.
                        messageNum.set(num);
                    }

                    @Override
                    public void onHttpError(String code) {
                        // Only "857" is handled, by posting "finishAll" on the RxBus and opening
                        // sign-in. Other errors are dropped silently, and the old counts stay.
                        if (TextUtils.equals("857", code)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                    }
                });
    }
}
