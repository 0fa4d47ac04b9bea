package com.app.xkrjk18.tool.service;

import android.content.Context;
import android.hardware.Camera;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.WindowManager;

import java.io.IOException;

/**
 * A live wallpaper that shows the back camera's preview on the home screen. The preview
 * runs only while the wallpaper is visible, so the camera is free for other apps the rest of the
 * time. CameraWallActivity asks for the camera permission and opens the system wallpaper chooser
 * on this service.
 */
@SuppressWarnings("deprecation")
public class CameraWallpaperService extends WallpaperService {

    /**
     * The system may run more than one engine at a time. Each opens the camera on its own, and
     * while one holds it, another's open fails and that engine shows nothing.
     */
    @Override
    public Engine onCreateEngine() {
        return new CameraEngine();
    }

    private final class CameraEngine extends Engine {
        /**
         * Non-null only while this engine holds an opened camera.
         */
        private Camera camera;

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (visible) {
                startPreview();
            } else {
                stopPreview();
            }
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
            // The running preview keeps the old surface size and rotation; reopening picks up
            // both.
            if (isVisible()) {
                stopPreview();
                startPreview();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // Released before the surface goes away, so the camera never draws into a destroyed
            // surface.
            stopPreview();
            super.onSurfaceDestroyed(holder);
        }

        @Override
        public void onDestroy() {
            stopPreview();
            super.onDestroy();
        }

        private void startPreview() {
            // Repeated visible events must not open the camera a second time.
            if (camera != null) {
                return;
            }
            // The camera can be held by another app or the permission taken back: the wallpaper
            // then stays empty until it is shown again.
            try {
                camera = Camera.open();
                if (camera == null) {
                    return;
                }
                camera.setDisplayOrientation(displayOrientation());
                camera.setPreviewDisplay(getSurfaceHolder());
                camera.startPreview();
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                // Releases a camera that opened before the failure and clears the field, so the
                // next show tries again.
                stopPreview();
            }
        }

        private void stopPreview() {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
                camera = null;
            }
        }

        /** Turns the back camera's picture upright for the screen's current rotation. */
        private int displayOrientation() {
            Camera.CameraInfo info = new Camera.CameraInfo();
            // If no back camera exists, info keeps the values of the last camera checked.
            for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
                Camera.getCameraInfo(id, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
            }
            int rotation = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
            int degrees;
            switch (rotation) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
                    break;
            }
            // A sensor at 90 gives 90 at rotation 0. At ROTATION_270 it gives 90 - 270 + 360 =
            // 180. Adding 360 keeps the result non-negative.
            return (info.orientation - degrees + 360) % 360;
        }
    }
}
