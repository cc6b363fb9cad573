/*
 * Item view model for one ClassTabBean row owned by a ClassViewModel. It publishes the bean
 * through an observable field and loads the launcher icon from the parent's Application as the
 * row's fixed image.
 */
package com.selvonex.eduolapplication.ui.classdetail;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.bean.ClassTabBean;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ClassTabItemViewModel extends ItemViewModel<ClassViewModel> {
    public ObservableField<ClassTabBean> entity = new ObservableField<>();
    //给RecyclerView的Item的ImageView设置图片
    public Drawable drawableImg;
    /**
     * Bound click for the row; the action body is empty.
     */
    public BindingCommand itemClick=new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    public ClassTabItemViewModel(@NonNull ClassViewModel viewModel, ClassTabBean entity) {
        super(viewModel);
        this.entity.set(entity);
        //直接赋值应用的logo
        drawableImg = ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_launcher);

    }
}
