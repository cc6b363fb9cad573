/*
 * Item view model for one ExerciseListBean row under a ClassExerciseViewModel. It wraps the bean
 * in an observable field for data binding and always sets the row image to the app launcher icon,
 * loaded through the parent's Application.
 */
package com.selvonex.eduolapplication.ui.classdetail;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.bean.ExerciseListBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ClassExerciseItemViewModel extends ItemViewModel<ClassExerciseViewModel> {
    public ObservableField<ExerciseListBean> entity = new ObservableField<>();
    //给RecyclerView的Item的ImageView设置图片
    public Drawable drawableImg;
    /**
     * Bound row click; its action does nothing, so taps have no effect here.
     */
    public BindingCommand itemClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public ClassExerciseItemViewModel(@NonNull ClassExerciseViewModel viewModel, ExerciseListBean entity) {
        super(viewModel);
        this.entity.set(entity);
        //直接赋值应用的logo
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_launcher);

    }
}
