/*
 * Adds nothing to NewBaseViewModel: it only passes the application and repository up, so it
 * carries the repository, the signed-in user and the finishAll handling.
 */
package com.selvonex.eduolapplication.ui.classdetail;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.ui.base.viewmodel.NewBaseViewModel;

/**
 * Parent of the exercise rows (ClassExerciseItemViewModel).
 */
public class ClassExerciseViewModel extends NewBaseViewModel<DemoRepository> {
    public ClassExerciseViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }
}
