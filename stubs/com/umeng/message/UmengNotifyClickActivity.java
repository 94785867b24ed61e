// Stand-in for UMeng push's vendor-channel click activity: hands its intent to onMessage, then finishes.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
        finish();
    }

    public void onMessage(Intent intent) {
        Log.i("UmengNotifyClick", "onMessage " + intent);
    }
}
