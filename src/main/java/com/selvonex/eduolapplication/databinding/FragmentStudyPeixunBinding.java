/*
 * Binds the fragment_study_peixun layout, exposing its list, its no-data text and its refresh
 * layout as public fields. Three bindable variables sit alongside them: a GridLayoutManager, a
 * StudyPeixunItemAdapter and a PeixunStudyViewModel. Each variable has an abstract setter and a
 * getter that returns its protected field, which is null until set. Instances come from the
 * inflate overloads, which build the view tree, or from bind, which wraps an existing one; the
 * overloads without a component use the default binding component.
 */
package com.selvonex.eduolapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.adapter.StudyPeixunItemAdapter;
import com.selvonex.eduolapplication.ui.study.PeixunStudyViewModel;

public abstract class FragmentStudyPeixunBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final TextView textNoData;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @Bindable
  protected GridLayoutManager mLayoutManager;

  @Bindable
  protected StudyPeixunItemAdapter mAdapter;

  @Bindable
  protected PeixunStudyViewModel mViewModel;

  /**
   * The three view arguments fill the three public view fields, and _localFieldCount is passed on
   * for the observable slots the subclass registers.
   */
  protected FragmentStudyPeixunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvList, TextView textNoData, TwinklingRefreshLayout twinklingRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvList = rcvList;
    this.textNoData = textNoData;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
  }

  /**
   * Each variable accepts null, and its getter then returns null, so callers reading the getters
   * must allow for that.
   */
  public abstract void setLayoutManager(@Nullable GridLayoutManager layoutManager);

  @Nullable
  public GridLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable StudyPeixunItemAdapter adapter);

  @Nullable
  public StudyPeixunItemAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setViewModel(@Nullable PeixunStudyViewModel viewModel);

  @Nullable
  public PeixunStudyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; root may be null.
   */
  @NonNull
  public static FragmentStudyPeixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyPeixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyPeixunBinding>inflateInternal(inflater, R.layout.fragment_study_peixun, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no layout parameters until
   * it is added somewhere.
   */
  @NonNull
  public static FragmentStudyPeixunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyPeixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyPeixunBinding>inflateInternal(inflater, R.layout.fragment_study_peixun, null, false, component);
  }

  /**
   * Wraps a view that already holds the fragment_study_peixun layout instead of inflating a new
   * one.
   */
  public static FragmentStudyPeixunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyPeixunBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStudyPeixunBinding)bind(component, view, R.layout.fragment_study_peixun);
  }
}
