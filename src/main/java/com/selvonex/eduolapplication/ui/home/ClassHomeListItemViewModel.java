/*
 * Wraps one course bean for a row and opens its detail screen on click, through the parent view
 * model's startActivity.
 */
package com.selvonex.eduolapplication.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.bean.ClassListBean;
import com.selvonex.eduolapplication.ui.base.viewmodel.NewBaseViewModel;
import com.selvonex.eduolapplication.ui.classdetail.ClassDetailActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * A course row; a click opens the course.
 */
public class ClassHomeListItemViewModel extends ItemViewModel<NewBaseViewModel> {
    public ObservableField<ClassListBean> entity = new ObservableField<>();

    public ClassHomeListItemViewModel(@NonNull NewBaseViewModel viewModel, ClassListBean bean) {
        super(viewModel);
        entity.set(bean);
    }

    public BindingCommand itemClick = new BindingCommand(() -> {
        Bundle bundle = new Bundle();
        // The "courseId" key is the extra ClassDetailActivity reads; the bean given to the
        // constructor must not be null, or this lookup fails.
        bundle.putString("courseId", entity.get().getCourseId());
        viewModel.startActivity(ClassDetailActivity.class, bundle);
    });
}
