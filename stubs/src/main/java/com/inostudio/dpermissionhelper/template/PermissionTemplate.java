// Stand-in for PermissionHelper (com.inostudio.dpermissionhelper.template): the screen (activity or
// fragment) through which permissions are checked and requested.
package com.inostudio.dpermissionhelper.template;

public abstract class PermissionTemplate {
    public abstract boolean isGranted(String permission);

    public abstract boolean shouldShowRationale(String permission);

    public abstract void request(String[] permissions, int requestCode);
}
