/*
 * Holds one WrongExerciseBean in an observable field for the wrong-answer row layout to bind. The
 * parent list model goes to the base row type, and the bean is set once, here.
 */
package com.selvonex.eduolapplication.ui.mine;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.bean.WrongExerciseBean;
import com.selvonex.eduolapplication.ui.base.viewmodel.NewBaseViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * A wrongly answered question with its right answer.
 */
public class WrongExerciseItemViewModel extends ItemViewModel<NewBaseViewModel> {
    public ObservableField<WrongExerciseBean> entity = new ObservableField<>();

    public WrongExerciseItemViewModel(@NonNull NewBaseViewModel viewModel, WrongExerciseBean bean) {
        super(viewModel);
        entity.set(bean);
    }
}
