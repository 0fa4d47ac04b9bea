package com.app.tool.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.media.tool.Utils;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityTranslationBinding;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import callback.DialogActionListener;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;

/*
    Translation: the text is sent, the answer shown; it can be copied or read aloud
 */
public class TranslationActivity extends BaseActivity<ActivityTranslationBinding> {

    /**
     * Made in initActivity and shut down in onDestroy.
     */
    private TextToSpeech textToSpeech;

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
        binding.toolbar.setNavigationOnClickListener(view -> goBack(view));
        Utils.setBottomViewPadding(binding.linear, 10);
        binding.textInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears the error shown for empty text.
                binding.textInputLayout.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The status of the engine's start is ignored.
        textToSpeech = new TextToSpeech(context, status -> {});
        binding.button1.setOnClickListener(view -> clear(view));
        binding.button2.setOnClickListener(view -> translate(view));
        binding.fab.setOnClickListener(view -> translate(view));
        binding.copy.setOnClickListener(view -> copyResult(view));
        binding.volume.setOnClickListener(view -> speakResult(view));
    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void clear(View view) {
        TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");
    }

    private void translate(View view) {
        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {
            binding.textInputLayout.setError("");
            binding.textInputLayout.setErrorEnabled(true);
        } else if (!Utils.isVPNConnected(context)) {
            Utils.LoadingDialog(context);
            HttpRequest request = new HttpRequest();
            // The text is URI-encoded so spaces and symbols reach the query intact.
            request.url = "" + Uri.encode(String.valueOf(binding.textInputEditText.getText()));
            request.build().enqueue(new DialogActionListener() {

                @Override
                public void onError(Call call, Exception e, int id) {
                    // On failure only the dialog closes; any earlier answer stays on screen.
                    Utils.loadDialog.dismiss();
                }

                @Override
                public void onResponse(String response, int id) {
                    // Dismissed before parsing, so a bad answer still closes the dialog.
                    Utils.loadDialog.dismiss();
                    try {
                        HashMap<String, Object> map = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
                        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
                        binding.textview.setText(String.valueOf(map.get("")));
                    } catch (JsonParseException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void copyResult(View view) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever is shown, even when it is empty.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("", binding.textview.getText().toString()));
    }

    private void speakResult(View view) {
        // QUEUE_FLUSH stops any reading still in progress before this one.
        textToSpeech.speak(binding.textview.getText(), TextToSpeech.QUEUE_FLUSH, null, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After shutdown the engine cannot be used again.
        textToSpeech.shutdown();
    }

    /**
     * Both the button and the floating button lead to translate.
     */
    public static void onTranslateClick(TranslationActivity act, View view) {
        act.translate(view);
    }

    public static void onSubmitClick(TranslationActivity act, View view) {
        act.translate(view);
    }

    public static void handleClick(TranslationActivity act, View view) {
        act.copyResult(view);
    }

    public static void onActionClick(TranslationActivity act, View view) {
        act.goBack(view);
    }
}
