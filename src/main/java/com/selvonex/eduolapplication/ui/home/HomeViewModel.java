package com.selvonex.eduolapplication.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.ui.base.viewmodel.NewBaseViewModel;

/**
 * View model of the main screen; the pages load their own data.
 */
public class HomeViewModel extends NewBaseViewModel<DemoRepository> {
    public HomeViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }
}
