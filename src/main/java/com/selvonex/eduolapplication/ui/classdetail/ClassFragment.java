/*
 * Shows the course labels in one recycler and the courses of the chosen label in the shared list
 * layout. Labels arrive through showLabels. A tap on a label marks it, reloads the course list
 * from page one and redraws the labels, and Screens.list binds the list part to the same view
 * model.
 */
package com.selvonex.eduolapplication.ui.classdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.adapter.ClassHomeListItemAdapter;
import com.selvonex.eduolapplication.adapter.ClassLabelAdapter;
import com.selvonex.eduolapplication.app.AppViewModelFactory;
import com.selvonex.eduolapplication.ui.base.Screens;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The course tab: the labels in a column; choosing one lists its courses.
 */
public class ClassFragment extends BaseFragment<ViewDataBinding, ClassViewModel> {
    private ClassLabelAdapter labelAdapter;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_class;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ClassViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(requireActivity().getApplication())).get(ClassViewModel.class);
    }

    @Override
    public void initData() {
        // The showLabels observer fills this adapter, so it must be set before any labels arrive.
        labelAdapter = new ClassLabelAdapter(getContext());
        labelAdapter.setOnItemClickListener((adapter, view, position) -> {
            viewModel.selectLabel(labelAdapter.getData(), position);
            // Every label's selection flag may have changed, so all rows are redrawn, not just the
            // tapped one.
            labelAdapter.notifyDataSetChanged();
        });
        ((RecyclerView) requireView().findViewById(R.id.rcv_label)).setAdapter(labelAdapter);
        // Loading the labels also selects the first one and loads its courses.
        viewModel.getLabels();
    }

    @Override
    public void initViewObservable() {
        viewModel.showLabels.observe(getViewLifecycleOwner(), labels -> labelAdapter.setList(labels));
        Screens.list(requireView(), viewModel, getViewLifecycleOwner(), new ClassHomeListItemAdapter());
    }
}
