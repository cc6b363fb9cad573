/*
 * Matches each of the app's data-binding layouts to its generated binding class. A static block
 * fills two lookup tables once, when the class loads: layout ids to layout names, and BR variable
 * ids to variable names. getDataBinder checks a root view's tag against the form "layout/<name>_0"
 * before it builds the binding, and getLayoutId turns such a tag back into a layout id.
 * collectDependencies gives the three mappers of the binding libraries the app uses, so that their
 * layouts can be resolved alongside these.
 */
package com.selvonex.eduolapplication;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvonex.eduolapplication.databinding.*;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the binding of each of the app's data-binding layouts, by layout id and root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are the layout names the tag checks are built from. A layout
   * must be listed both here and in the switch of getDataBinder; if it is missing from either one,
   * getDataBinder returns null for it.
   */
  private static final SparseArray<String> LAYOUTS = new SparseArray<>();
  /**
   * Read only by convertBrIdToString; each entry pairs a BR constant with its own name.
   */
  private static final SparseArray<String> BR_NAMES = new SparseArray<>();

  static {
    LAYOUTS.put(R.layout.activity_home, "activity_home");
    LAYOUTS.put(R.layout.activity_register, "activity_register");
    LAYOUTS.put(R.layout.activity_setting, "activity_setting");
    LAYOUTS.put(R.layout.fragment_home, "fragment_home");
    LAYOUTS.put(R.layout.fragment_mine, "fragment_mine");
    LAYOUTS.put(R.layout.fragment_study_peixun, "fragment_study_peixun");
    LAYOUTS.put(R.layout.item_class_home_list, "item_class_home_list");
    LAYOUTS.put(R.layout.item_class_rank, "item_class_rank");
    LAYOUTS.put(R.layout.item_file, "item_file");
    LAYOUTS.put(R.layout.item_home_tab, "item_home_tab");
    LAYOUTS.put(R.layout.item_msg_detail, "item_msg_detail");
    LAYOUTS.put(R.layout.item_study_peixun, "item_study_peixun");
    LAYOUTS.put(R.layout.item_wrong_exercise, "item_wrong_exercise");
    LAYOUTS.put(R.layout.item_zixun_list, "item_zixun_list");
    BR_NAMES.put(BR._all, "_all");
    BR_NAMES.put(BR.adapter, "adapter");
    BR_NAMES.put(BR.classListAdapter, "classListAdapter");
    BR_NAMES.put(BR.classRankAdapter, "classRankAdapter");
    BR_NAMES.put(BR.gridLayoutManager, "gridLayoutManager");
    BR_NAMES.put(BR.homeTabAdapter, "homeTabAdapter");
    BR_NAMES.put(BR.layoutManager, "layoutManager");
    BR_NAMES.put(BR.linearLayoutManager, "linearLayoutManager");
    BR_NAMES.put(BR.rankLinearLayoutManager, "rankLinearLayoutManager");
    BR_NAMES.put(BR.viewModel, "viewModel");
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives null rather than an exception, meaning the layout is not one of
    // this app's.
    String layout = LAYOUTS.get(layoutId);
    if (layout == null) {
      return null;
    }
    // The root view must carry the layout's tag: for R.layout.fragment_home it must equal
    // "layout/fragment_home_0". No tag throws RuntimeException, and any other tag throws
    // IllegalArgumentException.
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + layout + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
    }
    // By this point the tag is known to match, so each case only constructs the Impl binding on
    // that root view.
    switch (layoutId) {
      case R.layout.activity_home: return new ActivityHomeBindingImpl(component, view);
      case R.layout.activity_register: return new ActivityRegisterBindingImpl(component, view);
      case R.layout.activity_setting: return new ActivitySettingBindingImpl(component, view);
      case R.layout.fragment_home: return new FragmentHomeBindingImpl(component, view);
      case R.layout.fragment_mine: return new FragmentMineBindingImpl(component, view);
      case R.layout.fragment_study_peixun: return new FragmentStudyPeixunBindingImpl(component, view);
      case R.layout.item_class_home_list: return new ItemClassHomeListBindingImpl(component, view);
      case R.layout.item_class_rank: return new ItemClassRankBindingImpl(component, view);
      case R.layout.item_file: return new ItemFileBindingImpl(component, view);
      case R.layout.item_home_tab: return new ItemHomeTabBindingImpl(component, view);
      case R.layout.item_msg_detail: return new ItemMsgDetailBindingImpl(component, view);
      case R.layout.item_study_peixun: return new ItemStudyPeixunBindingImpl(component, view);
      case R.layout.item_wrong_exercise: return new ItemWrongExerciseBindingImpl(component, view);
      case R.layout.item_zixun_list: return new ItemZixunListBindingImpl(component, view);
      default: return null;
    }
  }

  /**
   * Layouts whose binding spans several root views are not mapped here, so every call returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Linear scan that rebuilds each tag and compares it: "layout/item_file_0" returns
   * R.layout.item_file. An unknown or null tag falls through to 0.
   */
  @Override
  public int getLayoutId(String tag) {
    for (int i = 0; i < LAYOUTS.size(); i++) {
      if (("layout/" + LAYOUTS.valueAt(i) + "_0").equals(tag)) {
        return LAYOUTS.keyAt(i);
      }
    }
    return 0;
  }

  /**
   * Returns null for an id that is not in BR_NAMES.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BR_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }
}
