/*
 * Feeds the training list to the generic ListViewModel. request asks the repository for one page
 * of PAGE_SIZE trainings, and toItem wraps each returned element in a row view model laid out with
 * item_study_peixun.
 */
package com.selvonex.eduolapplication.ui.study;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.bean.PeixunBean;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.ui.base.viewmodel.ListViewModel;

import io.reactivex.Observable;

/**
 * The user's trainings, page by page.
 */
public class PeixunStudyViewModel extends ListViewModel<PeixunStudyItemViewModel> {
    public static final int PAGE_SIZE = 10;

    public PeixunStudyViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository, R.layout.item_study_peixun);
    }

    @Override
    protected Observable<?> request(int page) {
        // The first argument is passed as null, and page is passed through unchanged from
        // ListViewModel.
        return model.getPeixunList(null, page, PAGE_SIZE);
    }

    @Override
    protected PeixunStudyItemViewModel toItem(Object bean) {
        // Each element is cast to PeixunBean, so an element of any other type throws
        // ClassCastException.
        return new PeixunStudyItemViewModel(this, (PeixunBean) bean);
    }
}
