/*
 * Lists the user's wrong answers with the wrong-exercise row layout, turning each returned object
 * into a row holding a WrongExerciseBean.
 */
package com.selvonex.eduolapplication.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.bean.WrongExerciseBean;
import com.selvonex.eduolapplication.data.DemoRepository;
import com.selvonex.eduolapplication.ui.base.viewmodel.ListViewModel;

import io.reactivex.Observable;

/**
 * The user's wrongly answered questions.
 */
public class WrongExerciseViewModel extends ListViewModel<WrongExerciseItemViewModel> {
    public WrongExerciseViewModel(@NonNull Application application, DemoRepository repository) {
        super(application, repository, R.layout.item_wrong_exercise);
        title.set("我的错题");
    }

    @Override
    protected Observable<?> request(int page) {
        // The page number is ignored because this repository query takes none, which matches
        // isPaged returning false below.
        return model.myErrorTopicList();
    }

    @Override
    public boolean isPaged() {
        return false;
    }

    @Override
    protected WrongExerciseItemViewModel toItem(Object bean) {
        return new WrongExerciseItemViewModel(this, (WrongExerciseBean) bean);
    }
}
