package com.selvonex.eduolapplication.adapter;

import com.selvonex.eduolapplication.ui.home.ClassHomeListItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Course rows (item_class_home_list).
 */
public class ClassHomeListItemAdapter extends BindingRecyclerViewAdapter<ClassHomeListItemViewModel> {
}
