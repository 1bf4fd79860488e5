// Stand-in for PermissionHelper (com.inostudio.dpermissionhelper), which no registry here serves: what a
// screen hears back about the permissions it asked for.
package com.inostudio.dpermissionhelper;

public interface OnPermissionListener {
    void onPermissionGranted(String[] permissionNames);

    /** Denied, and the system will not explain it again (or no explanation is wanted). */
    void onPermissionDenied(String[] permissionNames);

    /** Denied for now: the user should be told why before asking again. */
    void onPermissionRationale(String[] permissionNames);
}
