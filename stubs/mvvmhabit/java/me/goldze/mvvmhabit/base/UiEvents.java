// Stand-in for the MVVMHabit framework (not served by any registry here): carries out a view
// model's UI events on the screen that hosts it.
package me.goldze.mvvmhabit.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;

final class UiEvents {
    private final Activity activity;
    private ProgressDialog dialog;

    UiEvents(Activity activity, LifecycleOwner owner, BaseViewModel<?> viewModel) {
        this.activity = activity;
        BaseViewModel<?>.UIChangeLiveData uc = viewModel.getUC();
        uc.showDialogEvent.observe(owner, this::showDialog);
        uc.dismissDialogEvent.observe(owner, v -> dismissDialog());
        uc.startActivityEvent.observe(owner, r -> {
            if (r.fragmentName != null) {
                startContainerActivity(activity, r.fragmentName, r.bundle);
            } else {
                startActivity(activity, r.target, r.bundle);
            }
        });
        uc.finishEvent.observe(owner, v -> activity.finish());
    }

    static void startActivity(Activity activity, Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(activity, clz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    static void startContainerActivity(Activity activity, String canonicalName, Bundle bundle) {
        Intent intent = new Intent(activity, ContainerActivity.class);
        intent.putExtra(ContainerActivity.FRAGMENT, canonicalName);
        if (bundle != null) {
            intent.putExtra(ContainerActivity.BUNDLE, bundle);
        }
        activity.startActivity(intent);
    }

    void showDialog(String title) {
        if (dialog == null) {
            // MVVMHabit shows a MaterialDialog indeterminate progress dialog here; this stub uses
            // the platform ProgressDialog instead.
            dialog = new ProgressDialog(activity);
            dialog.setCancelable(false);
        }
        dialog.setMessage(title);
        dialog.show();
    }

    void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
