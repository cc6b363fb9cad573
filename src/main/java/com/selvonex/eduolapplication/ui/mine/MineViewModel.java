/*
 * Backs the "mine" tab. getData loads the profile summary into mineDataField, and getMsgNum loads
 * unread counts into messageNumField and fires uc.showMsg. The remaining commands open native
 * screens or SystemCameraWebActivity with url, title and sometimes type or token in a Bundle. Both
 * requests handle the error code "857" by posting "finishAll" on RxBus and opening LoginActivity.
 * While registered on RxBus, a "finishMsg" string triggers a fresh getMsgNum.
 */
package com.selvonex.eduolapplication.ui.mine;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.bean.MessageNum;
import com.selvonex.eduolapplication.bean.MineDataBean;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.data.HttpObserver;
import com.selvonex.eduolapplication.ui.base.SystemCameraWebActivity;
import com.selvonex.eduolapplication.ui.base.viewmodel.NewBaseViewModel;
import com.selvonex.eduolapplication.ui.login.LoginActivity;
import com.selvonex.eduolapplication.ui.msgcenter.MsgCenterActivity;
import com.selvonex.eduolapplication.ui.setting.SettingActivity;
import com.selvonex.eduolapplication.utils.ShareUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

public class MineViewModel extends NewBaseViewModel {

    /**
     * Set only when getData succeeds; after a failed request it keeps whatever value it held
     * before.
     */
    public ObservableField<MineDataBean> mineDataField = new ObservableField<>();
    /**
     * Holds the last counts so clickMsg can pass them on; null until getMsgNum first succeeds.
     */
    public ObservableField<MessageNum> messageNumField = new ObservableField<>();

