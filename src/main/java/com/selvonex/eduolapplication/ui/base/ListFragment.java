/*
 * Shows a ListViewModel subclass in activity_list inside a fragment and starts loading its first
 * page. Subclasses name their view model class and can override adapter to change how rows bind.
 * initViewObservable hands the view, model, view lifecycle and adapter to Screens.list.
 */
package com.selvonex.eduolapplication.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.app.AppViewModelFactory;
import com.selvonex.eduolapplication.ui.base.viewmodel.ListViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * A page that shows a ListViewModel in activity_list (without a title bar) and loads its first
 * page.
 */
public abstract class ListFragment<VM extends ListViewModel<?>> extends BaseFragment<ViewDataBinding, VM> {

    protected abstract Class<VM> viewModelClass();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public VM initViewModel() {
        // requireActivity throws if the fragment isn't attached; the model itself is scoped to
        // this fragment, not to the activity.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(requireActivity().getApplication())).get(viewModelClass());
    }

    @Override
    public void initData() {
        // Requests page 1, the first page.
        viewModel.load(1);
    }

    /**
     * The adapter of the rows.
     */
    protected BindingRecyclerViewAdapter<?> adapter() {
        // Returns a new instance on each call; initViewObservable calls it once per created view.
        return new BindingRecyclerViewAdapter<>();
    }

    @Override
    public void initViewObservable() {
        // Uses the view's lifecycle rather than the fragment's, so observers stop when the view is
        // destroyed, even if the fragment lives on.
        Screens.list(requireView(), viewModel, getViewLifecycleOwner(), adapter());
    }
}
