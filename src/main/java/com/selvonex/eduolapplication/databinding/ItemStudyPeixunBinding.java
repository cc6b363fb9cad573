/*
 * Declares the typed binding for the item_study_peixun layout. It exposes fields for a logo image,
 * a nested RecyclerView, title and status texts and a plain view, plus the bound
 * PeixunStudyItemViewModel and static factories. Every inflate and bind overload resolves to
 * R.layout.item_study_peixun. Those without a component use DataBindingUtil's default one. Setting
 * values on the views is done by the implementing class through setViewModel.
 */
package com.selvonex.eduolapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.ui.study.PeixunStudyItemViewModel;

public abstract class ItemStudyPeixunBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RecyclerView rcvModel;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed as plain View, so only View members are available on it.
   */
  @NonNull
  public final View view1;

  /**
   * Holds the value given to setViewModel; getViewModel returns it as is, null included.
   */
  @Bindable
  protected PeixunStudyItemViewModel mViewModel;

  /**
   * The view arguments are stored as given; _localFieldCount goes to the base class as the number
   * of observable slots.
   */
  protected ItemStudyPeixunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLogo, RecyclerView rcvModel, TextView textTitle, TextView tvStatus, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLogo = imgLogo;
    this.rcvModel = rcvModel;
    this.textTitle = textTitle;
    this.tvStatus = tvStatus;
    this.view1 = view1;
  }

  public abstract void setViewModel(@Nullable PeixunStudyItemViewModel viewModel);

  @Nullable
  public PeixunStudyItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemStudyPeixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyPeixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudyPeixunBinding>inflateInternal(inflater, R.layout.item_study_peixun, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyPeixunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyPeixunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemStudyPeixunBinding>inflateInternal(inflater, R.layout.item_study_peixun, null, false, component);
  }

  public static ItemStudyPeixunBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyPeixunBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only if that view came from
    // item_study_peixun.
    return (ItemStudyPeixunBinding)bind(component, view, R.layout.item_study_peixun);
  }
}
