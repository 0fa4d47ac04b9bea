package com.app.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Asks the user for a set of permissions through the activity's ActivityResultRegistry and tells a
 * PermissionCallback which are granted and which are denied. Runtime permissions go through the
 * system prompt (RequestMultiplePermissions); the three that are granted on a settings page
 * (drawing over other apps, changing system settings, all-files access) open that page, and are
 * checked when the user comes back.
 */
public class PermissionRequest {

    /**
     * Registry keys must differ between live registrations. A counter shared by every request
     * keeps two launchers from colliding, even across requests.
     */
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    /**
     * When TRUE, and the system asks the app to explain a permission before prompting again, a
     * dialog that lists those permissions comes first. Screens that explained the request
     * themselves set it to FALSE.
     */
    public Boolean showRationale = Boolean.TRUE;

    private final ComponentActivity activity;
    /**
     * This list has no duplicates (see addPermission), and its order is the order of the reports.
     */
    private final ArrayList<String> permissions = new ArrayList<>();
    /**
     * These are settings-page permissions still to visit. They are opened one at a time, in the
     * order they were added.
     */
    private final ArrayDeque<String> pendingPages = new ArrayDeque<>();
    private PermissionCallback callback;

    public PermissionRequest(ComponentActivity activity) {
        this.activity = activity;
    }

    public void addPermission(String permission) {
        if (!permissions.contains(permission)) {
            permissions.add(permission);
        }
    }

