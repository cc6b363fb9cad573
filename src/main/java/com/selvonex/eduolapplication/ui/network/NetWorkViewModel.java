package com.selvonex.eduolapplication.ui.network;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.ui.base.viewmodel.NewBaseViewModel;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * Parent of the network-list rows: the rows, and the row asked to be removed.
 */
public class NetWorkViewModel extends NewBaseViewModel<DemoRepository> {
    public ObservableList<NetWorkItemViewModel> observableList = new ObservableArrayList<>();
    public SingleLiveEvent<NetWorkItemViewModel> deleteItemLiveData = new SingleLiveEvent<>();

    public NetWorkViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }

    /**
     * The row's current index in the list, -1 when it is not there.
     */
    public int getItemPosition(NetWorkItemViewModel item) {
        return observableList.indexOf(item);
    }
}
