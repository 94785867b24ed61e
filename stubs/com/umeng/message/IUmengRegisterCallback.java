// Stand-in for UMeng push's register callback; the push stand-in always answers onFailure (no network).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
