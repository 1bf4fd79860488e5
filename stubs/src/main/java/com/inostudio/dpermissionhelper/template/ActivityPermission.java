// Stand-in for PermissionHelper (com.inostudio.dpermissionhelper.template): permissions through an
// activity (set in the field activity); the results come to the activity's onRequestPermissionsResult.
package com.inostudio.dpermissionhelper.template;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class ActivityPermission extends PermissionTemplate {
    public Activity activity;

    @Override
    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    @Override
    public void request(String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
