/*
 * Builds the main screen: four fragments sit in a ViewPager2 that only the bottom navigation can
 * switch, and a back press either steps back in the third page's web view or needs a second press
 * within two seconds to close the task. At start it checks one permission and either creates app
 * directories under external storage at once or first shows a rationale dialog whose grant button
 * runs PermissionRequest. Entries read from the static FirstActivity.config map then decide
 * whether a notice AlertDialog and a version bottom sheet appear, and their buttons start intents
 * built from that map. Every literal string passes through a stringDecrypt method before use.
 */
package com.app.main;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.app.xkrjk18.adapter.ViewPager2Adapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityMainBinding;
import com.app.xkrjk18.databinding.DialogInformBinding;
import com.app.xkrjk18.databinding.DialogPermissionBinding;
import com.app.main.fragment.FourFragment;
import com.app.main.fragment.OneFragment;
import com.app.main.fragment.ThreeFragment;
import com.app.main.fragment.TwoFragment;
import com.app.xkrjk18.utils.FileUtil;
import com.app.xkrjk18.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.app.main.PermissionCallback;
import com.app.main.PermissionRequest;

/**
 * The ActivityMainBinding type argument is what gives the inherited binding its viewpager and
 * navigation fields, and context is also taken from BaseActivity.
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Order matters: navigation ids map to indices 0 to 3 here, and onBackPressed casts index 2 to
     * ThreeFragment.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * Time in milliseconds of the back press that last showed the exit toast. Starting at 0 means
     * the first press always shows the toast, because the current time is far above 2000.
     */
    private long firstTime = 0;

    /**
     * Requests one permission through PermissionRequest. Only a full grant dismisses the given
     * dialog and creates the directories. The View argument is not used.
     */
    private void createAppDirectoriesOnGrant(AlertDialog dialog, View d) {
        PermissionRequest request = new PermissionRequest(MainActivity.this);
        request.addPermission(stringDecrypt("",52));
        request.showRationale = Boolean.FALSE;
        // The anonymous callback declares its own stringDecrypt, so the unqualified calls inside
        // it resolve to that method and not to the outer static one.
        request.request(new PermissionCallback() {
            // per-class string decoder, differs from the outer one in its constants
            public String stringDecrypt(String data, int key) {
                // Same scheme as the outer decoder, but the first byte is XORed with 6, and each
                // later byte with the previous result and key ^ 0x36. For key 27 that is 0x1B ^
                // 0x36 = 0x2D.
                try {
                    // Integer division drops an odd trailing character, so a 5-character input
                    // yields 2 bytes.
                    int len = data.length() / 2;
                    byte[] bytes = new byte[len];
                    char[] chars = data.toCharArray();
                    for (int i = 0; i < len; i++) {
                        // A character missing from the lookup alphabet gives indexOf -1. Shifted
                        // and ORed, then cut to a byte, it becomes an all-ones nibble or a full
                        // 0xFF byte.
                        bytes[i] = (byte) ("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
                    }

                    byte temp = (byte) (bytes[0] ^ 6);
                    bytes[0] = temp;
                    for (int i = 1; i < len; i++) {
                        // Each byte depends on the previously decoded byte, so decoding must run
                        // strictly from left to right.
                        temp = (byte) (bytes[i] ^ temp ^ (key ^ 0x36));
                        bytes[i] = temp;
                    }

                    // The charset comes from a literal. An unsupported name throws, and the catch
                    // then returns an empty string.
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                // When only some permissions are granted, nothing happens here and the rationale
                // dialog stays open.
                if (allGranted) {
                    dialog.dismiss();
                    // Each path is the storage root, a decoded piece, the app_name resource and
                    // another decoded piece, passed to FileUtil.makeDir.
                    FileUtil.makeDir(FileUtil.getExternalStorageDir() + stringDecrypt("", 27) + getString(R.string.app_name) + stringDecrypt("", 27));
                    FileUtil.makeDir(FileUtil.getExternalStorageDir() + stringDecrypt("", 27) + getString(R.string.app_name) + stringDecrypt("", 27));
                    FileUtil.makeDir(FileUtil.getExternalStorageDir() + stringDecrypt("", 27) + getString(R.string.app_name) + stringDecrypt("", 27));
                    FileUtil.makeDir(FileUtil.getExternalStorageDir() + stringDecrypt("", 27) + getString(R.string.app_name) + stringDecrypt("", 27));


                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean hasPermanentlyDenied) {
                // The dialog is not dismissed in either branch, so the user can press the grant
                // button again after returning from settings or the toast.
                if (hasPermanentlyDenied) {
                    // 如果为true,表示该权限用户不允许或者被系统禁止了，需要到系统去重新开启权限
                    PermissionRequest.openSettings(MainActivity.this, permissions);
                } else {
                    Toast.makeText(context, stringDecrypt("", 27), Toast.LENGTH_SHORT).show();

                }

            }
        });
    }
    /**
     * Shows the custom rationale dialog. Its grant button runs createAppDirectoriesOnGrant with
     * this dialog, and button1 is handled by an IndexedClickListener built with 2 and the dialog.
     */
    private void getPermission() {
        DialogPermissionBinding binding = DialogPermissionBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context).setView(binding.getRoot()).create();
        dialog.show();
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // Dividing first truncates. On a 1080 px wide screen, 1080 / 10 * 8 = 864 px, which is 80%
        // of the width.
        layoutParams.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
        binding.lottie.setAnimation(stringDecrypt("",52));
        binding.title.setText(stringDecrypt("",52));
        binding.subTitle.setText(stringDecrypt("", 52));
        binding.button1.setText(stringDecrypt("", 52));
        binding.button2.setText(stringDecrypt("", 52));

        binding.button2.setOnClickListener(
                view -> createAppDirectoriesOnGrant(dialog, view)
        );
        binding.button1.setOnClickListener(
                new IndexedClickListener(2, dialog)
        );
    }
    /**
     * Returns null when the package lookup fails. At the version check,
     * String.valueOf(...).equals(null) is false, so a null here always counts as a mismatch and
     * shows the sheet.
     */
    private String getVersionName(Context context) {
        String versionName = null;
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
    /**
     * These public static methods take the activity explicitly and forward to its private instance
     * methods, so the methods can be reached without an instance reference in scope.
     */
    public static void onGrantDialogConfirm(MainActivity act, AlertDialog dialog, View view) {
        act.createAppDirectoriesOnGrant(dialog, view);
    }

    public static void onGrantDialogClick(AlertDialog dialog, View view) {
        dismissDialog(dialog, view);
    }

    public static void onCustomDialogClick(MainActivity act, DialogInterface dialog, View view) {
        act.launchConfigUrl(dialog, view);
    }

    public static void launchConfigUrlSecondary(MainActivity act, DialogInterface dialog, View view) {
        act.launchConfigUrlSecondary(dialog, view);
    }

    public static void onSheetConfirmClick(MainActivity act, BottomSheetDialog dialog, View view) {
        act.launchUrlAndDismissSheet(dialog, view);
    }

    public static void onSheetCancelClick(MainActivity act, BottomSheetDialog dialog, View view) {
        act.launchUrlAndDismissIfSet(dialog, view);
    }

    /**
     * Only dismisses. The view is ignored.
     */
    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Builds an intent from a decoded action and a config entry. String.valueOf turns a missing
     * entry into the text "null" before Uri.parse. If startActivity throws, for example when no
     * activity handles the intent, the dialog is dismissed. On success the dialog stays open.
     */
    private void launchConfigUrl(DialogInterface dialog, View view) {
        try {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 52));
            intent.setData(Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52)))));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * Same steps as launchConfigUrl. The notice dialog wires this one to its positive button and
     * launchConfigUrl to its negative one.
     */
    private void launchConfigUrlSecondary(DialogInterface dialog, View view) {
        try {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 52));
            intent.setData(Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52)))));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    /**
     * On failure the sheet is dismissed only when the config value differs from the decoded
     * constant. The same comparison sets the sheet's cancelability in initActivity, so a
     * non-cancelable sheet also stays up when the launch fails.
     */
    private void launchUrlAndDismissIfSet(BottomSheetDialog dialog, View view) {
        try {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 52));
            intent.setData(Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52)))));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (!String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))).equals(stringDecrypt("", 52))) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Same failure rule as launchUrlAndDismissIfSet. The version sheet wires this to button2 and
     * the other to button1.
     */
    private void launchUrlAndDismissSheet(BottomSheetDialog dialog, View view) {
        try {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 52));
            intent.setData(Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52)))));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (!String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))).equals(stringDecrypt("", 52))) {
                dialog.dismiss();
            }
        }
    }
    /**
     * Sets up the bars, pages and navigation in that order, then the permission flow, then the
     * config-driven dialogs. Both dialogs can be shown in one start.
     */
    @Override
    public void initActivity(Bundle savedInstanceState) {

       //添加layout沉浸式
        ImmersionBar.with(this)
                        .transparentStatusBar()//透明状态栏，不写默认透明色
                        .statusBarColor(R.color.blue)//状态栏颜色，不写默认透明色
                        .fitsSystemWindows(true)
                        .navigationBarEnable(false)
                        .statusBarDarkFont(getResources().getConfiguration().uiMode!=0x21)
                        .init();

        Utils.setShape(context, binding.navigation, Color.WHITE, 0x0ffffff, 16, 0, 24, 24, 0, 0);



        //创建一个集合，把四个页面添加进入集合
        OneFragment oneFragment = new OneFragment();
        TwoFragment twoFragment = new TwoFragment();
        ThreeFragment threeFragment = new ThreeFragment();
        FourFragment fourFragment = new FourFragment();

        fragments.add(oneFragment);
        fragments.add(twoFragment);
        fragments.add(threeFragment);
        fragments.add(fourFragment);

        //创建适配器，传递集合
        ViewPager2Adapter viewPager2Adapter = new ViewPager2Adapter(this, fragments);
        // A limit equal to the page count keeps all four fragments alive, so switching tabs does
        // not recreate them, and ThreeFragment's web history survives for onBackPressed.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(viewPager2Adapter);
        // Swiping is off, so page changes come only from the navigation listener.
        binding.viewpager.setUserInputEnabled(false);
        // Returning true marks the tapped item as selected even when its id matches none of the
        // four, in which case the page does not change.
        binding.navigation.setOnItemSelectedListener(item -> {//添加菜单点击事件，并根据点击的不同来切换不同的页面
            if (item.getItemId() == R.id.home) {
                binding.viewpager.setCurrentItem(0);
            }
            if (item.getItemId() == R.id.tools) {
                binding.viewpager.setCurrentItem(1);
            }
            if (item.getItemId() == R.id.find) {
                binding.viewpager.setCurrentItem(2);
            }
            if(item.getItemId() == R.id.about){
                binding.viewpager.setCurrentItem(3);
            }
            return true;
        });
        //申请权限
        if (!PermissionRequest.hasPermission(this, stringDecrypt("", 52))) {
            //没权限申请权限
           getPermission();
        } else {
                FileUtil.makeDir(FileUtil.getExternalStorageDir() + stringDecrypt("", 52) + getString(R.string.app_name) + stringDecrypt("", 52));
                FileUtil.makeDir(FileUtil.getExternalStorageDir() + stringDecrypt("", 52) + getString(R.string.app_name) + stringDecrypt("", 52));
                FileUtil.makeDir(FileUtil.getExternalStorageDir() + stringDecrypt("", 52) + getString(R.string.app_name) + stringDecrypt("", 52));
                FileUtil.makeDir(FileUtil.getExternalStorageDir() + stringDecrypt("", 52) + getString(R.string.app_name) + stringDecrypt("", 52));
        }
        // A missing key becomes "null", which is not empty, so the notice is skipped only when the
        // entry maps to an empty string.
        if (!TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))))) {
            // Null listeners only create the buttons. Real handlers are set on the button views
            // after show, which replaces the default click handling that dismisses the dialog, so
            // a dialog stays open after a successful launch.
            AlertDialog dialog = new MaterialAlertDialogBuilder(this)
                    .setPositiveButton(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))), null)
                    .setNegativeButton(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))), null)
                    .setNeutralButton(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))), null)
                    .create();
            dialog.setTitle(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))));
            dialog.setMessage(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))));
            // getButton returns the button views only once the dialog is shown, which is why the
            // wiring happens in the show listener. Here v is the DialogInterface passed to that
            // listener.
            dialog.setOnShowListener(v -> {
                View p = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                View n = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                View nu = dialog.getButton(AlertDialog.BUTTON_NEUTRAL);
                p.setOnClickListener(
                        view -> launchConfigUrlSecondary(v, view)
                );
                n.setOnClickListener(view -> launchConfigUrl(v, view));
                nu.setOnClickListener(view -> {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(stringDecrypt("", 52));
                        // The neutral button repeats the launch pattern inline and dismisses only
                        // when the launch throws.
                        intent.setData(Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52)))));
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                        v.dismiss();
                    }
                });
            });
            dialog.show();
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            // 90% of the screen width, with the same truncating math as the rationale dialog.
            layoutParams.width = getResources().getDisplayMetrics().widthPixels / 10 * 9;
            dialog.getWindow().setAttributes(layoutParams);
        }
        // The sheet appears whenever the config version string differs from the installed
        // versionName.
        if (!String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))).equals(getVersionName(context)))
        {
            DialogInformBinding binding = DialogInformBinding.inflate(LayoutInflater.from(context));
            BottomSheetDialog bsd = new BottomSheetDialog(context, R.style.BottomSheetEdit);
            bsd.setContentView(binding.getRoot());
            // Back and outside taps close the sheet unless the config value equals the decoded
            // constant.
            bsd.setCancelable(!String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))).equals(stringDecrypt("", 52)));
            bsd.setOnShowListener(dialogInterface -> {
                FrameLayout bottomSheet = bsd.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(Objects.requireNonNull(bottomSheet));
                // Forces the sheet fully open on show, so the dialog does not first appear at its
                // peek height.
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View view, int newState) {

                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        ViewGroup.MarginLayoutParams params1 = (ConstraintLayout.LayoutParams) binding.line.getLayoutParams();
                        // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded),
                        // so the line is 0, 40 and 80 dp wide at those points.
                        params1.width = Utils.dp2px(context, 40 * (slideOffset + 1));
                        binding.line.setLayoutParams(params1);
                    }
                });
            });
            bsd.show();
            // The window animation is set after show, once bsd.getWindow() is in use for the shown
            // sheet.
            bsd.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
            Utils.CardViewShape(context, binding.getRoot(), 24, 24, 0, 0);
            binding.imageCard.setVisibility(View.GONE);
            binding.title.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))));
            binding.subTitle.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))));
            binding.button1.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))));
            binding.button2.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))));
            binding.button3.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))));
            // Each button is hidden only when its config label is empty. A missing key shows the
            // text "null" instead.
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))))) {
                binding.button1.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))))) {
                binding.button2.setVisibility(View.GONE);
            }
            if (TextUtils.isEmpty(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))))) {
                binding.button3.setVisibility(View.GONE);
            }
            binding.button2.setOnClickListener(
                view -> launchUrlAndDismissSheet(bsd, view)
            );
            binding.button1.setOnClickListener(
                view -> launchUrlAndDismissIfSet(bsd, view)
            );
            // Same launch and conditional-dismiss rule as the two helper methods, written inline
            // for button3.
            binding.button3.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent();
                    intent.setAction(stringDecrypt("", 52));
                    intent.setData(Uri.parse(String.valueOf(FirstActivity.config.get(stringDecrypt("", 52)))));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (!String.valueOf(FirstActivity.config.get(stringDecrypt("", 52))).equals(stringDecrypt("", 52))) {
                        bsd.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The cast at index 2 relies on the fragments list order built in initActivity.
        if ((ThreeFragment) fragments.get(2) != null) {
            // The back press goes to the web view only when page 2 is showing and the fragment's
            // mAgentWeb exists and its back() returns true. Otherwise the double-press exit
            // applies.
            if ((binding.viewpager.getCurrentItem() == 2) && ((ThreeFragment) fragments.get(2)).mAgentWeb != null && ((ThreeFragment) fragments.get(2)).mAgentWeb.back()) {
                ((ThreeFragment) fragments.get(2)).mAgentWeb.getWebCreator().getWebView().goBack();
            } else {
                long secondTime = System.currentTimeMillis();
                // Presses at t and t+1500 ms exit the app. A second press at t+2500 ms shows the
                // toast again and restarts the window from that press.
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(context, stringDecrypt("", 52), Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                } else {
                    // finishAffinity closes this activity and the activities below it in the task
                    // that share its affinity.
                    finishAffinity();
                }
            }
        } else {
            long secondTime = System.currentTimeMillis();
            if (secondTime - firstTime > 2000) {
                Toast.makeText(context, stringDecrypt("", 52), Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
            } else {
                finishAffinity();
            }
        }
    }
    @Override
    public void onStart() {
        // Adds nothing beyond the superclass behaviour.
        super.onStart();
    }
    public static String stringDecrypt(String data, int key) {//硬编码解密方式
        try {
            // Convert string to array of bytes
            // Each two characters represents one byte
            int len = data.length() / 2;
            // Each byte takes its high nibble from the first character of a pair and its low
            // nibble from the second, both looked up in the alphabet string.
            byte[] bytes = new byte[len];
            char[] chars = data.toCharArray();
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ("".indexOf(chars[2 * i]) << 4 | "".indexOf(chars[2 * i + 1]));
            }

            // XOR magic
            byte temp = (byte) (bytes[0] ^ 0x20);
            bytes[0] = temp;
            // Update byte i with byte i - 1 and temp key
            for (int i = 1; i < len; i++) {
                // For key 52 the per-byte mask is 0x34 ^ 0x58 = 0x6C, applied together with the
                // previous decoded byte.
                temp = (byte) (bytes[i] ^ temp ^ (key ^ 0x58));
                bytes[i] = temp;
            }

            // The charset name is a literal, and any exception falls through to the catch, which
            // returns an empty string.
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
