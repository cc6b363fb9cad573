// Stand-in for the MVVMHabit framework (not served by any registry here): the backend's answer,
// {"code": 200, "msg": "...", "data": ...}.
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isOk() {
        return code == SUCCESS;
    }
}
