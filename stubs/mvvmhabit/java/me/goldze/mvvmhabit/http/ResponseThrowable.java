// Stand-in for the MVVMHabit framework (not served by any registry here): a failed request as an
// error with a code that an observer can read (the HTTP status, or NETWORK_ERROR).
package me.goldze.mvvmhabit.http;

import retrofit2.HttpException;

public class ResponseThrowable extends Exception {
    public static final int NETWORK_ERROR = 1002;

    public final int code;

    public ResponseThrowable(Throwable cause, int code) {
        super(cause.getMessage(), cause);
        this.code = code;
    }

    public static ResponseThrowable of(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            return new ResponseThrowable(e, ((HttpException) e).code());
        }
        return new ResponseThrowable(e, NETWORK_ERROR);
    }
}
