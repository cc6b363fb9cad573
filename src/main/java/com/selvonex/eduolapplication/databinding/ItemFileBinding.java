/*
 * Abstract binding for a file row. It exposes the title and time text views and holds the
 * FileItemViewModel that the subclass reads them from.
 */
package com.selvonex.eduolapplication.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selvonex.eduolapplication.ui.msgcenter.FileItemViewModel;

/**
 * Binding for the item_file layout, a file row.
 */
public abstract class ItemFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView textTime;
  @NonNull
  public final TextView textTitle;
  /**
   * Null until setViewModel runs; getViewModel returns whatever model was last set.
   */
  @Bindable
  protected FileItemViewModel mViewModel;

  protected ItemFileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable FileItemViewModel viewModel);

  @Nullable
  public FileItemViewModel getViewModel() {
    return mViewModel;
  }
}
