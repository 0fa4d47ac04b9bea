/*
 * Routes a tool entry, given as a string, to the screen, dialog or network lookup it names, and
 * holds the helpers that those dialogs and background tasks call back into. item checks the string
 * against decoded labels in a long run of independent tests, so one string can fire several
 * branches in the order they appear. Input dialogs attach their button handling only once they are
 * shown, so a confirm tap can check the text before the dialog closes. Network branches open the
 * shared Utils.loadDialog, enqueue an HttpRequest and close the dialog again in each callback.
 * Wallpaper saving runs on a worker thread and returns through runOnUiThread, so the Context
 * handed in must be an Activity.
 */
package com.app.media.tool;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.movie.activity.MovieActivity;
import com.app.movie.activity.MovieSearchActivity;
import com.app.movie.activity.SecondItemClickListener;
import com.app.movie.activity.ClickRouter;
import com.app.music.activity.MusicActivity;
import com.app.main.BuyerWelfareActivity;
import com.app.main.GameSearchActivity;
import com.app.main.MusicKgActivity;
import com.app.main.NewsActivity;
import com.app.main.QqBindingActivity;
import com.app.main.R;
import com.app.main.RandomBeautiesActivity;
import com.app.main.ShortVideoActivity;
import com.app.main.VideoParseActivity;
import com.app.xkrjk18.databinding.DialogEditsBinding;
import com.app.tool.activity.AbbreviationActivity;
import com.app.tool.activity.AppManagerActivity;
import com.app.tool.activity.AppSearchActivity;
import com.app.tool.activity.AtlasParseActivity;
import com.app.tool.activity.AvatarActivity;
import com.app.tool.activity.AvatarMakeActivity;
import com.app.tool.activity.AvatarOneActivity;
import com.app.tool.activity.Base64Activity;
import com.app.tool.activity.BeautyVideoActivity;
import com.app.tool.activity.BilibiliCoverActivity;
import com.app.tool.activity.BrainsActivity;
import com.app.tool.activity.CameraWallActivity;
import com.app.tool.activity.CompassActivity;
import com.app.tool.activity.DayReadActivity;
import com.app.tool.activity.DecibelActivity;
import com.app.tool.activity.DictionaryActivity;
import com.app.tool.activity.DiskSearchActivity;
import com.app.tool.activity.DrawActivity;
import com.app.tool.activity.ExpressActivity;
import com.app.tool.activity.ExtractAudioActivity;
import com.app.tool.activity.FloatTimeActivity;
import com.app.tool.activity.FolderCleanActivity;
import com.app.tool.activity.FontSizeActivity;
import com.app.tool.activity.HistoryActivity;
import com.app.tool.activity.HotSearchActivity;
import com.app.tool.activity.IconSearchActivity;
import com.app.tool.activity.IdCardActivity;
import com.app.tool.activity.IdiomActivity;
import com.app.tool.activity.IptvActivity;
import com.app.tool.activity.JsonFormatActivity;
import com.app.tool.activity.LanzouUrlActivity;
import com.app.tool.activity.LedActivity;
import com.app.tool.activity.LengthActivity;
import com.app.tool.activity.LevelActivity;
import com.app.tool.activity.LrcSearchActivity;
import com.app.tool.activity.LuckyWheelActivity;
import com.app.tool.activity.MiniEnglishActivity;
import com.app.tool.activity.MorseActivity;
import com.app.tool.activity.PhoneAttributionActivity;
import com.app.tool.activity.PianoActivity;
import com.app.tool.activity.PictureBingActivity;
import com.app.tool.activity.PictureClarityActivity;
import com.app.tool.activity.PictureColorActivity;
import com.app.tool.activity.PictureColorMakeActivity;
import com.app.tool.activity.PictureCompressActivity;
import com.app.tool.activity.PictureGreyActivity;
import com.app.tool.activity.PictureHideActivity;
import com.app.tool.activity.PictureNineActivity;
import com.app.tool.activity.PictureSketchActivity;
import com.app.tool.activity.PictureTextActivity;
import com.app.tool.activity.PictureUrlActivity;
import com.app.tool.activity.PictureWaterActivity;
import com.app.tool.activity.PlacardActivity;
import com.app.tool.activity.ProtractorActivity;
import com.app.tool.activity.RandomActivity;
import com.app.tool.activity.Rc4Activity;
import com.app.tool.activity.RelationActivity;
import com.app.tool.activity.RubbishActivity;
import com.app.tool.activity.RulerActivity;
import com.app.tool.activity.ScreenActivity;
import com.app.tool.activity.SearchPictureActivity;
import com.app.tool.activity.SgameImageActivity;
import com.app.tool.activity.SgameInfoActivity;
import com.app.tool.activity.SgameQueryActivity;
import com.app.tool.activity.ShortVideoTestActivity;
import com.app.tool.activity.SpecialTextActivity;
import com.app.tool.activity.StickerSearchActivity;
import com.app.tool.activity.TextReplaceActivity;
import com.app.tool.activity.TimeActivity;
import com.app.tool.activity.TranslationActivity;
import com.app.tool.activity.VolumeActivity;
import com.app.tool.activity.WallpaperOneActivity;
import com.app.tool.activity.WallpaperSearchActivity;
import com.app.tool.activity.WebCodeActivity;
import com.app.tool.activity.WechatCoverActivity;
import com.app.tool.activity.WordBoardActivity;
import com.app.xkrjk18.tool.utils.DeviceInfoUtils;
import com.app.main.DialogClickRouter;
import com.app.main.ContextDialogClickListener;
import com.app.xkrjk18.utils.FileUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import http.HttpRequest;

import callback.DialogActionListener;

import json.JsonHelper;

import com.google.gson.JsonParseException;

import com.google.gson.reflect.TypeToken;

