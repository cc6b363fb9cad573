/*
 * Lists files for the message centre's file page. Each page number the list base asks for goes to
 * the file query with a fixed second argument of 1. Each result becomes a row bound to the file
 * row layout.
 */
package com.selvonex.eduolapplication.ui.msgcenter;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.bean.FileNewBean;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.ui.base.viewmodel.ListViewModel;

import io.reactivex.Observable;

/**
 * The files of the message centre.
 */
public class FileListViewModel extends ListViewModel<FileItemViewModel> {
    public FileListViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository, R.layout.item_file);
    }

    @Override
    protected Observable<?> request(int page) {
        return model.getFileList(page, 1);
    }

    @Override
    protected FileItemViewModel toItem(Object bean) {
        return new FileItemViewModel(this, (FileNewBean) bean);
    }
}
