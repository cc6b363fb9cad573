/*
 * Declares the abstract binding for a news row: a time view, a title view, and the item view model
 * they are read from. The subclass implements setViewModel, so setting a model marks the binding
 * dirty and schedules a rebind.
 */
package com.selvonex.eduolapplication.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selvonex.eduolapplication.ui.home.ZixunListItemViewModel;

/**
 * Binding for the item_zixun_list layout, a news row.
 */
public abstract class ItemZixunListBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTime;
  @NonNull
  public final TextView textTitle;
  @Bindable
  protected ZixunListItemViewModel mViewModel;

  /**
   * Receives the views already located by the subclass, time first and then title.
   */
  protected ItemZixunListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable ZixunListItemViewModel viewModel);

  @Nullable
  public ZixunListItemViewModel getViewModel() {
    return mViewModel;
  }
}
