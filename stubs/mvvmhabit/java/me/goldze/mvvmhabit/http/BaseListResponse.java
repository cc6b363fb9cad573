// Stand-in for the MVVMHabit framework (not served by any registry here): the backend's answer for
// a page of rows, {"code": 200, "msg": "...", "rows": [...], "total": n}.
package me.goldze.mvvmhabit.http;

public class BaseListResponse<T> {
    private int code;
    private String msg;
    private T rows;
    private int total;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public boolean isOk() {
        return code == BaseResponse.SUCCESS;
    }
}
