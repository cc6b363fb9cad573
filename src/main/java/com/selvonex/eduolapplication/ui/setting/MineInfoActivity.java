/*
 * Shows the signed-in user's profile as plain text in the shared text screen. initData takes the
 * user from the view model's userBean, sets the title and builds a five-line block: phone,
 * nickname, description, real name and ID number.
 */
package com.selvonex.eduolapplication.ui.setting;

import com.selvonex.eduolapplication.bean.UserBean;
import com.selvonex.eduolapplication.ui.base.TextActivity;
import com.selvonex.eduolapplication.ui.base.viewmodel.TextViewModel;

/**
 * The signed-in user's profile.
 */
public class MineInfoActivity extends TextActivity<TextViewModel> {
    @Override
    protected Class<TextViewModel> viewModelClass() {
        return TextViewModel.class;
    }

    @Override
    public void initData() {
        UserBean user = viewModel.userBean.get();
        viewModel.title.set("个人信息");
        // Description, real name and ID number fall back to an empty string when null, so such a
        // line shows only its label. Phone and nickname are concatenated as they are.
        viewModel.content.set("手机号：" + user.getPhone()
                + "\n昵称：" + user.getNickName()
                + "\n简介：" + (user.getUserDesc() == null ? "" : user.getUserDesc())
                + "\n姓名：" + (user.getRealName() == null ? "" : user.getRealName())
                + "\n身份证号：" + (user.getIdCard() == null ? "" : user.getIdCard()));
    }
}
