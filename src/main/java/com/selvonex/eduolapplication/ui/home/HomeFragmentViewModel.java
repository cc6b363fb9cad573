/*
 * Backs the home screen. It loads course categories, a student ranking, banners, news items, the
 * message count and the last studied course from the repository. Each answer becomes a bound list,
 * an observable field or a one-shot event in uc that the fragment reacts to. Every load uses the
 * same Rx chain: switch threads, map errors, and on the error message "857" post "finishAll" and
 * open the login screen. onRefreshCommand runs five of the loads together, getLastVideo is called
 * on its own, and an RxBus subscription reloads the message count on "finishMsg".
 */
package com.selvonex.eduolapplication.ui.home;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.bean.BannerBean;
import com.selvonex.eduolapplication.bean.ClassFirstBean;
import com.selvonex.eduolapplication.bean.ClassRankBean;
import com.selvonex.eduolapplication.bean.LastStudyBean;
import com.selvonex.eduolapplication.bean.MessageNum;
import com.selvonex.eduolapplication.bean.ZixunBean;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.data.HttpObserver;
import com.selvonex.eduolapplication.ui.base.SystemCameraWebActivity;
import com.selvonex.eduolapplication.ui.base.viewmodel.NewBaseViewModel;
import com.selvonex.eduolapplication.ui.classdetail.ClassDetailActivity;
import com.selvonex.eduolapplication.ui.classdetail.ClassTuijianListActivity;
import com.selvonex.eduolapplication.ui.login.LoginActivity;
import com.selvonex.eduolapplication.ui.msgcenter.MsgCenterActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class HomeFragmentViewModel extends NewBaseViewModel<DemoRepository> {


    public ObservableField<String> searchKey = new ObservableField<>();
    /**
     * Set by getLastVideo and read by clickPlay to pick the course to open.
     */
    public ObservableField<LastStudyBean> lastStudyField = new ObservableField<>();
    /**
     * Set by getMsgNum and passed to the message center by clickMsg, so it is null until a count
     * has arrived.
     */
    public ObservableField<MessageNum> messageNumField = new ObservableField<>();
    //    推荐页课程分类
    public ObservableField<String> courseType = new ObservableField<>("1");
    /**
     * Together with courseType, sent unchanged to the course list screen by clickMoreCourse.
     */
    public ObservableField<String> courseTitle = new ObservableField<>("最新课程");
    /**
     * 封装一个界面发生改变的观察者
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Each event here is set by one load or command below and observed by the fragment. Void
     * events are fired with call() and carry no data.
     */
    public class UIChangeObservable {
        //接收到刷新消息
        public SingleLiveEvent<List<BannerBean>> showBanner = new SingleLiveEvent<>();
        public SingleLiveEvent<List<ZixunBean>> showZixun = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> closePlay = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> showBottom = new SingleLiveEvent<>();
        public SingleLiveEvent<MessageNum> showMsg = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> hideMsg = new SingleLiveEvent<>();
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent<>();
        /**
         * showRecommend is false when the category list comes back empty and true once tabItemList
         * has been filled. pointRecommend then carries the number of full rows of ten.
         */
        public SingleLiveEvent<Boolean> showRecommend = new SingleLiveEvent<>();
        public SingleLiveEvent<Integer> pointRecommend = new SingleLiveEvent<>();
    }

    /**
     * finishRefreshing fires as soon as the five requests are started, not when their answers
     * arrive, so the pull-to-refresh indicator stops before the data is in.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getHomeTab();
            getRankList();
            getBannerList();
            getZixunList();
            getMsgNum();
            uc.finishRefreshing.call();
        }
    });

    public HomeFragmentViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);

    }

    /**
     * Rendered through tabItemBinding, which binds each item to the viewModel variable of
     * item_home_tab.
     */
    public ObservableList<HomeTabItemViewModel> tabItemList = new ObservableArrayList<>();
    public ItemBinding<HomeTabItemViewModel> tabItemBinding = ItemBinding.of(BR.viewModel,
            R.layout.item_home_tab);

    //    获取课程分类
    public void getHomeTab() {
        // Cleared when the request is issued. The grid stays empty until an answer arrives, and
        // stays empty on an error or an empty result.
        tabItemList.clear();
        model.getHomeTabList("0", 1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .subscribe(new HttpObserver<List<ClassFirstBean>>() {

                    @Override
                    public void onSuccess(List<ClassFirstBean> entities) {
                        // An empty answer adds no items and only hides the recommend area.
                        if (entities.size() <= 0) {
                            uc.showRecommend.setValue(false);
                            return;
                        }
                        // 补齐到10的整数倍
                        int size = entities.size() % 10;
                        if (size == 0) {
                            size = 0;
                        } else {
                            size = 10 - size;
                        }
                        if (size > 0) {
                            for (int i = 0; i < size; i++) {
                                entities.add(new ClassFirstBean(-1));
                            }
                        }
                        for (ClassFirstBean entity : entities) {
                            HomeTabItemViewModel itemViewModel = new HomeTabItemViewModel(HomeFragmentViewModel.this, entity);
                            tabItemList.add(itemViewModel);
                        }
                        uc.showRecommend.setValue(true);
                        // Counted after padding, so it is a whole number. In the example above, 30
                        // / 10 = 3.
                        uc.pointRecommend.setValue(entities.size() / 10);
                    }

                    @Override
                    public void onHttpError(String msg) {
                        // On the error message "857" every screen listening for "finishAll" is
                        // told to close and the login screen is opened. Other errors are ignored
                        // here.
                        if (TextUtils.equals("857", msg)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                    }
                });
    }

    //    学员排行榜
    public ObservableList<ClassRankItemViewModel> classRankItemList = new ObservableArrayList<>();
    public ItemBinding<ClassRankItemViewModel> classRankItemBinding = ItemBinding.of(BR.viewModel,
            R.layout.item_class_rank);

    public void getRankList() {
        // Unlike tabItemList, this list is not cleared up front, so the old ranking stays visible
        // until a new answer replaces it.
        model.getCountRankingList(null, 1, 10)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .subscribe(new HttpObserver<List<ClassRankBean>>() {

                    @Override
                    public void onSuccess(List<ClassRankBean> entities) {
                        // Cleared as each answer arrives, so overlapping refreshes do not append a
                        // second copy of the ranking.
                        classRankItemList.clear();
                        // Ranks are numbered from 1 in the order the server returns them, and the
                        // number is written into each bean before its item view model is built.
                        int index = 1;
                        for (ClassRankBean entity : entities) {
                            entity.setRankNum(index);
                            ClassRankItemViewModel itemViewModel = new ClassRankItemViewModel(HomeFragmentViewModel.this, entity);
                            classRankItemList.add(itemViewModel);
                            index++;
                        }
                    }

                    @Override
                    public void onHttpError(String msg) {
                        if (TextUtils.equals("857", msg)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                        Log.i("banner_log", "onHttpError: ");
                    }

                });
    }

    //    获取最近资讯
    public void getZixunList() {
        // The news list is handed to the fragment unchanged through showZixun. On an error nothing
        // is emitted.
        model.getZixunList(1)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .subscribe(new HttpObserver<List<ZixunBean>>() {

                    @Override
                    public void onSuccess(List<ZixunBean> entities) {
                        uc.showZixun.setValue(entities);
                    }

                    @Override
                    public void onHttpError(String msg) {
                        if (TextUtils.equals("857", msg)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                        Log.i("banner_log", "onHttpError: ");
                    }
                });

    }

    /**
     * Not part of onRefreshCommand. It loads the last studied course, which feeds the bottom play
     * area and clickPlay.
     */
    public void getLastVideo() {
        model.lastLearnPlan()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .subscribe(new HttpObserver<LastStudyBean>() {

                    @Override
                    public void onSuccess(LastStudyBean bean) {
                        // Only a record with a non-empty course id shows the bottom area and
                        // replaces lastStudyField. Otherwise the previous value stays.
                        if (bean != null && !TextUtils.isEmpty(bean.getCourseId())) {
                            uc.showBottom.call();
                            lastStudyField.set(bean);
                        }
                    }

                    @Override
                    public void onHttpError(String msg) {
                        if (TextUtils.equals("857", msg)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                    }
                });

    }

    /**
     * Called by onRefreshCommand and again whenever a "finishMsg" string arrives on RxBus, so the
     * count is refreshed after returning from messages.
     */
    public void getMsgNum() {
        model.myMessageCount()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .subscribe(new HttpObserver<MessageNum>() {

                    @Override
                    public void onSuccess(MessageNum bean) {
                        // The same bean goes to the fragment through showMsg and is kept in
                        // messageNumField for clickMsg.
                        uc.showMsg.setValue(bean);
                        messageNumField.set(bean);
                    }

                    @Override
                    public void onHttpError(String msg) {
                        if (TextUtils.equals("857", msg)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                    }
                });

    }

    //    获取banner数据
    public void getBannerList() {
        // The banner list is handed to the fragment unchanged through showBanner.
        model.getBannerList("1")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .subscribe(new HttpObserver<List<BannerBean>>() {

                    @Override
                    public void onSuccess(List<BannerBean> entities) {
                        uc.showBanner.setValue(entities);
                    }

                    @Override
                    public void onHttpError(String msg) {
                        if (TextUtils.equals("857", msg)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                    }
                });

    }

    public BindingCommand clickSearch = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SearchActivity.class);
        }
    });

    public BindingCommand moreZixun = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(ZixunListActivity.class);
        }
    });

    /**
     * Passes the last loaded count to the message center, then fires hideMsg so the fragment can
     * clear its badge without waiting for a reload.
     */
    public BindingCommand clickMsg = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("MessageNum", messageNumField.get());
            startActivity(MsgCenterActivity.class, bundle);
            uc.hideMsg.call();
        }
    });

    /**
     * Opens the ranking list in the shared web screen, with a fixed url, a title and type "2".
     */
    public BindingCommand clickMore = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://pages.app.example/#/pages/ly/rankingList");
            bundle.putString("title", "排行榜");
            bundle.putString("type", "2");
            startActivity(SystemCameraWebActivity.class, bundle);
        }
    });

    public BindingCommand clickMoreCourse = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("type", courseType.get());
            bundle.putString("title", courseTitle.get());
            startActivity(ClassTuijianListActivity.class, bundle);
        }
    });

    public BindingCommand clickClosePlay = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uc.closePlay.call();
        }
    });

    /**
     * Reads the course id from the record stored by getLastVideo, so it depends on that load
     * having set lastStudyField.
     */
    public BindingCommand clickPlay = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("courseId", lastStudyField.get().getCourseId());
            startActivity(ClassDetailActivity.class, bundle);
        }
    });

    /**
     * Held so removeRxBus can drop exactly the subscription made in registerRxBus.
     */
    private Disposable mSubscription;

    //注册RxBus
    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Receives every String posted on the default bus, including this class's own "finishAll".
        // Only "finishMsg" triggers an action.
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String message) throws Exception {
                        if (TextUtils.equals("finishMsg", message)) {
                            getMsgNum();
                        }
                    }
                });
        // Registered with RxSubscriptions so that removeRxBus can later remove it through the same
        // registry.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
