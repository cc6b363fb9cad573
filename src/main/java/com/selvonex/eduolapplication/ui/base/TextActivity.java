/*
 * Base of the title-and-text screens: a subclass names its view model class, which is created
 * through the app's factory, and Screens then fills activity_text from it.
 */
package com.selvonex.eduolapplication.ui.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.app.AppViewModelFactory;
import com.selvonex.eduolapplication.ui.base.viewmodel.TextViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * A screen that shows a TextViewModel's title and text in activity_text.
 */
public abstract class TextActivity<VM extends TextViewModel> extends BaseActivity<ViewDataBinding, VM> {

    /**
     * Supplies the class that initViewModel asks the provider for, so each subclass gets its own
     * view model type.
     */
    protected abstract Class<VM> viewModelClass();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_text;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public VM initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(viewModelClass());
    }

    @Override
    public void initViewObservable() {
        // android.R.id.content is the frame holding the inflated activity_text, so the ids
        // Screens.text looks for are found under it.
        Screens.text(findViewById(android.R.id.content), viewModel);
    }
}
