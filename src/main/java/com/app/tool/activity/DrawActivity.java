/*
 * Hosts a finger-drawing screen: five bottom cards drive the palette view's undo, redo, draw mode,
 * eraser mode and clear, and three toolbar items open a pen-size slider dialog, a colour picker
 * and a save action. The pen size and colour chosen in the dialogs are kept in fields, so each
 * dialog reopens at the current value. Saving first shows a loading dialog and then starts a new
 * thread. saveImageToGallery writes a bitmap of the palette, asks the media scanner to index the
 * file and reports the result in a snackbar or a toast. The static methods at the end forward to
 * the private instance methods.
 */
package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.main.R;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityDrawBinding;
import com.app.xkrjk18.databinding.DialogSeekbarBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.view.ColorPickerDialog;
import com.app.xkrjk18.tool.view.PaletteView;
import com.app.xkrjk18.utils.FileUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;
import com.jaredrummler.android.colorpicker.ColorPickerDialogListener;

import java.text.SimpleDateFormat;
import java.util.Date;

import colors.ColorResolver;

public class DrawActivity extends BaseActivity<ActivityDrawBinding> {

    /**
     * Last colour chosen in the picker; it seeds the picker on its next open, and it may be
     * translucent because the alpha slider is shown.
     */
    private int textColor = Color.BLACK;

    /**
     * Pen width shown by the size dialog; only applySeekbarPenSize changes it, so the slider
     * reopens at the last applied value.
     */
    private int penSize = 6;

    @SuppressLint({"ResourceAsColor", "RestrictedApi"})
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // 33: night mode on a normal-type UI
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        binding.toolbar.setTitle(stringDecrypt("", 111));
        binding.toolbar.setSubtitle(stringDecrypt("", 111));
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(this::navigateBack);
        // Card3 starts highlighted with the same colour selectDrawMode uses, so draw mode shows as
        // active before any tap.
        binding.card3.setCardBackgroundColor(ColorResolver.resolveColor(context, 2130903394, R.color.md_theme_surfaceVariant));
        // Cards 1 to 5 map in order to undo, redo, draw mode, eraser mode and clear, and each
        // handler forwards to the palette view.
        binding.card1.setOnClickListener(this::undoStroke);
        binding.card2.setOnClickListener(this::redoStroke);
        binding.card3.setOnClickListener(this::selectDrawMode);
        binding.card4.setOnClickListener(this::selectEraserMode);
        binding.card5.setOnClickListener(this::clearCanvas);
        Utils.setShape(context, binding.bottom, ColorResolver.resolveColor(context,android.R.attr.colorBackground, R.color.md_theme_background),0,3,0,0,0,0,0);
        Utils.setBottomViewPadding(binding.bottom, 0);
        Utils.setBottomViewPadding(binding.linear, 0);
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    private void undoStroke(View view) {
        binding.paletteView.undo();
    }

    private void redoStroke(View view) {
        binding.paletteView.redo();
    }

    /**
     * Draw and eraser modes exclude each other: each handler highlights its own card and clears
     * the other's background, so only one card looks selected at a time.
     */
    private void selectDrawMode(View view) {
        binding.card3.setCardBackgroundColor(ColorResolver.resolveColor(context, 2130903394, R.color.md_theme_surfaceVariant));
        binding.card4.setCardBackgroundColor(Color.TRANSPARENT);
        binding.paletteView.setMode(PaletteView.Mode.DRAW);
    }

    private void selectEraserMode(View view) {
        binding.card4.setCardBackgroundColor(ColorResolver.resolveColor(context, 2130903394, R.color.md_theme_surfaceVariant));
        binding.card3.setCardBackgroundColor(Color.TRANSPARENT);
        binding.paletteView.setMode(PaletteView.Mode.ERASER);
    }

