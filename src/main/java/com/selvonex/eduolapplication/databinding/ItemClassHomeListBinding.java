/*
 * Abstract binding for a course row in the home list. It exposes two image views and three text
 * views as final fields and holds the ClassHomeListItemViewModel, and a subclass supplies
 * setViewModel.
 */
package com.selvonex.eduolapplication.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvonex.eduolapplication.ui.home.ClassHomeListItemViewModel;

/**
 * Binding for the item_class_home_list layout, a course row.
 */
public abstract class ItemClassHomeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClass;

  @NonNull
  public final ImageView imgNumber;

  @NonNull
  public final TextView textDetail;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textTitle;

  /**
   * Holds the row's model and is null until setViewModel is called; getViewModel returns the last
   * model set.
   */
  @Bindable
  protected ClassHomeListItemViewModel mViewModel;

  protected ItemClassHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClass, ImageView imgNumber, TextView textDetail, TextView textNumber,
      TextView textTitle) {
    // Each view argument is stored as given, in the order the subclass passes them from its
    // bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClass = imgClass;
    this.imgNumber = imgNumber;
    this.textDetail = textDetail;
    this.textNumber = textNumber;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable ClassHomeListItemViewModel viewModel);

  @Nullable
  public ClassHomeListItemViewModel getViewModel() {
    return mViewModel;
  }
}
