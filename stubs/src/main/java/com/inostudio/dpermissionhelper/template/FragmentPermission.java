// Stand-in for PermissionHelper (com.inostudio.dpermissionhelper.template): permissions through a
// fragment; the results come to the fragment's onRequestPermissionsResult.
package com.inostudio.dpermissionhelper.template;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Checks and requests runtime permissions through one fragment, using the fragment's context for
 * the checks.
 */
public class FragmentPermission extends PermissionTemplate {
    private final Fragment fragment;

    public FragmentPermission(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void request(String[] permissions, int requestCode) {
        fragment.requestPermissions(permissions, requestCode);
    }
}
