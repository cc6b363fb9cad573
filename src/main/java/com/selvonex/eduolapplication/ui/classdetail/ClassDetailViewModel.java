/*
 * Runs a chapter video detail screen. Each ChapterBean posted on RxBus loads that chapter's detail
 * and its last watch position, then publishes them through chapterDetailField and uc.setVideoUrl.
 * It also reports learning progress for the chapter being left. Every repository call uses the
 * same scheduler and exception transformers and hands its Disposable to this view model through
 * doOnSubscribe(this); every onHttpError reacts to code "857" by posting "finishAll" and opening
 * LoginActivity. lastChapterBean, isFirst and studyDate carry state from one bus event to the
 * next, and finish() sends the last reports for the chapter on screen.
 */
package com.selvonex.eduolapplication.ui.classdetail;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.bean.AddStudyBean;
import com.selvonex.eduolapplication.bean.ChapterBean;
import com.selvonex.eduolapplication.bean.ChapterDetailBean;
import com.selvonex.eduolapplication.bean.request.ChapterRecordBean;
import com.selvonex.eduolapplication.bean.request.CollectBean;
import com.selvonex.eduolapplication.bean.request.CollectStatuBean;
import com.selvonex.eduolapplication.bean.request.RequestAddLast;
import com.selvonex.eduolapplication.bean.request.RequestGetCollect;
import com.selvonex.eduolapplication.bean.request.StudyReportBean;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.data.HttpObserver;
import com.selvonex.eduolapplication.ui.base.viewmodel.NewBaseViewModel;
import com.selvonex.eduolapplication.ui.login.LoginActivity;
import com.selvonex.eduolapplication.utils.VideoProgressCacheUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ClassDetailViewModel extends NewBaseViewModel<DemoRepository> {
    /**
     * Starts as an empty bean so get() is not null before the first chapter loads. finish() and
     * studyCourse() skip it while its chapter id is empty.
     */
    public ObservableField<ChapterDetailBean> chapterDetailField = new ObservableField<>(new ChapterDetailBean());
    /**
     * Label for the favorite button, kept in step with isFavo: "取消收藏" when favorited, "收藏"
     * otherwise. Only getCollectStatus and collectCourse write it.
     */
    public ObservableField<String> shoucangStr = new ObservableField<>("收藏");
    /**
     * Id sent in the CollectBean by collectCourse. Nothing here sets it, so it stays null until
     * the owner fills it.
     */
    public ObservableField<String> courseIdStr = new ObservableField<>();
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Bound command that toggles the favorite state through collectCourse.
     */
    public BindingCommand collectChapter = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //收藏
            collectCourse();
        }
    });

    /**
     * Set by logDate on each bus event and sent by studyCourse. The bus handler calls studyCourse
     * before logDate, so the value sent is the time the previous chapter was selected.
     */
    private String studyDate;
    Disposable countdownDisposable;
    /**
     * Cleared on the first bus event, so the first selection does not call studyCourse.
     */
    private boolean isFirst = true; //是否是第一次观看
    /**
     * Chapter from the latest bus event; its cached progress is uploaded when the next chapter
     * arrives.
     */
    private ChapterBean lastChapterBean;
    /**
     * One-shot events for the view: setVideoUrl carries the loaded detail with lastTimeWatch
     * filled in, and showDialog is fired by ShowDialogAction.
     */
    public class UIChangeObservable {
        public SingleLiveEvent<ChapterDetailBean> setVideoUrl = new SingleLiveEvent<>();
        public SingleLiveEvent<Void> showDialog = new SingleLiveEvent<>();
    }

    public ClassDetailViewModel(@NonNull Application application, DemoRepository model) {
        super(application, model);
    }
    /**
     * Kept so removeRxBus can drop the same subscription that registerRxBus added.
     */
    private Disposable mSubscription;
    /**
     * Starts false, is set from getCollectStatus, and is flipped only after a successful
     * collectCourse.
     */
    private Boolean isFavo = false;


    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Trace for chapters A then B. On A, nothing is uploaded because lastChapterBean is null,
        // isFirst is cleared, the date is logged and A's detail is requested. On B, A's progress
        // is uploaded, lastChapterBean becomes B, and studyCourse reports whatever
        // chapterDetailField still holds (A, if its detail loaded) with A's date. Then the date is
        // logged again and B is requested, because getChapter has not replaced the field yet.
        mSubscription = RxBus.getDefault().toObservable(ChapterBean.class)
                .subscribe(new Consumer<ChapterBean>() {
                    @Override
                    public void accept(ChapterBean chapterBean) throws Exception {
                        //上传上一条记录
                        if (lastChapterBean != null)
                            addUserLearnPlanByChapterId(lastChapterBean.getChapterId());

                        lastChapterBean = chapterBean;
                        if (isFirst) {
                            isFirst = false;
                        } else {
                            studyCourse(); //上传新的一条
                        }
                        logDate();
                        getChapter(chapterBean);
                    }
                });
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mSubscription);
    }

    public void logDate() {
        // A new formatter is made on each call; it uses the device's default locale and time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //日期时间格式
        studyDate = simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public void timeSelect() {

    }

    /**
     * Reports the chapter currently in chapterDetailField twice: once as a study record and once
     * with studyDate. Nothing is sent while no chapter has loaded (its chapter id is empty).
     */
    public void studyCourse() {
        if (chapterDetailField == null || chapterDetailField.get() == null || TextUtils.isEmpty(chapterDetailField.get().getChapterId())) return;
        // The StudyReportBean and AddStudyBean requests run independently, neither waits for the
        // other, and both ignore their success results.
        studyCourse(chapterDetailField.get().getChapterId());
        model.addStudy(new AddStudyBean(chapterDetailField.get().getChapterId(), studyDate)).compose(RxUtils.schedulersTransformer())                 //线程调度
                .compose(RxUtils.exceptionTransformer())                    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new HttpObserver<Object>() {

                    @Override
                    public void onHttpError(String code) {

                        if (TextUtils.equals("857", code)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                    }

                    @Override
                    public void onSuccess(Object bean) {

                    }
                });
    }


    public void getChapter(ChapterBean bean) {
        // The dialog is shown on subscribe. A success here does not dismiss it; the chained
        // getCourseRecordByChapterId call does, on either outcome.
        model.getChapterDetail(bean.getChapterId())
                .compose(RxUtils.schedulersTransformer())                 //线程调度
                .compose(RxUtils.exceptionTransformer())                    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new HttpObserver<ChapterDetailBean>() {

                    @Override
                    public void onSuccess(ChapterDetailBean bean) {
                        // The detail is not published yet; it is held until the last watch
                        // position has been attached.
                        getCourseRecordByChapterId(bean);
                    }

                    @Override
                    public void onHttpError(String code) {

                        if (TextUtils.equals("857", code)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                        dismissDialog();

                    }
                });
    }


    private void getCourseRecordByChapterId(ChapterDetailBean chapterDetailBean) {
        // Fetches the last watch position as a string and attaches it to the detail bean before
        // the bean reaches the view.
        model.getCourseRecordByChapterId(chapterDetailBean.getChapterId())
                .compose(RxUtils.schedulersTransformer())                 //线程调度
                .compose(RxUtils.exceptionTransformer())                    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new HttpObserver<String>() {

                    @Override
                    public void onHttpError(String code) {

                        if (TextUtils.equals("857", code)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                        dismissDialog();

                    }

                    @Override
                    public void onSuccess(String lastTimeWatch) {
                        // The order matters. lastTimeWatch is set before publishing so the
                        // setVideoUrl observer sees it. chapterDetailField is set before addLast
                        // because addLast reads the course and chapter ids from it.
                        chapterDetailBean.setLastTimeWatch(lastTimeWatch);
                        chapterDetailField.set(chapterDetailBean);
                        uc.setVideoUrl.setValue(chapterDetailBean);
                        // Sends status "0" for the chapter that was just loaded.
                        addLast("0");
                        dismissDialog();
                    }
                });
    }


    /**
     * 新增记录
     */
    private void addUserLearnPlanByChapterId(String chapterId) {
        // Progress comes from the local cache. Zero or negative only logs and sends nothing; 0.5
        // would be sent as "0.5" via String.valueOf.
        float progress = VideoProgressCacheUtils.getProgress(chapterId);
        if (progress <= 0)
            Log.d("addUserLearn", chapterId + " video progress is 0, ignore it!");
        else {
            Log.d("addUserLearn", chapterId + " progress = " + progress);
            model.addUserLearnPlanByChapterId(new ChapterRecordBean(chapterId, String.valueOf(progress)))
                    .compose(RxUtils.schedulersTransformer())                 //线程调度
                    .compose(RxUtils.exceptionTransformer())                    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                    .doOnSubscribe(this)
                    .subscribe(new HttpObserver<String>() {

                        @Override
                        public void onSuccess(String bean) {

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
    }

    @Override
    public void finish() {
        // Uploads the cached progress of the chapter on screen, then studyCourse reports it; both
        // requests start before super.finish(). When no chapter has loaded, both calls skip.
        ChapterDetailBean bean = chapterDetailField.get();
        if (bean != null && !TextUtils.isEmpty(bean.getChapterId()))
            addUserLearnPlanByChapterId(bean.getChapterId());
        studyCourse();
        super.finish();
    }

    public void getCollectStatus(String id) {
        model.getCollect(new RequestGetCollect(id)).compose(RxUtils.schedulersTransformer())                 //线程调度
                .compose(RxUtils.exceptionTransformer())                    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new HttpObserver<CollectStatuBean>() {

                    @Override
                    public void onSuccess(CollectStatuBean bean) {
                        // One getFavorite result sets both isFavo and the label, so they start out
                        // matching.
                        isFavo = bean.getFavorite();
                        shoucangStr.set(bean.getFavorite() ? "取消收藏" : "收藏");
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

    public void addLast(String status) {
        // Reads both ids from chapterDetailField. Before any chapter loads, the field holds the
        // empty initial bean.
        model.userLearnPlan(new RequestAddLast(chapterDetailField.get().getCourseId(), chapterDetailField.get().getChapterId(), status)).compose(RxUtils.schedulersTransformer())                 //线程调度
                .compose(RxUtils.exceptionTransformer())                    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new HttpObserver<Object>() {

                    @Override
                    public void onSuccess(Object bean) {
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

    public void studyCourse(String chapterId) {
        model.addStudyRecord(new StudyReportBean(chapterId)).compose(RxUtils.schedulersTransformer())                 //线程调度
                .compose(RxUtils.exceptionTransformer())                    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .subscribe(new HttpObserver<Object>() {

                    @Override
                    public void onSuccess(Object bean) {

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

    public void collectCourse() {
        // Type 1 asks to favorite when isFavo is false, and 0 otherwise. For example, with isFavo
        // false it sends 1, and on success isFavo becomes true and the label becomes "取消收藏".
        int type = 0;
        if (!isFavo) {//如果没有收藏才收藏
            type = 1;
        }

        model.collectChapter(new CollectBean(type, 1, courseIdStr.get())).compose(RxUtils.schedulersTransformer())                 //线程调度
                .compose(RxUtils.exceptionTransformer())                    // 网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(this)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new HttpObserver<Object>() {

                    @Override
                    public void onSuccess(Object bean) {
                        dismissDialog();
                        // Flipping only on success keeps the state and label unchanged when the
                        // request fails; a toast reports the failure instead.
                        isFavo = !isFavo;
                        shoucangStr.set(isFavo ? "取消收藏" : "收藏");
                    }

                    @Override
                    public void onHttpError(String code) {
                        if (TextUtils.equals("857", code)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                        dismissDialog();
                        ToastUtils.showShort("操作失败，请重试");

                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
