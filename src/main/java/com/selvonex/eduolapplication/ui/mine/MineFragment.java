/*
 * Hosts the "mine" tab. On view creation it builds a clickable terms and privacy line, initData
 * loads the profile data once, and every onResume refreshes the unread-message badge.
 * initViewObservable ties MineViewModel's uc events to the layout: finishRefreshing stops the
 * pull-to-refresh animation, showMsg fills the badge and hideMsg hides it.
 */
package com.selvonex.eduolapplication.ui.mine;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.app.AppViewModelFactory;
import com.selvonex.eduolapplication.bean.MessageNum;
import com.selvonex.eduolapplication.databinding.FragmentMineBinding;
import com.selvonex.eduolapplication.ui.base.SystemCameraWebActivity;

import me.goldze.mvvmhabit.base.BaseFragment;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {


    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Span offsets depend on this exact text. 《服务条款》 occupies indices 0–5, " | " occupies 6–8,
        // and 《隐私政策》 occupies 9–14 of the 15 characters. Editing the string means updating both
        // setSpan ranges.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("《服务条款》 | 《隐私政策》");
        // Both spans open SystemCameraWebActivity with the same page URL, differing only in "type"
        // ("1" here, "2" for privacy) and the title. This matches the fwtkuan and yszc commands in
        // MineViewModel.
        ClickableSpan clickableSpanTerms = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://h5.portal.example/#/pages/train/otner");
                bundle.putString("type", "1");
                bundle.putString("title", "服务条款");
                viewModel.startActivity(SystemCameraWebActivity.class, bundle);
            }
        };

        ClickableSpan clickableSpanPrivacy = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Bundle bundle = new Bundle();
                bundle.putString("url", "http://h5.portal.example/#/pages/train/otner");
                bundle.putString("type", "2");
                bundle.putString("title", "隐私政策");
                viewModel.startActivity(SystemCameraWebActivity.class, bundle);
            }
        };
        //设置显示
        builder.setSpan(clickableSpanTerms, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpanPrivacy, 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes touches to the ClickableSpans; without it the text
        // renders but the two links do not respond.
        binding.textProto.setMovementMethod(LinkMovementMethod.getInstance());
        binding.textProto.setText(builder);
        // The score store entry is hidden every time the view is created, whatever the data.
        binding.viewScoreStore.setVisibility(View.GONE);
    }

    @Override
    public MineViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the shared AppViewModelFactory
        // instance for the application.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getActivity().getApplication())).get(MineViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching in onResume updates the badge after returning from other screens, such as the
        // message center that clickMsg opens.
        viewModel.getMsgNum();
    }

    @Override
    public void initData() {
        initView();
        viewModel.getData();
    }

    public void initView() {
        // Only pull-to-refresh is used here; load-more is switched off.
        binding.twinklingRefreshLayout.setEnableLoadmore(false);
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });

        viewModel.uc.showMsg.observe(this, new Observer<MessageNum>() {
            @Override
            public void onChanged(MessageNum messageNum) {
                // The four counts are summed; above 99 the badge shows "99+", from 1 to 99 it
                // shows the number, and 0 or less hides it. For example, 40+30+20+15 = 105 shows
                // "99+", and 3+0+0+1 = 4 shows "4".
                int msgNum = messageNum.getCount1() + messageNum.getCount2() + messageNum.getCount3() + messageNum.getCount4();
                binding.textMsgNum.setVisibility(View.VISIBLE);
                if (msgNum > 99) {

                    binding.textMsgNum.setText("99+");
                } else if (msgNum > 0) {
                    binding.textMsgNum.setText(msgNum + "");
                } else {
                    binding.textMsgNum.setVisibility(View.GONE);
                }
            }
        });

        viewModel.uc.hideMsg.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {

                binding.textMsgNum.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
