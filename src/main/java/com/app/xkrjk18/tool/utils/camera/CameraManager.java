package com.app.xkrjk18.tool.utils.camera;

import android.content.Context;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;

/**
 * The back camera's live preview behind the protractor: init once with the application, then openDriver shows the
 * preview on a surface (turned to the screen, at the supported size nearest the screen's shape), stopPreview stops
 * it and closeDriver lets the camera go.
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private boolean previewing;

    private CameraManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first call counts. The application context is kept so the singleton holds no
     * Activity.
     */
    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    /**
     * Null until init has run.
     */
    public static CameraManager get() {
        return cameraManager;
    }

    /** Opens the back camera (if not open yet) and starts its preview on the holder's surface. */
    public void openDriver(SurfaceHolder holder) throws IOException {
        // Orientation and parameters are chosen once per open; a screen rotation while open takes
        // effect only after closeDriver and openDriver.
        if (camera == null) {
            int cameraId = backCameraId();
            camera = Camera.open(cameraId);
            int degrees = displayOrientation(cameraId);
            camera.setDisplayOrientation(degrees);
            configure(camera.getParameters(), degrees);
        }
        // Set on every call so a recreated surface takes over the running camera.
        camera.setPreviewDisplay(holder);
        // The flag keeps startPreview from being called on a preview already running.
        if (!previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    public void closeDriver() {
        if (camera != null) {
            // release also ends the preview; previewing is reset so the next openDriver starts it
            // again.
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    private static int backCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return id;
            }
        }
        // With no back camera, id 0 is used; with no camera at all, Camera.open fails.
        return 0;
    }

    /** The clockwise turn that makes the camera image upright on the current screen rotation. */
    private int displayOrientation(int cameraId) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        int rotation = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front cameras mirror, so the turn is reversed: orientation 270 on rotation 0 gives
            // 90.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Back camera, orientation 90: rotation 0 gives 90, rotation 90 gives 0.
        return (info.orientation - degrees + 360) % 360;
    }

    /** Picks the preview size whose shape is nearest the screen's (the largest of equals) and continuous focus. */
    private void configure(Camera.Parameters parameters, int degrees) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Preview sizes are listed landscape, so a turned preview compares against height / width
        // (1080 x 2340 gives 2.17).
        boolean turned = degrees == 90 || degrees == 270;
        float screenRatio = turned
                ? (float) metrics.heightPixels / metrics.widthPixels
                : (float) metrics.widthPixels / metrics.heightPixels;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            float diff = Math.abs((float) size.width / size.height - screenRatio);
            // Ratios within 0.01 count as equal, and then the larger area wins.
            if (best == null || diff < bestDiff - 0.01f
                    || (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        // Uses the camera field, so configure runs only after Camera.open.
        camera.setParameters(parameters);
    }
}
