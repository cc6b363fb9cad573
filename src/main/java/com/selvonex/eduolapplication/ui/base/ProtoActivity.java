/*
 * Fills the shared text screen from two intent extras, copying them into the view model's title
 * and content; a missing extra sets that field to null.
 */
package com.selvonex.eduolapplication.ui.base;

import com.selvonex.eduolapplication.ui.base.viewmodel.TextViewModel;

/**
 * A text page: "textTitle" and "textContent".
 */
public class ProtoActivity extends TextActivity<TextViewModel> {
    @Override
    protected Class<TextViewModel> viewModelClass() {
        return TextViewModel.class;
    }

    @Override
    public void initData() {
        viewModel.title.set(getIntent().getStringExtra("textTitle"));
        viewModel.content.set(getIntent().getStringExtra("textContent"));
    }
}
