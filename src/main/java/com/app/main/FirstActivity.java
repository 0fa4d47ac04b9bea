/*
 * Runs a launch screen that shows a loading dialog, downloads a remote configuration from the
 * first of three URLs, and turns it into class-level lists and values. The text is first passed
 * through QQ1602965165.decry, either whole or after unwrapping a nested field. The parsed config
 * then fills an image, two labels and a countdown that opens MainActivity when it runs down or
 * when the button is tapped. A network or parse failure dismisses the loader and offers a chooser
 * over the three URLs; the shared tries counter closes the whole task after three failures. The
 * timer and timerTask fields are shared by the countdown, the button handlers and onDestroy.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityFirstBinding;
import com.app.xkrjk18.utils.QQ1602965165;
import com.app.xkrjk18.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import callback.DialogActionListener;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;
import com.google.gson.reflect.TypeToken;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * The binding field comes from BaseActivity, and initActivity is its setup hook; instance field
 * initializers such as urls, timer and timerTask have already run by the time it is called.
 */
public class FirstActivity extends BaseActivity<ActivityFirstBinding> {


    /**
     * Class-level so each successful parse replaces the config for every reader of FirstActivity;
     * it holds the decrypted top-level object as a string-keyed map.
     */
    public static HashMap<String, Object> config = new HashMap<>();
    /**
     * Each list below is rebuilt from one config entry after a successful parse; a key missing
     * from the config leaves that list null rather than empty, because Gson parses the JSON text
     * "null" to null.
     */
    public static ArrayList<HashMap<String, Object>> inform = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> fourItem = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> shortvideo_api = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> atlas_api = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> lanzou = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> app_top = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> banner = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> movies_api = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> movies = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> homeTools = new ArrayList<>();
    public static ArrayList<HashMap<String, Object>> link = new ArrayList<>();
    public static ArrayList<String> hotTools = new ArrayList<>();
    /**
     * Seconds shown by the countdown; the default is replaced by a config value before the timer
     * starts.
     */
    private int duration = 5;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        //导航栏字体变色
        ImmersionBar immersionBar = ImmersionBar.with(this);
        MaterialButton materialbutton1 = binding.materialbutton1;
        // Pushes the button below the status bar, since the layout is drawn edge to edge under a
        // transparent bar.
        immersionBar.titleBarMarginTop(materialbutton1);
        immersionBar.statusBarColor(android.R.color.transparent);
        immersionBar.fitsSystemWindows(true);
        // 0x21 is Configuration.UI_MODE_NIGHT_YES combined with UI_MODE_TYPE_NORMAL; only that
        // exact value gives light bar icons, so any other night or type combination keeps dark
        // ones.
        immersionBar.statusBarDarkFont(!(getResources().getConfiguration().uiMode == 0x21));
        immersionBar.navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 0x21));
        immersionBar.init();

        // The first card gets rounded corners on one side only, the second on all four corners.
        Utils.CardViewShape(context, binding.cardOne, 18, 18, 0, 0);
        Utils.CardViewShape(context, binding.cardTwo, 24, 24, 24, 24);
        // The loader must exist before the request starts, because every callback path calls
        // loadDialog.dismiss().
        LoadingDialog(context);
        // The first attempt always uses entry 0; later attempts use whichever entry the user picks
        // in showChoiceDialog.
        makeHttpRequest(urls[0]);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // a screen closed during the countdown opens no next screen
        timer.cancel();
    }


    /**
     * Starts an asynchronous request; the callback manages the loader, the retry counter and all
     * screen updates from the response.
     */
    public void makeHttpRequest(String url) {
        HttpRequest request = new HttpRequest();
        request.url = url;
        request.build().execute(new DialogActionListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Each network failure counts as one try; at MAX_TRIES the loader is dismissed and
                // finishAffinity closes this activity and those below it in the task.
                tries++;
                if (tries >= MAX_TRIES) {
                    loadDialog.dismiss();
                    finishAffinity();
                } else {
                    // With tries at 1 or 2 the chooser opens with that index preselected, so a
                    // first failure suggests the second URL.
                    loadDialog.dismiss();
                    showChoiceDialog(tries);
                }
            }

            @Override
            public void onResponse(String _res, int _id) {
                //请求成功
                loadDialog.dismiss();
                // Both branches below run the same pipeline; they differ only in the source text
                // and in which click handlers they attach.
                try {
                    HashMap<String, Object> parsed;
                    // When AppActivity reports a stored config, that string is parsed instead of
                    // the downloaded body, and _res is ignored.
                    if (AppActivity.isAppConfig) {
                        // If the text contains the marker, it is a JSON wrapper: two nested
                        // objects are unwrapped and one field inside is decrypted. Otherwise the
                        // whole trimmed text is decrypted directly.
                        if (AppActivity.AppConfig.contains(stringDecrypt("", 48))) {
                            // Each unwrapping step serializes the nested value back to JSON and
                            // parses it again, so every level becomes a HashMap that supports the
                            // next get.
                            parsed = new Gson().fromJson(AppActivity.AppConfig, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            parsed = new Gson().fromJson(new Gson().toJson(parsed.get(stringDecrypt("", 48))), new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            parsed = new Gson().fromJson(new Gson().toJson(parsed.get(stringDecrypt("", 48))), new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            // decry takes the cipher text and two further string arguments; its
                            // result must be JSON for an object, or the parse below throws
                            // JsonParseException.
                            String decryptedString = QQ1602965165.decry(String.valueOf(parsed.get(stringDecrypt("", 48))), stringDecrypt("", 48), stringDecrypt("", 48));
                            parsed = new Gson().fromJson(decryptedString, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                        } else {
                            parsed = new Gson().fromJson(QQ1602965165.decry(AppActivity.AppConfig.trim(), stringDecrypt("", 48), stringDecrypt("", 48)), new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                        }
                        // config is replaced before the lists are derived, so a failure further
                        // down leaves a new config with only some lists refreshed.
                        config = parsed;
                        // The toJson/fromJson round trip converts the nested value Gson produced
                        // into the declared ArrayList<HashMap<String, Object>> type.
                        inform = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        fourItem = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        atlas_api = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        banner = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        app_top = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        lanzou = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        // These three lists use JsonHelper's instance instead of a new Gson, so
                        // their number and type handling follows that helper's configuration.
                        shortvideo_api = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        movies = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        movies_api = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        homeTools = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        link = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        // Any layout changes in the next frame, such as the new label text and the
                        // loaded image, animate over 400 ms.
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition().setDuration(400));
                        // The image URL comes from config, is center-cropped, loaded at top
                        // priority and cross-faded in over 300 ms.
                        Glide.with(context)
                                .load(String.valueOf(config.get(stringDecrypt("", 48)))).centerCrop()
                                .priority(Priority.IMMEDIATE)
                                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                                .into(binding.image);
                        // Tapping the image opens the config link through an Intent; see
                        // onCardClick.
                        binding.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                onCardClick(FirstActivity.this, view);
                            }
                        });
                        binding.name.setText(String.valueOf(config.get(stringDecrypt("", 48))));
                        binding.date.setText(String.valueOf(config.get(stringDecrypt("", 48))));
                        // A value that is not an integer throws NumberFormatException, which is
                        // caught below, before the timer is scheduled.
                        duration = Integer.parseInt(String.valueOf(config.get(stringDecrypt("", 48))));
                        // First tick after one second, then one per second; a TimerTask can be
                        // scheduled only once, so this line can run at most once per activity
                        // instance.
                        timer.schedule(timerTask, 1000, 1000);
                        // The button skips the countdown and opens MainActivity at once.
                        binding.materialbutton1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                onActionClick(FirstActivity.this, _view);
                            }
                        });
                    } else {
                        // Same unwrap-or-decrypt choice as above, applied to the downloaded body
                        // _res.
                        if (_res.contains(stringDecrypt("", 48))) {
                            parsed = new Gson().fromJson(_res, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            parsed = new Gson().fromJson(new Gson().toJson(parsed.get(stringDecrypt("", 48))), new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            parsed = new Gson().fromJson(new Gson().toJson(parsed.get(stringDecrypt("", 48))), new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                            String decryptedString = QQ1602965165.decry(String.valueOf(parsed.get(stringDecrypt("", 48))), stringDecrypt("", 48), stringDecrypt("", 48));
                            parsed = new Gson().fromJson(decryptedString, new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                        } else {
                            parsed = new Gson().fromJson(QQ1602965165.decry(_res.trim(), stringDecrypt("", 48), stringDecrypt("", 48)), new TypeToken<HashMap<String, Object>>() {
                            }.getType());
                        }
                        // From here the steps mirror the stored-config branch; only the image and
                        // button handlers differ by name, and their bodies do the same thing.
                        config = parsed;
                        inform = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        fourItem = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        atlas_api = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        banner = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        app_top = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        lanzou = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        shortvideo_api = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        movies = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        movies_api = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        homeTools = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        link = new Gson().fromJson(new Gson().toJson(config.get(stringDecrypt("", 48))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        // Same 400 ms transition as the other branch, with the duration written as
                        // a cast.
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition().setDuration((long) (400)));
                        Glide.with(context)
                                .load(String.valueOf(config.get(stringDecrypt("", 48)))).centerCrop()
                                .priority(Priority.IMMEDIATE)
                                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
                                .into(binding.image);
                        // onIconClick does the same as onCardClick.
                        binding.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                onIconClick(FirstActivity.this, _view);
                            }
                        });
                        binding.name.setText(String.valueOf(config.get(stringDecrypt("", 48))));
                        binding.date.setText(String.valueOf(config.get(stringDecrypt("", 48))));
                        // Same integer parse as the other branch; a bad value goes to the catch
                        // block.
                        duration = Integer.parseInt(String.valueOf(config.get(stringDecrypt("", 48))));
                        timer.schedule(timerTask, 1000, 1000);
                        // onTitleClick does the same as onActionClick: cancel the timer and open
                        // MainActivity.
                        binding.materialbutton1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View _view) {
                                onTitleClick(FirstActivity.this, _view);
                            }
                        });
                    }
                } catch (JsonParseException | NumberFormatException | NullPointerException |
                         UnsupportedEncodingException e) {
                    // Only the four listed exception types are handled here; any other runtime
                    // exception from the parse escapes the callback.
                    e.printStackTrace();
                    tries++;
                    // Uses the literal 3, the same value as MAX_TRIES, so parse failures and
                    // network failures share one counter and one limit.
                    if (tries < 3) {
                        loadDialog.dismiss();
                        showChoiceDialog(tries);
                    } else {
                        loadDialog.dismiss();
                        finishAffinity();
                    }
                }
            }

            // Decodes the encoded string constants of this callback
            public String stringDecrypt(String hex, int extra) {
                try {
                    // Two characters make each byte, so an odd trailing character is ignored.
                    int byteLength = hex.length() / 2;
                    char[] hexArray = hex.toCharArray();
                    byte[] bytes = new byte[byteLength];
                    for (int n = 0; n < byteLength; n++) {
                        // Each character's value is its position in the lookup string; the high
                        // and low positions are then packed into one byte.
                        int high = "".indexOf(hexArray[n * 2]);
                        int low = "".indexOf(hexArray[n * 2 + 1]);
                        bytes[n] = (byte) ((high << 4) | low);
                    }
                    // The key depends on the extra argument, so the same hex gives different
                    // output for different extra values.
                    byte key = (byte) (extra ^ 0x6a);
                    // The first byte is unmasked with a fixed constant; each later byte is XORed
                    // with the previous output byte and the key, so every output byte depends on
                    // all bytes before it.
                    byte prev = (byte) (bytes[0] ^ 0x50);
                    bytes[0] = prev;
                    for (int i = 1; i < bytes.length; i++) {
                        prev = (byte) (prev ^ bytes[i] ^ key);
                        bytes[i] = prev;
                    }

                    // The charset name is passed as a string; any failure in decoding or indexing
                    // prints the trace and returns an empty string, so callers never see an
                    // exception.
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
        });
    }

    private AlertDialog loadDialog;

    /**
     * Builds and shows the modal loader; it is non-cancelable, so only the request callbacks can
     * dismiss it.
     */
    private void LoadingDialog(final Context context) {
        //加载动画
        View view;
        try {
            // Hides the soft keyboard first; if nothing has focus, getCurrentFocus returns null
            // and the resulting exception is caught and printed.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(stringDecrypt("", 112));
            imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The window attributes below are set after show(), since the window's layout is applied
        // once the dialog is shown.
        loadDialog = new MaterialAlertDialogBuilder(context).create();
        view = View.inflate(context, R.layout.dialog_loading, null);
        loadDialog.setView(view);
        loadDialog.setCancelable(false);
        loadDialog.show();
        // Replaces the default dialog background with a color parsed from a constant; an invalid
        // color string throws IllegalArgumentException, which is not caught here.
        Objects.requireNonNull(loadDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.parseColor(stringDecrypt("", 112))));
        WindowManager.LayoutParams params = loadDialog.getWindow().getAttributes();
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Integer division comes first: on a 1080-pixel-wide screen, 1080 / 5 * 3 = 648, giving a
        // 648×648 square loader.
        int cardWidth = screenWidth / 5 * 3;
        params.width = cardWidth;
        params.height = cardWidth;
        // The screen behind the dialog is dimmed to 60 percent.
        params.dimAmount = 0.6f;
        loadDialog.getWindow().setAttributes(params);
        loadDialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }

    /**
     * urls and titles are paired by index; showChoiceDialog shows titles[i] and requests urls[i]
     * for the chosen i, so both arrays must keep the same length and order.
     */
    private String[] urls = new String[]{stringDecrypt("", 112), stringDecrypt("", 112), stringDecrypt("", 112)};
    private String[] titles = new String[]{stringDecrypt("", 112), stringDecrypt("", 112), stringDecrypt("", 112)};
    /**
     * Once cancelled, this Timer cannot take new tasks, so after the countdown ends or a button is
     * pressed it cannot be restarted.
     */
    private Timer timer = new Timer();
    /**
     * run() is called on the Timer's background thread; runOnUiThread moves the tick to the main
     * thread, because onCountdownTick changes a view and starts an activity.
     */
    private TimerTask timerTask = new TimerTask() {
        @Override
        @SuppressLint("")
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    onCountdownTick(FirstActivity.this);
                }
            });
        }

        // Decodes the encoded string constants of this countdown task
        public String stringDecrypt(String hex, int extra) {
            try {
                // Same hex-to-bytes step as the callback's copy.
                int byteLength = hex.length() / 2;
                char[] hexArray = hex.toCharArray();
                byte[] bytes = new byte[byteLength];
                for (int n = 0; n < byteLength; n++) {
                    int high = "".indexOf(hexArray[n * 2]);
                    int low = "".indexOf(hexArray[n * 2 + 1]);
                    bytes[n] = (byte) ((high << 4) | low);
                }
                // This copy differs only in its two constants, so output from one copy is not
                // interchangeable with the others.
                byte key = (byte) (extra ^ 0x78);
                byte prev = (byte) (bytes[0] ^ 0x63);
                bytes[0] = prev;
                for (int i = 1; i < bytes.length; i++) {
                    prev = (byte) (prev ^ bytes[i] ^ key);
                    bytes[i] = prev;
                }

                return new String(bytes, "");
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }

    };
    /**
     * Only onError compares against this limit; the parse-failure path compares against the
     * literal 3.
     */
    private final int MAX_TRIES = 3; // 声明最大尝试次数
    /**
     * Shared by both failure paths and the chooser: failures add one, and a choice in the chooser
     * sets it to the chosen index.
     */
    private int tries = 0; // 记录尝试次数

    /**
     * Calls outside the two anonymous classes resolve to this static copy; inside the request
     * callback, the unqualified name resolves to the callback's own method instead.
     */
    public static String stringDecrypt(String hex, int extra) {
        try {
            int byteLength = hex.length() / 2;
            char[] hexArray = hex.toCharArray();
            byte[] bytes = new byte[byteLength];
            for (int n = 0; n < byteLength; n++) {
                int high = "".indexOf(hexArray[n * 2]);
                int low = "".indexOf(hexArray[n * 2 + 1]);
                bytes[n] = (byte) ((high << 4) | low);
            }
            // The third set of constants; the XOR chain below works the same as in the other
            // copies.
            byte key = (byte) (extra ^ 0x5c);
            byte prev = (byte) (bytes[0] ^ 0x33);
            bytes[0] = prev;
            for (int i = 1; i < bytes.length; i++) {
                prev = (byte) (prev ^ bytes[i] ^ key);
                bytes[i] = prev;
            }

            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Static so it can be called from the timer's Runnable; it reads and writes the activity's
     * private fields through act.
     */
    public static void onCountdownTick(FirstActivity act) {
        // Decrements before showing the value: with duration 5, ticks show 4, 3, 2, 1, and the
        // tick that reaches 1 opens MainActivity about four seconds after scheduling.
        act.duration--;
        act.binding.materialbutton1.setText(act.duration + stringDecrypt("", 73));
        // Cancelling first stops further ticks from opening MainActivity again; this activity
        // stays on the back stack.
        if (act.duration < 2) {
            act.timer.cancel();
            act.startActivity(new Intent(act.context, MainActivity.class));
        }
    }

    /**
     * Builds an Intent from an action constant and a URI taken from config; any failure, such as
     * no app able to handle it, is only printed.
     */
    public static void onCardClick(FirstActivity act, View view) {
        try {
            // String.valueOf turns a missing key into the text "null", which Uri.parse still
            // accepts, so the failure shows up only when the activity is started.
            Uri uri = Uri.parse(String.valueOf(config.get(stringDecrypt("", 48))));
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 48));
            intent.setData(uri);
            act.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Cancels before navigating so the pending countdown cannot start MainActivity a second time.
     */
    public static void onActionClick(FirstActivity act, View _view) {
        act.timer.cancel();
        act.startActivity(new Intent(act.context, MainActivity.class));
    }

    public static void onIconClick(FirstActivity act, View _view) {
        try {
            Uri uri = Uri.parse(String.valueOf(config.get(stringDecrypt("", 48))));
            Intent intent = new Intent();
            intent.setAction(
                    stringDecrypt("", 48));
            intent.setData(uri);
            act.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void onTitleClick(FirstActivity act, View _view) {
        act.timer.cancel();
        act.startActivity(new Intent(act.context, MainActivity.class));
    }

    /**
     * Shows a non-cancelable chooser over the three endpoints, with currentTries as the
     * preselected index; callers pass only 1 or 2.
     */
    private void showChoiceDialog(int currentTries) {
        final String[] items = new String[3];
        final String[] urlStrings = new String[3];
        // Copies exactly three entries, so urls and titles must hold at least three items each.
        for (int i = 0; i < 3; i++) {
            items[i] = titles[i];
            urlStrings[i] = urls[i];
        }
        AlertDialog.Builder builder = new MaterialAlertDialogBuilder(context)
                .setPositiveButton(stringDecrypt("", 112), (dialog, which) -> {
                    // Reads the selection from the list view, because the single-choice listener
                    // passed below is null.
                    int position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                    if (position != -1) {
                        makeHttpRequest(urlStrings[position]);
                        // The counter is set to the chosen index, so choosing entry 2 leaves only
                        // one more failure before the task is closed.
                        tries = position;
                    }
                })
                .setNegativeButton(stringDecrypt("", 112), (dialog, which) -> {
                    // Leaving the chooser closes this activity and those below it in the task.
                    finishAffinity();
                })
                .setSingleChoiceItems(items, currentTries, null)
                .setCancelable(false);
        // The title is set on the built dialog rather than on the builder, before show().
        AlertDialog dialog = builder.create();
        dialog.setTitle(stringDecrypt("", 112));
        dialog.show();
        WindowManager.LayoutParams params = Objects.requireNonNull(dialog.getWindow()).getAttributes();
        // Integer division comes first: 1080 / 10 * 9 = 972 pixels on a 1080-pixel-wide screen.
        params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 9;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setWindowAnimations(R.style.MyDialogScale);
    }
}
