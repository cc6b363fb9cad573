// Stand-in for the MVVMHabit framework (not served by any registry here): the backend's answer for
// a page of rows, {"code": 200, "msg": "...", "rows": [...]}.
package me.goldze.mvvmhabit.http;

public class BaseListResponse<T> {
    private int code;
    private String msg;
    private T rows;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getRows() {
        return rows;
    }

    public boolean isOk() {
        return code == BaseResponse.SUCCESS;
    }
}
