/*
 * Static helpers for an Android media app, covering Material shapes and container transforms,
 * dialogs, clipboard, file saving and sharing, wallpaper and video frames, and two network flows.
 * Every string literal is produced at run time by a stringDecrypt method; each anonymous listener
 * declares its own copy with different constants, and unqualified calls inside it bind to that
 * copy. downMusic chains two HttpRequest calls, shows a quality picker between them, and hands the
 * final URL to the Aria downloader. It relies on the shared loadDialog field, which LoadingDialog
 * must fill before downMusic runs. getTask unwraps nested JSON and hands the innermost map to a
 * DataCallback.
 */
package com.app.media.tool;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.transition.TransitionManager;

import com.app.main.R;
import com.app.xkrjk18.databinding.DialogLoadBinding;
import com.app.xkrjk18.utils.AndroidFileUtil;
import com.app.xkrjk18.utils.FileUtil;
import com.app.xkrjk18.utils.Shixin;
import com.arialyy.aria.core.Aria;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.transition.MaterialArcMotion;
import com.google.android.material.transition.MaterialContainerTransform;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.NetworkInterface;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import callback.DialogActionListener;

import colors.ColorResolver;

import okhttp3.Call;

import http.HttpRequest;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import json.JsonHelper;

public class Utils {

    /**
     * Shared progress dialog. LoadingDialog replaces it on every call, and the downMusic callbacks
     * dismiss whichever instance is stored here, so a loading dialog must be shown before
     * downMusic is called.
     */
    public static AlertDialog loadDialog;

    /**
     * Rebuilds the card's existing shape model with new corner sizes given in dp. The parameters
     * map as left to top-left, right to top-right, top to bottom-left and bottom to bottom-right.
     */
    public static void CardViewShape(Context context, MaterialCardView view, int left, int right, int top, int bottom) {
        ShapeAppearanceModel shapeAppearanceModel = view.getShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        builder.setTopLeftCornerSize(Utils.dp2px(context, left));
        builder.setTopRightCornerSize(Utils.dp2px(context, right));
        builder.setBottomLeftCornerSize(Utils.dp2px(context, top));
        builder.setBottomRightCornerSize(Utils.dp2px(context, bottom));
        view.setShapeAppearanceModel(builder.build());
    }

    /**
     * Builds a container transform that targets the whole content view, as an activity transition
     * needs, and fills start, end and container with one theme background color so no color blend
     * shows during the morph. resolveColor receives both the theme attribute and a color resource.
     */
    @SuppressLint("ResourceAsColor")
    public static MaterialContainerTransform buildContainerTransform(Context c) {
        MaterialContainerTransform containerTransform = new MaterialContainerTransform();
        int backgroundColor = ColorResolver.resolveColor(c, android.R.attr.colorBackground, R.color.md_theme_background);
        containerTransform.setContainerColor(backgroundColor);
        containerTransform.setStartContainerColor(backgroundColor);
        containerTransform.setEndContainerColor(backgroundColor);
        containerTransform.addTarget(android.R.id.content);
        // 500 ms with a scrim color of 0, which is fully transparent, so the screen behind is not
        // darkened.
        containerTransform.setDuration(500);
        containerTransform.setScrimColor(0);
        containerTransform.setInterpolator(new FastOutSlowInInterpolator());
        containerTransform.setPathMotion( new MaterialArcMotion());
        return containerTransform;
    }

    /**
     * Hides the keyboard, then shows a fixed-width progress dialog and stores it in loadDialog.
     * The context must be an Activity because of the cast.
     */
    public static void LoadingDialog(Context context){
        // If nothing holds focus, requireNonNull throws here; the catch swallows it so the dialog
        // still appears.
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(stringDecrypt("", 73));
            imm.hideSoftInputFromWindow(Objects.requireNonNull(((Activity) context).getCurrentFocus()).getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e){
            e.printStackTrace();
        }
        loadDialog=new MaterialAlertDialogBuilder(context).create();
        DialogLoadBinding mview=DialogLoadBinding.inflate(LayoutInflater.from(context));
        loadDialog.setView(mview.getRoot());
        loadDialog.show();
        WindowManager.LayoutParams params=Objects.requireNonNull(loadDialog.getWindow()).getAttributes();
        // Integer division runs first: on a 1080 px wide screen, 1080/5 = 216 and 216*3 = 648 px.
        // The width is set after show() so it overrides the window size the dialog was laid out
        // with.
        params.width =context.getResources().getDisplayMetrics().widthPixels/5*3;
        loadDialog.getWindow().setAttributes(params);
    }

