/*
 * Stands in for the transparent activity of TedPermission 2.x (com.gun0912.tedpermission) that asks
 * the platform for permissions. It requests those TedPermission.Builder.check() found missing,
 * then calls the builder's listener; on a denial it first shows the denied message as a toast.
 * Declared in the app's manifest.
 */
package com.gun0912.tedpermission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;
import java.util.ArrayList;

public class TedPermissionActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";

    /** The check waiting for an answer; kept here because a listener cannot travel in an Intent. */
    static TedPermission.Builder pending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (pending == null) {
            finish();
        } else if (savedInstanceState == null) {
            requestPermissions(getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        TedPermission.Builder request = pending;
        pending = null;
        finish();
        if (request == null) {
            return;
        }
        // An interrupted request comes back empty: everything asked for counts as denied.
        String[] asked = permissions.length > 0 ? permissions : getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < asked.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(asked[i]);
            }
        }
        if (denied.isEmpty()) {
            request.listener.onPermissionGranted();
        } else {
            if (!TextUtils.isEmpty(request.deniedMessage)) {
                Toast.makeText(getApplicationContext(), request.deniedMessage, Toast.LENGTH_LONG).show();
            }
            request.listener.onPermissionDenied(denied);
        }
    }
}
