/*
 * Wraps one news bean for a list row. A click opens the shared web screen on that item.
 */
package com.selvonex.eduolapplication.ui.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.bean.ZixunBean;
import com.selvonex.eduolapplication.ui.base.SystemCameraWebActivity;
import com.selvonex.eduolapplication.ui.base.viewmodel.NewBaseViewModel;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ZixunListItemViewModel extends ItemViewModel<NewBaseViewModel> {
    public ObservableField<ZixunBean> entity = new ObservableField<>();
    public Drawable drawableImg;

    public ZixunListItemViewModel(@NonNull NewBaseViewModel viewModel, ZixunBean bean) {
        super(viewModel);
        entity.set(bean);
        // Each row gets the same launcher icon drawable, loaded from the application context.
        drawableImg= ContextCompat.getDrawable(viewModel.getApplication(), R.mipmap.icon_launcher);
    }

    public BindingCommand itemClick = new BindingCommand(() -> {
        Bundle bundle=new Bundle();
        // The bean's remark field is used as the page url, and the title is fixed for every item.
        bundle.putString("url",entity.get().getRemark());
        bundle.putString("title","资讯详情");
        viewModel.startActivity(SystemCameraWebActivity.class,bundle);
    });
}
