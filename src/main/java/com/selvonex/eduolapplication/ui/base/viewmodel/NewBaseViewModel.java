package com.selvonex.eduolapplication.ui.base.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.bean.UserBean;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.utils.ShareUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * Base of the app's view models: holds the repository and the signed-in user, and closes its
 * screen when "finishAll" is posted on the bus. Both fields keep their types in the raw
 * subclasses: M erases to DemoRepository, and UserField is not generic.
 */
public class NewBaseViewModel<M extends DemoRepository> extends BaseViewModel<M> {
    protected M model;
    public UserField userBean = new UserField(ShareUtils.getUser());
    private Disposable finishAllSubscription;

    public NewBaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
    }

    public static class UserField extends ObservableField<UserBean> {
        UserField(UserBean user) {
            super(user);
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        finishAllSubscription = RxBus.getDefault().toObservable(String.class)
                .filter(event -> TextUtils.equals("finishAll", event))
                // The base finish: a screen's own finish() may send requests first, which fail
                // again once the session has ended and would post "finishAll" anew.
                .subscribe(event -> super.finish());
        RxSubscriptions.add(finishAllSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(finishAllSubscription);
    }
}
