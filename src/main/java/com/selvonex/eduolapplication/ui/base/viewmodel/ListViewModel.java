package com.selvonex.eduolapplication.ui.base.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.data.HttpObserver;
import com.selvonex.eduolapplication.ui.login.LoginActivity;

import java.util.List;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * A screen that lists what one call returns, page by page: refresh loads the first page, load-more
 * appends the next, and empty tells whether there is nothing to show.
 */
public abstract class ListViewModel<T> extends NewBaseViewModel<DemoRepository> {
    public ObservableField<String> title = new ObservableField<>();
    public ObservableList<T> itemList = new ObservableArrayList<>();
    public ItemBinding<T> itemBinding;
    public ObservableBoolean empty = new ObservableBoolean(false);
    /**
     * Fires when a load ends, so that the refresh layout stops its animation.
     */
    public SingleLiveEvent<Void> finishLoading = new SingleLiveEvent<>();
    protected int page = 1;

    public ListViewModel(@NonNull Application application, DemoRepository repository, int itemLayout) {
        super(application, repository);
        itemBinding = ItemBinding.of(BR.viewModel, itemLayout);
    }

    /**
     * The call for this page; it answers a list of beans.
     */
    protected abstract Observable<?> request(int page);

    /**
     * The row of one bean.
     */
    protected abstract T toItem(Object bean);

    /**
     * Whether the call answers page by page; a list answered whole has no load-more.
     */
    public boolean isPaged() {
        return true;
    }

    public BindingCommand onRefreshCommand = new BindingCommand(() -> load(1));
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> load(page + 1));
    public BindingCommand back = new BindingCommand(this::finish);

    public void load(final int pageNum) {
        request(pageNum)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new HttpObserver<List<?>>() {
                    @Override
                    public void onSuccess(List<?> beans) {
                        if (pageNum == 1) {
                            itemList.clear();
                        }
                        page = pageNum;
                        for (Object bean : beans) {
                            itemList.add(toItem(bean));
                        }
                        empty.set(itemList.isEmpty());
                        finishLoading.call();
                    }

                    @Override
                    public void onHttpError(String code) {
                        if (TextUtils.equals("857", code)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                        finishLoading.call();
                    }
                });
    }
}
