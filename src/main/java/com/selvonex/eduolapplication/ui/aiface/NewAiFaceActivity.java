/*
 * Shows a fixed title and the phone number from the "phone" extra in the shared text screen.
 */
package com.selvonex.eduolapplication.ui.aiface;

import com.selvonex.eduolapplication.ui.base.TextActivity;
import com.selvonex.eduolapplication.ui.base.viewmodel.TextViewModel;

/**
 * Face records of the phone it was given ("phone").
 */
public class NewAiFaceActivity extends TextActivity<TextViewModel> {
    @Override
    protected Class<TextViewModel> viewModelClass() {
        return TextViewModel.class;
    }

    @Override
    public void initData() {
        viewModel.title.set("人脸识别记录");
        // A missing extra gives null, which the string concatenation prints as "null".
        viewModel.content.set("手机号：" + getIntent().getStringExtra("phone"));
    }
}
