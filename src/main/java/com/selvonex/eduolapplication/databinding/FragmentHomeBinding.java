/*
 * Abstract data binding for the fragment_home layout, holding final references to 22 of its views
 * and seven bindable variables: two linear layout managers, a grid layout manager, three adapters
 * and the home view model. The constructor takes the views already resolved by a subclass and
 * stores them unchanged. The variable setters are abstract, so the subclass decides which of them
 * mark state dirty and schedule a rebind. Each getter returns the protected field that the
 * matching subclass setter writes. The static inflate and bind factories all load or attach
 * R.layout.fragment_home through the ViewDataBinding base class.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.selvonex.eduolapplication.R;
import com.selvonex.eduolapplication.adapter.ClassHomeListItemAdapter;
import com.selvonex.eduolapplication.adapter.ClassRankItemAdapter;
import com.selvonex.eduolapplication.adapter.HomeTabItemAdapter;
import com.selvonex.eduolapplication.ui.home.HomeFragmentViewModel;
import com.selvonex.eduolapplication.widght.ADTextView;
import com.selvonex.eduolapplication.widght.PointLayout;
import com.selvonex.eduolapplication.widght.TabLayoutNew;
import com.youth.banner.Banner;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ADTextView adtextZixun;

  @NonNull
  public final LinearLayout cardView1;

  @NonNull
  public final ImageView classLogo;

  @NonNull
  public final ConstraintLayout conBottom;

  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final Banner homeBanner;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView rcvRank;

  @NonNull
  public final RecyclerView rcvTab;

  @NonNull
  public final LinearLayout reSearch;

  @NonNull
  public final TabLayoutNew tabClass;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textMsgNum;

  @NonNull
  public final TwinklingRefreshLayout twinklingRefreshLayout;

  @NonNull
  public final View view1;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final PointLayout viewPoint;

  @NonNull
  public final LinearLayout viewRecommend;

  @NonNull
  public final LinearLayout viewScoreRank;

  /**
   * The m-prefixed fields are written only by subclass setters; a getter returns the last value
   * set even if the rebind that applies it has not run yet.
   */
  @Bindable
  protected LinearLayoutManager mRankLinearLayoutManager;

  @Bindable
  protected ClassHomeListItemAdapter mClassListAdapter;

  @Bindable
  protected ClassRankItemAdapter mClassRankAdapter;

  @Bindable
  protected GridLayoutManager mGridLayoutManager;

  @Bindable
  protected LinearLayoutManager mLinearLayoutManager;

  @Bindable
  protected HomeTabItemAdapter mHomeTabAdapter;

  @Bindable
  protected HomeFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable members this binding may register
   * listeners for, one slot per registration id. The view arguments come from the subclass's
   * mapped bindings array in a fixed order, so reordering the parameters must be matched there.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ADTextView adtextZixun, LinearLayout cardView1, ImageView classLogo,
      ConstraintLayout conBottom, ConstraintLayout conTitle, ImageView dialogClose,
      Banner homeBanner, ImageView imgMsg, ImageView imgPlay, ImageView imgSearch,
      RecyclerView rcvRank, RecyclerView rcvTab, LinearLayout reSearch, TabLayoutNew tabClass,
      TextView text1, TextView textMsgNum, TwinklingRefreshLayout twinklingRefreshLayout,
      View view1, ViewPager2 viewPager, PointLayout viewPoint, LinearLayout viewRecommend,
      LinearLayout viewScoreRank) {
    // The base constructor runs first so the root view and binding component are recorded before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adtextZixun = adtextZixun;
    this.cardView1 = cardView1;
    this.classLogo = classLogo;
    this.conBottom = conBottom;
    this.conTitle = conTitle;
    this.dialogClose = dialogClose;
    this.homeBanner = homeBanner;
    this.imgMsg = imgMsg;
    this.imgPlay = imgPlay;
    this.imgSearch = imgSearch;
    this.rcvRank = rcvRank;
    this.rcvTab = rcvTab;
    this.reSearch = reSearch;
    this.tabClass = tabClass;
    this.text1 = text1;
    this.textMsgNum = textMsgNum;
    this.twinklingRefreshLayout = twinklingRefreshLayout;
    this.view1 = view1;
    this.viewPager = viewPager;
    this.viewPoint = viewPoint;
    this.viewRecommend = viewRecommend;
    this.viewScoreRank = viewScoreRank;
  }

  /**
   * Declared abstract so that each concrete binding chooses whether a new value sets a dirty bit
   * and requests a rebind, or is only stored.
   */
  public abstract void setRankLinearLayoutManager(@Nullable LinearLayoutManager rankLinearLayoutManager);

  public LinearLayoutManager getRankLinearLayoutManager() {
    return mRankLinearLayoutManager;
  }

  public abstract void setClassListAdapter(@Nullable ClassHomeListItemAdapter classListAdapter);

  public ClassHomeListItemAdapter getClassListAdapter() {
    return mClassListAdapter;
  }

  public abstract void setClassRankAdapter(@Nullable ClassRankItemAdapter classRankAdapter);

  public ClassRankItemAdapter getClassRankAdapter() {
    return mClassRankAdapter;
  }

  public abstract void setGridLayoutManager(@Nullable GridLayoutManager gridLayoutManager);

  public GridLayoutManager getGridLayoutManager() {
    return mGridLayoutManager;
  }

  public abstract void setLinearLayoutManager(@Nullable LinearLayoutManager linearLayoutManager);

  public LinearLayoutManager getLinearLayoutManager() {
    return mLinearLayoutManager;
  }

  public abstract void setHomeTabAdapter(@Nullable HomeTabItemAdapter homeTabAdapter);

  public HomeTabItemAdapter getHomeTabAdapter() {
    return mHomeTabAdapter;
  }

  public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);

  public HomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout params for the top-level view.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates the layout detached, so parent-derived layout
    // params are not applied to its root element.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must be the root of a fragment_home layout or the
   * cast below fails.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call looks up the binding class for the given layout id and view and returns
    // it as a ViewDataBinding, hence the cast.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
