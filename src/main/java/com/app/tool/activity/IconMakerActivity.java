package com.app.tool.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.app.main.R;
import com.app.media.tool.Utils;
import com.app.movie.activity.SecondItemClickListener;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityIconMakerBinding;
import com.app.xkrjk18.utils.FileUtil;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;

/**
 * Icon maker: the icon IconSearchActivity hands over (its SVG) is drawn at the size typed in and saved as an image.
 */
public class IconMakerActivity extends BaseActivity<ActivityIconMakerBinding> {

    private String svg;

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
        binding.toolbar.setNavigationOnClickListener(new SecondItemClickListener(7, this));
        Utils.setBottomViewPadding(binding.linear, 10);
        // When the extra is missing, svg is null. String.valueOf makes it "null", which fails to
        // parse, and the preview stays blank.
        svg = getIntent().getStringExtra("");
        try {
            binding.img.setSVG(SVG.getFromString(String.valueOf(svg)));
        } catch (SVGParseException e) {
            e.printStackTrace();
        }
        // Default output is 512 x 512 pixels.
        binding.textInputEditText.setText(String.valueOf(512));
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the size error shown by onMakeClick.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.fab.setOnClickListener(new DialogRouter(6, this));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onMakeClick(View view) {
        String text = String.valueOf(binding.textInputEditText.getText());
        // isDigitsOnly rejects signs and spaces, so a negative or empty entry becomes 0.
        int size = TextUtils.isDigitsOnly(text) && !text.isEmpty() ? Integer.parseInt(text) : 0;
        // Zero is refused along with the other invalid input, since a bitmap side must be
        // positive.
        if (size <= 0) {
            binding.textInputLayout.setErrorEnabled(true);
            binding.textInputLayout.setError("");
            return;
        }
        Utils.LoadingDialog(context);
        // draw runs inside the lambda, so rendering and saving happen on the new thread. Only the
        // result goes back to the UI thread.
        new Thread(() -> runOnUiThread(new RunnableRouter(1, this, draw(size)))).start();
    }

    // On a worker thread: the SVG drawn into a square of the size and saved; null when it cannot be.
    private String draw(int size) {
        try {
            SVG icon = SVG.getFromString(String.valueOf(svg));
            // With no viewBox, the width and height become one, so the drawing scales to the
            // square. Otherwise it would render at its own size.
            if (icon.getDocumentViewBox() == null && icon.getDocumentWidth() > 0 && icon.getDocumentHeight() > 0) {
                icon.setDocumentViewBox(0, 0, icon.getDocumentWidth(), icon.getDocumentHeight());
            }
            // At 100% width and height, the document fills the rectangle given to renderToCanvas.
            icon.setDocumentWidth("100%");
            icon.setDocumentHeight("100%");
            // ARGB_8888 takes 4 bytes per pixel: 512 gives 1,048,576 bytes. A size too large
            // throws OutOfMemoryError, which is caught below and turns into null.
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            icon.renderToCanvas(new Canvas(bitmap), new RectF(0, 0, size, size));
            // The file name is the current time in milliseconds plus ".png", so two saves do not
            // share a name.
            return Utils.SaveImage(context, bitmap, File.separator + getString(R.string.app_name), System.currentTimeMillis() + ".png");
        } catch (SVGParseException | OutOfMemoryError | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void showSaved(String path) {
        Utils.loadDialog.dismiss();
        // A null path means draw caught an error and nothing was saved.
        if (path == null) {
            Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
            return;
        }
        // Scanning makes the new file visible to the gallery.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
        Toast.makeText(context, Utils.JieQu(context, path, FileUtil.getExternalStorageDir(), ""), Toast.LENGTH_SHORT).show();
    }

    public static void onBackClick(IconMakerActivity act, View view) {
        act.onBackClick(view);
    }

    public static void onMakeClick(IconMakerActivity act, View view) {
        act.onMakeClick(view);
    }

    public static void handleResult(IconMakerActivity act, String path) {
        act.showSaved(path);
    }
}
