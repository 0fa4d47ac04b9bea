/*
 * Lets the user pick an image, type watermark text and tune its colour, angle, transparency and
 * size, redrawing a live preview after each change and saving that preview to shared storage on
 * request. The picked bitmap is kept as the source, and setWater builds a new WatermarkText from
 * the current inputs and shows the renderer's output in the image view. The text, toggle, colour,
 * image-pick and slider handlers all end in setWater. Saving reads back whatever the image view
 * shows, so it stores the watermarked preview. Public static forwarders at the end let other
 * classes call the private handlers on a given instance.
 */
package com.app.tool.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.transition.TransitionManager;

import com.app.main.R;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityPictureWaterBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.view.ColorPickerDialog;
import com.app.xkrjk18.utils.FileUtil;
import com.google.android.material.slider.Slider;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import watermarkmodel.WatermarkText;

import watermarkrender.WatermarkRenderer;

public class PictureWaterActivity extends BaseActivity<ActivityPictureWaterBinding> {

    /**
     * Source image decoded from the picked file, null until an image is picked; onGenerateClick
     * checks it before saving, and every render starts from it rather than from the preview shown.
     */
    private Bitmap bitmap = null;
    /**
     * Watermark colour, white until the picker returns one; it can carry alpha because the picker
     * shows an alpha slider.
     */
    private int color = Color.WHITE;
    /**
     * Text last composed by setWater; it is kept between calls, so it is reused when no toggle
     * button matches.
     */
    private String text = "";
    private WatermarkText watermarkText;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // Dark status-bar text and navigation icons are used unless uiMode equals 33, which is the
        // night-yes flag combined with the normal UI type.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        // Titles, messages, the MIME filter and the file-name parts below all come from
        // stringDecrypt.
        binding.ctl.setTitle(stringDecrypt("", 66));
        binding.ctl.setSubtitle(stringDecrypt("", 66));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);

        Utils.setBottomViewPadding(binding.linear, 10);

        // Registered inside initActivity because the Activity Result API requires launchers to be
        // registered before the activity starts; the ResultAndClickRouter object receives the
        // picked Uri.
        final ActivityResultLauncher<String> mainPage1ActResLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new ResultAndClickRouter(4, this));

        binding.button1.setOnClickListener(view -> launchImagePicker(mainPage1ActResLauncher, view));

        binding.button2.setOnClickListener(this::onGenerateClick);

        binding.selectColor.setOnClickListener(this::openColorPicker);

        // Each toggle button selects a different suffix for the text, so any change redraws the
        // preview.
        binding.toggle.addOnButtonCheckedListener((group, checkedId, isChecked) -> setWater());

        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // The error is cleared before each edit; onTextChanged then calls setWater, which
                // sets it again if the field became empty.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setWater();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Labels truncate the slider's float to a whole number, so 12.7 shows as 12.
        binding.seekbar1.setLabelFormatter(PictureWaterActivity::formatAngleLabel);
        binding.seekbar2.setLabelFormatter(PictureWaterActivity::formatAlphaLabel);
        binding.seekbar3.setLabelFormatter(PictureWaterActivity::formatSizeLabel);

        binding.seekbar1.addOnChangeListener(new SliderChangeListener2(this));

        binding.seekbar2.addOnChangeListener(new PictureWaterSliderListener(this));

        binding.seekbar3.addOnChangeListener(new PictureWaterSliderListener2(this));

    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * The argument passed to GetContent is the MIME type filter for the picker.
     */
    static void launchImagePicker(ActivityResultLauncher<String> launcher, View view) {
        launcher.launch(stringDecrypt("", 66));
    }

    /**
     * GetContent returns null when the user backs out, and then nothing changes. Otherwise the
     * editor area is revealed with an animated transition, the file behind the Uri is decoded into
     * a mutable bitmap, shown, and watermarked at once.
     */
    private void onImagePicked(Uri result) {
        if (result != null) {
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            binding.constraint.setVisibility(View.VISIBLE);
            bitmap = FileUtil.decodeMutableBitmap(FileUtil.convertUriToFilePath(context, result));
            binding.img.setImageBitmap(bitmap);
            setWater();
        }
    }

    /**
     * Saving needs a picked image; with one, a loading dialog opens and an ActivityDelayedTask
     * starts on a new thread so the UI thread does not wait on it.
     */
    private void onGenerateClick(View view) {
        if (bitmap == null) {
            Toast.makeText(context, stringDecrypt("", 66), Toast.LENGTH_SHORT).show();
        } else {
            Utils.LoadingDialog(context);
            new Thread(new ActivityDelayedTask(this, 1)).start();
        }
    }

    private void showSavedPath(String path) {
        Toast.makeText(context, stringDecrypt("", 66) + Utils.JieQu(context, path, FileUtil.getExternalStorageDir(), ""), Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes the bitmap now in the image view into a folder named after the app with a name built
     * from the current time. The cast expects a BitmapDrawable, which is what setImageBitmap puts
     * there. A null path means nothing was written, so only the loading dialog is closed.
     */
    private void saveImage() {
        String path = Utils.SaveImage(context, ((BitmapDrawable) binding.img.getDrawable()).getBitmap(), stringDecrypt("", 66) + getString(R.string.app_name) + stringDecrypt("", 66), stringDecrypt("", 66) + new SimpleDateFormat(stringDecrypt("", 66)).format(new Date()) + stringDecrypt("", 66));
        if (path != null) {
            // Once the media scanner has indexed the file, a broadcast carrying its Uri is sent,
            // the loading dialog closed and the toast posted to the UI thread.
            MediaScannerConnection.scanFile(context, new String[]{path}, null, (path1, uri) -> {
                Intent intent = new Intent(stringDecrypt("", 66));
                intent.setData(uri);
                context.sendBroadcast(intent);
                Utils.loadDialog.dismiss();
                runOnUiThread(() -> showSavedPath(path));
            });
        } else Utils.loadDialog.dismiss();
    }

    private void openColorPicker(View view) {
        // Dialog opens on the current colour, with presets hidden and alpha editable.
        ColorPickerDialog dialog = ColorPickerDialog.newBuilder().setDialogType(0).setAllowPresets(false).setColor(color).setShowAlphaSlider(true).create();
        dialog.setColorPickerDialogListener(new ColorPickerDialogListener() {
            @Override
            public void onColorSelected(int dialogId, int color) {
                // Qualified with the outer class because the parameter shadows the field.
                PictureWaterActivity.this.color = color;
                binding.color.setBackgroundColor(color);
                setWater();
            }

            @Override
            public void onDialogDismissed(int dialogId) {

            }
        });

        dialog.show(getSupportFragmentManager(), stringDecrypt("", 66));
    }

    private static String formatAngleLabel(float value) {
        return String.valueOf((int) value);
    }

    private static String formatAlphaLabel(float value) {
        return String.valueOf((int) value);
    }

    private static String formatSizeLabel(float value) {
        return String.valueOf((int) value);
    }

    /**
     * These handlers ignore their arguments because setWater rereads all three sliders, so one
     * change redraws with every current value.
     */
    private void onTransparencyChanged(Slider slider, float value, boolean fromUser) {
        setWater();
    }

    private void onSpacingChanged(Slider slider, float value, boolean fromUser) {
        setWater();
    }

    private void onSizeChanged(Slider slider, float value, boolean fromUser) {
        setWater();
    }

    /**
     * Empty text shows an error and puts back the plain source bitmap instead of rendering.
     * Otherwise the checked toggle picks the text: b1 uses it as typed, b2 and b3 each append
     * their own suffix.
     */
    private void setWater() {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 66));
            binding.textInputLayout.setErrorEnabled(true);
            binding.img.setImageBitmap(bitmap);
        } else {

            if (binding.toggle.getCheckedButtonId() == R.id.b1) {
                text = String.valueOf(binding.textInputEditText.getText());
            } else if (binding.toggle.getCheckedButtonId() == R.id.b2) {
                text = binding.textInputEditText.getText() + stringDecrypt("", 66);
            } else if (binding.toggle.getCheckedButtonId() == R.id.b3) {
                text = binding.textInputEditText.getText() + stringDecrypt("", 66);
            }
            // A new WatermarkText each call: seekbar3 gives the size cut to an int, seekbar2 the
            // alpha and seekbar1 the angle.
            watermarkText = new WatermarkText(text);
            watermarkText.color = color;
            watermarkText.size = (int) binding.seekbar3.getValue();
            watermarkText.alpha.value = binding.seekbar2.getValue();
            watermarkText.angle = binding.seekbar1.getValue();
            // Rendered from the source bitmap with empty lists for the other arguments; the
            // renderer's result replaces the preview.
            WatermarkRenderer renderer = new WatermarkRenderer(this, bitmap, new ArrayList<>(), watermarkText, new ArrayList<>(), true);
            binding.img.setImageBitmap(renderer.result);
        }
    }

    // Decodes a hex-encoded string using a rolling XOR with a key derived from nKey.
    public static String stringDecrypt(String sKey, int nKey) {
        // Each pair of characters becomes one byte, the high nibble from the first character's
        // index in the lookup string and the low nibble from the second. The first output byte is
        // XORed with a fixed constant, and each later byte with the previous output byte and a key
        // byte derived from nKey. Any exception is printed and gives an empty string.
        try {
            int nLen = sKey.length();
            int nAt = 0;
            int nUnAt = 0;
            byte[] inStr = new byte[nLen / 2];
            byte[] outStr;
            String retStr;
            char[] sChar = sKey.toCharArray();
            nUnAt = (byte) ((byte) nKey ^ 59);
            for (int i = 0; i < nLen - 1; i += 2) {
                inStr[nAt++] = (byte) (("".indexOf(sChar[i]) << 4) | "".indexOf(sChar[i + 1]));
            }
            outStr = new byte[nAt];
            outStr[0] = (byte) (inStr[0] ^ 87);
            for (int i = 1; i < nAt; i++) {
                outStr[i] = (byte) (outStr[i - 1] ^ inStr[i] ^ nUnAt);
            }
            retStr = new String(outStr, "");
            return retStr;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Public forwarders let code outside the class run the private handlers on a given instance.
     */
    public static void showSavedPath(PictureWaterActivity act, String path) {
        act.showSavedPath(path);
    }

    public static void onGenerateClick(PictureWaterActivity act, View view) {
        act.onGenerateClick(view);
    }

    public static void saveImage(PictureWaterActivity act) {
        act.saveImage();
    }

    public static void onBackClick(PictureWaterActivity act, View view) {
        act.onBackClick(view);
    }

    public static void openColorPicker(PictureWaterActivity act, View view) {
        act.openColorPicker(view);
    }

    public static void onImagePicked(PictureWaterActivity act, Uri result) {
        act.onImagePicked(result);
    }

    public static void onTransparencyChanged(PictureWaterActivity act, Slider slider, float value, boolean fromUser) {
        act.onTransparencyChanged(slider, value, fromUser);
    }

    public static void onSpacingChanged(PictureWaterActivity act, Slider slider, float value, boolean fromUser) {
        act.onSpacingChanged(slider, value, fromUser);
    }

    public static void onSizeChanged(PictureWaterActivity act, Slider slider, float value, boolean fromUser) {
        act.onSizeChanged(slider, value, fromUser);
    }
}
