/*
 * Extracts the audio track of a user-picked file into a folder named after the app. A content
 * picker returns a Uri, which is converted to a file path and shown in a text field. Tapping the
 * second button reads that field, makes sure the output folder exists and runs the split on a new
 * thread behind a loading dialog. On success the new file is media-scanned, and a snackbar with
 * its name is posted back to the main thread.
 */
package com.app.tool.activity;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.transition.TransitionManager;

import com.app.main.R;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityExtractAudioBinding;
import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.utils.VideoProcessorUtils;
import com.app.xkrjk18.utils.FileUtil;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExtractAudioActivity extends BaseActivity<ActivityExtractAudioBinding> {


    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        // 33: night mode on a normal-type UI
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 105));
        binding.ctl.setSubtitle(stringDecrypt("", 105));
        binding.toolbar.setNavigationOnClickListener(view -> navigateBack(view));
        Utils.setBottomViewPadding(binding.linear, 10);
        // The launcher is registered once during setup, because registration has to happen before
        // the activity is started. Each tap on button1 reuses it, and its result goes to
        // showSelectedPath.
        ActivityResultLauncher<String> launcher1 = registerForActivityResult(new ActivityResultContracts.GetContent(), result -> {
            showSelectedPath(result);
        });
        binding.button1.setOnClickListener(view -> launchFilePicker(launcher1, view));
        binding.button2.setOnClickListener(view -> startExtraction(view));
        
    }

    /**
     * Launches the system content picker with the MIME filter from stringDecrypt; the chosen Uri
     * returns through the callback registered in initActivity.
     */
    private static void launchFilePicker(ActivityResultLauncher<String> launcher1, View view) {
        launcher1.launch(stringDecrypt("", 105));
    }

    private void startExtraction(View view) {
        // The path text set by showSelectedPath is the only link between picking and extracting.
        // An empty field stops here with a toast and no loading dialog.
        if(TextUtils.isEmpty(binding.path.getText())){
            Toast.makeText(context, stringDecrypt("", 105), Toast.LENGTH_SHORT).show();
        }else{
            Utils.LoadingDialog(context);
            String date = new SimpleDateFormat(stringDecrypt("", 105)).format(new Date());
            String name = stringDecrypt("", 105) +date+stringDecrypt("", 105);
            // The output folder is created when absent before the worker starts, so the splitter
            // writes into an existing directory. The same folder expression is rebuilt in
            // splitAudioTrack and must stay identical.
            if(!FileUtil.isExistFile(FileUtil.getExternalStorageDir() + stringDecrypt("", 105) + getString(R.string.app_name)+stringDecrypt("", 105))){
                FileUtil.makeDir(FileUtil.getExternalStorageDir() + stringDecrypt("", 105) + getString(R.string.app_name)+stringDecrypt("", 105));
            }
            // Extraction runs on a new thread so the UI stays responsive while the loading dialog
            // shows.
            new Thread(() -> splitAudioTrack(name)).start();
        }
    }

    private void splitAudioTrack(String name) {
        try {
            // splitAudioFile reads the picked path and writes to the folder plus name. A false
            // result closes the loading dialog with no message, and a true result leads to a media
            // scan of the same file.
            if(VideoProcessorUtils.splitAudioFile(binding.path.getText().toString(),FileUtil.getExternalStorageDir() + stringDecrypt("", 105)+ getString(R.string.app_name)+stringDecrypt("", 105)+name)){
                MediaScannerConnection.scanFile(context, new String[]{FileUtil.getExternalStorageDir() + stringDecrypt("", 105) + getString(R.string.app_name)+stringDecrypt("", 105) + name}, null, (path, uri) -> {
                    Intent mediaScanIntent = new Intent(stringDecrypt("", 105));
                    mediaScanIntent.setData(uri);
                    context.sendBroadcast(mediaScanIntent);
                    Utils.loadDialog.dismiss();
                    // The scan callback is not tied to the main thread, so the follow-up with the
                    // file name is posted through runOnUiThread.
                    runOnUiThread(new com.app.media.tool.MultiCaseRunnable(1, this, name));
                });
            } else {
                Utils.loadDialog.dismiss();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Utils.loadDialog.dismiss();
        }
    }

    public static void showSavedSnackbar(ExtractAudioActivity act, String path) {
        act.showSavedSnackbar(path);
    }

    private void showSavedSnackbar(String path) {
        // The message places the app name and the given path between fixed text pieces.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), stringDecrypt("", 105) + getString(R.string.app_name)+stringDecrypt("", 105) + path, Snackbar.LENGTH_LONG);
        snackbar.setAction(stringDecrypt("", 105), view -> {
        });
        snackbar.show();
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

/**
 * Uses the same scheme as DrawActivity.stringDecrypt but with its own keys: 0x1e for the first
 * byte and n XOR 0x4e for the rest, so n = 105 gives 0x27. Failures print the stack trace and
 * return an empty string.
 */
public static String stringDecrypt(String str,int n) {
    try {
        String restr = "";
        int byteArrayLength = str.length()/2;
        char[] c = str.toCharArray();
        byte[] resByte = new byte[byteArrayLength];
        for (int i = 0; i < byteArrayLength; i++) {
            resByte[i] = (byte) ((restr.indexOf(c[i * 2]) << 4) | restr.indexOf(c[i * 2 + 1]));
        }
        byte n1 = (byte) (n^0x4e);
        byte m = (byte) (resByte[0]^0x1e);
        resByte[0]=m;
        for(int j=1;j<byteArrayLength;j++) {
            m = (byte) (resByte[j]^m^n1);
            resByte[j] = m;
        }
        return new String(resByte,restr);
    }catch (Exception e){e.printStackTrace();}
    return "";
}


    private void showSelectedPath(Uri result) {
        // GetContent delivers null when the picker is cancelled, which leaves the card hidden and
        // the path unchanged.
        if(result!=null){
            // Starting a delayed transition before the visibility change animates the card
            // appearing.
            TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
            binding.card.setVisibility(View.VISIBLE);
            // The Uri is turned into a file path because the extraction passes the field's text as
            // a path string.
            binding.path.setText(FileUtil.convertUriToFilePath(context,result));
        }
    }

    /**
     * Static forwarders that give other classes access to the private handlers.
     */
    public static void showSelectedPath(ExtractAudioActivity act, Uri result) {
        act.showSelectedPath(result);
    }

    public static void startExtraction(ExtractAudioActivity act, View view) {
        act.startExtraction(view);
    }

    public static void navigateBack(ExtractAudioActivity act, View view) {
        act.navigateBack(view);
    }

    /**
     * Raw-typed variant that forwards to launchFilePicker.
     */
    public static void onClick(ActivityResultLauncher launcher1, View view) {
        launchFilePicker(launcher1, view);
    }
}
