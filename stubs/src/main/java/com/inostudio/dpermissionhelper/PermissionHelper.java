// Stand-in for PermissionHelper (com.inostudio.dpermissionhelper): checks and requests runtime permissions
// through a screen and tells its OnPermissionListener (callback) whether they were granted, denied, or
// need an explanation first. The screen passes its onRequestPermissionsResult on to this helper.
package com.inostudio.dpermissionhelper;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.inostudio.dpermissionhelper.template.ActivityPermission;
import com.inostudio.dpermissionhelper.template.FragmentPermission;
import com.inostudio.dpermissionhelper.template.PermissionTemplate;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {
    private static final int REQUEST_CODE = 0x5E7;

    public final PermissionTemplate permission;
    public OnPermissionListener callback;

    /** The fragment asks; it is the callback too when it is an OnPermissionListener. */
    public PermissionHelper(Fragment fragment) {
        this.permission = new FragmentPermission(fragment);
        if (fragment instanceof OnPermissionListener) {
            this.callback = (OnPermissionListener) fragment;
        }
    }

    public PermissionHelper(ActivityPermission permission) {
        this.permission = permission;
    }

    public void requestPermissions(String permissionName) {
        requestPermissions(new String[]{permissionName});
    }

    /** Asks for those not granted yet; all granted already: tells the callback at once. */
    public void requestPermissions(String[] permissionNames) {
        String[] missing = notGranted(permissionNames);
        if (missing.length == 0) {
            if (callback != null) callback.onPermissionGranted(permissionNames);
        } else {
            permission.request(missing, REQUEST_CODE);
        }
    }

    /** Granted: tells the callback; else an explanation is due: tells the callback; else asks. */
    public void checkPermissions(String[] permissionNames) {
        String[] missing = notGranted(permissionNames);
        if (missing.length == 0) {
            if (callback != null) callback.onPermissionGranted(permissionNames);
        } else if (needRationale(missing)) {
            if (callback != null) callback.onPermissionRationale(missing);
        } else {
            permission.request(missing, REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            callback.onPermissionGranted(permissions);
            return;
        }
        String[] deniedNames = denied.toArray(new String[0]);
        if (needRationale(deniedNames)) {
            callback.onPermissionRationale(deniedNames);
        } else {
            callback.onPermissionDenied(deniedNames);
        }
    }

    private String[] notGranted(String[] permissionNames) {
        List<String> missing = new ArrayList<>();
        for (String name : permissionNames) {
            if (!permission.isGranted(name)) missing.add(name);
        }
        return missing.toArray(new String[0]);
    }

    private boolean needRationale(String[] permissionNames) {
        for (String name : permissionNames) {
            if (permission.shouldShowRationale(name)) return true;
        }
        return false;
    }
}
