/*
 * Declares the abstract binding for a wrong-answer row: a title view, an answer view, and the item
 * view model they are filled from. The subclass implements setViewModel, so setting a model also
 * marks the binding dirty and schedules a rebind.
 */
package com.selvonex.eduolapplication.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selvonex.eduolapplication.ui.mine.WrongExerciseItemViewModel;

/**
 * Binding for the item_wrong_exercise layout, a wrongly answered question.
 */
public abstract class ItemWrongExerciseBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAnswer;
  @NonNull
  public final TextView textTitle;
  @Bindable
  protected WrongExerciseItemViewModel mViewModel;

  /**
   * Receives the views already located by the subclass, answer first and then title.
   */
  protected ItemWrongExerciseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textAnswer, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textAnswer = textAnswer;
    this.textTitle = textTitle;
  }

  public abstract void setViewModel(@Nullable WrongExerciseItemViewModel viewModel);

  @Nullable
  public WrongExerciseItemViewModel getViewModel() {
    return mViewModel;
  }
}
