/*
 * Lists every download task Aria knows about and keeps each row's state and progress current as
 * task events arrive. initData registers the activity with Aria, fills mData, hands it to
 * DownAdapter, and builds a two-entry pop-up menu for bulk removal. onControllerClick opens the
 * menu and onDownloadClick closes it. Each one swaps the visibility of switchLayout and calls
 * Utils.setTransform between iconCard and switchCard. The event methods further down are called
 * through DownActivity$$DownloadListenerProxy. They all refresh a row by entity through mAdapter,
 * so initData must have run before any event arrives.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.xkrjk18.adapter.DownAdapter;
import com.app.xkrjk18.adapter.SwitchListAdapter;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ActivityDownBinding;
import com.app.xkrjk18.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class DownActivity extends BaseActivity<ActivityDownBinding> {
    
    private DownAdapter mAdapter;
    /**
     * Holds the rows shown by mAdapter. It is filled once in initData and cleared by the
     * bulk-removal entries.
     */
    private List<AbsEntity> mData = new ArrayList<>();

    @Override
    public void initActivity(Bundle bundle) {

        // 状态栏设置
        ImmersionBar bar = ImmersionBar.with(this);
        bar.transparentStatusBar();
        bar.statusBarColor(R.color.blue);
        bar.fitsSystemWindows(true);
        bar.statusBarDarkFont(false);
        bar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        bar.init();

        binding.back.setOnClickListener(v -> onBackPressed());

        // Rounds two corners of the first card but all four corners of the second.
        Utils.CardViewShape(context, binding.cardOne, 18, 18, 0, 0);
        Utils.CardViewShape(context, binding.cardTwo, 24, 24, 24, 24);

        initData();

    }
    
    public static void onBackClick(DownActivity act, View v) {
        act.onBackPressed();
    }

    public static void onDownloadClick(DownActivity act, View v) {
        act.binding.switchLayout.setVisibility(View.INVISIBLE);
        Utils.setTransform(act.binding.getRoot(), act.binding.switchCard, act.binding.iconCard, 400);
    }

    public static void onControllerClick(DownActivity act, View v) {
        act.binding.switchLayout.setVisibility(View.VISIBLE);
        Utils.setTransform(act.binding.getRoot(), act.binding.iconCard, act.binding.switchCard, 400);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initData() {

        // Registration is what makes Aria start delivering task events to this activity.
        Aria.download(context).register();

        // The RecyclerView keeps up to 9999 off-screen item views instead of recycling them, so
        // rows are rarely rebound while scrolling.
        binding.rv.setItemViewCacheSize(9999);

        // String.valueOf shows the text "null" if the config has no value for that key.
        binding.gdtz.setContent(String.valueOf(FirstActivity.config.get(stringDecrypt("", 76))));

        //获取所有任务
        List<AbsEntity> entities = Aria.download(this).getTotalTaskList();
        // A null or empty list leaves mData empty, and the reverse below is harmless then.
        if (entities != null && !entities.isEmpty()) {
            mData.addAll(entities);
        }
        // Reverses the order that Aria returned, so the last task in its list is shown first.
        Collections.reverse(mData);

        mAdapter = new DownAdapter(mData);
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        binding.rv.setAdapter(mAdapter);

        String[] title = {
            stringDecrypt("", 76), 
            stringDecrypt("", 76)
        };
        String[] msg = {
            stringDecrypt("", 76), 
            stringDecrypt("", 76)
        };

        // 批量删除弹窗
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        
        // Builds one map per menu entry, with the title and the message stored under two keys that
        // the adapter reads.
        for (int i = 0;i<title.length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put(stringDecrypt("", 76), title[i]);
            map.put(stringDecrypt("", 76), msg[i]);
            list.add(map);
        }

        SwitchListAdapter menuAdapter = new SwitchListAdapter(list);

        menuAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<HashMap<String, Object>>() {

                @Override
                public void onClick(View view, HashMap<String, Object> data, int position) {

                    // 取消弹窗
                    binding.switchLayout.setVisibility(View.INVISIBLE);
                    Utils.setTransform(binding.getRoot(), binding.switchCard, binding.iconCard, 400);

                    // Matches the tapped row by its title text. The two entries differ only in the
                    // boolean passed to removeAllTask.
                    if (title[0].equals(data.get(stringDecrypt("", 76))) ) {
                        // 批量删除
                        Aria.download(DownActivity.this).removeAllTask(false);
                        mData.clear();
                        // Clearing mData and then notifying the adapter keeps the list in step
                        // with the tasks that Aria removed.
                        binding.rv.getAdapter().notifyDataSetChanged();
                    }

                    if (title[1].equals(data.get(stringDecrypt("", 76))) ) {
                        // 批量删除
                        Aria.download(DownActivity.this).removeAllTask(true);
                        mData.clear();
                        binding.rv.getAdapter().notifyDataSetChanged();
                    }

                }
            });

        binding.switchRv.setAdapter(menuAdapter);

        binding.switchLayout.setOnClickListener(new ClickRouterEighth(1, this));

        // 显示对话框
        binding.iconCard.setOnClickListener(v -> onControllerClick(this, v));

    }

    /**
     * Same pair-to-byte scheme and chaining as the other stringDecrypt methods, with different
     * constants. With key 76 (0x4C), the mask is 0x4C ^ 0x1E = 0x52, and the first byte is XORed
     * with 0x25. Any exception returns an empty string.
     */
    public static String stringDecrypt(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            // every pair of characters forms one byte
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x1e);
            byte previous = (byte) (bytes[0] ^ 0x25);
            bytes[0] = previous;
            // each byte is chained with the previously decoded one
            for (int index = 1; index < length; index++) {
                previous = (byte) (previous ^ bytes[index] ^ mask);
                bytes[index] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public void onPre(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskResume(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskStart(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskRunning(DownloadTask task) {
        // Running events update only the progress, while every other event refreshes the row's
        // whole state.
        mAdapter.setProgress(task.getEntity());
    }

    public void onWait(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskCancel(DownloadTask task) {
        mAdapter.updateState(task.getEntity());

        List<? extends AbsEntity> list = Aria.download(this).getAllNotCompleteTask();

    }

    public void taskFail(DownloadTask task) {
        // Only the failure event is guarded against a null task or entity. The other events use
        // the entity directly.
        if (task != null && task.getEntity() != null) {
            mAdapter.updateState(task.getEntity());
        }
    }

    public void taskStop(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

    public void taskComplete(DownloadTask task) {
        mAdapter.updateState(task.getEntity());
    }

}
