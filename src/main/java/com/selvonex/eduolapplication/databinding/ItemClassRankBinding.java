/*
 * Abstract binding for one row of the study ranking. It exposes the rank, name and hours text
 * views and holds the ClassRankItemViewModel whose entity the subclass displays.
 */
package com.selvonex.eduolapplication.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selvonex.eduolapplication.ui.home.ClassRankItemViewModel;

/**
 * Binding for the item_class_rank layout, a row of the study ranking.
 */
public abstract class ItemClassRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView textHours;
  @NonNull
  public final TextView textName;
  @NonNull
  public final TextView textRank;
  /**
   * Null until setViewModel runs; with no model, the subclass writes null text into all three
   * views.
   */
  @Bindable
  protected ClassRankItemViewModel mViewModel;

  protected ItemClassRankBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textHours, TextView textName, TextView textRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textHours = textHours;
    this.textName = textName;
    this.textRank = textRank;
  }

  public abstract void setViewModel(@Nullable ClassRankItemViewModel viewModel);

  @Nullable
  public ClassRankItemViewModel getViewModel() {
    return mViewModel;
  }
}
