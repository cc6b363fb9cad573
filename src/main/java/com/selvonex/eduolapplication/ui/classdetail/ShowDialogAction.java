/*
 * RxJava Action that, when run, fires the detail view model's uc.showDialog one-shot event for its
 * observers.
 */
package com.selvonex.eduolapplication.ui.classdetail;

import io.reactivex.functions.Action;

class ShowDialogAction implements Action {
    final ClassDetailViewModel viewModel;

    ShowDialogAction(ClassDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void run() throws Exception {
        viewModel.uc.showDialog.call();
    }
}
