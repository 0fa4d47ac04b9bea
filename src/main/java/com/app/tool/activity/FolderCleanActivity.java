/*
 * Removes empty directories under the external storage root and reports progress: the current path
 * goes in a text view, and log entries go in a RecyclerView. startCleanTask resets the list and
 * starts work on a new thread. clean walks the directory tree recursively. logNow and log post UI
 * updates with runOnUiThread, since views may only be touched on the main thread. listmap is
 * shared with the adapter, and the button is disabled when a run starts. The private members can
 * be reached from other classes only through the static invoke forwarders.
 */
package com.app.tool.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.movie.adapter.MovieButtonAdapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityFolderCleanBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class FolderCleanActivity extends BaseActivity<ActivityFolderCleanBinding> {
    /**
     * Uses the same pair-to-byte decoding as the other activities. Every call here passes key 43,
     * giving mask 43 ^ 11 = 32, and the first-byte constant is 53. On any exception it prints the
     * trace and returns an empty string.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            String stringBuilder = "" +
                    "";
            int length = str.length() / 2;
            char[] chars = str.toCharArray();
            byte[] data = new byte[length];
            // each pair of characters is looked up in the alphabet and packed into one byte
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                data[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // chained XOR: every decoded byte feeds into the next one
            byte mask = (byte) (key ^ 11);
            byte current = (byte) (data[0] ^ 53);
            data[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ data[index] ^ mask);
                data[index] = current;
            }
            return new String(data, stringBuilder);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Created over listmap in initActivity. startCleanTask, cleanExternalStorage and
     * appendLogEntry dereference it, so they must not run before initActivity.
     */
    private MovieButtonAdapter mAdapter;

    /**
     * Backing list handed to the adapter. It is cleared at the start of each run, so entries from
     * earlier runs are dropped.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.transparentStatusBar();
        immersionBar.titleBar(binding.toolbar);
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);

        binding.ctl.setTitle(stringDecrypt("", 43));
        binding.ctl.setSubtitle(stringDecrypt("", 43));


        binding.toolbar.setNavigationOnClickListener(new ToolbarClickListener(3,this));

        Utils.setBottomViewPadding(binding.linear, 10);


        // With reverse layout the last appended entry is drawn first, so the newest log line sits
        // at the top.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(true);//列表再底部开始展示，反转后由上面开始展示
        layoutManager.setReverseLayout(true);//列表翻转
        binding.recyclerView.setLayoutManager(layoutManager);

        mAdapter = new MovieButtonAdapter(listmap);
        binding.recyclerView.setAdapter(mAdapter);

        binding.button1.setOnClickListener(new ClickRouterTwo(4,this));

    }

    private void goBack(View view) {
        onBackPressed();
    }

    private void startCleanTask(View view) {
        // The button is disabled before the worker starts so that a second tap cannot launch an
        // overlapping run over the same list.
        binding.button1.setEnabled(false);
        listmap.clear();
        mAdapter.setData(listmap);
        // The recursive scan does file I/O, so it runs off the main thread. ActivityTaskRouter
        // receives this activity and selector 0.
        new Thread(new ActivityTaskRouter(this,0)).start();
    }


     /**
      * Recursively deletes empty directories. A path is skipped when it is null or ends with
      * either of the two suffixes. A null listFiles result, meaning not a directory or unreadable,
      * ends that branch. An empty listing deletes the directory. Otherwise only subdirectories
      * that are both readable and writable are visited, and plain files are never removed.
      */
     public void clean( String pathFile) {
            // This is checked on every call, so closing the activity stops the recursion at the
            // next directory visited.
            if(isFinishing()){
                return;
            }
            String fileEndWith = stringDecrypt("", 43);
            String andClean23 = stringDecrypt("", 43);
            if (pathFile != null && !pathFile.endsWith(fileEndWith) && !pathFile.endsWith(andClean23)) {
                logNow(stringDecrypt("", 43) + pathFile);
                File[] files = new File(pathFile).listFiles();
                if (files == null) {
                    return;
                }
                if (files.length == 0) {
                    try {
                        // File.delete returns false rather than throwing when removal fails, and
                        // the log entry is written either way.
                        new File(pathFile).delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    log(stringDecrypt("", 43) + pathFile);
                    return;
                }
                // The listing is taken before recursing, so a parent is not re-checked. For a/b
                // with b empty, b is deleted but a survives this pass and is removed only in a
                // later run.
                for (File file : files) {
                    if (file.isDirectory() && file.canRead() && file.canWrite()) {
                        clean(file.getAbsolutePath());
                    }
                }
            }

    }


    /**
     * Scans from the external storage root, then logs the adapter's entry count and posts a final
     * ActivityStartRunnable on the UI thread.
     */
    private void cleanExternalStorage() {
        clean(Environment.getExternalStorageDirectory().toString());
        logNow(stringDecrypt("", 43) + mAdapter.getData().size() + stringDecrypt("", 43));
        log(stringDecrypt("", 43));
        runOnUiThread(new ActivityStartRunnable(3,this));
    }
    /**
     * Posting lets this be called from the worker thread; each call creates one runnable carrying
     * msg.
     */
    private void logNow(String msg){

        runOnUiThread(new ActivityStringRunnable(this,msg,0));
    }
    /**
     * Touches views directly, so it must run on the UI thread.
     */
    private void updateNowText(String text) {
        binding.now.setText(text);
        binding.now.refreshDrawableState();
    }
    private void enableCleanButton() {
        binding.button1.setEnabled(true);
    }
    @SuppressLint("NotifyDataSetChanged")
    private void log(String content) {
        runOnUiThread(new ActionRunnable(2,this,content));
    }

    /**
     * Adds one single-key map per entry and redraws the whole list. Because it changes the
     * adapter, it must run on the UI thread.
     */
    private void appendLogEntry(String content) {
        HashMap<String, Object> listitem = new HashMap<>();
        listitem.put(stringDecrypt("",43),content);
        mAdapter.addData(listitem);
        mAdapter.notifyDataSetChanged();
    }
    /**
     * These static forwarders give outside classes access to the private members.
     */
    public static void invokeUpdateNowText(FolderCleanActivity target,String msg) {
        target.updateNowText(msg);
    }
    public static void invokeEnableCleanButton(FolderCleanActivity target) {
        target.enableCleanButton();
    }
    public static void invokeCleanExternalStorage(FolderCleanActivity target) {
        target.cleanExternalStorage();
    }
    public static void invokeGoBack(FolderCleanActivity target,View view) {
        target.goBack(view);
    }
    public static void invokeStartCleanTask(FolderCleanActivity target,View view) {
        target.startCleanTask(view);
    }
    public static void invokeAppendLogEntry(FolderCleanActivity target,String content) {
        target.appendLogEntry(content);
    }



}
