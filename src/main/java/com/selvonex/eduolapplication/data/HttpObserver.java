package com.selvonex.eduolapplication.data;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.http.BaseListResponse;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * Unwraps the backend's answer: onSuccess gets the payload (BaseResponse's data, BaseListResponse's
 * rows) on a success code; any other code, or a failed request, goes to onHttpError with the code
 * as a string ("857" for an ended session). The server's message is kept in message.
 */
public abstract class HttpObserver<T> implements Observer<Object> {
    protected String message;

    public abstract void onSuccess(T t);

    public abstract void onHttpError(String code);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object response) {
        if (response instanceof BaseResponse) {
            BaseResponse<?> r = (BaseResponse<?>) response;
            if (r.isOk()) {
                onSuccess((T) r.getData());
            } else {
                fail(r.getCode(), r.getMsg());
            }
        } else if (response instanceof BaseListResponse) {
            BaseListResponse<?> r = (BaseListResponse<?>) response;
            if (r.isOk()) {
                onSuccess((T) r.getRows());
            } else {
                fail(r.getCode(), r.getMsg());
            }
        } else {
            onSuccess((T) response);
        }
    }

    private void fail(int code, String msg) {
        message = msg;
        onHttpError(String.valueOf(code));
    }

    @Override
    public void onError(Throwable e) {
        KLog.d("HttpObserver", "request failed: " + e);
        fail(ResponseThrowable.of(e).code, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
