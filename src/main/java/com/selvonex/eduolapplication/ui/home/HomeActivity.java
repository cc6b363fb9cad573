/*
 * Hosts the main screen: four tab fragments in a ViewPager2 that only the bottom navigation bar
 * can switch, plus a press-back-twice rule for leaving the app. onCreate calls initFragment before
 * initBottomTab because the pager adapter installed there reads mFragments. The view model comes
 * from AppViewModelFactory and is bound to the layout's viewModel variable.
 */
package com.selvonex.eduolapplication.ui.home;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.app.AppViewModelFactory;
import com.selvonex.eduolapplication.databinding.ActivityHomeBinding;
import com.selvonex.eduolapplication.ui.classdetail.ClassFragment;
import com.selvonex.eduolapplication.ui.mine.MineFragment;
import com.selvonex.eduolapplication.ui.study.StudyFragment;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class HomeActivity extends BaseActivity<ActivityHomeBinding, HomeViewModel> {

    private List<Fragment> mFragments;
    /**
     * Time in milliseconds of the last back press that showed the exit hint; it starts at 0, so
     * the first press always shows the hint.
     */
    long exitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initFragment();
        initBottomTab();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HomeViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }

    /**
     * List order is the tab order: indexes 0 to 3 must line up with the four items added to the
     * navigation bar in initBottomTab.
     */
    private void initFragment(){
        mFragments = new ArrayList<>();
        mFragments.add(new HomeFragment());
        mFragments.add(new ClassFragment());
        mFragments.add(new StudyFragment());
        mFragments.add(new MineFragment());
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
    }

    private void initBottomTab() {
        // Swiping is off, so pages change only through tab selection.
        binding.viewPage.setUserInputEnabled(false);
        // With four pages, a limit of 4 covers every other page, so ViewPager2 keeps all of them
        // around instead of dropping distant ones on tab switches.
        binding.viewPage.setOffscreenPageLimit(4);
        // The adapter hands out the instances built in initFragment instead of creating new ones
        // per position.
        binding.viewPage.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });

        binding.navigationBar.setTabSelectedListener(new BottomNavigationBar.SimpleOnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // false jumps straight to the page without a scroll animation.
                binding.viewPage.setCurrentItem(position,false);
            }

            @Override
            public void onTabReselected(int position) {

            }
        });
        binding.navigationBar.addItem(new BottomNavigationItem(R.mipmap.icon_home_select, "首页").setInactiveIcon(getDrawable(R.mipmap.icon_home_unselect)))
                .addItem(new BottomNavigationItem(R.mipmap.icon_class_select, "课程").setInactiveIcon(getDrawable(R.mipmap.icon_class_unselect)))
                .addItem(new BottomNavigationItem(R.mipmap.icon_study_select, "学习中心").setInactiveIcon(getDrawable(R.mipmap.icon_study_unselect)))
                .addItem(new BottomNavigationItem(R.mipmap.icon_mine_select, "我的").setInactiveIcon(getDrawable(R.mipmap.icon_mine_unselect)))
                .setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC)
                .setMode(BottomNavigationBar.MODE_FIXED)
                .setBarBackgroundColor(R.color.white)
                .setInActiveColor(R.color.tabTextColor)
                .setActiveColor(R.color.colorPrimary)
                .initialise();
    }

    /**
     * Back is always consumed here. Example: with exitTime 0, a press at 10000 ms gives 10000 >
     * 2000, so the hint shows and exitTime becomes 10000; a press at 11500 ms gives 1500, so
     * super.onKeyDown runs and "finishAll" is posted on the default RxBus. A press more than 2000
     * ms after the hint starts the cycle over.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showShort("再按一次返回键退出");
                exitTime = System.currentTimeMillis();
            } else {
                super.onKeyDown(keyCode, event);
                RxBus.getDefault().post("finishAll");
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
