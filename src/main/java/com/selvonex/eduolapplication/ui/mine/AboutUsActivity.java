/*
 * Shows the about text on the shared text screen, asking the AboutUsViewModel to fetch it when the
 * data step runs.
 */
package com.selvonex.eduolapplication.ui.mine;

import com.selvonex.eduolapplication.ui.base.TextActivity;

/**
 * About the app.
 */
public class AboutUsActivity extends TextActivity<AboutUsViewModel> {
    @Override
    protected Class<AboutUsViewModel> viewModelClass() {
        return AboutUsViewModel.class;
    }

    @Override
    public void initData() {
        viewModel.getAbout();
    }
}
