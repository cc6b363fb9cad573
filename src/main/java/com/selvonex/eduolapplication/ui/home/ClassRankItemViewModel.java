/*
 * Wraps one ClassRankBean in an observable field for the ranking row layout to bind. The parent
 * NewBaseViewModel goes to the base row type, and the bean is set once, at construction.
 */
package com.selvonex.eduolapplication.ui.home;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.bean.ClassRankBean;
import com.selvonex.eduolapplication.ui.base.viewmodel.NewBaseViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * A row of the study ranking.
 */
public class ClassRankItemViewModel extends ItemViewModel<NewBaseViewModel> {
    public ObservableField<ClassRankBean> entity = new ObservableField<>();

    public ClassRankItemViewModel(@NonNull NewBaseViewModel viewModel, ClassRankBean bean) {
        super(viewModel);
        entity.set(bean);
    }
}
