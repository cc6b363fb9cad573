/*
 * Binds the fragment_mine layout to a MineViewModel. It holds direct references to thirteen views
 * that carry ids and stores the bound view model. Static factories either inflate the layout or
 * wrap a view that was already inflated. The concrete subclass supplies the setViewModel logic and
 * the slot-by-slot view lookup. Callers get an instance from inflate or bind, then call
 * setViewModel so the layout's expressions have data to read.
 */
package com.selvonex.eduolapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.ui.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conJifen;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final TextView textJifen;

  @NonNull
  public final TextView textMsgNum;

  @NonNull
  public final TextView textProto;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final ConstraintLayout viewScoreStore;

  @NonNull
  public final LinearLayout viewStudy;

  /**
   * Stays null until setViewModel stores a view model, so getViewModel can return null and
   * anything reading it must handle that.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The views arrive already located and are kept as they are in the public fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conJifen, ConstraintLayout conTitle, ImageView img1, ImageView img2,
      ImageView imgLogo, ImageView imgMsg, TextView textJifen, TextView textMsgNum,
      TextView textProto, TwinklingRefreshLayout twinklingRefreshLayout, View view1,
      ConstraintLayout viewScoreStore, LinearLayout viewStudy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conJifen = conJifen;
    this.conTitle = conTitle;
    this.img1 = img1;
    this.img2 = img2;
    this.imgLogo = imgLogo;
    this.imgMsg = imgMsg;
    this.textJifen = textJifen;
    this.textMsgNum = textMsgNum;
    this.textProto = textProto;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
    this.view1 = view1;
    this.viewScoreStore = viewScoreStore;
    this.viewStudy = viewStudy;
  }

  /**
   * Abstract because the subclass must both store the value and mark the view-model expressions
   * dirty so they are rebound.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root still supplies layout
   * parameters without adding the view to it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_mine instead of inflating a new one, using the
   * default binding component.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
