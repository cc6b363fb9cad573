/*
 * Declares the abstract binding for a message row: three text views for read state, time and
 * title, and the item view model they are filled from. The generated subclass does the binding
 * work. setViewModel is abstract so that subclass can mark the binding dirty and schedule a rebind
 * whenever a model is set.
 */
package com.selvonex.eduolapplication.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selvonex.eduolapplication.ui.msgcenter.MsgDetailItemViewModel;

/**
 * Binding for the item_msg_detail layout, a message row.
 */
public abstract class ItemMsgDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView textRead;
  @NonNull
  public final TextView textTime;
  @NonNull
  public final TextView textTitle;
  @Bindable
  protected MsgDetailItemViewModel mViewModel;

  protected ItemMsgDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textRead, TextView textTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textRead = textRead;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable MsgDetailItemViewModel viewModel);

  @Nullable
  public MsgDetailItemViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, or null before any call.
    return mViewModel;
  }
}
