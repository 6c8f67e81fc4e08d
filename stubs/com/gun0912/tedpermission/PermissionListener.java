/* Stands in for PermissionListener of TedPermission 2.x (com.gun0912.tedpermission): the outcome of a check. */
package com.gun0912.tedpermission;

import java.util.ArrayList;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
