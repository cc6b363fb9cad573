/*
 * Shows a network-list row's name in the text layout. The row's DemoEntity.ItemsEntity comes from
 * the "entity" argument. Its name fills the TextViewModel's content under a fixed title, and the
 * view and model are then passed to Screens.text.
 */
package com.selvonex.eduolapplication.ui.network.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.app.AppViewModelFactory;
import com.selvonex.eduolapplication.entity.DemoEntity;
import com.selvonex.eduolapplication.ui.base.Screens;
import com.selvonex.eduolapplication.ui.base.viewmodel.TextViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Detail of a network-list row: the name of its "entity".
 */
public class DetailFragment extends BaseFragment<ViewDataBinding, TextViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_text;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public TextViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(requireActivity().getApplication())).get(TextViewModel.class);
    }

    @Override
    public void initData() {
        // requireArguments throws when there are no arguments. A missing "entity" gives null,
        // which then fails at getName below.
        DemoEntity.ItemsEntity entity = requireArguments().getParcelable("entity");
        viewModel.title.set("详情");
        viewModel.content.set(entity.getName());
        // Runs after both fields are set, so it receives the filled model.
        Screens.text(requireView(), viewModel);
    }
}
