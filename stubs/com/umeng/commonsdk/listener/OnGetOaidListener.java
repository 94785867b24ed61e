// Stand-in for UMeng common's OAID callback; the stand-in answers null (no OAID provider on this device).
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
