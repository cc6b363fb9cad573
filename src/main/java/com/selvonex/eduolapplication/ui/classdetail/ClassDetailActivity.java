/*
 * Plays a course's chapters: on start it loads the favourite state and the catalogue, flattens the
 * catalogue into one list of bold section headers and chapter rows, and posts the first chapter on
 * the RxBus. A chapter click posts that chapter the same way; the player is set up only from the
 * view model's uc.setVideoUrl event, and the title and description follow chapterDetailField. Back
 * presses go to the player first, and the player is paused and released with the activity's
 * lifecycle.
 */
package com.selvonex.eduolapplication.ui.classdetail;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvonex.eduolapplication.BR;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.app.AppViewModelFactory;
import com.selvonex.eduolapplication.bean.CatalogBean;
import com.selvonex.eduolapplication.bean.ChapterBean;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.data.HttpObserver;
import com.selvonex.eduolapplication.ui.base.Screens;
import com.selvonex.eduolapplication.ui.login.LoginActivity;
import com.selvonex.eduolapplication.widght.MyVideoView;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * A course ("courseId"): the player, the chapter on screen, the favourite button and the
 * catalogue; choosing a chapter plays it.
 */
public class ClassDetailActivity extends BaseActivity<ViewDataBinding, ClassDetailViewModel> {
    private MyVideoView videoView;
    /**
     * The list mixes two row types, CatalogBean and ChapterBean, told apart by instanceof;
     * getCatalogList adds only these two.
     */
    private final BaseQuickAdapter<Object, BaseViewHolder> catalogAdapter = new BaseQuickAdapter<Object, BaseViewHolder>(R.layout.item_class_label) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, Object item) {
            TextView text = holder.getView(R.id.text_title);
            boolean catalogue = item instanceof CatalogBean;
            text.setText(catalogue ? ((CatalogBean) item).getCatalogueTitle() : ((ChapterBean) item).getChapterTitle());
            // Headers are bold and chapters normal weight; the style is set on every bind because
            // a recycled holder keeps the previous row's typeface.
            text.setTypeface(null, catalogue ? Typeface.BOLD : Typeface.NORMAL);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_class_detail;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ClassDetailViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ClassDetailViewModel.class);
    }

    @Override
    public void initData() {
        String courseId = getIntent().getStringExtra("courseId");
        viewModel.courseIdStr.set(courseId);
        viewModel.getCollectStatus(courseId);
        catalogAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object item = catalogAdapter.getItem(position);
            // Header rows ignore clicks; a chapter is posted on the bus, the same path the first
            // chapter takes after loading, and is not played here.
            if (item instanceof ChapterBean) {
                RxBus.getDefault().post(item);
            }
        });
        ((RecyclerView) findViewById(R.id.rcv_catalog)).setAdapter(catalogAdapter);
        videoView = findViewById(R.id.video_view);
        videoView.setBackClickListener(new MyVideoView.OnBackClickListener() {
            @Override
            public void onClickBack() {
                // The player's own back button closes the screen through the view model; its
                // finish callback does nothing.
                viewModel.finish();
            }

            @Override
            public void onFinish() {
            }
        });
        getCatalogList(courseId);
    }

    @Override
    public void initViewObservable() {
        Screens.text(findViewById(R.id.text_collect), viewModel.shoucangStr);
        findViewById(R.id.text_collect).setOnClickListener(v -> viewModel.collectChapter.execute());
        viewModel.chapterDetailField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ((TextView) findViewById(R.id.text_title)).setText(viewModel.chapterDetailField.get().getChapterTitle());
                ((TextView) findViewById(R.id.text_desc)).setText(viewModel.chapterDetailField.get().getChapterDesc());
            }
        });
        viewModel.uc.setVideoUrl.observe(this, chapter -> {
            videoView.setUp(chapter.getChapterUrl(), chapter.getChapterTitle());
            // Seeking by drag is allowed only when getStudy() is exactly true; null and false both
            // lock it.
            videoView.changeDragProgressEnable(Boolean.TRUE.equals(chapter.getStudy()));
            // Passes the chapter id and its last watched time to the player along with the start.
            videoView.startVideoWithTime(chapter.getChapterId(), chapter.getLastTimeWatch());
        });
    }

    /**
     * Shows the catalogue and plays its first chapter.
     */
    private void getCatalogList(String courseId) {
        DemoRepository.getInstance().getCatalogList(courseId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(viewModel)
                .subscribe(new HttpObserver<List<CatalogBean>>() {
                    @Override
                    public void onSuccess(List<CatalogBean> catalogs) {
                        // Example: catalogues A(a1, a2), B(none), C(c1) give rows A, a1, a2, B, C,
                        // c1, and first is a1, the first chapter of the first catalogue that has
                        // any.
                        List<Object> rows = new ArrayList<>();
                        ChapterBean first = null;
                        for (CatalogBean catalog : catalogs) {
                            rows.add(catalog);
                            rows.addAll(catalog.getChapterList());
                            if (first == null && !catalog.getChapterList().isEmpty()) {
                                first = catalog.getChapterList().get(0);
                            }
                        }
                        catalogAdapter.setList(rows);
                        // With no chapters in any catalogue nothing is posted, so no chapter is
                        // chosen.
                        if (first != null) {
                            RxBus.getDefault().post(first);
                        }
                    }

                    @Override
                    public void onHttpError(String code) {
                        // Code 857 posts finishAll, which closes each screen whose view model
                        // subscribes in NewBaseViewModel, and opens login; other codes are dropped
                        // without a message here.
                        if (TextUtils.equals("857", code)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player took the press, such as leaving full screen; the
        // screen then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        viewModel.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the playing video when the screen leaves the foreground.
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees every player once the activity is destroyed.
        Jzvd.releaseAllVideos();
    }
}
