/*
 * Adds nothing to NewBaseViewModel: it only hands the application and repository up, carrying the
 * repository, the signed-in user and the finishAll handling.
 */
package com.selvonex.eduolapplication.ui.exercise;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.ui.base.viewmodel.NewBaseViewModel;

/**
 * Parent of the exercise option rows (ExerciseOptiionItemViewModel).
 */
public class ExerciseDetailViewModel extends NewBaseViewModel<DemoRepository> {
    public ExerciseDetailViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }
}
