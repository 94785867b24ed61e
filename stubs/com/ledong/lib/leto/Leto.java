// Stand-in for the Leto game center: calls are accepted and logged; no game center opens.
package com.ledong.lib.leto;

import android.app.Activity;
import android.util.Log;

public class Leto {
    private static final Leto INSTANCE = new Leto();

    public static Leto getInstance() {
        return INSTANCE;
    }

    public void startGameCenter(Activity activity) {
        Log.i("Leto", "startGameCenter: no game center here");
    }
}
