/*
 * Abstract binding for the registration screen. It exposes the phone, code, password and
 * confirm-password inputs, the code text view and the confirm text view, and holds the
 * RegisterViewModel. The subclass implements setViewModel and moves values between the model and
 * these views.
 */
package com.selvonex.eduolapplication.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.selvonex.eduolapplication.ui.login.RegisterViewModel;

/**
 * Binding for the activity_register layout, the registration screen.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAffirmPassword;
  @NonNull
  public final EditText etCode;
  @NonNull
  public final EditText etPassword;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final TextView textCode;
  @NonNull
  public final TextView textSure;
  /**
   * Null until setViewModel is called; while it is null, the subclass's text-change listeners skip
   * writing typed text back.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAffirmPassword, EditText etCode, EditText etPassword, EditText etPhone, TextView textCode, TextView textSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAffirmPassword = etAffirmPassword;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.textCode = textCode;
    this.textSure = textSure;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }
}