    private void clearCanvas(View view) {
        binding.paletteView.clear();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Ids 0, 1 and 2 are the values onOptionsItemSelected tests, so changing an id here needs
        // the same change there.
        menu.add(Menu.NONE, 0, Menu.NONE, stringDecrypt("", 111)).setIcon(R.drawable.twotone_hdr_strong_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, 1, Menu.NONE, stringDecrypt("", 111)).setIcon(R.drawable.twotone_color_lens_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(Menu.NONE, 2, Menu.NONE, stringDecrypt("", 111)).setIcon(R.drawable.twotone_save_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The ids are tested with separate ifs, so at most one branch runs, and every item,
        // handled or not, still reaches super.
        if(item.getItemId()==0) {
            DialogSeekbarBinding Dbinding = DialogSeekbarBinding.inflate(LayoutInflater.from(context));
            // Both buttons are built with null listeners. setupSeekbarDialog later replaces their
            // click handlers, and the positive handler dismisses the dialog only after it reads
            // the slider.
            AlertDialog alertDialog = new MaterialAlertDialogBuilder(context)
                    .setPositiveButton(stringDecrypt("", 111),null)
                    .setNegativeButton(stringDecrypt("", 111), null)
                    .setView(Dbinding.getRoot())
                    .create();
            alertDialog.setTitle(stringDecrypt("", 111));
            alertDialog.setOnShowListener(new DialogShowListener3(this, alertDialog, Dbinding, 2));
            alertDialog.show();
            // The slider value is set after show(). penSize is an int widened to float, so 6
            // becomes 6.0.
            Dbinding.seekbar.setValue(penSize);
            // Labels show the value truncated to a whole number, which matches the truncation
            // applied when the size is stored.
            Dbinding.seekbar.setLabelFormatter(DrawActivity::formatPenSize);
        }
        if(item.getItemId()==1) {
            // The picker opens at textColor, with presets off and the alpha slider on.
            ColorPickerDialog colorPicker = ColorPickerDialog.newBuilder()
                    .setDialogType(0)
                    .setAllowPresets(false)
                    .setColor(textColor)
                    .setShowAlphaSlider(true)
                    .create();
            colorPicker.setColorPickerDialogListener(new ColorPickerDialogListener() {
                @Override
                public void onColorSelected(int dialogId, int color) {
                    // The chosen colour is kept so the next picker opens at it, and is then
                    // applied to the pen.
                    textColor = color;
                    binding.paletteView.setPenColor(textColor);
                }

                @Override
                public void onDialogDismissed(int i) {

                }
            });
            colorPicker.show(getSupportFragmentManager(), stringDecrypt("", 111));
        }
        if(item.getItemId()==2) {
            // The loading dialog is shown before the save thread starts. Each outcome of
            // saveImageToGallery ends by dismissing it through Utils.loadDialog.
            Utils.LoadingDialog(context);
            new Thread(new ActivityDelayedTask(this, 0)).start();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupSeekbarDialog(AlertDialog alertDialog, DialogSeekbarBinding Dbinding, DialogInterface dialogInterface) {
        // AlertDialog.getButton returns the buttons only once the dialog is shown, so this must
        // run after show(). Setting listeners on the Button objects replaces the dialog's own
        // handler, which would otherwise dismiss the dialog on every click.
        Button pos = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button neg = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        pos.setOnClickListener(new DialogViewClickListener(this, alertDialog, Dbinding, 0));
        neg.setOnClickListener(view -> dismissDialog(alertDialog, view));
    }

    /**
     * Negative-button handler: it closes the dialog without touching penSize, so a cancelled
     * change leaves the pen as it was.
     */
    static void dismissDialog(AlertDialog alertDialog, View view) {
        alertDialog.dismiss();
    }

    private void applySeekbarPenSize(AlertDialog alertDialog, DialogSeekbarBinding Dbinding, View view) {
        // The cast truncates toward zero, so a slider value of 12.9 gives penSize 12, which the
        // palette then receives as its raw size.
        alertDialog.dismiss();
        penSize=(int)Dbinding.seekbar.getValue();
        binding.paletteView.setPenRawSize(penSize);
    }


    /**
     * Label formatter for the slider: 6.0 gives "6", and 6.7 also gives "6".
     */
    static String formatPenSize(float v) {
        return String.valueOf((int) v);
    }

    /**
     * Renders the palette to a bitmap and hands it to Utils.SaveImage, with a folder built around
     * the app name and a file name built from the current time. A null path leaves nothing to
     * scan, so only the loading dialog is closed.
     */
    private void saveImageToGallery() {
        try {
            String path = Utils.SaveImage(context, binding.paletteView.buildBitmap(), stringDecrypt("", 111) +context.getString(R.string.app_name)+ stringDecrypt("", 111), stringDecrypt("", 111) + new SimpleDateFormat(stringDecrypt("", 111)).format(new Date()) +stringDecrypt("", 111));
            if (path != null) {
                // The scan callback is not tied to the main thread. The media broadcast is sent
                // from it, and the follow-up work with the saved path is posted through
                // runOnUiThread.
                MediaScannerConnection.scanFile(context, new String[]{path}, null, (path1, uri) -> {
                    Intent mediaScanIntent = new Intent(stringDecrypt("", 111));
                    mediaScanIntent.setData(uri);
                    context.sendBroadcast(mediaScanIntent);
                    Utils.loadDialog.dismiss();
                    ((Activity) context).runOnUiThread(new DispatchRunnable(0, this, path));
                });
            } else {
                Utils.loadDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.loadDialog.dismiss();
            ((Activity) context).runOnUiThread(() -> Toast.makeText(context, stringDecrypt("", 111), Toast.LENGTH_SHORT).show());
        }
    }

    private void showSaveSnackbar(String path) {
        // The message appends the result of Utils.JieQu on the saved path and the external storage
        // directory. The anchor keeps the snackbar above the bottom bar instead of covering it.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 111) + Utils.JieQu(context, path, FileUtil.getExternalStorageDir(), "") , Snackbar.LENGTH_LONG);
        snackbar.setAnchorView(binding.bottom);
        snackbar.setAction(stringDecrypt("", 111), view -> {

        });
        snackbar.show();
    }

    /**
     * Reads the input as pairs of characters, each pair giving one byte whose high and low nibbles
     * are the positions of the two characters in restr. The first byte is then XORed with 0x2b,
     * and each later byte with the previous result and with n XOR 0x67, so n = 111 gives the key
     * byte 0x08. The bytes are decoded with restr as the charset name, and any exception is
     * printed and yields an empty string.
     */
    public static String stringDecrypt(String str, int n) {
        try {
            String restr = "";
            int byteArrayLength = str.length()/2;
            char[] c = str.toCharArray();
            byte[] resByte = new byte[byteArrayLength];
            for (int i = 0; i < byteArrayLength; i++) {
                resByte[i] = (byte) ((restr.indexOf(c[i * 2]) << 4) | restr.indexOf(c[i * 2 + 1]));
            }
            byte n1 = (byte) (n^0x67);
            byte m = (byte) (resByte[0]^0x2b);
            resByte[0]=m;
            for(int j=1;j<byteArrayLength;j++) {
                m = (byte) (resByte[j]^m^n1);
                resByte[j] = m;
            }
            return new String(resByte,restr);
        }catch (Exception e){e.printStackTrace();}
        return "";
    }

    /**
     * Public static forwarders that let other classes call the private instance methods; each one
     * only calls its counterpart on the given activity.
     */
    public static void saveImageToGallery(DrawActivity act) {
        act.saveImageToGallery();
    }

    public static void selectEraserMode(DrawActivity act, View view) {
        act.selectEraserMode(view);
    }

    public static void redoStroke(DrawActivity act, View view) {
        act.redoStroke(view);
    }

    public static void setupSeekbarDialog(DrawActivity act, AlertDialog alertDialog, DialogSeekbarBinding Dbinding, DialogInterface dialogInterface) {
        act.setupSeekbarDialog(alertDialog, Dbinding, dialogInterface);
    }

    public static void applySeekbarPenSize(DrawActivity act, AlertDialog alertDialog, DialogSeekbarBinding Dbinding, View view) {
        act.applySeekbarPenSize(alertDialog, Dbinding, view);
    }

    public static void showSaveSnackbar(DrawActivity act, String path) {
        act.showSaveSnackbar(path);
    }

    public static void selectDrawMode(DrawActivity act, View view) {
        act.selectDrawMode(view);
    }

    public static void clearCanvas(DrawActivity act, View view) {
        act.clearCanvas(view);
    }

    public static void undoStroke(DrawActivity act, View view) {
        act.undoStroke(view);
    }

    public static void navigateBack(DrawActivity act, View view) {
        act.navigateBack(view);
    }
}
