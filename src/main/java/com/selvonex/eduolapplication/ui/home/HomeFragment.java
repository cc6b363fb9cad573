/*
 * Home tab screen. initData, through initView, sets layout managers and adapters on the binding,
 * builds a pager of three ClassHomeFragment pages switched by a tab strip, and calls the view
 * model's getHomeTab, getBannerList and getZixunList; onResume calls getMsgNum and getLastVideo.
 * Results come back as events on viewModel.uc, which initViewObservable turns into view changes,
 * with setBannerList and setZixunList rendering the two lists.
 */
package com.selvonex.eduolapplication.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.adapter.ClassRankItemAdapter;
import com.selvonex.eduolapplication.adapter.HomeTabItemAdapter;
import com.selvonex.eduolapplication.app.AppViewModelFactory;
import com.selvonex.eduolapplication.bean.BannerBean;
import com.selvonex.eduolapplication.bean.MessageNum;
import com.selvonex.eduolapplication.bean.ZixunBean;
import com.selvonex.eduolapplication.databinding.FragmentHomeBinding;
import com.selvonex.eduolapplication.entity.ADEnity;
import com.selvonex.eduolapplication.ui.base.ProtoActivity;
import com.selvonex.eduolapplication.ui.base.SystemCameraWebActivity;
import com.selvonex.eduolapplication.widght.ADTextView;
import com.selvonex.eduolapplication.widght.GridPagerSnapHelper;
import com.selvonex.eduolapplication.widght.TabLayoutNew;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeFragmentViewModel> {

    /**
     * The three course pages in tab order; the pager adapter hands these out by position.
     */
    List<Fragment> fragmentList;
    @Override
    public void initParam() {
        super.initParam();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public HomeFragmentViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(HomeFragmentViewModel.class);

    }


    /**
     * Runs on every resume, not just the first, so getMsgNum and getLastVideo are called again
     * after returning from other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewModel.getMsgNum();
        viewModel.getLastVideo();

    }

    @Override
    public void initData() {
        initView();
    }

    private void initView(){
        // Two rows laid out horizontally, so items fill columns and the list scrolls sideways.
        binding.setGridLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false));
        binding.setRankLinearLayoutManager(new LinearLayoutManager(getContext()));
        binding.setClassRankAdapter(new ClassRankItemAdapter());
        binding.setHomeTabAdapter(new HomeTabItemAdapter());

        // Each page gets a "type" argument of 1, 2 or 3, its index plus one, the same codes the
        // tab listener writes to courseType as strings.
        fragmentList = new ArrayList<>();
        ClassHomeFragment latestClassFragment=new ClassHomeFragment();
        ClassHomeFragment hotClassFragment=new ClassHomeFragment();
        ClassHomeFragment recommendClassFragment=new ClassHomeFragment();

        Bundle newBundle = new Bundle();
        newBundle.putInt("type", 1);
        latestClassFragment.setArguments(newBundle);

        Bundle hotBundle = new Bundle();
        hotBundle.putInt("type", 2);
        hotClassFragment.setArguments(hotBundle);

        Bundle recBundle = new Bundle();
        recBundle.putInt("type", 3);
        recommendClassFragment.setArguments(recBundle);

        fragmentList.add(latestClassFragment);
        fragmentList.add(hotClassFragment);
        fragmentList.add(recommendClassFragment);

        // Swiping is off; only the tab strip changes the page.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.setAdapter(new FragmentStateAdapter(getChildFragmentManager(),getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        // Position 0, 1 or 2 sets courseType to "1", "2" or "3" with the matching title; any other
        // position leaves both fields as they were but still moves the pager.
        binding.tabClass.addOnSelectListener(new TabLayoutNew.OnSelectListener() {
            @Override
            public void onSelected(int position) {
                if (position==0){
                    viewModel.courseType.set("1");
                    viewModel.courseTitle.set("最新课程");
                }else if (position==1){
                    viewModel.courseType.set("2");
                    viewModel.courseTitle.set("最热课程");
                }else if (position==2){
                    viewModel.courseType.set("3");
                    viewModel.courseTitle.set("推荐课程");
                }
                binding.viewPager.setCurrentItem(position);
            }
        });

        viewModel.getHomeTab();
        // The score rank section is hidden here, and nothing else in this class shows it again.
        binding.viewScoreRank.setVisibility(View.GONE);
        viewModel.getBannerList();
        viewModel.getZixunList();
        // Only pull-to-refresh stays enabled; the finishRefreshing event observed below ends it.
        binding.twinklingRefreshLayout.setEnableLoadmore(false);

        GridPagerSnapHelper gridPagerSnapHelper = new GridPagerSnapHelper(5, 2);
        gridPagerSnapHelper.attachToRecyclerView(binding.rcvTab);

        binding.rcvTab.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 滚动停止后按每页10项更新页码指示
                        try {
                            // A GridLayoutManager is a LinearLayoutManager, so the cast holds when
                            // the list uses a grid; a null manager or any other failure is caught
                            // and printed, leaving the indicator where it was.
                            LinearLayoutManager manager = (LinearLayoutManager) binding.rcvTab.getLayoutManager();
                            // Integer division by 10: a first fully visible item of 0 gives page
                            // 0, 10 gives 11 / 10 = 1, and 20 gives page 2.
                            int curPage = (manager.findFirstCompletelyVisibleItemPosition() + 1) / 10;
                            binding.viewPoint.changePosition(curPage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });

    }

    /**
     * Installs a new banner adapter on each call; each image is center-cropped first and then
     * given 20-pixel rounded corners.
     */
    public void setBannerList(List<BannerBean> bannerList){
        binding.homeBanner.setAdapter(new BannerImageAdapter<BannerBean>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                // Glide.with on the item view ties each load to that view's lifecycle.
                Glide.with(holder.itemView)
                        .load(data.getBannerImgUrl())
                        .apply(new RequestOptions().transforms(new CenterCrop(),new RoundedCorners(20)))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setBannerGalleryEffect(0, 0, 0.85f)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        // The click payload is cast to BannerBean; its title and remark go to
                        // ProtoActivity under textTitle and textContent.
                        BannerBean bannerBean=(BannerBean)data;
                        Bundle bundle=new Bundle();
                        bundle.putString("textTitle",bannerBean.getBannerTitle());
                        bundle.putString("textContent",bannerBean.getRemark());
                        startActivity(ProtoActivity.class,bundle);
                    }
                })
                .setIndicator(new CircleIndicator(getContext()));//设置指示器
    }

    /**
     * Titles longer than 14 characters are cut to the first 14 plus "...", so a 20-character title
     * shows as 17 characters; titles of 14 or fewer, empty or null pass through unchanged. The
     * first ADEnity field is always empty, and zixunBeanList must be non-null for the loop.
     */
    public void setZixunList(List<ZixunBean> zixunBeanList){
        List<ADEnity> adEntityList = new ArrayList<>();
        for (ZixunBean zixunBean : zixunBeanList){
            if (!TextUtils.isEmpty(zixunBean.getInformationTitle()) && zixunBean.getInformationTitle().length() > 14){
                StringBuilder str = new StringBuilder(zixunBean.getInformationTitle().substring(0, 14)).append("...");
                adEntityList.add(new ADEnity("",
                        str.toString(),
                        zixunBean.getRemark()));
            }else {
                adEntityList.add(new ADEnity("", zixunBean.getInformationTitle(), zixunBean.getRemark()));
            }
        }
        binding.adtextZixun.setmTexts(adEntityList);
        // The click opens SystemCameraWebActivity with a fixed title and whatever url ADTextView
        // passes back.
        binding.adtextZixun.setOnClickListener(new ADTextView.onClickListener() {
            @Override
            public void onClick(String content,String url) {
                Bundle bundle = new Bundle();
                bundle.putString("title","资讯详情");
                bundle.putString("url",url);
                startActivity(SystemCameraWebActivity.class, bundle);
            }
        });
    }

    @Override
    public void initViewObservable() {
        viewModel.uc.showMsg.observe(this, new Observer<MessageNum>() {
            @Override
            public void onChanged(MessageNum num) {
                // The four counts are summed: 50, 30, 20 and 5 give 105, shown as "99+"; a sum of
                // 1 to 99 shows the number, and 0 or less hides the badge.
                int sum = num.getCount1() + num.getCount2() + num.getCount3() + num.getCount4();
                if (sum > 99){
                    binding.textMsgNum.setVisibility(View.VISIBLE);
                    binding.textMsgNum.setText("99+");
                }else if (sum > 0){
                    binding.textMsgNum.setVisibility(View.VISIBLE);
                    binding.textMsgNum.setText(sum + "");
                }else {
                    binding.textMsgNum.setVisibility(View.GONE);
                }
            }
        });
        viewModel.uc.showBanner.observe(this, new Observer<List<BannerBean>>() {
            @Override
            public void onChanged(List<BannerBean> list) {
                setBannerList(list);
            }
        });
        // hideMsg and showMsg both drive textMsgNum, so whichever event arrives last decides its
        // visibility.
        viewModel.uc.hideMsg.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                binding.textMsgNum.setVisibility(View.GONE);
            }
        });
        viewModel.uc.showZixun.observe(this, new Observer<List<ZixunBean>>() {
            @Override
            public void onChanged(List<ZixunBean> list) {
                setZixunList(list);
            }
        });
        // closePlay and showBottom toggle the same view, conBottom.
        viewModel.uc.closePlay.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                binding.conBottom.setVisibility(View.GONE);
            }
        });
        viewModel.uc.showBottom.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                binding.conBottom.setVisibility(View.VISIBLE);
            }
        });
        // The payload is ignored; any emission ends the refresh animation.
        viewModel.uc.finishRefreshing.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.twinklingRefreshLayout.finishRefreshing();
            }
        });
        viewModel.uc.showRecommend.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isShow) {
                if (isShow){
                    binding.viewRecommend.setVisibility(View.VISIBLE);
                }else {
                    binding.viewRecommend.setVisibility(View.GONE);
                }

            }
        });
        // The received value initializes viewPoint, which the rcvTab scroll listener later moves
        // between pages.
        viewModel.uc.pointRecommend.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer up) {
                binding.viewPoint.init(up);
            }
        });
    }
}
