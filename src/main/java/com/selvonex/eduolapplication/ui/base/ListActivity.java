/*
 * Shows a ListViewModel subclass in activity_list and starts loading its first page. Subclasses
 * only name their view model class. The shared factory builds the model, and Screens.list connects
 * the list views to it.
 */
package com.selvonex.eduolapplication.ui.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.app.AppViewModelFactory;
import com.selvonex.eduolapplication.ui.base.viewmodel.ListViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * A screen that shows a ListViewModel in activity_list and loads its first page.
 */
public abstract class ListActivity<VM extends ListViewModel<?>> extends BaseActivity<ViewDataBinding, VM> {

    protected abstract Class<VM> viewModelClass();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public VM initViewModel() {
        // Builds the model with the app-wide factory and scopes it to this activity, so it
        // survives rotation and the same instance comes back.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(viewModelClass());
    }

    @Override
    public void initData() {
        // Page numbering starts at 1, and the first page is requested as soon as data setup runs.
        viewModel.load(1);
    }

    @Override
    public void initViewObservable() {
        // Passes the activity's content root, the model, this activity as lifecycle owner, and a
        // fresh adapter for the rows.
        Screens.list(findViewById(android.R.id.content), viewModel, this, new BindingRecyclerViewAdapter<>());
    }
}
