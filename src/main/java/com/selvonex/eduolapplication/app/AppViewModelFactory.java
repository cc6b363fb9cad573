/*
 * Creates view models by reflection. create looks up a public constructor taking (Application,
 * DemoRepository) and calls it with the application passed to getInstance and the shared
 * repository. A view model class without that exact constructor fails with
 * IllegalArgumentException.
 */
package com.selvonex.eduolapplication.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.selvonex.eduolapplication.data.DemoRepository;

/**
 * Builds every view model of the app from the application and the repository.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    private final Application application;
    private final DemoRepository repository;

    private AppViewModelFactory(Application application, DemoRepository repository) {
        this.application = application;
        this.repository = repository;
    }

    /**
     * Each call builds a new factory, but every factory gets the single repository held by
     * DemoRepository.getInstance().
     */
    public static AppViewModelFactory getInstance(Application application) {
        return new AppViewModelFactory(application, DemoRepository.getInstance());
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        try {
            // getConstructor finds public constructors only. An exception thrown inside the
            // constructor arrives as InvocationTargetException, which is also a
            // ReflectiveOperationException, so it surfaces as the same IllegalArgumentException
            // with the cause attached.
            return modelClass.getConstructor(Application.class, DemoRepository.class).newInstance(application, repository);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName(), e);
        }
    }
}
