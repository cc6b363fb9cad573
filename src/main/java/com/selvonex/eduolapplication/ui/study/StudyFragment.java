/*
 * Study tab. It shows PeixunStudyViewModel's rows in a one-column grid through
 * StudyPeixunItemAdapter and loads the first page when its data is set up. Each time the view
 * model signals finishLoading, it stops both the refresh and the load-more indicators and shows
 * the no-data text only when the list is empty.
 */
package com.selvonex.eduolapplication.ui.study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.adapter.StudyPeixunItemAdapter;
import com.selvonex.eduolapplication.app.AppViewModelFactory;
import com.selvonex.eduolapplication.databinding.FragmentStudyPeixunBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The study centre tab: the user's trainings, with pull-to-refresh and load-more.
 */
public class StudyFragment extends BaseFragment<FragmentStudyPeixunBinding, PeixunStudyViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_study_peixun;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public PeixunStudyViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(requireActivity().getApplication())).get(PeixunStudyViewModel.class);
    }

    @Override
    public void initData() {
        // A GridLayoutManager with a span count of 1 lays the rows out as a single column.
        binding.setLayoutManager(new GridLayoutManager(getContext(), 1));
        binding.setAdapter(new StudyPeixunItemAdapter(getContext()));
        // Pages are counted from 1 here.
        viewModel.load(1);
    }

    @Override
    public void initViewObservable() {
        // The observer is bound to the view's lifecycle, so it stops with the fragment's view.
        // Both indicators are finished, since the signal does not say whether a refresh or a
        // load-more ended.
        viewModel.finishLoading.observe(getViewLifecycleOwner(), v -> {
            binding.twinklingRefreshLayout.finishRefreshing();
            binding.twinklingRefreshLayout.finishLoadmore();
            // empty is read when the signal arrives, so the no-data text follows the list state
            // after that load.
            binding.textNoData.setVisibility(viewModel.empty.get() ? View.VISIBLE : View.GONE);
        });
    }
}
