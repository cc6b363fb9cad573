package com.selvonex.eduolapplication.ui.msgcenter;

import com.selvonex.eduolapplication.ui.base.ListFragment;

/**
 * The files; a row opens its file.
 */
public class FileListFragment extends ListFragment<FileListViewModel> {
    @Override
    protected Class<FileListViewModel> viewModelClass() {
        return FileListViewModel.class;
    }
}
