// Stand-in for XXPermissions (com.hjq.permissions): asks Android for runtime permissions through the
// activity's requestPermissions and reports the granted and denied lists; checks grants and opens the app's
// permission settings.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Requests go through an activity-result launcher on the activity reached by unwrapping the
 * context, without the library's special-permission handling or manifest checks.
 */
public final class XXPermissions {
    private static final AtomicInteger requestCount = new AtomicInteger();

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    /** Accepted; this stand-in never asks for MANAGE_EXTERNAL_STORAGE, so the declaration changes nothing. */
    public static void setScopedStorage(boolean scopedStorage) {
    }

    public static boolean isGranted(Context context, String[]... permissions) {
        for (String[] group : permissions) {
            for (String permission : group) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
            }
        }
        return true;
    }

    /**
     * The permission list is ignored and the app's details settings page always opens, while the
     * library picks a settings page to suit the permissions.
     */
    public static void startPermissionActivity(Activity activity, List<String> permissions) {
        activity.startActivity(settingsIntent(activity));
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        fragment.startActivity(settingsIntent(fragment.requireContext()));
    }

    private static Intent settingsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        // A context that unwraps to no ComponentActivity ends in ClassCastException, an error the
        // library does not raise.
        Context base = context;
        while (!(base instanceof ComponentActivity)) base = ((ContextWrapper) base).getBaseContext();
        ComponentActivity activity = (ComponentActivity) base;
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("XXPermissions#" + requestCount.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher.get().unregister();
                    report(activity, result, callback);
                }));
        launcher.get().launch(permissions.toArray(new String[0]));
    }

    /** Granted permissions go to onGranted first, then denied ones to onDenied; "never" means Android will not ask again. */
    private void report(Activity activity, Map<String, Boolean> result, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = false;
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(result.get(permission))) {
                granted.add(permission);
            } else {
                denied.add(permission);
                never |= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, never);
    }
}