    public MineViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }

    /**
     * One-shot SingleLiveEvent signals that MineFragment observes to change views it owns
     * directly.
     */
    public class UIChangeObservable {
        //隐藏消息
        public SingleLiveEvent<Void> hideMsg = new SingleLiveEvent();
        //展示消息
        public SingleLiveEvent<MessageNum> showMsg = new SingleLiveEvent();
        //下刷新
        public SingleLiveEvent finishRefreshing = new SingleLiveEvent();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * On success the counts go both to the showMsg event, which draws the badge, and to
     * messageNumField, which clickMsg reads. On error the badge is left as it was, and only "857"
     * has any effect.
     */
    public void getMsgNum() {
        model.myMessageCount().compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的过滤转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new HttpObserver<MessageNum>() {
                    @Override
                    public void onSuccess(MessageNum messageNum) {
                        uc.showMsg.setValue(messageNum);
                        messageNumField.set(messageNum);
                    }

                    @Override
                    public void onHttpError(String code) {
                        if (TextUtils.equals("857", code)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                    }
                });
    }


    public BindingCommand getCodeOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

    /**
     * Passes the last loaded counts under "MessageNum" (null if none have loaded yet), then hides
     * the badge right away. The fragment's next onResume refetches the counts and shows the badge
     * again if any remain.
     */
    public BindingCommand clickMsg = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putParcelable("MessageNum",messageNumField.get());
            startActivity(MsgCenterActivity.class, bundle);
            uc.hideMsg.call();
        }
    });

    //刷新的命令
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            getData();
        }
    });

    /**
     * 积分明细
     */
    public BindingCommand clickJfmx = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://h5.portal.example/#/pages/ly/integralSubsidiary");
            bundle.putString("title", "积分明细");
            startActivity(SystemCameraWebActivity.class,bundle);
        }
    });

    /**
     * 兑换记录
     */
    public BindingCommand clickDhjl = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://h5.portal.example/#/pages/ly/record");
            bundle.putString("title", "兑换记录");
            startActivity(SystemCameraWebActivity.class, bundle);
        }
    });

    /**
     * 积分排行
     */
    public BindingCommand clickJfph = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://h5.portal.example/#/pages/ly/rankingList");
            bundle.putString("type", "2");
            bundle.putString("title", "积分排行");
            startActivity(SystemCameraWebActivity.class,bundle);
        }
    });

    /**
     * 积分兑换
     */
    public BindingCommand clickJfdh = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://h5.portal.example/#/pages/ly/conversion");
            bundle.putString("title", "积分兑换");
            startActivity(SystemCameraWebActivity.class,bundle);
        }
    });



    /**
     * Called once from the fragment's initData and again on each pull-to-refresh. It fills
     * mineDataField on success.
     */
    public void getData() {
        model.getCountInfo().compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer())//网络错误的过滤转换
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new HttpObserver<MineDataBean>() {
                    @Override
                    public void onSuccess(MineDataBean mineDataBean) {
                        mineDataField.set(mineDataBean);
                        uc.finishRefreshing.call();
                    }

                    @Override
                    public void onHttpError(String code) {
                        if (TextUtils.equals("857", code)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                        // Stopping the refresh on the error path too keeps the pull-to-refresh
                        // view from spinning indefinitely after a failure.
                        uc.finishRefreshing.call();
                    }
                });
    }

    //关于我们
    public BindingCommand aboutUs = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(AboutUsActivity.class);
        }
    });

    //学时明细
    public BindingCommand clickXueshi = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            Bundle bundle = new Bundle();
            bundle.putString("url", "http://h5.portal.example/#/pages/ly/schoolSubsidiary");
            bundle.putString("title", "学时明细");
            startActivity(SystemCameraWebActivity.class,bundle);
        }
    });

    //我的错题
    public BindingCommand clickWrong = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MyWrongExerciseActivity.class);
        }
    });

    //设置
    public BindingCommand setting = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SettingActivity.class);
        }
    });

    //我的收藏
    public BindingCommand clickCollect = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(MyCollectActivity.class);
        }
    });

    //意见反馈
    public BindingCommand yijianfk = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title", "意见反馈");
            bundle.putString("url", "http://h5.portal.example/#/pages/train/feedback");
            // This is the only command that puts the stored login token into the bundle for the
            // web page.
            bundle.putString("token", ShareUtils.getToken());
            startActivity(SystemCameraWebActivity.class,bundle);
        }
    });

    //服务条款
    public BindingCommand fwtkuan = new BindingCommand(new BindingAction() {
        // Same page as yszc below; the "type" value "1" versus "2" and the title are what
        // distinguish the two documents.
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://h5.portal.example/#/pages/train/otner");
            bundle.putString("type", "1");
            bundle.putString("title", "服务条款");
            startActivity(SystemCameraWebActivity.class,bundle);
        }
    });

    //隐私政策
    public BindingCommand yszc = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("url", "http://h5.portal.example/#/pages/train/otner");
            bundle.putString("type", "2");
            bundle.putString("title", "隐私政策");
            startActivity(SystemCameraWebActivity.class,bundle);
        }
    });

    public BindingCommand clickMyDa = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title", "我的档案");
            bundle.putString("url", "http://h5.portal.example/#/pages/train/myFiles");
            startActivity(SystemCameraWebActivity.class, bundle);
        }
    });
    public BindingCommand clickStudyDa = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title", "学习档案");
            bundle.putString("url", "http://h5.portal.example/#/pages/ly/learnRecord");
            startActivity(SystemCameraWebActivity.class, bundle);
        }
    });

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Handle for the RxBus subscription made in registerRxBus, kept so removeRxBus can release the
     * same subscription.
     */
    private Disposable mSubscription;

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        //订阅普通数据
        mSubscription = RxBus.getDefault().toObservable(String.class)
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String message) throws Exception {
                        if (TextUtils.equals("finishMsg", message)) {
                            getMsgNum();
                        }


                    }
                });
        //将订阅者加入管理站
        RxSubscriptions.add(mSubscription);
    }

    /**
     * 取消RxBus订阅
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removing the stored subscription stops "finishMsg" events from reaching this view model
        // after unregistration.
        RxSubscriptions.remove(mSubscription);
    }


}
