// Stand-in for iFlytek MSC's init callback; the synthesizer stand-in answers 0 (success).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