    /**
     * Fetches track data for id, lets the user pick one of up to four options, requests a download
     * URL for that choice, then queues the file with Aria and confirms it on attachedView. Every
     * callback dismisses the shared loadDialog.
     */
    public static void downMusic(Context context,String id,View attachedView){
        HttpRequest nr=new HttpRequest();
        nr.url=stringDecrypt("", 73)+id;
        // Sends the WebView default user-agent string of this device as a header value.
        nr.addHeader(stringDecrypt("", 73), WebSettings.getDefaultUserAgent(context));
        nr.build().execute(new DialogActionListener() {
            // Local copy of the decoder with its own constants. Calls inside this listener,
            // including those in the dialog lambda below, resolve to this version rather than to
            // Utils.stringDecrypt.
            public static String stringDecrypt(String data, int seed) {
                try {
                    int length = data.length() / 2;
                    char[] chars = data.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int j = 0; j < length; j++) {
                        int pos = j * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    byte key = (byte) (seed ^ 0x5a);
                    byte last = (byte) (bytes[0] ^ 0x48);
                    bytes[0] = last;
                    for (int j = 1; j < length; j++) {
                        last = (byte) (last ^ bytes[j] ^ key);
                        bytes[j] = last;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                loadDialog.dismiss();
            }

            @Override
            public void onResponse(String response, int requestId) {
                loadDialog.dismiss();
                try {
                    // Parses the body into a map, reads one field as a list of maps, and takes the
                    // first entry's field as plain text. Each check below looks for a marker in
                    // that text.
                    HashMap<String,Object> data=JsonHelper.getInstance().fromJson(response,new TypeToken<HashMap<String,Object>>() {}.getType());
                    ArrayList<HashMap<String,Object>> jdata=JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(data.get(stringDecrypt("", 87))),new TypeToken<ArrayList<HashMap<String,Object>>>() {}.getType());
                    String list=String.valueOf(jdata.get(0).get(stringDecrypt("", 87)));
                    ArrayList<String> data_a = new ArrayList<>();
                    ArrayList<String> data_b = new ArrayList<>();
                    // Each found marker adds a label, built from JieQu's extraction, to data_a and
                    // a code to data_b in the same step. This keeps both lists index-aligned, so
                    // the checked row in the dialog maps straight to its code.
                    if (list.contains(stringDecrypt("", 87))) {
                            data_a.add(stringDecrypt("", 87) + Utils.JieQu(context,list, stringDecrypt("", 87),stringDecrypt("", 87)) + stringDecrypt("", 87));
                            data_b.add(stringDecrypt("", 87));
                    }
                    if (list.contains(stringDecrypt("", 87))) {
                            data_a.add(stringDecrypt("", 87) + Utils.JieQu(context,list, stringDecrypt("", 87),stringDecrypt("", 87)) + stringDecrypt("", 87));
                            data_b.add(stringDecrypt("", 87));
                    }
                    if (list.contains(stringDecrypt("", 87))) {
                            data_a.add(stringDecrypt("", 87) + Utils.JieQu(context,list, stringDecrypt("", 87),stringDecrypt("", 87)) + stringDecrypt("", 87));
                            data_b.add(stringDecrypt("", 87));
                    }
                    if (list.contains(stringDecrypt("", 87))) {
                            data_a.add(stringDecrypt("", 87) + Utils.JieQu(context,list, stringDecrypt("", 87),stringDecrypt("", 87)) + stringDecrypt("", 87));
                            data_b.add(stringDecrypt("", 87));
                    }
                    String[] listItems = data_a.toArray(new String[0]);
                    // The single-choice list starts with row 0 checked. getCheckedItemPosition
                    // yields -1 only when no row is checked, and then no request is sent.
                    AlertDialog dialog = new MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 87), (dialogs, which) -> {
                        int chosenIndex = ((AlertDialog) dialogs).getListView().getCheckedItemPosition();
                        if (chosenIndex != -1) {
                            HttpRequest hr=new HttpRequest();
                            Shixin x=new Shixin();
                            // The second URL is a fixed prefix plus the shixin result of a string
                            // that joins the chosen code and the track id.
                            hr.url=stringDecrypt("", 87)+x.shixin(stringDecrypt("", 87)+data_b.get(chosenIndex)+stringDecrypt("", 87)+id);
                            hr.build().execute(
                                    new DialogActionListener() {
                                        // Another local decoder with different constants. Every
                                        // literal in this inner listener goes through it.
                                        public static String stringDecrypt(String data, int seed) {
                                            try {
                                                int length = data.length() / 2;
                                                char[] chars = data.toCharArray();
                                                byte[] bytes = new byte[length];
                                                for (int j = 0; j < length; j++) {
                                                    int pos = j * 2;
                                                    int high = "".indexOf(chars[pos]) << 4;
                                                    bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
                                                }
                                                byte key = (byte) (seed ^ 0xc);
                                                byte last = (byte) (bytes[0] ^ 0x6f);
                                                bytes[0] = last;
                                                for (int j = 1; j < length; j++) {
                                                    last = (byte) (last ^ bytes[j] ^ key);
                                                    bytes[j] = last;
                                                }
                                                return new String(bytes, "");
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                return "";
                                            }
                                        }

                                        @Override
                                        public void onError(Call call, Exception e, int id) {
                                            loadDialog.dismiss();
                                        }

                                        @Override
                                        public void onResponse(String response, int id) {
                                            loadDialog.dismiss();
                                            // The file name joins two cleaned fields of the first
                                            // track entry, each with several replace() passes
                                            // applied, followed by a piece that JieQu extracts
                                            // from this second response.
                                            String name=String.valueOf(jdata.get(0).get(stringDecrypt("", 32))).replace(stringDecrypt("", 32),stringDecrypt("", 32)).replace(stringDecrypt("", 32) ,stringDecrypt("", 32)).replace(stringDecrypt("", 32), "").replace(stringDecrypt("", 32),"")+stringDecrypt("", 32)+String.valueOf(jdata.get(0).get(stringDecrypt("", 32))).replace(stringDecrypt("", 32),stringDecrypt("", 32)).replace(stringDecrypt("", 32) ,stringDecrypt("", 32)).replace(stringDecrypt("", 32), "").replace(stringDecrypt("", 32),"")+stringDecrypt("", 32)+Utils.JieQu(context, response, stringDecrypt("", 32), stringDecrypt("", 32));
                                            try {
                                                // Queues the download with Aria. The target path is
                                                // the external storage dir, then a folder named
                                                // after the app, then the built name. Both
                                                // permission checks and the occupied-path check are
                                                // skipped.
                                                Aria.download(context)
                                                        .load(Utils.JieQu(context, response, stringDecrypt("", 32),stringDecrypt("", 32)))
                                                        .ignoreCheckPermissions()
                                                        .ignoreFilePathOccupy()
                                                        .setExtendField(stringDecrypt("", 32))
                                                        .setFilePath(FileUtil.getExternalStorageDir()+stringDecrypt("", 32)+context.getString(R.string.app_name)+stringDecrypt("", 32)+name)
                                                        .create();
                                                // A duration of 0 is Snackbar.LENGTH_LONG. The
                                                // action has an empty handler, so it only shows a
                                                // button that dismisses the bar.
                                                Snackbar snackbar = Snackbar.make(attachedView, stringDecrypt("", 32), 0);
                                                snackbar.setAction(stringDecrypt("", 32), (v2) -> {

                                                });
                                                snackbar.show();
                                            } catch (JsonParseException | NullPointerException e){
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                            );
                        }
                            ;})
                            .setNegativeButton(stringDecrypt("", 87), null)
                            .setSingleChoiceItems(listItems, 0, null)
                            .create();
                    dialog.setTitle(stringDecrypt("", 87));
                    dialog.show();
                    WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
                    // Same integer math as the loading dialog: 1080/10*9 = 972 px on a 1080 px
                    // screen.
                    params.width =context.getResources().getDisplayMetrics().widthPixels/10*9;
                    dialog.getWindow().setAttributes(params);
                } catch (JsonParseException | NumberFormatException e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Requests a fixed URL and reports either the exception message or an unwrapped map through
     * result. The message can be null if the exception carries none.
     */
    public static void getTask(Context context, DataCallback result){
        HttpRequest hr=new HttpRequest();
        hr.url=stringDecrypt("", 73);
        hr.build().execute(new DialogActionListener(){
            // This listener's own decoder copy, with its own constants.
            public static String stringDecrypt(String data, int seed) {
                try {
                    int length = data.length() / 2;
                    char[] chars = data.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int j = 0; j < length; j++) {
                        int pos = j * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    byte key = (byte) (seed ^ 0xb);
                    byte last = (byte) (bytes[0] ^ 0x7d);
                    bytes[0] = last;
                    for (int j = 1; j < length; j++) {
                        last = (byte) (last ^ bytes[j] ^ key);
                        bytes[j] = last;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                result.onError(e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                HashMap<String,Object> data=JsonHelper.getInstance().fromJson(response,new TypeToken<HashMap<String,Object>>() {}.getType());
                // Each level is reserialized and parsed again so that the nested Object becomes a
                // typed HashMap.
                HashMap<String,Object> data1=JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(data.get(stringDecrypt("", 75))),new TypeToken<HashMap<String,Object>>() {}.getType());
                HashMap<String,Object> j=JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(data1.get(stringDecrypt("", 75))),new TypeToken<HashMap<String,Object>>() {}.getType());
                // The innermost value holds JSON as text, so its string form is parsed once more.
                // That last map is what onSuccess receives.
                HashMap<String,Object> data2=JsonHelper.getInstance().fromJson(String.valueOf(j.get(stringDecrypt("", 75))),new TypeToken<HashMap<String,Object>>() {}.getType());
                result.onSuccess(data2);
            }
        });
    }

    /**
     * Paints root with a filled Material shape that casts a compat shadow. shadow is an elevation
     * in dp, light is the shadow color, shadowOffset is the compat shadow rotation in degrees, and
     * the corners map as in CardViewShape.
     */
    public static void setShape(Context context, View root, int background, int light, int shadow, int shadowOffset, int radiusLeft, int radiusRight, int radiusTop, int radiusBottom) {
        MaterialShapeDrawable shapeDrawable = new MaterialShapeDrawable();
        shapeDrawable.setElevation(dp2px(context, shadow));
        shapeDrawable.setShadowColor(light);
        ColorStateList csl = ColorStateList.valueOf(background);
        shapeDrawable.setFillColor(csl);
        shapeDrawable.setShadowCompatRotation(shadowOffset);
        shapeDrawable.setShadowCompatibilityMode(MaterialShapeDrawable.SHADOW_COMPAT_MODE_DEFAULT);
        // Lets the drawable tint its fill for elevation when the theme enables elevation overlays.
        shapeDrawable.initializeElevationOverlay(context);
        ShapeAppearanceModel shapeAppearanceModel = shapeDrawable.getShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = new ShapeAppearanceModel.Builder(shapeAppearanceModel);
        builder.setTopLeftCornerSize(Utils.dp2px(context, radiusLeft));
        builder.setTopRightCornerSize(Utils.dp2px(context, radiusRight));
        builder.setBottomLeftCornerSize(Utils.dp2px(context, radiusTop));
        builder.setBottomRightCornerSize(Utils.dp2px(context, radiusBottom));
        shapeDrawable.setShapeAppearanceModel(builder.build());
        ViewCompat.setBackground(root, shapeDrawable);
    }

    /**
     * Formats milliseconds as minutes, a separator and seconds, each padded with a prefix below
     * 10. For example 125400 ms gives minute 2 and seconds round(5.4) = 5. Rounding can reach 60:
     * 59600 ms gives minute 0 and seconds 60.
     */
    public static String timeParse(long duration){
        String time = "";
        long minute = duration / 60000;
        long seconds =  Math.round((duration % 60000) / 1000f);
        if (minute < 10) {
            time += stringDecrypt("", 73);
        }
        time += minute + stringDecrypt("", 73);
        if (seconds < 10) {
            time += stringDecrypt("", 73);
        }
        time += seconds;
        return time;
    }

    /**
     * Shows tip and data with two buttons. The positive button copies data and closes; the
     * negative button only closes.
     */
    public static void CopyDialog(Context context,String tip,String data){
        AlertDialog dialog= new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 73),null)
                .setNegativeButton(stringDecrypt("", 73),null)
                .create();
        dialog.setTitle(tip);
        dialog.setMessage(data);
        // Buttons exist only once the dialog is shown. Replacing their click listeners here also
        // stops the default auto-dismiss, so each handler decides when to close.
        dialog.setOnShowListener((d) -> {
            final Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            final Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            positiveButton.setOnClickListener((v) -> copyText(dialog, context, data, v));
            negativeButton.setOnClickListener((v) -> dialog.dismiss());
        });
        dialog.show();
        WindowManager.LayoutParams params=dialog.getWindow().getAttributes();
        params.width =context.getResources().getDisplayMetrics().widthPixels/10*9;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * Chooses a unit by 1024 steps and formats with the decoded DecimalFormat pattern. For example
     * 1536 goes to the second branch: 1536/1024 = 1.5 plus that branch's suffix. Zero returns a
     * separate fixed string, and negative sizes fall into the first branch.
     */
    public static String FormetFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat(stringDecrypt("", 73));
        String fileSizeString="";
        String wrongSize = stringDecrypt("", 73);
        if (fileS == 0L) {
            return wrongSize;
        }
        if (fileS < 1024L) {
            fileSizeString = df.format((double) fileS) + stringDecrypt("", 73);
        } else if (fileS < 1048576L) {
            fileSizeString = df.format((double) fileS / 1024.0) + stringDecrypt("", 73);
        } else if (fileS < 1073741824L) {
            fileSizeString = df.format((double) fileS / 1048576.0) + stringDecrypt("", 73);
        } else {
            fileSizeString = df.format((double) fileS / 1073741824.0) + stringDecrypt("", 73);
        }
        return  fileSizeString;
    }

    // Returns the part of r after o, cut before i unless i is empty.
    public static String JieQu(Context context,String r,String o,String i){
            // If o is absent, indexOf gives -1, so the cut starts at o.length()-1.
            int int1 = r.indexOf(o);
            String sub = r.substring(o.length()+int1);
            if (i.equals("")) {
                return sub;
            } else {
                try {
                    // When i does not occur, indexOf gives -1 and substring throws. The catch
                    // turns that into an empty result.
                    sub= sub.substring(0,sub.indexOf(i));
                    return sub;
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
    }

    /**
     * Writes the bitmap as PNG into external storage dir plus path, creating the folder first.
     * Returns the absolute file path, or null when the bitmap is null or writing fails. An
     * existing file with that name is overwritten.
     */
    public static String SaveImage(Context context,Bitmap finalBitmap,String path,String name) {
        if (finalBitmap==null){
            return null;
        }
        if (!FileUtil.isExistFile(FileUtil.getExternalStorageDir().concat(path))) {
            FileUtil.makeDir(FileUtil.getExternalStorageDir().concat(path));
        }
        File Dir = new File(FileUtil.getExternalStorageDir().concat(path));
        File file = new File(Dir, name);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                if (out != null)
                    out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Prepends music as a one-key map to a JSON list kept in SharedPreferences, so the newest
     * entry comes first. Nothing checks for duplicates, so saving the same value twice stores two
     * entries. apply() writes asynchronously.
     */
    public static void collect(Context context, String music){
        ArrayList<HashMap<String,Object>> jlist=JsonHelper.getInstance().fromJson((String) context.getSharedPreferences(stringDecrypt("", 73), Context.MODE_PRIVATE).getString(stringDecrypt("", 73),stringDecrypt("", 73)),new TypeToken<ArrayList<HashMap<String,Object>>>() {}.getType());
        HashMap<String,Object> item=new HashMap<>();
        item.put(stringDecrypt("", 73),music);
        jlist.add(0,item);
        context.getSharedPreferences(stringDecrypt("", 73), Context.MODE_PRIVATE).edit().putString(stringDecrypt("", 73),JsonHelper.getInstance().toJson(jlist)).apply();
    }

    /**
     * Public entry to the private copy routine for callers outside this class.
     */
    public static void copyTextToClipboard(AlertDialog dialog, Context context, String data, View view) {
        copyText(dialog, context, data, view);
    }

    private static void copyText(AlertDialog dialog, Context context, String data, View view){
        // The dialog closes before the copy, so the toast appears over the underlying screen.
        dialog.dismiss();
        ClipboardManager clipboardManager=(ClipboardManager)context.getSystemService(stringDecrypt("", 73));
        clipboardManager.setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 73), data));
        Toast.makeText(context,stringDecrypt("", 73),Toast.LENGTH_SHORT).show();
    }

    /**
     * Converts dp to pixels with the display density and truncates toward zero. For example 10 dp
     * at density 2.75 gives 27.5, returned as 27.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Installs an insets listener that runs on every insets dispatch. Padding is set rather than
     * added each time, so repeated dispatches do not stack. The lint suppression covers ViewUtils,
     * which Material marks as restricted.
     */
    @SuppressLint("RestrictedApi")
    public static void setBottomViewPadding(View view, int dp) {
        ViewUtils.doOnApplyWindowInsets(view, (v, insets, initialPadding) -> applyPadding(view, dp, v, insets, initialPadding));
    }

    /**
     * dp is the view that gets padded, left only supplies a Context, right is the dp amount, and
     * center carries the insets. Start, top and end get the plain amount; bottom also adds the
     * system bar inset.
     */
    private static WindowInsetsCompat applyPadding(View left,int right,View dp,WindowInsetsCompat center,ViewUtils.RelativePadding initialPadding) {
        dp.setPadding(
                (int) ViewUtils.dpToPx(left.getContext(), right),
                (int) ViewUtils.dpToPx(left.getContext(), right),
                (int) ViewUtils.dpToPx(left.getContext(), right),
                center.getSystemWindowInsetBottom() + (int) ViewUtils.dpToPx(left.getContext(), right));
        // Returning the insets unconsumed lets child views still receive them.
        return center;
    }

    /**
     * Detaches view only when its parent is a FrameLayout. Any other parent, or no parent, leaves
     * it in place, and a null view is ignored.
     */
    public static void removeViewFormParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof FrameLayout) {
            ((FrameLayout) parent).removeView(view);
        }
    }

    /**
     * Collects the names of all network interfaces that are up and checks them against two decoded
     * names. If enumeration fails, the list stays empty and the result is false.
     */
    public static boolean isVPNConnected(Context context) {
        List<String> networks = new ArrayList<>();
        try {
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : networkInterfaces) {
                if (networkInterface.isUp()) {
                    networks.add(networkInterface.getName());
                }
            }
        } catch (Exception ignored) {
        }
        return networks.contains(stringDecrypt("", 73)) || networks.contains(stringDecrypt("", 73));
    }

    /**
     * Decodes the home-screen wallpaper through its file descriptor. The descriptor is closed only
     * after decoding, because decoding reads from it.
     */
    public static Bitmap getWallpaper_1(Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        Bitmap bitmap = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        ContextCompat.checkSelfPermission(context, stringDecrypt("", 73));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            parcelFileDescriptor = wallpaperManager.getWallpaperFile(WallpaperManager.FLAG_SYSTEM);
        }
        bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
        try {
            parcelFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Same as getWallpaper_1 but reads the lock-screen wallpaper through FLAG_LOCK.
     */
    public static Bitmap getWallpaper_2(Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        Bitmap bitmap = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        ContextCompat.checkSelfPermission(context, stringDecrypt("", 73));
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            parcelFileDescriptor = wallpaperManager.getWallpaperFile(WallpaperManager.FLAG_LOCK);
        }
        bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
        try {
            parcelFileDescriptor.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap getVideoThumbnail(String uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // The overload with a headers map accepts a URL string. An empty map adds no headers.
            retriever.setDataSource(uri, new HashMap());
            // With no time argument, the retriever chooses a representative frame. A failure here
            // returns null.
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (RuntimeException | IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Renders the picture into an ARGB_8888 bitmap of its intrinsic size. Bounds are set to the
     * full canvas, so the picture fills the bitmap.
     */
    public static Bitmap pictureDrawable2Bitmap(PictureDrawable pictureDrawable) {
        Paint paint = new Paint();
        paint.setColor(Color.TRANSPARENT);
        Bitmap bitmap = Bitmap.createBitmap(
                pictureDrawable.getIntrinsicWidth(),
                pictureDrawable.getIntrinsicHeight(),
                Bitmap.Config.ARGB_8888
        );
        Canvas canvas = new Canvas(bitmap);
        canvas.drawRect(0F, 0F, bitmap.getWidth() + 50, bitmap.getHeight() + 50, paint);
        pictureDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        pictureDrawable.draw(canvas);
        return bitmap;
    }

    /** The bitmap that an image view's drawable holds; null while it shows none (nothing loaded yet). */
    public static Bitmap bitmapOf(Drawable drawable) {
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /**
     * Morphs startView into endView inside target, cross-fading contents without shadow or scrim.
     * The dp argument is used as the duration in milliseconds, and target must be a ViewGroup.
     */
    public static void setTransform(View target,View startView,View endView,int dp){
        MaterialContainerTransform ss=new MaterialContainerTransform();
        ss.setFadeMode(MaterialContainerTransform.FADE_MODE_CROSS);
        ss.setElevationShadowEnabled(false);
        ss.setScrimColor(Color.TRANSPARENT);
        ss.setDuration(dp);
        ss.setStartView(startView);
        ss.setEndView(endView);
        ss.addTarget(endView);
        // The transition must begin before the visibility changes, so it captures the current
        // state as the start and animates to the new state.
        TransitionManager.beginDelayedTransition((ViewGroup) target,ss);
        startView.setVisibility(View.INVISIBLE);
        endView.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the text of the first clipboard item, or "" when there is no clip or it is empty.
     * String.valueOf turns an item without text into the string "null".
     */
    public static String paste(Context context){
        ClipboardManager   clipboardManager =(ClipboardManager)context.getSystemService(stringDecrypt("", 73));
        if(clipboardManager!=null&&clipboardManager.hasPrimaryClip()&&clipboardManager.getPrimaryClip().getItemCount()>0)
            return String.valueOf(clipboardManager.getPrimaryClip().getItemAt(0).getText());
        else return "";
    }

    public static void hideSoftInput(Context context, View view) {
        // Clear focus first to get rid of focus from text fields
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(stringDecrypt("", 73));
        // Skips the hide call when the input method is not active for this process.
        if (imm.isActive()) imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
    }

    /**
     * Opens filePath in another app through a FileProvider content URI typed by getMIMEtype. Any
     * failure, such as a path outside the provider's roots or no app to handle it, is only logged.
     */
    public static void openFileNew(Context context, String filePath) {
        try {
            File file = new File(filePath);
            Uri uri = FileProvider.getUriForFile(context,
                    context.getPackageName() + stringDecrypt("", 73), file);

            context.grantUriPermission(context.getPackageName(),
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent intent = new Intent(stringDecrypt("", 73));
            intent.addCategory(stringDecrypt("", 73));
            // NEW_TASK lets this start from a non-Activity context. The read grant lets the
            // receiving app open the content URI.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String type = AndroidFileUtil.getMIMEtype(filePath);
            intent.setDataAndType(uri, type);
            context.startActivity(intent);                      //执行动作
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package this app cannot see, and that case
     * returns false.
     */
    public static boolean isAppInstalled(Context context,String pkg){
        PackageManager packageManager = context.getPackageManager();
        try {
            packageManager.getPackageInfo(pkg,PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Fires an intent with no action, whose data URI is a decoded prefix followed by key. Returns
     * false if startActivity throws, for example when nothing resolves it.
     */
    public static boolean joinQQGroup(Context context,String key) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(stringDecrypt("", 73) + key));
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static void shareApp(Context context){
        // Copying the APK is file I/O, so it runs on a new thread, which also launches the
        // chooser.
        new Thread(() -> shareApkFile(context)).start();
    }

    private static void shareApkFile(Context context) {
        try {
            // Copies the installed APK from sourceDir into the external cache dir under the app
            // name plus a suffix, in 1 KB chunks. read() returns -1 at the end of the file, which
            // ends the loop.
            File sourceApkFile = new File(context.getApplicationInfo().sourceDir);
            BufferedInputStream inBuff = new BufferedInputStream(new FileInputStream(sourceApkFile));
            File targetApkFile = new File(context.getExternalCacheDir() , context.getString(R.string.app_name) + stringDecrypt("", 73));
            BufferedOutputStream outBuff=new BufferedOutputStream(new FileOutputStream(targetApkFile));
            byte[] b=new byte[1024];
            int len=-1;
            while ((len = inBuff.read(b))>0) {
                outBuff.write(b, 0, len);
            }
            outBuff.close();
            inBuff.close();
            Uri uri = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context,
                        context.getPackageName() + stringDecrypt("", 73),
                        new File(context.getExternalCacheDir(),context.getString(R.string.app_name)+stringDecrypt("", 73)));
            } else {
                uri = Uri.fromFile(new File(context.getExternalCacheDir(),context.getString(R.string.app_name)+stringDecrypt("", 73)));
            }
            Intent intent = new Intent(stringDecrypt("", 73));
            intent.putExtra(stringDecrypt("", 73), uri);
            intent.setType(stringDecrypt("", 73));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Wraps the send intent in a system chooser with a decoded title.
            context.startActivity(Intent.createChooser(intent, stringDecrypt("", 73)));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a uCrop session on the file at path with aspect ratio w:h. The output goes to a fixed
     * file name in the public Pictures directory. context must be an Activity; uCrop returns its
     * result to that Activity's onActivityResult.
     */
    public static void startUCrop(Context context,String path,float w,float h) {
        Uri sourceUri = Uri.fromFile(new File(path));
        File outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        File outputFile = new File(outputDir, stringDecrypt("", 73));
        String des_path=outputFile.getAbsolutePath();
        Uri destinationUri = Uri.fromFile(outputFile);
        UCrop uCrop = UCrop.of(sourceUri, destinationUri);
        UCrop.Options options = new UCrop.Options();
        // Sets the gestures allowed on each of uCrop's three tabs: scale only, rotate only, and
        // all gestures.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setHideBottomControls(false);
        uCrop.withOptions(options);
        uCrop.withAspectRatio(w, h);
        uCrop.start((Activity) context);
    }

    // Turns the hex text into bytes and undoes the chained XOR with the given seed.
    public static String stringDecrypt(String data, int seed) {
        try {
            // Each pair of characters becomes one byte. The index of the first character in the
            // lookup string forms the high nibble and the second forms the low nibble, and an odd
            // trailing character is ignored.
            int length = data.length() / 2;
            char[] chars = data.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The first byte is fixed up with its own constant. Each later byte is XORed with the
            // previous decoded byte and a key derived from seed, so every byte depends on all
            // earlier ones.
            byte key = (byte) (seed ^ 0x39);
            byte last = (byte) (bytes[0] ^ 4);
            bytes[0] = last;
            for (int j = 1; j < length; j++) {
                last = (byte) (last ^ bytes[j] ^ key);
                bytes[j] = last;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Receives getTask's result: the innermost parsed map on success, or the exception message on
     * failure.
     */
    public interface DataCallback {
        void onSuccess(HashMap<String,Object> data);
        void onError(String error);
    }
}
