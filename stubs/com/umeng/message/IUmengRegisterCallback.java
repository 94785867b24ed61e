// Stand-in for UMeng push's register callback; the push stand-in answers onSuccess with a token made on the device.
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
