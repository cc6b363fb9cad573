/*
 * Lists the messages of one kind with the message row layout in a single unpaged request, and
 * marks a message read on demand. MsgListFragment sets the kind before loading. Once the server
 * accepts clickItem's read call, each row with that message id gets its bean's read flag set and
 * its field notified, so the row redraws.
 */
package com.selvonex.eduolapplication.ui.msgcenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.bean.MessageBean;
import com.selvonex.eduolapplication.bean.request.RequestMsg;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.data.HttpObserver;
import com.selvonex.eduolapplication.ui.base.viewmodel.ListViewModel;
import com.selvonex.eduolapplication.ui.login.LoginActivity;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * The messages of one kind (1 to 4); opening one marks it read.
 */
public class MsgListViewModel extends ListViewModel<MsgDetailItemViewModel> {
    public int kind;

    public MsgListViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository, R.layout.item_msg_detail);
    }

    @Override
    protected Observable<?> request(int page) {
        // The page number is not used. The kind is sent as a string, along with a null second
        // argument and two zeros.
        return model.myMessageList(String.valueOf(kind), null, 0, 0);
    }

    @Override
    public boolean isPaged() {
        return false;
    }

    @Override
    protected MsgDetailItemViewModel toItem(Object bean) {
        return new MsgDetailItemViewModel(this, (MessageBean) bean);
    }

    /**
     * Marks the message read on the server, then in its row.
     */
    public void clickItem(String messageId) {
        model.readMsg(new RequestMsg(messageId))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new HttpObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // Every matching row is updated, not just the first. notifyChange is
                        // needed because the bean is changed in place, so the field's value never
                        // changes and no callback would fire on its own.
                        for (MsgDetailItemViewModel item : itemList) {
                            if (TextUtils.equals(item.entity.get().getMessageId(), messageId)) {
                                item.entity.get().setRead(true);
                                item.entity.notifyChange();
                            }
                        }
                    }

                    @Override
                    public void onHttpError(String code) {
                        if (TextUtils.equals("857", code)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                    }
                });
    }
}
