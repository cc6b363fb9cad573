package com.selvonex.eduolapplication.adapter;

import com.selvonex.eduolapplication.ui.home.ClassRankItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Rows of the study ranking (item_class_rank).
 */
public class ClassRankItemAdapter extends BindingRecyclerViewAdapter<ClassRankItemViewModel> {
}
