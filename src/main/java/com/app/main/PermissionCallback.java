package com.app.main;

import java.util.List;

/** The answer to a PermissionRequest. */
public interface PermissionCallback {

    /** Some or all of the permissions are held; allGranted is true when every one asked for is. */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * Some permissions are still not held; doNotAskAgain is true when the system no longer shows
     * its prompt for at least one of them, so only the settings page can grant it.
     */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
