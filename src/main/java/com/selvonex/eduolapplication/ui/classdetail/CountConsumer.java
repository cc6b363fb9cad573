/*
 * RxJava Consumer of Long counts that holds a ClassDetailViewModel; its accept ignores each count.
 */
package com.selvonex.eduolapplication.ui.classdetail;

import io.reactivex.functions.Consumer;

class CountConsumer implements Consumer<Long> {
    final ClassDetailViewModel viewModel;


    CountConsumer(ClassDetailViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Long count) throws Exception {

    }
}
