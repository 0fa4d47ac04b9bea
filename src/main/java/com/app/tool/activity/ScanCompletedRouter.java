/*
 * Media-scan completion listener that forwards the scanner's path and uri, together with the
 * activity and path stored at construction, to one of two screens' onSavedImageScanned.
 */
package com.app.tool.activity;

public final class ScanCompletedRouter implements android.media.MediaScannerConnection.OnScanCompletedListener {
    // picks which screen's handler receives the scan result
    public final int selector;
    public final com.app.xkrjk18.base.BaseActivity activity;
    public final java.lang.String path;

    public ScanCompletedRouter(com.app.xkrjk18.base.BaseActivity activity, java.lang.String path, int selector) {
        this.selector = selector;
        this.activity = activity;
        this.path = path;
    }

    @java.lang.Override
    public final void onScanCompleted(java.lang.String scanPath, android.net.Uri uri) {
        switch (selector) {
            case 0:
                // Both paths go to the handler: path was captured when the listener was built,
                // scanPath comes from the scanner; any selector other than 0 selects
                // PictureSketchActivity.
                PictureClarityActivity.onSavedImageScanned((PictureClarityActivity) activity, path, scanPath, uri);
                break;
            default:
                PictureSketchActivity.onSavedImageScanned((PictureSketchActivity) activity, path, scanPath, uri);
                break;
        }
    }
}
