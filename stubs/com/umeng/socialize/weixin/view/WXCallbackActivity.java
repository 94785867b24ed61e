// Stand-in for UMeng share's WeChat callback activity: no WeChat answer ever comes, so it ends the pending share with
// onError, logs and finishes.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.umeng.socialize.ShareAction;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareAction.deliverNoAnswer();
        Log.i("WXCallbackActivity", "no WeChat response: " + getIntent());
        finish();
    }
}
