/*
 * Builds the message centre as a tab bar over a ViewPager2 with five pages: one MsgListFragment
 * per message kind, then a FileListFragment last. Each tab label shows its kind's unread count.
 * The counts come first from the launching intent, then from the model's messageNum, which
 * getMsgNum refreshes on every resume. Tab taps and page swipes keep each other in step, and
 * finishing the screen posts "finishMsg" on the RxBus.
 */
package com.selvonex.eduolapplication.ui.msgcenter;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.app.AppViewModelFactory;
import com.selvonex.eduolapplication.bean.MessageNum;
import com.selvonex.eduolapplication.widght.TabLayoutNew;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * The message centre ("MessageNum", may be null): a page for each of the four message kinds,
 * labelled with its unread count, and a page of files. Leaving it posts "finishMsg".
 */
public class MsgCenterActivity extends BaseActivity<ViewDataBinding, MsgCenterViewModel> {
    /**
     * The order here fixes each page's kind number: index 0 is kind 1, and the file page sits
     * after these at index KINDS.length.
     */
    public static final String[] KINDS = {"系统消息", "课程消息", "培训消息", "考试消息"};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_msg_center;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MsgCenterViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MsgCenterViewModel.class);
    }

    @Override
    public void initData() {
        TabLayoutNew tabs = findViewById(R.id.tab_msg);
        ViewPager2 pager = findViewById(R.id.view_pager);
        findViewById(R.id.text_back).setOnClickListener(v -> viewModel.back.execute());
        tabs.setTabs(KINDS[0], KINDS[1], KINDS[2], KINDS[3], "文件");
        showCounts(getIntent().getParcelableExtra("MessageNum"));
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Position 4 equals KINDS.length, the file page. Positions 0 to 3 become kinds 1
                // to 4, so position 2 gets kind 3.
                if (position == KINDS.length) {
                    return new FileListFragment();
                }
                Bundle bundle = new Bundle();
                bundle.putInt("kind", position + 1);
                MsgListFragment fragment = new MsgListFragment();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return KINDS.length + 1;
            }
        });
        tabs.addOnSelectListener(pager::setCurrentItem);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The tab is selected only when it differs from the page, so a swipe does not
                // repeat a selection the tab already shows.
                if (tabs.getSelected() != position) {
                    tabs.select(position);
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.messageNum.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                showCounts(viewModel.messageNum.get());
            }
        });
    }

    private void showCounts(MessageNum num) {
        for (int kind = 1; kind <= KINDS.length; kind++) {
            // A null num, as when the intent has no counts, leaves every label bare. A count of 0
            // also drops the bracket, while a count of 3 gives "系统消息(3)".
            int count = num == null ? 0 : num.getCount(kind);
            ((TabLayoutNew) findViewById(R.id.tab_msg)).setTabText(kind - 1, count > 0 ? KINDS[kind - 1] + "(" + count + ")" : KINDS[kind - 1]);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Counts are fetched again each time the screen returns to the front, so changes made on
        // other screens show up in the labels.
        viewModel.getMsgNum();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // isFinishing tells leaving the screen apart from a destroy for a configuration change, so
        // the event is posted only when the screen really goes.
        if (isFinishing()) {
            RxBus.getDefault().post("finishMsg");
        }
    }
}
