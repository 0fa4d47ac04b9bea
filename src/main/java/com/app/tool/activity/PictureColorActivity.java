package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.palette.graphics.Palette;
import androidx.transition.TransitionManager;

import com.app.media.tool.Utils;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityPictureColorBinding;
import com.app.xkrjk18.utils.FileUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Picks a colour from a picture: the pixel under the finger, or the picture's main colour; shows its channels and
 * copies its code.
 */
public class PictureColorActivity extends BaseActivity<ActivityPictureColorBinding> {

    private Bitmap bitmap = null;
    /**
     * This is the fallback Palette returns when it finds no dominant swatch.
     */
    private int color = Color.WHITE;
    /**
     * An empty array means no colour has been picked yet. onActionClick checks for it.
     */
    private String[] codes = new String[0];

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle("");
        binding.ctl.setSubtitle("");
        binding.toolbar.setNavigationOnClickListener(new ToolClickListener(6, this));
        Utils.setBottomViewPadding(binding.linear, 10);
        ActivityResultLauncher<String> launcher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ResultClickListener(0, this));
        binding.button1.setOnClickListener(new ClickRouterD(6, launcher));
        binding.button2.setOnClickListener(new ViewClickListener(6, this));
        binding.imageColor.setOnClickListener(new ActionClickListener2(6, this));
        // The touch listener returns true while a picture exists, so the move events that follow
        // keep reporting pixels.
        binding.img.setOnTouchListener(this::onImageTouch);
    }

    private void handleClick(View view) {
        onBackPressed();
    }

    static void launchPicker(ActivityResultLauncher launcher, View view) {
        launcher.launch("");
    }

    private void onColorImagePicked(Uri uri) {
        if (uri != null) {
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            bitmap = FileUtil.decodeMutableBitmap(FileUtil.convertUriToFilePath(context, uri));
            binding.img.setImageBitmap(bitmap);
        }
    }

    private boolean onImageTouch(View view, MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // from the view's coordinates back to the picture's, through the matrix the image is drawn with
        Matrix inverse = new Matrix();
        // The image matrix maps picture to view. Its inverse maps a touch back to a picture pixel.
        // At a fit scale of 0.5, a touch at 100 maps to 200.
        binding.img.getImageMatrix().invert(inverse);
        // Padding is subtracted first because the image matrix applies inside the padding.
        float[] point = {event.getX() - binding.img.getPaddingLeft(), event.getY() - binding.img.getPaddingTop()};
        inverse.mapPoints(point);
        // Clamping makes a touch outside the drawn area read the nearest edge pixel instead of
        // making getPixel throw.
        int x = Math.max(0, Math.min(bitmap.getWidth() - 1, (int) point[0]));
        int y = Math.max(0, Math.min(bitmap.getHeight() - 1, (int) point[1]));
        showColor(bitmap.getPixel(x, y), String.valueOf(x), String.valueOf(y));
        return true;
    }

    private void onPickColorClick(View view) {
        if (bitmap == null) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        } else {
            // generate runs synchronously on the UI thread. The coordinates are left empty because
            // no single pixel was picked.
            showColor(Palette.from(bitmap).generate().getDominantColor(color), "", "");
        }
    }

    private void showColor(int color, String x, String y) {
        this.color = color;
        binding.imageColor.setCardBackgroundColor(color);
        // The first code keeps alpha and the second drops it. 0x80FF0000 gives "#80FF0000" and
        // "#FF0000", since %X prints a negative int as unsigned.
        codes = new String[]{String.format("#%08X", color), String.format("#%06X", color & 0xffffff)};
        binding.textview.setText(codes[0]);
        binding.mTVa.setText(String.valueOf(Color.alpha(color)));
        binding.mTVr.setText(String.valueOf(Color.red(color)));
        binding.mTVg.setText(String.valueOf(Color.green(color)));
        binding.mTVb.setText(String.valueOf(Color.blue(color)));
        binding.mTVx.setText(x);
        binding.mTVy.setText(y);
    }

    private void onActionClick(View view) {
        if (codes.length == 0) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
        } else {
            new MaterialAlertDialogBuilder(context).setItems(codes, new DialogOptionClickListener(this, 1)).show();
        }
    }

    private void handleDialogOption(DialogInterface dialog, int which) {
        dialog.dismiss();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // which is the position in the dialog, matching the order of codes.
        clipboard.setPrimaryClip(ClipData.newPlainText("", codes[which]));
        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
    }

    public static void handleClick(PictureColorActivity act, View view) {
        act.handleClick(view);
    }

    public static void onColorImagePicked(PictureColorActivity act, Uri uri) {
        act.onColorImagePicked(uri);
    }

    public static void onPickColorClick(PictureColorActivity act, View view) {
        act.onPickColorClick(view);
    }

    public static void onActionClick(PictureColorActivity act, View view) {
        act.onActionClick(view);
    }

    public static void handleDialogOption(PictureColorActivity act, DialogInterface dialog, int which) {
        act.handleDialogOption(dialog, which);
    }
}
