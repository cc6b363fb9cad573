/*
 * Abstract binding for the home screen. It exposes the layout's bottom navigation bar and
 * ViewPager2 as final fields and holds the bound HomeViewModel, while a concrete subclass supplies
 * setViewModel and the rebinding pass.
 */
package com.selvonex.eduolapplication.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.selvonex.eduolapplication.ui.home.HomeViewModel;

/**
 * Binding for the activity_home layout, the main screen: the four pages and the bottom bar.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBar navigationBar;
  @NonNull
  public final ViewPager2 viewPage;
  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationBar navigationBar, ViewPager2 viewPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.viewPage = viewPage;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