    /** Asks for every permission added that is not held yet and reports the outcome to callback. */
    public void request(PermissionCallback callback) {
        // The callback is kept because the outcome arrives later, from a settings page or the
        // prompt.
        this.callback = callback;
        List<String> denied = denied(activity, permissions);
        if (denied.isEmpty()) {
            // When all are already held, the callback is answered at once, with no page or prompt,
            // and onDenied is never called.
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        for (String permission : denied) {
            if (settingsPage(activity, permission) != null) {
                pendingPages.add(permission);
            }
        }
        List<String> explain = new ArrayList<>();
        for (String permission : denied) {
            // The rationale check uses runtimeName, the name the system prompts for on this
            // Android version.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, runtimeName(permission))) {
                explain.add(permission);
            }
        }
        if (Boolean.TRUE.equals(showRationale) && !explain.isEmpty()) {
            // The dialog cannot be cancelled, so it only ends through a button, and both buttons
            // lead on to a report. A dismissed dialog would leave the callback never called.
            permissionDialog(activity, explain)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> askNext())
                    .setNegativeButton(android.R.string.cancel, (dialog, which) -> report())
                    .setCancelable(false)
                    .show();
        } else {
            askNext();
        }
    }

    /** Opens the next settings page still to visit, then the system prompt for the rest. */
    private void askNext() {
        // Each return from a page comes back here, so the pages open one after another. Their
        // result is ignored, because report checks every permission again.
        String pagePermission = pendingPages.poll();
        if (pagePermission != null) {
            launch(new ActivityResultContracts.StartActivityForResult(), settingsPage(activity, pagePermission),
                    result -> askNext());
            return;
        }
        List<String> runtime = new ArrayList<>();
        // denied is computed again here, so a permission granted on a page or elsewhere meanwhile
        // is not asked for again.
        for (String permission : denied(activity, permissions)) {
            if (settingsPage(activity, permission) == null) {
                // Before Android 11, MANAGE_EXTERNAL_STORAGE has no page, so it lands here and is
                // asked for as WRITE_EXTERNAL_STORAGE. Below Android 6 the overlay and settings
                // permissions count as held, so they never reach this point.
                runtime.add(runtimeName(permission));
            }
        }
        if (runtime.isEmpty()) {
            report();
        } else {
            // The prompt's result map is ignored; report checks every permission itself.
            launch(new ActivityResultContracts.RequestMultiplePermissions(), runtime.toArray(new String[0]),
                    result -> report());
        }
    }

    private void report() {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : permissions) {
            // Each permission is checked live rather than taken from a prompt result, so page and
            // prompt permissions are judged the same way.
            if (hasPermission(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // After a refusal the system stops asking for an explanation only when it will not
                // prompt again.
                doNotAskAgain |= settingsPage(activity, permission) == null
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, runtimeName(permission));
            }
        }
        // onGranted runs only when something is granted, and onDenied only when something is
        // denied. With a mix, both run, onGranted first.
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, doNotAskAgain);
        }
    }

    /** Registers a one-time launcher, launches it and unregisters it when the result is back. */
    private <I, O> void launch(ActivityResultContract<I, O> contract, I input, ActivityResultCallback<O> onResult) {
        // The reference lets the result callback reach its own launcher, which does not exist yet
        // when the callback is built.
        AtomicReference<ActivityResultLauncher<I>> launcher = new AtomicReference<>();
        // This register overload takes no lifecycle owner, so it can be called at any time. It
        // must then be unregistered by hand, which the result callback does.
        launcher.set(activity.getActivityResultRegistry().register(
                "PermissionRequest#" + NEXT_KEY.getAndIncrement(), contract, result -> {
                    launcher.get().unregister();
                    onResult.onActivityResult(result);
                }));
        launcher.get().launch(input);
    }

    public static boolean hasPermission(Context context, String permission) {
        switch (permission) {
            case android.Manifest.permission.SYSTEM_ALERT_WINDOW:
                // Below Android 6 these are granted at install, so they count as held.
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
            case android.Manifest.permission.WRITE_SETTINGS:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context);
            case android.Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    return Environment.isExternalStorageManager();
                }
                // Before Android 11 this falls through to the runtime check of
                // WRITE_EXTERNAL_STORAGE (see runtimeName).
                break;
            default:
                break;
        }
        // Ordinary runtime permissions are checked by the name runtimeName gives.
        return ContextCompat.checkSelfPermission(context, runtimeName(permission)) == PackageManager.PERMISSION_GRANTED;
    }

    /** A dialog that lists the permissions and, on OK, opens the page where they are granted. */
    public static void showSettingsDialog(Activity activity, List<String> permissions) {
        permissionDialog(activity, permissions)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> openSettings(activity, permissions))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /**
     * Opens the settings page where the permissions are granted: the page of the first one that has
     * its own page, else the app's details page.
     */
    public static void openSettings(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            Intent page = settingsPage(activity, permission);
            if (page != null) {
                activity.startActivity(page);
                return;
            }
        }
        // When none of the permissions has its own page, the app details page is opened, where
        // runtime permissions can be switched on.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    private static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                denied.add(permission);
            }
        }
        return denied;
    }

    /** The page that grants a permission the system prompt cannot, or null for a runtime one. */
    private static Intent settingsPage(Context context, String permission) {
        Uri pkg = Uri.fromParts("package", context.getPackageName(), null);
        switch (permission) {
            case android.Manifest.permission.SYSTEM_ALERT_WINDOW:
                // A page exists only on versions where the permission is granted that way; below
                // them it is null and the permission is treated as a runtime one.
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg) : null;
            case android.Manifest.permission.WRITE_SETTINGS:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                        ? new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, pkg) : null;
            case android.Manifest.permission.MANAGE_EXTERNAL_STORAGE:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        ? new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, pkg) : null;
            default:
                return null;
        }
    }

    /** All-files access does not exist before Android 11; there the write permission stands for it. */
    private static String runtimeName(String permission) {
        return android.Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                ? android.Manifest.permission.WRITE_EXTERNAL_STORAGE : permission;
    }

    /** A dialog titled with the app's name whose message lists the permissions by their system labels. */
    private static MaterialAlertDialogBuilder permissionDialog(Activity activity, List<String> permissions) {
        PackageManager pm = activity.getPackageManager();
        StringBuilder labels = new StringBuilder();
        for (String permission : permissions) {
            CharSequence label;
            try {
                label = pm.getPermissionInfo(permission, 0).loadLabel(pm);
            } catch (PackageManager.NameNotFoundException e) {
                // A name the system does not know is shown as itself instead of failing the
                // dialog.
                label = permission;
            }
            // There is one permission per line, with no trailing newline.
            if (labels.length() > 0) {
                labels.append('\n');
            }
            labels.append(label);
        }
        return new MaterialAlertDialogBuilder(activity)
                .setTitle(activity.getApplicationInfo().loadLabel(pm))
                .setMessage(labels);
    }
}