/**
 * Holds only static routines and declares no fields of its own. The one piece of shared state it
 * relies on is Utils.loadDialog: the loading branches open it, and their callbacks or the save
 * tasks close it.
 */
public class ItemOnClick {

    /**
     * Routes one tool string through plain if statements with no else and no return. After a
     * match, every later check still runs, so a string holding two labels opens both targets, in
     * the order the checks appear. Most checks use contains, so a longer name that embeds a label
     * also matches; a few use equals and need the exact label. Each condition decodes its label
     * again on every call. A null tool makes the first contains throw NullPointerException.
     */
    public static void item(Context mContext, String tool) {
        if (tool.contains(stringDecrypt("", 114))) {
            // Builds the explicit Intent here and passes it, with the tool string and the context,
            // to IntentUtils.startActivityWithExtra, along with an encoded value and index. Most
            // later branches repeat this pattern and change only the target class.
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, MusicKgActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, NewsActivity.class), tool, mContext);
        }
        // Needs an exact match, unlike the contains checks around it. It starts the activity
        // directly with a bare Intent that carries no extras.
        if (tool.equals(stringDecrypt("", 114))) {
            mContext.startActivity(new Intent(mContext, QqBindingActivity.class));
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, GameSearchActivity.class), tool, mContext);
        }
        // Another exact-match branch that starts its activity directly with no extras and does not
        // go through IntentUtils.
        if (tool.equals(stringDecrypt("", 114))) {
            mContext.startActivity(new Intent(mContext, BuyerWelfareActivity.class));
        }
        // Text-input dialog. Both buttons are created with null listeners only so that they exist.
        // Their clicks are taken over after the dialog is shown, which lets the confirm handler
        // reject input while the dialog stays open.
        if (tool.contains(stringDecrypt("", 114))) {
            // Inflated without a parent because the root view goes into the dialog through
            // setView.
            DialogEditsBinding binding = DialogEditsBinding.inflate(LayoutInflater.from(mContext));
            AlertDialog mDialog = new MaterialAlertDialogBuilder(mContext).setPositiveButton(stringDecrypt("", 114), null).setNegativeButton(stringDecrypt("", 114), null).create();
            mDialog.setTitle(stringDecrypt("", 114));
            mDialog.setMessage(stringDecrypt("", 114));
            mDialog.setView(binding.getRoot());
            binding.textInputLayout.setHint(stringDecrypt("", 114));
            //设置textInputEditText输入错误时也要关闭错误提示
            binding.textInputEditText.addTextChangedListener(new TextWatcher() {
                // TextWatcher requires all three callbacks; only onTextChanged does any work here.
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Disabling error mode on the TextInputLayout removes the error text along
                    // with its reserved space. A validation routine such as checkNonEmpty turns it
                    // back on when the field is empty.
                    binding.textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // The dialog's buttons are reliably available from getButton once it is shown, so they
            // are fetched here. Setting a View click listener on a button replaces the dialog's
            // own handler, so the dialog closes only when the new listener dismisses it.
            mDialog.setOnShowListener(dialog -> {
                View Button = mDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                View cancelButton = mDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                //设置点击处理
                Button.setOnClickListener(new DialogClickRouter(binding, mDialog, 1));
                // The negative button gets a MultiClickListener built with 1 and the dialog.
                cancelButton.setOnClickListener(new com.app.music.activity.MultiClickListener(1, mDialog));
            });
            // show fires the on-show listener above, so both handlers are in place before the user
            // can tap anything.
            mDialog.show();
        }
        if (tool.equals(stringDecrypt("", 114))) {
            // Exact-match entry to MusicActivity. A second exact-match branch further down also
            // opens MusicActivity, under its own label.
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, MusicActivity.class), tool, mContext);
        }
        if (tool.equals(stringDecrypt("", 114))) {
            // Exact match, so a tool string that only contains this label does not open
            // MovieActivity. The search screen further down matches by substring instead.
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, MovieActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, SpecialTextActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, JsonFormatActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, BilibiliCoverActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, PhoneAttributionActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, DictionaryActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, IdiomActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, WechatCoverActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, FloatTimeActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, FolderCleanActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, BeautyVideoActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, LrcSearchActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, IdCardActivity.class), tool, mContext);
        }
        // A second route into MusicActivity, selected by a different exact label. It gets the same
        // IntentUtils handling as the earlier one.
        if (tool.equals(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, MusicActivity.class), tool, mContext);
        }
        // Either of two labels selects the short-video screen. Because the two tests are joined by
        // a single ||, a string holding both labels still launches the screen only once.
        if (tool.contains(stringDecrypt("", 114)) || tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, ShortVideoActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, RulerActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, HistoryActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, DrawActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, CompassActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, LevelActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, ProtractorActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, DecibelActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, LedActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, TimeActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, TranslationActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, DayReadActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, IptvActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, HotSearchActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, WordBoardActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, RandomBeautiesActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, CameraWallActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, FontSizeActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, ScreenActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, AppManagerActivity.class), tool, mContext);
        }
        // Single-choice dialog with two items and the first one pre-checked (index 0), so the
        // position read on confirm is 0 unless the user picks the other row. The list has a null
        // listener, so tapping a row only moves the check mark and nothing runs until the positive
        // button is pressed. That button's ContextDialogClickListener receives the context and 1.
        if (tool.contains(stringDecrypt("", 114))) {
            CharSequence[] items = {stringDecrypt("", 114), stringDecrypt("", 114)};
            AlertDialog mDialog = new MaterialAlertDialogBuilder(mContext).setPositiveButton(stringDecrypt("", 114), new ContextDialogClickListener(mContext, 1)).setNegativeButton(stringDecrypt("", 114), null).setSingleChoiceItems(items, 0, null).create();
            mDialog.setTitle(stringDecrypt("", 114));
            mDialog.show();
        }
        if (tool.contains(stringDecrypt("", 114))) {
            // Device details collected by DeviceInfoUtils.getDeviceAllInfo become the body of a
            // copy dialog under a decoded title.
            Utils.CopyDialog(mContext, stringDecrypt("", 114), DeviceInfoUtils.getDeviceAllInfo(mContext));
        }
        // Targets another app's component by package and class name. If that component is absent,
        // startActivity throws ActivityNotFoundException. The catch absorbs it and only logs the
        // stack trace, so the checks after this branch still run.
        if (tool.contains(stringDecrypt("", 114))) {
            try {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(stringDecrypt("", 114), stringDecrypt("", 114)));
                mContext.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, AvatarMakeActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, PictureClarityActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, PictureWaterActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, PictureNineActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, PictureSketchActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, WallpaperOneActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, AvatarOneActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, AvatarActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, PictureUrlActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, PictureColorActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, PictureHideActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, PictureColorMakeActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, SgameImageActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, SearchPictureActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, SgameInfoActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, PictureGreyActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, PictureTextActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, PictureBingActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, PlacardActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, PictureCompressActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, AppSearchActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, DiskSearchActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, MovieSearchActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, IconSearchActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, StickerSearchActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, WallpaperSearchActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, AbbreviationActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, SgameQueryActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, RubbishActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, ExpressActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, AtlasParseActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, ExtractAudioActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, LanzouUrlActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, VideoParseActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, ShortVideoTestActivity.class), tool, mContext);
        }
        // Network lookup, attempted only when Utils.isVPNConnected returns false. Otherwise the
        // branch is skipped with no dialog and no message.
        if (tool.contains(stringDecrypt("", 114)) && !Utils.isVPNConnected(mContext)) {
            // Opens the shared loading dialog. Both callbacks below must dismiss it, or it stays
            // on screen.
            Utils.LoadingDialog(mContext);
            HttpRequest mRequest = new HttpRequest();
            // The request URL is assigned as a field before build. The decoded value is read once
            // at this point.
            mRequest.url = stringDecrypt("", 114);
            // Sends the platform's default WebView User-Agent string as the value of a decoded
            // header name.
            mRequest.addHeader(stringDecrypt("", 114), WebSettings.getDefaultUserAgent(mContext));
            // enqueue returns at once and the listener runs when the request finishes. item
            // therefore carries on through the remaining checks before any result arrives.
            mRequest.build().enqueue(new DialogActionListener() {
                // Static helper local to this callback. Inside the listener, unqualified
                // stringDecrypt calls resolve to this nearest declaration, not to
                // ItemOnClick.stringDecrypt, so strings used in onResponse decode with this
                // variant's constants. Compared with the outer method, only the value XORed into
                // key and into the first byte differ.
                public static String stringDecrypt(String encrypted, int idx) {
                    try {
                        int len = encrypted.length() / 2;
                        char[] chars = encrypted.toCharArray();
                        byte[] data = new byte[len];
                        for (int i = 0; i < len; i++) {
                            data[i] = (byte) ((("".indexOf(chars[i*2]))<<4) | ("".indexOf(chars[i*2+1])));
                        }
                        // key depends only on idx. The onResponse call passes 119, which gives 119
                        // ^ 0x1a = 0x6d.
                        byte key = (byte) (idx ^ 0x1a);
                        // Trace with bytes 0x10, 0x20 after the hex step and key 0x6d: data[0]
                        // becomes 0x10 ^ 0x49 = 0x59, then data[1] = 0x59 ^ 0x20 ^ 0x6d = 0x14.
                        byte prev = (byte) (data[0] ^ 0x49);
                        data[0] = prev;
                        for (int i = 1; i < len; i++) {
                            prev = (byte) (prev ^ data[i] ^ key);
                            data[i] = prev;
                        }
                        return new String(data, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onError(okhttp3.Call call, Exception e, int id) {
                    // A failed request only closes the loading dialog; the user gets no message in
                    // this branch.
                    Utils.loadDialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    // The loading dialog is dismissed before the copy dialog opens, so the result
                    // is not hidden behind it. The raw response text is shown without parsing.
                    Utils.loadDialog.dismiss();
                    Utils.CopyDialog(mContext, stringDecrypt("", 119), response);
                }
            });
        }
        // Second lookup. It sets up the request the same way, but its success path reads a field
        // out of a JSON response instead of showing the raw text.
        if (tool.contains(stringDecrypt("", 114)) && !Utils.isVPNConnected(mContext)) {
            Utils.LoadingDialog(mContext);
            HttpRequest mRequest = new HttpRequest();
            mRequest.url = stringDecrypt("", 114);
            mRequest.addHeader(stringDecrypt("", 114), WebSettings.getDefaultUserAgent(mContext));
            mRequest.build().enqueue(new DialogActionListener() {
                public static String stringDecrypt(String encrypted, int idx) {
                    try {
                        int len = encrypted.length() / 2;
                        char[] chars = encrypted.toCharArray();
                        byte[] data = new byte[len];
                        for (int i = 0; i < len; i++) {
                            data[i] = (byte) ((("".indexOf(chars[i*2]))<<4) | ("".indexOf(chars[i*2+1])));
                        }
                        // This variant mixes 8 into idx. The callback calls pass 111, which gives
                        // 111 ^ 8 = 0x67 as key, and the first byte is XORed with 0x56.
                        byte key = (byte) (idx ^ 8);
                        byte prev = (byte) (data[0] ^ 0x56);
                        data[0] = prev;
                        for (int i = 1; i < len; i++) {
                            prev = (byte) (prev ^ data[i] ^ key);
                            data[i] = prev;
                        }
                        return new String(data, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onError(okhttp3.Call call, Exception e, int id) {
                    Utils.loadDialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    Utils.loadDialog.dismiss();
                    try {
                        // The response is first parsed into a generic map. The nested value under
                        // a decoded key is then written back to JSON and parsed again, which turns
                        // whatever object the first parse produced for it into a HashMap<String,
                        // Object> that can be read by key.
                        HashMap<String, Object> mapData = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        HashMap<String, Object> map = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(mapData.get(stringDecrypt("", 111))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // Reads one field from the nested map. String.valueOf turns a missing
                        // value into the text "null" rather than throwing.
                        Utils.CopyDialog(mContext, stringDecrypt("", 111), String.valueOf(map.get(stringDecrypt("", 111))));
                    } catch (JsonParseException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Third lookup. It is built like the first one and shows the raw response text.
        if (tool.contains(stringDecrypt("", 114)) && !Utils.isVPNConnected(mContext)) {
            Utils.LoadingDialog(mContext);
            HttpRequest mRequest = new HttpRequest();
            mRequest.url = stringDecrypt("", 114);
            mRequest.addHeader(stringDecrypt("", 114), WebSettings.getDefaultUserAgent(mContext));
            mRequest.build().enqueue(new DialogActionListener() {
                public static String stringDecrypt(String encrypted, int idx) {
                    try {
                        int len = encrypted.length() / 2;
                        char[] chars = encrypted.toCharArray();
                        byte[] data = new byte[len];
                        for (int i = 0; i < len; i++) {
                            data[i] = (byte) ((("".indexOf(chars[i*2]))<<4) | ("".indexOf(chars[i*2+1])));
                        }
                        // Here key is idx ^ 0xf. The callback's idx of 126 gives 0x7e ^ 0x0f =
                        // 0x71, and the first byte is XORed with 0x3d.
                        byte key = (byte) (idx ^ 0xf);
                        byte prev = (byte) (data[0] ^ 0x3d);
                        data[0] = prev;
                        for (int i = 1; i < len; i++) {
                            prev = (byte) (prev ^ data[i] ^ key);
                            data[i] = prev;
                        }
                        return new String(data, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onError(okhttp3.Call call, Exception e, int id) {
                    Utils.loadDialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    Utils.loadDialog.dismiss();
                    // Shows the raw text the same way as the first lookup, with a title decoded by
                    // this listener's own variant.
                    Utils.CopyDialog(mContext, stringDecrypt("", 126), response);
                }
            });
        }
        // Fourth lookup. It uses the same two-level JSON read as the second one.
        if (tool.contains(stringDecrypt("", 114)) && !Utils.isVPNConnected(mContext)) {
            Utils.LoadingDialog(mContext);
            HttpRequest mRequest = new HttpRequest();
            mRequest.url = stringDecrypt("", 114);
            mRequest.addHeader(stringDecrypt("", 114), WebSettings.getDefaultUserAgent(mContext));
            mRequest.build().enqueue(new DialogActionListener() {
                public static String stringDecrypt(String encrypted, int idx) {
                    try {
                        int len = encrypted.length() / 2;
                        char[] chars = encrypted.toCharArray();
                        byte[] data = new byte[len];
                        for (int i = 0; i < len; i++) {
                            data[i] = (byte) ((("".indexOf(chars[i*2]))<<4) | ("".indexOf(chars[i*2+1])));
                        }
                        // With the callback's idx of 13, key is 0x0d ^ 0x62 = 0x6f, and the first
                        // byte is XORed with 0x0e.
                        byte key = (byte) (idx ^ 0x62);
                        byte prev = (byte) (data[0] ^ 0xe);
                        data[0] = prev;
                        for (int i = 1; i < len; i++) {
                            prev = (byte) (prev ^ data[i] ^ key);
                            data[i] = prev;
                        }
                        return new String(data, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onError(okhttp3.Call call, Exception e, int id) {
                    Utils.loadDialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    Utils.loadDialog.dismiss();
                    try {
                        HashMap<String, Object> mapData = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // The same two-step read as the earlier JSON branch. All three keys come
                        // from this callback's decoder with idx 13.
                        HashMap<String, Object> map = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(mapData.get(stringDecrypt("", 13))), new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        Utils.CopyDialog(mContext, stringDecrypt("", 13), String.valueOf(map.get(stringDecrypt("", 13))));
                    } catch (JsonParseException | NullPointerException e) {
                        e.printStackTrace();
                    }

                }
            });
        }
        // Unlike the branches above, no User-Agent header is added before the request is built.
        if (tool.contains(stringDecrypt("", 114)) && !Utils.isVPNConnected(mContext)) {
            Utils.LoadingDialog(mContext);
            HttpRequest mRequest = new HttpRequest();
            mRequest.url = stringDecrypt("", 114);
            mRequest.build().enqueue(new DialogActionListener() {
                public static String stringDecrypt(String encrypted, int idx) {
                    try {
                        int len = encrypted.length() / 2;
                        char[] chars = encrypted.toCharArray();
                        byte[] data = new byte[len];
                        for (int i = 0; i < len; i++) {
                            data[i] = (byte) ((("".indexOf(chars[i*2]))<<4) | ("".indexOf(chars[i*2+1])));
                        }
                        // With the callback's idx of 100, key is 0x64 ^ 9 = 0x6d, and the first
                        // byte is XORed with 0x14.
                        byte key = (byte) (idx ^ 9);
                        byte prev = (byte) (data[0] ^ 0x14);
                        data[0] = prev;
                        for (int i = 1; i < len; i++) {
                            prev = (byte) (prev ^ data[i] ^ key);
                            data[i] = prev;
                        }
                        return new String(data, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onError(okhttp3.Call call, Exception e, int id) {
                    Utils.loadDialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    Utils.loadDialog.dismiss();
                    try {
                        HashMap<String, Object> mapData = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // Single-level read straight from the top map. A missing key shows the
                        // text "null", while an unparsable response ends in the catch below.
                        Utils.CopyDialog(mContext, stringDecrypt("", 100), String.valueOf(mapData.get(stringDecrypt("", 100))));
                    } catch (JsonParseException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        // Last lookup. It also sends no extra header, and it is the only one that reports a
        // failure to the user.
        if (tool.contains(stringDecrypt("", 114)) && !Utils.isVPNConnected(mContext)) {
            Utils.LoadingDialog(mContext);
            HttpRequest mRequest = new HttpRequest();
            mRequest.url = stringDecrypt("", 114);
            mRequest.build().enqueue(new DialogActionListener() {
                public static String stringDecrypt(String encrypted, int idx) {
                    try {
                        int len = encrypted.length() / 2;
                        char[] chars = encrypted.toCharArray();
                        byte[] data = new byte[len];
                        for (int i = 0; i < len; i++) {
                            data[i] = (byte) ((("".indexOf(chars[i*2]))<<4) | ("".indexOf(chars[i*2+1])));
                        }
                        // Both the idx mix and the first-byte mix use 0x72. The callback's idx of
                        // 44 gives key 0x2c ^ 0x72 = 0x5e.
                        byte key = (byte) (idx ^ 0x72);
                        byte prev = (byte) (data[0] ^ 0x72);
                        data[0] = prev;
                        for (int i = 1; i < len; i++) {
                            prev = (byte) (prev ^ data[i] ^ key);
                            data[i] = prev;
                        }
                        return new String(data, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }

                @Override
                public void onError(okhttp3.Call call, Exception e, int id) {
                    Utils.loadDialog.dismiss();
                    // The exception's toString text becomes the body of a copy dialog, so the user
                    // can see why the request failed.
                    Utils.CopyDialog(mContext, "", e.toString());
                }

                @Override
                public void onResponse(String response, int id) {
                    Utils.loadDialog.dismiss();
                    // String.replace swaps every literal occurrence of the first decoded text for
                    // the second before display. It does no regex matching.
                    Utils.CopyDialog(mContext, stringDecrypt("", 44), response.replace(stringDecrypt("", 44), stringDecrypt("", 44)));
                }
            });
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, BrainsActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, WebCodeActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, TextReplaceActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, MorseActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, Rc4Activity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, Base64Activity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, MiniEnglishActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, LengthActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, VolumeActivity.class), tool, mContext);
        }
        // Numeric-input version of the edit dialog. Three such branches share this setup and
        // differ only in their labels and in which show-listener class (C, A, B) takes over their
        // buttons.
        if (tool.equals(stringDecrypt("", 114))) {
            DialogEditsBinding binding = DialogEditsBinding.inflate(LayoutInflater.from(mContext));
            AlertDialog mDialog = new MaterialAlertDialogBuilder(mContext).setPositiveButton(stringDecrypt("", 114), null).setNegativeButton(stringDecrypt("", 114), null).create();
            mDialog.setTitle(stringDecrypt("", 114));
            mDialog.setMessage(stringDecrypt("", 114));
            mDialog.setView(binding.getRoot());
            binding.textInputLayout.setHint(stringDecrypt("", 114));
            // TYPE_CLASS_NUMBER brings up a numeric keyboard. Without the signed or decimal flags
            // it accepts only digits.
            binding.textInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            //设置textInputEditText输入错误时也要关闭错误提示
            binding.textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    binding.textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // The show listener receives the context, the dialog and the binding, since the button
            // handlers it installs after show need all three.
            mDialog.setOnShowListener(new EditDialogShowListenerC(mContext, mDialog, binding));
            mDialog.show();
        }
        if (tool.equals(stringDecrypt("", 114))) {
            DialogEditsBinding binding = DialogEditsBinding.inflate(LayoutInflater.from(mContext));
            AlertDialog mDialog = new MaterialAlertDialogBuilder(mContext).setPositiveButton(stringDecrypt("", 114), null).setNegativeButton(stringDecrypt("", 114), null).create();
            mDialog.setTitle(stringDecrypt("", 114));
            mDialog.setMessage(stringDecrypt("", 114));
            mDialog.setView(binding.getRoot());
            binding.textInputLayout.setHint(stringDecrypt("", 114));
            binding.textInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            //设置textInputEditText输入错误时也要关闭错误提示
            binding.textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    binding.textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Same dialog as above; EditDialogShowListenerA takes over the buttons once it is
            // shown.
            mDialog.setOnShowListener(new EditDialogShowListenerA(mContext, mDialog, binding));
            mDialog.show();
        }
        if (tool.equals(stringDecrypt("", 114))) {
            DialogEditsBinding binding = DialogEditsBinding.inflate(LayoutInflater.from(mContext));
            AlertDialog mDialog = new MaterialAlertDialogBuilder(mContext).setPositiveButton(stringDecrypt("", 114), null).setNegativeButton(stringDecrypt("", 114), null).create();
            mDialog.setTitle(stringDecrypt("", 114));
            mDialog.setMessage(stringDecrypt("", 114));
            mDialog.setView(binding.getRoot());
            binding.textInputLayout.setHint(stringDecrypt("", 114));
            binding.textInputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            //设置textInputEditText输入错误时也要关闭错误提示
            binding.textInputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    binding.textInputLayout.setErrorEnabled(false);
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Same dialog again; EditDialogShowListenerB handles the buttons after show.
            mDialog.setOnShowListener(new EditDialogShowListenerB(mContext, mDialog, binding));
            mDialog.show();
        }
        // Opens a fixed decoded URI with a decoded action. This launch has no try/catch, so an
        // ActivityNotFoundException would propagate out of item and the checks after it would not
        // run.
        if (tool.equals(stringDecrypt("", 114))) {
            Uri uri = Uri.parse(stringDecrypt("", 114));
            mContext.startActivity(new Intent(stringDecrypt("", 114), uri));
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, PianoActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, LuckyWheelActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, RelationActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            IntentUtils.startActivityWithExtra("", 114, new Intent(mContext, RandomActivity.class), tool, mContext);
        }
        if (tool.contains(stringDecrypt("", 114))) {
            // Both the title and the body are decoded constants; no request or input is involved.
            Utils.CopyDialog(mContext, stringDecrypt("", 114), stringDecrypt("", 114));
        }
    }

    /**
     * Scans the list in order and returns true at the first map whose value under a decoded key
     * equals name. Because name.equals(null) is false, maps without that key are skipped. A null
     * name throws NullPointerException as soon as the list has an entry, and an empty list returns
     * false.
     */
    public static boolean containsName(ArrayList<HashMap<String, Object>> list, String name) {
        for (HashMap<String, Object> map : list) {
            if (name.equals(map.get(stringDecrypt("", 114)))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first map whose decoded-key value equals nameToRemove. The break leaves any
     * later duplicates in the list, and no match leaves the list unchanged.
     */
    public static void removeItemByName(ArrayList<HashMap<String, Object>> list, String nameToRemove) {
        Iterator<HashMap<String, Object>> iterator = list.iterator();
        while (iterator.hasNext()) {
            HashMap<String, Object> item = iterator.next();
            if (nameToRemove.equals(item.get(stringDecrypt("", 114)))) {
                // Removing through the iterator avoids the ConcurrentModificationException that
                // list.remove would cause during a for-each over the same list.
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Confirm-time check. TextUtils.isEmpty treats null and zero length as empty; in that case the
     * decoded error is shown and the dialog stays open. Any other text dismisses it, including a
     * string of spaces such as "   ".
     */
    private static void checkNonEmpty(DialogEditsBinding binding, AlertDialog mDialog, View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 114));
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            mDialog.dismiss();
        }
    }

    /**
     * Saves the second wallpaper on the calling thread, then asks the media scanner to index the
     * file. The loading dialog is dismissed in each branch below. mContext is cast to Activity for
     * the hop back to the UI thread, so it must be an Activity.
     */
    private static void saveWallpaperTwoTask(Context mContext) {
        try {
            // Utils.SaveImage receives the bitmap from Utils.getWallpaper_2, a path string built
            // from decoded text around the app name, and a second decoded string. A null result
            // skips the scan and just closes the loading dialog.
            String savedPath = Utils.SaveImage(mContext, Utils.getWallpaper_2(mContext), stringDecrypt("", 114) + mContext.getString(R.string.app_name) + stringDecrypt("", 114), stringDecrypt("", 114));
            if (savedPath != null) {
                // The scanFile callback does not run on the main thread, which is why the
                // follow-up is posted with runOnUiThread. The uri the scanner reports is attached
                // to a broadcast intent with a decoded action.
                MediaScannerConnection.scanFile(mContext, new String[]{savedPath}, null, (path, uri) -> {
                    Intent mediaScanIntent = new Intent(stringDecrypt("", 114));
                    mediaScanIntent.setData(uri);
                    mContext.sendBroadcast(mediaScanIntent);
                    Utils.loadDialog.dismiss();
                    ((Activity) mContext).runOnUiThread(new SwitchRunnable(0, mContext, savedPath));
                });
            } else {
                Utils.loadDialog.dismiss();
            }
        } catch (Exception e) {
            // Any exception thrown while saving or setting up the scan lands here. The loading
            // dialog is closed and a decoded message is toasted on the UI thread.
            e.printStackTrace();
            Utils.loadDialog.dismiss();
            ((Activity) mContext).runOnUiThread(() -> Toast.makeText(mContext, stringDecrypt("", 114), Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Runs when the choice dialog is confirmed. which is not consulted; the selection is read from
     * the list's checked position instead. A position of -1 means no row is checked and nothing
     * happens. 0 and 1 show the loading dialog and then start the matching save task.
     */
    private static void loadChoiceSelected(Context mContext, DialogInterface dialog, int which) {
        ListView lv = ((AlertDialog) dialog).getListView();
        int position = lv.getCheckedItemPosition();
        if (position != -1) {
            Utils.LoadingDialog(mContext);
            // A new Thread keeps the save and scan off the caller's thread. Each task closes the
            // loading dialog itself.
            if (position == 0) new Thread(() -> saveWallpaperOneTask(mContext)).start();
            if (position == 1) new Thread(() -> saveWallpaperTwoTask(mContext)).start();
        }
    }

    /**
     * Empty input sets the decoded error and keeps the dialog open. Otherwise the dialog is
     * dismissed first, and a URI built from decoded text, the typed input and more decoded text is
     * launched with a decoded action. The input goes in exactly as typed.
     */
    private static void openUrlOnClick(DialogEditsBinding binding, AlertDialog mDialog, Context mContext, View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 114));
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            mDialog.dismiss();
            mContext.startActivity(new Intent(stringDecrypt("", 114), Uri.parse(stringDecrypt("", 114) + binding.textInputEditText.getText() + stringDecrypt("", 114))));
        }
    }

    /**
     * Closes the dialog; the view argument is not read.
     */
    private static void cancelDialog(AlertDialog mDialog, View view) {
        mDialog.dismiss();
    }

    /**
     * Meant for the show stage, when getButton returns the real buttons. Replacing their click
     * listeners keeps the dialog up until EditDialogClickListenerA decides to dismiss it. The
     * negative button goes to SecondItemClickListener with 3 and the dialog.
     */
    private static void setupUrlButtons(AlertDialog mDialog, DialogEditsBinding binding, Context mContext, DialogInterface dialog) {
        View button = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View cancelButton = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        button.setOnClickListener(new EditDialogClickListenerA(mContext, mDialog, binding));
        cancelButton.setOnClickListener(new SecondItemClickListener(3, mDialog));
    }

    /**
     * Same check-then-launch flow as the URL dialog, with its own decoded error, action and URI
     * parts around the typed text.
     */
    private static void openSearchOnClick(DialogEditsBinding binding, AlertDialog mDialog, Context mContext, View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 114));
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            mDialog.dismiss();
            mContext.startActivity(new Intent(stringDecrypt("", 114), Uri.parse(stringDecrypt("", 114) + binding.textInputEditText.getText() + stringDecrypt("", 114))));
        }
    }

    /**
     * Closes the dialog; the view argument is not read.
     */
    private static void closeDialog(AlertDialog mDialog, View view) {
        mDialog.dismiss();
    }

    /**
     * The search dialog's buttons: EditDialogClickListenerC handles confirm, and ClickRouter with
     * 3 and the dialog handles cancel. It must run after show so that getButton does not return
     * null.
     */
    private static void setupSearchButtons(AlertDialog mDialog, DialogEditsBinding binding, Context mContext, DialogInterface dialog) {
        View button = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View cancelButton = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        button.setOnClickListener(new EditDialogClickListenerC(mContext, mDialog, binding));
        cancelButton.setOnClickListener(new ClickRouter(3, mDialog));
    }

    /**
     * A third version of the check-then-launch pattern. Empty text keeps the dialog open with an
     * error; otherwise the dialog closes and the built URI is opened.
     */
    private static void openLinkOnClick(DialogEditsBinding binding, AlertDialog mDialog, Context mContext, View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError(stringDecrypt("", 114));
            binding.textInputLayout.setErrorEnabled(true);
        } else {
            mDialog.dismiss();
            mContext.startActivity(new Intent(stringDecrypt("", 114), Uri.parse(stringDecrypt("", 114) + binding.textInputEditText.getText() + stringDecrypt("", 114))));
        }
    }

    /**
     * Target of the numeric dialog's cancel lambda; it simply dismisses.
     */
    private static void closeOnTap(AlertDialog mDialog, View view) {
        mDialog.dismiss();
    }

    /**
     * Here cancel is a lambda calling closeOnTap rather than a router class, so it always just
     * dismisses. Confirm goes to EditDialogClickListenerB with the context, dialog and binding.
     */
    private static void setupNumberButtons(AlertDialog mDialog, DialogEditsBinding binding, Context mContext, DialogInterface dialog) {
        View button = mDialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View cancelButton = mDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        button.setOnClickListener(new EditDialogClickListenerB(mContext, mDialog, binding));
        cancelButton.setOnClickListener(v -> closeOnTap(mDialog, v));
    }

    /**
     * Toast text is a decoded prefix followed by whatever Utils.JieQu returns for the saved path
     * s1 and the external storage directory.
     */
    private static void toastSavePathOne(Context mContext, String s1) {
        Toast.makeText(mContext, stringDecrypt("", 114) + Utils.JieQu(mContext, s1, FileUtil.getExternalStorageDir(), ""), Toast.LENGTH_SHORT).show();
    }

    /**
     * Short toast with a fixed decoded message, used when the input is empty.
     */
    private static void toastEmptyInput(Context mContext) {
        Toast.makeText(mContext, stringDecrypt("", 114), Toast.LENGTH_SHORT).show();
    }

    /**
     * Same flow as the second-wallpaper task, but with Utils.getWallpaper_1 and a
     * MultiCaseRunnable for the UI-thread follow-up. It also runs on whatever thread calls it, and
     * mContext must be an Activity.
     */
    private static void saveWallpaperOneTask(Context mContext) {
        try {
            String savedPath = Utils.SaveImage(mContext, Utils.getWallpaper_1(mContext), stringDecrypt("", 114) + mContext.getString(R.string.app_name) + stringDecrypt("", 114), stringDecrypt("", 114));
            if (savedPath != null) {
                MediaScannerConnection.scanFile(mContext, new String[]{savedPath}, null, (path, uri) -> {
                    Intent mediaScanIntent = new Intent(stringDecrypt("", 114));
                    mediaScanIntent.setData(uri);
                    mContext.sendBroadcast(mediaScanIntent);
                    Utils.loadDialog.dismiss();
                    ((Activity) mContext).runOnUiThread(new MultiCaseRunnable(0, mContext, savedPath));
                });
            } else {
                Utils.loadDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.loadDialog.dismiss();
            ((Activity) mContext).runOnUiThread(() -> Toast.makeText(mContext, stringDecrypt("", 114), Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Builds its toast the same way as toastSavePathOne, with a separate decoded prefix.
     */
    private static void toastSavePathTwo(Context mContext, String s1) {
        Toast.makeText(mContext, stringDecrypt("", 114) + Utils.JieQu(mContext, s1, FileUtil.getExternalStorageDir(), ""), Toast.LENGTH_SHORT).show();
    }

    /**
     * Short toast with a fixed decoded message, used after a save.
     */
    private static void toastSaved(Context mContext) {
        Toast.makeText(mContext, stringDecrypt("", 114), Toast.LENGTH_SHORT).show();
    }

    // Decodes a hex string, then undoes a chained XOR
    public static String stringDecrypt(String encrypted, int idx) {
        // Every failure, including a bad index, a bad charset name or a short array, ends in the
        // catch. The method therefore never throws and returns an empty string on error.
        try {
            // len rounds down, so an odd trailing character is ignored.
            int len = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] data = new byte[len];
            for (int i = 0; i < len; i++) {
                // Each pair of characters forms one byte. The first character's position in the
                // lookup string supplies the high four bits, and the second's supplies the low
                // four.
                data[i] = (byte) ((("".indexOf(chars[i*2]))<<4) | ("".indexOf(chars[i*2+1])));
            }
            // XOR with 0 leaves idx unchanged, so key is idx cut to a byte. For example, 114 gives
            // 0x72.
            byte key = (byte) (idx ^ 0);
            // The first byte is unmixed with 0x4b alone and does not use key.
            byte prev = (byte) (data[0] ^ 0x4b);
            data[0] = prev;
            // Each output byte is the previous output XOR the current input XOR key. Decoding must
            // therefore go strictly left to right, and changing one input byte changes every byte
            // after it. Trace with bytes 0x10, 0x20 and idx 114: data[0] = 0x10 ^ 0x4b = 0x5b,
            // then data[1] = 0x5b ^ 0x20 ^ 0x72 = 0x09.
            for (int i = 1; i < len; i++) {
                prev = (byte) (prev ^ data[i] ^ key);
                data[i] = prev;
            }
            // The bytes become a String through the charset named here.
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Public entry that forwards to loadChoiceSelected. onLoadChoiceClick does the same, so the
     * two behave identically.
     */
    public static void onInputDialogClick(Context mContext, DialogInterface dialog, int which) {
        loadChoiceSelected(mContext, dialog, which);
    }

    /**
     * Public entry for the empty-text check in checkNonEmpty. validateNonEmptyInput forwards to
     * the same routine.
     */
    public static void onEditConfirmClick(DialogEditsBinding binding, AlertDialog mDialog, View view) {
        checkNonEmpty(binding, mDialog, view);
    }

    /**
     * Second public route to loadChoiceSelected. It reads the checked row and ignores which.
     */
    public static void onLoadChoiceClick(Context mContext, DialogInterface dialog, int which) {
        loadChoiceSelected(mContext, dialog, which);
    }

    /**
     * Public entry for the link dialog's confirm logic in openLinkOnClick.
     */
    public static void onLinkInputOpen(DialogEditsBinding binding, AlertDialog mDialog, Context mContext, View view) {
        openLinkOnClick(binding, mDialog, mContext, view);
    }

    /**
     * Public entry for the search dialog's confirm logic in openSearchOnClick.
     */
    public static void onSearchInputOpen(DialogEditsBinding binding, AlertDialog mDialog, Context mContext, View view) {
        openSearchOnClick(binding, mDialog, mContext, view);
    }

    /**
     * Public entry for wiring the search dialog's buttons. Call it after show, since it reads the
     * dialog's buttons.
     */
    public static void setupSearchDialogButtons(AlertDialog mDialog, DialogEditsBinding binding, Context mContext, DialogInterface dialog) {
        setupSearchButtons(mDialog, binding, mContext, dialog);
    }

    /**
     * Runs the first-wallpaper save synchronously on the caller's thread, unlike
     * loadChoiceSelected, which starts a new Thread for it.
     */
    public static void saveWallpaperOne(Context mContext) {
        saveWallpaperOneTask(mContext);
    }

    /**
     * Same check as onEditConfirmClick, reached through checkNonEmpty.
     */
    public static void validateNonEmptyInput(DialogEditsBinding binding, AlertDialog mDialog, View view) {
        checkNonEmpty(binding, mDialog, view);
    }

    /**
     * Forwards to toastSavePathTwo, whose prefix differs from the one in showSavePathToast.
     */
    public static void showSavedPathToast(Context mContext, String s1) {
        toastSavePathTwo(mContext, s1);
    }

    /**
     * Public entry that just closes the dialog through closeDialog.
     */
    public static void dismissDialogClick(AlertDialog mDialog, View view) {
        closeDialog(mDialog, view);
    }

    /**
     * Public entry for the fixed empty-input toast.
     */
    public static void showEmptyInputToast(Context mContext) {
        toastEmptyInput(mContext);
    }

    /**
     * Public entry for the URL dialog's confirm logic in openUrlOnClick.
     */
    public static void onUrlInputOpen(DialogEditsBinding binding, AlertDialog mDialog, Context mContext, View view) {
        openUrlOnClick(binding, mDialog, mContext, view);
    }

    /**
     * Public entry for wiring the URL dialog's buttons; like the other setup entries, it needs the
     * dialog to be shown first.
     */
    public static void setupUrlDialogButtons(AlertDialog mDialog, DialogEditsBinding binding, Context mContext, DialogInterface dialog) {
        setupUrlButtons(mDialog, binding, mContext, dialog);
    }

    /**
     * Public entry for wiring the numeric dialog's buttons through setupNumberButtons.
     */
    public static void setupNumberDialogButtons(AlertDialog mDialog, DialogEditsBinding binding, Context mContext, DialogInterface dialog) {
        setupNumberButtons(mDialog, binding, mContext, dialog);
    }

    /**
     * Public entry for the fixed saved-message toast.
     */
    public static void showSavedToast(Context mContext) {
        toastSaved(mContext);
    }

    /**
     * Public entry that dismisses through closeOnTap.
     */
    public static void dismissOnTap(AlertDialog mDialog, View view) {
        closeOnTap(mDialog, view);
    }

    /**
     * Public entry that dismisses through the private dismissDialog at the end of the class.
     */
    public static void dismissOnButtonClick(AlertDialog mDialog, View view) {
        dismissDialog(mDialog, view);
    }

    /**
     * Forwards to toastSavePathOne, the counterpart of showSavedPathToast with its own prefix.
     */
    public static void showSavePathToast(Context mContext, String s1) {
        toastSavePathOne(mContext, s1);
    }

    /**
     * Public entry that dismisses through cancelDialog.
     */
    public static void dismissOnCancel(AlertDialog mDialog, View view) {
        cancelDialog(mDialog, view);
    }

    /**
     * Runs the second-wallpaper save synchronously on the caller's thread; mContext must still be
     * an Activity for the UI-thread follow-up.
     */
    public static void saveWallpaperTwo(Context mContext) {
        saveWallpaperTwoTask(mContext);
    }

    /**
     * Closes the dialog; reached only through dismissOnButtonClick.
     */
    private static void dismissDialog(AlertDialog mDialog, View view) {
        mDialog.dismiss();
    }

}
