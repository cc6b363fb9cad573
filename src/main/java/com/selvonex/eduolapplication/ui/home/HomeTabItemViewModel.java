/*
 * Wraps one course category bean for a cell of the home category grid. A click on a cell either
 * opens a fixed news web page or the topic screen for that category.
 */
package com.selvonex.eduolapplication.ui.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.bean.ClassFirstBean;
import com.selvonex.eduolapplication.ui.base.SystemCameraWebActivity;
import com.selvonex.eduolapplication.ui.base.viewmodel.NewBaseViewModel;
import com.selvonex.eduolapplication.ui.course.CourseTopicActivity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeTabItemViewModel extends ItemViewModel<NewBaseViewModel> {
    public ObservableField<ClassFirstBean> entity = new ObservableField<>();
    public Drawable drawableImg;

    public HomeTabItemViewModel(@NonNull NewBaseViewModel viewModel, ClassFirstBean bean) {
        super(viewModel);
        entity.set(bean);
        // Each item gets the same launcher icon drawable, loaded from the application context.
        drawableImg= ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_launcher);
    }

    public BindingCommand itemClick = new BindingCommand(() -> {
        ClassFirstBean homeTabEntity = entity.get();
        // The label check picks the branch: a matching class name opens the web screen, and any
        // other bean, placeholders included, is sent as a Parcelable to CourseTopicActivity.
        if (TextUtils.equals(homeTabEntity.getClassName(),"更多资讯")){
            Bundle bundle=new Bundle();
            bundle.putString("title","新闻资讯");
            bundle.putString("url","http://pages.app.example/#/pages/train/inform");
            viewModel.startActivity(SystemCameraWebActivity.class,bundle);
        }else{
            Bundle bundle=new Bundle();
            bundle.putParcelable("ClassFirstBean",homeTabEntity);
            viewModel.startActivity(CourseTopicActivity.class,bundle);
        }

    });
}
