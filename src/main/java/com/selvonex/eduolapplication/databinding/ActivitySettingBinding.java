/*
 * Abstract binding for the settings screen. It exposes a plain View and the TextView named
 * viewAiFaceRecord as fields and holds the SettingViewModel whose click commands the subclass
 * attaches.
 */
package com.selvonex.eduolapplication.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selvonex.eduolapplication.ui.setting.SettingViewModel;

/**
 * Binding for the activity_setting layout, the settings screen.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final View view1;
  @NonNull
  public final TextView viewAiFaceRecord;
  /**
   * Set by the subclass's setViewModel and null before that.
   */
  @Bindable
  protected SettingViewModel mViewModel;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, View view1, TextView viewAiFaceRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view1 = view1;
    this.viewAiFaceRecord = viewAiFaceRecord;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }
}
