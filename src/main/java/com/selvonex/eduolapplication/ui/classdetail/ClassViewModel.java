/*
 * Extends the course list with a label column: getLabels fetches the labels, publishes them
 * through showLabels and selects the first, and selectLabel flags one label and reloads the
 * courses from page one for its id.
 */
package com.selvonex.eduolapplication.ui.classdetail;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.selvonex.eduolapplication.bean.ClassLabelBean;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.data.HttpObserver;
import com.selvonex.eduolapplication.ui.home.CourseListViewModel;
import com.selvonex.eduolapplication.ui.login.LoginActivity;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * The course tab: the course labels, and the courses of the chosen one.
 */
public class ClassViewModel extends CourseListViewModel {
    public SingleLiveEvent<List<ClassLabelBean>> showLabels = new SingleLiveEvent<>();

    public ClassViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository);
    }

    public void getLabels() {
        model.getClassLabelList()
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new HttpObserver<List<ClassLabelBean>>() {
                    @Override
                    public void onSuccess(List<ClassLabelBean> labels) {
                        showLabels.setValue(labels);
                        // An empty list is still shown, but nothing is selected and no courses are
                        // loaded.
                        if (!labels.isEmpty()) {
                            selectLabel(labels, 0);
                        }
                    }

                    @Override
                    public void onHttpError(String code) {
                        // Code 857 posts finishAll to close the screens subscribed to it and opens
                        // login; other codes are dropped here.
                        if (TextUtils.equals("857", code)) {
                            RxBus.getDefault().post("finishAll");
                            startActivity(LoginActivity.class);
                        }
                    }
                });
    }

    /**
     * Marks the label at this position as chosen and lists its courses.
     */
    public void selectLabel(List<ClassLabelBean> labels, int position) {
        // Example: for labels a, b, c and position 1, a and c are cleared and b is set, so exactly
        // one label is selected.
        for (int i = 0; i < labels.size(); i++) {
            labels.get(i).setSelect(i == position);
        }
        // position must index the list; otherwise get throws IndexOutOfBoundsException.
        labelId = labels.get(position).getLabelId();
        // Page 1 replaces the current rows when it succeeds.
        load(1);
    }
}
