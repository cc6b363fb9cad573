/*
 * Sizes each home tab cell to a fifth of the usable screen width after the binding library has
 * bound its view model, and enables the cell only for entities of type 0.
 */
package com.selvonex.eduolapplication.adapter;

import androidx.databinding.ViewDataBinding;

import cn.jzvd.JZUtils;

import com.selvonex.eduolapplication.databinding.ItemHomeTabBinding;
import com.selvonex.eduolapplication.ui.home.HomeTabItemViewModel;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeTabItemAdapter extends BindingRecyclerViewAdapter<HomeTabItemViewModel> {

    @Override
    public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, HomeTabItemViewModel item) {
        super.onBindBinding(binding, bindingVariable, layoutRes, position, item);/// 必须有
        ItemHomeTabBinding itemBinding = (ItemHomeTabBinding) binding;

        // The 20dp margin is taken off before dividing by five: a 1080px screen at density 3 gives
        // 1080 - 60 = 1020, so each cell is 204px wide.
        int screenWidth = JZUtils.getScreenWidth(itemBinding.contentView.getContext()) - ConvertUtils.dp2px(20);
        itemBinding.contentView.getLayoutParams().width = (int) (screenWidth / 5.0f);
        itemBinding.contentView.setEnabled(item.entity.get().getType() == 0);
    }
}
