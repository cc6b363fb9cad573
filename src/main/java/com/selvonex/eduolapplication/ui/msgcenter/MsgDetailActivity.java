/*
 * Shows one message on the shared text screen with a plain TextViewModel. The intent's "title"
 * extra becomes the title and its "detail" extra the content; a missing extra leaves that part
 * null.
 */
package com.selvonex.eduolapplication.ui.msgcenter;

import com.selvonex.eduolapplication.ui.base.TextActivity;
import com.selvonex.eduolapplication.ui.base.viewmodel.TextViewModel;

/**
 * A message: "title" and "detail".
 */
public class MsgDetailActivity extends TextActivity<TextViewModel> {
    @Override
    protected Class<TextViewModel> viewModelClass() {
        return TextViewModel.class;
    }

    @Override
    public void initData() {
        viewModel.title.set(getIntent().getStringExtra("title"));
        viewModel.content.set(getIntent().getStringExtra("detail"));
    }
}
