/*
 * Shows a paged song list fetched over HTTP for a query string kept in the fragment's arguments,
 * and plays a chosen song in a bottom-sheet dialog. Pull-to-refresh resets the page to 0 and
 * installs a new adapter over listmap. Load-more appends later pages to that same list and
 * notifies the existing adapter, so it expects a refresh to have succeeded first. A click chains
 * two requests: the first resolves the item to song info, and playMusic then fetches the playable
 * address and drives the view's single MediaPlayer, whose position a Handler runnable copies into
 * the slider every second.
 */
package com.app.main.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.R;
import com.app.xkrjk18.adapter.MusicOneAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.DialogMusicPlayBinding;
import com.app.xkrjk18.databinding.FragmentMusicOneBinding;
import com.app.xkrjk18.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import callback.DialogActionListener;

import http.HttpRequest;

import okhttp3.Call;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.google.gson.reflect.TypeToken;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MusicOneFragment extends BaseFragment<FragmentMusicOneBinding> {

    /**
     * The current list; the adapter built on refresh wraps this exact object, so load-more's
     * addAll is what the adapter sees, and each refresh swaps in a new list and a new adapter.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * Only the most recent page from load-more, kept to work out the range of inserted positions.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();
    /**
     * Zero-based page index: refresh sets 0, load-more increments it before requesting and
     * decrements it on error so a failed page is requested again next time.
     */
    private int page = 0;
    /**
     * Query text placed into the list URLs and into a header in playMusic; onInitView overwrites
     * it from the arguments.
     */
    private String string;
    private MediaPlayer mediaPlayer;
    private Slider seekBar;
    /**
     * Set false while the user drags the slider so the polling runnable does not move the thumb
     * under their finger.
     */
    private boolean tracking = true;
    /**
     * Bound to the looper of the thread that constructs the fragment; the runnable below runs
     * there.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself whether or not audio is playing, so once posted it keeps
            // running every second until removeCallbacks in the dismiss listener or onDestroyView;
            // at a position of 65400 ms the slider is set to 65400.
            if (mediaPlayer.isPlaying()) {
                // 获取当前播放位置
                long progress = mediaPlayer.getCurrentPosition();
                if (tracking) {
                    // 更新SeekBar的进度
                    seekBar.setValue((int) progress);
                }
            }
            // 每隔一秒更新一次
            handler.postDelayed(this, 1000);
        }
    };

    // the system recreates the page through this constructor and hands back the arguments below
    public MusicOneFragment() {
    }

    /**
     * The string is also put into the arguments because onInitView reads it back from
     * requireArguments, which is how a recreated instance gets it.
     */
    public MusicOneFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    // decodes a hex-encoded, XOR-chained string constant
    public static String stringDecrypt(String s, int i) {
        // Each pair of characters becomes one byte, the high nibble from the first and the low
        // from the second, by position in a lookup string; an odd trailing character is ignored
        // because the length is halved. Byte 0 is XORed with a fixed constant, then each later
        // byte becomes the previous output XOR its own byte XOR a key from i ^ 7; any exception
        // prints a trace and yields an empty string.
        try {
            int length = s.length() / 2;
            char[] chars = s.toCharArray();
            byte[] bytes = new byte[length];
            for (int j = 0; j < length; j++) {
                int pos = j * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte key = (byte) (i ^ 7);
            byte last = (byte) (bytes[0] ^ 0x72);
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
    public void lazyLoad() {
        // Fires the refresh listener registered in onInitView, so the first page loads through the
        // same path as a pull-to-refresh.
        binding.srl.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // each view makes its own player in onInitView
        handler.removeCallbacks(runnable);
        // Release comes after removing the runnable because the runnable calls isPlaying, which a
        // released player rejects.
        mediaPlayer.release();
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, @NonNull FragmentMusicOneBinding binding, @NonNull FragmentActivity mActivity) {
        // Restores the query from the arguments, also after the system recreates the fragment.
        string = requireArguments().getString("string");
        // A large item cache keeps item views from being recycled; load-more later sets it to the
        // list size.
        binding.rv.setItemViewCacheSize(9999);
        // One player per view, reused for every song and released in onDestroyView.
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(refreshLayout -> {
            page = 0;
            HttpRequest request = new HttpRequest();
            request.url = stringDecrypt("", 5) + page + stringDecrypt("", 5) + string + stringDecrypt("", 5);
            request.build().enqueue(new DialogActionListener() {
                // Inside this listener this method hides the fragment's static one, so every call
                // in here, handleItemClick included, uses these constants instead.
                public String stringDecrypt(String s, int i) {
                    try {
                        int length = s.length() / 2;
                        char[] chars = s.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int j = 0; j < length; j++) {
                            int pos = j * 2;
                            int high = "".indexOf(chars[pos]) << 4;
                            bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
                        }
                        byte key = (byte) (i ^ 0x2b);
                        byte last = (byte) (bytes[0] ^ 0x24);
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
                public void onResponse(String response, int code) {
                    // The refresh indicator is stopped before parsing so it ends even if the body
                    // can't be parsed.
                    binding.getRoot().finishRefresh(true);
                    Gson json = new Gson();
                    try {
                        HashMap<String, Object> map = json.fromJson(response, new TypeToken<HashMap<String, Object>>() {
                        }.getType());
                        // The list field is written back to JSON and parsed again so its elements
                        // come out as HashMap values matching the adapter's type.
                        listmap = json.fromJson(json.toJson(map.get(stringDecrypt("", 10))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        MusicOneAdapter adapter = new MusicOneAdapter(listmap);
                        // handleItemClick belongs to this listener, so its stringDecrypt calls
                        // resolve to the version above.
                        adapter.setOnItemClickListener(this::handleItemClick);
                        binding.rv.setAdapter(adapter);
                    } catch (JsonParseException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                // Shows the loading dialog and requests song info for the clicked item; the dialog
                // is dismissed here only on failure, and otherwise by playMusic's callbacks.
                private void handleItemClick(View vv, HashMap map, int pos) {
                    Utils.LoadingDialog(context);
                    HttpRequest request = new HttpRequest();
                    request.url = stringDecrypt("", 10) + Utils.JieQu(context, String.valueOf(map.get(stringDecrypt("", 10))), stringDecrypt("", 10), "") + stringDecrypt("", 10);
                    request.build().enqueue(new DialogActionListener() {
                        // Again a listener-local decoder with its own two constants, used by every
                        // call inside this listener.
                        public String stringDecrypt(String s, int i) {
                            try {
                                int length = s.length() / 2;
                                char[] chars = s.toCharArray();
                                byte[] bytes = new byte[length];
                                for (int j = 0; j < length; j++) {
                                    int pos = j * 2;
                                    int high = "".indexOf(chars[pos]) << 4;
                                    bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
                                }
                                byte key = (byte) (i ^ 0x33);
                                byte last = (byte) (bytes[0] ^ 0x4b);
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
                        public void onResponse(String response, int code) {
                            Gson json = new Gson();
                            try {
                                HashMap<String, Object> map = json.fromJson(response, new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                                // The response is unwrapped two levels, each level re-serialised
                                // into a HashMap; the innermost map is both the input of
                                // playMusic's request and the source of the dialog titles.
                                HashMap<String, Object> map2 = json.fromJson(json.toJson(map.get(stringDecrypt("", 15))), new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                                HashMap<String, Object> map3 = json.fromJson(json.toJson(map2.get(stringDecrypt("", 15))), new TypeToken<HashMap<String, Object>>() {
                                }.getType());
                                playMusic(map3);
                            } catch (JsonParseException | NullPointerException e) {
                                e.printStackTrace();
                                // playMusic won't run on this path, so the loading dialog has to
                                // be closed here.
                                Utils.loadDialog.dismiss();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int code) {
                            Utils.loadDialog.dismiss();
                        }
                    });
                }

                @Override
                public void onError(Call call, Exception e, int code) {
                    // A failed refresh leaves page at 0 and keeps the old list and adapter.
                    binding.getRoot().finishRefresh(false);
                }
            });
        });
        // The static helper gets the fragment passed explicitly to reach its page, query and list.
        binding.srl.setOnLoadMoreListener(refreshLayout -> handleLoadMore(this, binding, refreshLayout));
    }

    /**
     * Outside the anonymous listener, stringDecrypt resolves to the fragment's static method;
     * inside it, to the listener's own.
     */
    public static void handleLoadMore(MusicOneFragment f, FragmentMusicOneBinding binding, RefreshLayout refreshLayout) {
        f.page++;
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 5) + f.page + stringDecrypt("", 5) + f.string + stringDecrypt("", 5);
        request.build().enqueue(new DialogActionListener() {
            public String stringDecrypt(String s, int i) {
                try {
                    int length = s.length() / 2;
                    char[] chars = s.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int j = 0; j < length; j++) {
                        int pos = j * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    byte key = (byte) (i ^ 0x2e);
                    byte last = (byte) (bytes[0] ^ 0x7b);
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
            public void onResponse(String response, int code) {
                // Load-more is ended before parsing so the footer stops even on bad data.
                binding.getRoot().finishLoadMore(true);
                Gson json = new Gson();
                try {
                    HashMap<String, Object> map = json.fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    f.morelistmap = json.fromJson(json.toJson(map.get(stringDecrypt("", 71))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    f.listmap.addAll(f.morelistmap);
                    // Cache size grows with the list so appended rows are not recycled either.
                    binding.rv.setItemViewCacheSize(f.listmap.size());
                    // With 20 rows before and 10 new, listmap holds 30 after addAll, so positions
                    // 20 through 29 are announced (start 30 - 10 = 20, count 10); without an
                    // adapter the NullPointerException is caught below, after the rows were
                    // already appended.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(f.listmap.size() - f.morelistmap.size(), f.morelistmap.size());
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int code) {
                binding.getRoot().finishLoadMore(false);
                // Undoes the increment so a retry asks for the same page.
                f.page--;
            }
        });
    }

    /**
     * Sends a request carrying the WebView default user agent and a header built from the query,
     * then on success builds the player dialog, fills its titles from songinfo and prepares the
     * shared player with the address from the response.
     */
    private void playMusic(HashMap<String, Object> songinfo) {
        HttpRequest request = new HttpRequest();
        request.url = stringDecrypt("", 5) + songinfo.get(stringDecrypt("", 5)) + stringDecrypt("", 5);
        request.addHeader(stringDecrypt("", 5), WebSettings.getDefaultUserAgent(context));
        request.addHeader(stringDecrypt("", 5), stringDecrypt("", 5) + string);
        request.build().enqueue(new DialogActionListener() {
            public String stringDecrypt(String s, int i) {
                try {
                    int length = s.length() / 2;
                    char[] chars = s.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int j = 0; j < length; j++) {
                        int pos = j * 2;
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[j] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    byte key = (byte) (i ^ 0x58);
                    byte last = (byte) (bytes[0] ^ 0x19);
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
            public void onResponse(String response, int code) {
                // The loading dialog from handleItemClick is closed as soon as any response
                // arrives.
                Utils.loadDialog.dismiss();
                Gson json = new Gson();
                try {
                    HashMap<String, Object> map = json.fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    DialogMusicPlayBinding dialogMusicPlayBinding = DialogMusicPlayBinding.inflate(LayoutInflater.from(context));
                    BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetEdit);
                    dialog.setContentView(dialogMusicPlayBinding.getRoot());
                    dialog.setOnShowListener(dialogInterface -> {
                        // the dialog's bottom sheet container
                        FrameLayout sheet = dialog.findViewById(2131230961);
                        Objects.requireNonNull(sheet);
                        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(sheet);
                        // The sheet opens fully expanded when shown.
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                            @Override
                            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                            }

                            @Override
                            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                                // widen the handle line as the sheet is dragged up
                                ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogMusicPlayBinding.line.getLayoutParams();
                                // Width is 40 dp times (offset + 1): an offset of 0.5 gives 60 dp,
                                // 0 gives 40 dp and -1 gives 0 dp.
                                layoutParams.width = Utils.dp2px(context, (slideOffset + 1.0F) * 40.0F);
                                dialogMusicPlayBinding.line.setLayoutParams(layoutParams);
                            }
                        });
                    });
                    dialog.setOnDismissListener(dialogInterface -> {
                        // Closing the dialog returns the player to its idle state and stops
                        // polling, leaving it ready for the next song rather than releasing it.
                        mediaPlayer.reset();
                        handler.removeCallbacks(runnable);
                    });
                    dialog.show();
                    // Window animations are set on the window after show.
                    Objects.requireNonNull(dialog.getWindow()).setWindowAnimations(R.style.BottomSheetAnimation);
                    // Rounds the top two corners by 24 and leaves the bottom square.
                    Utils.CardViewShape(context, dialogMusicPlayBinding.getRoot(), 24, 24, 0, 0);
                    dialogMusicPlayBinding.title.setText(String.valueOf(songinfo.get(stringDecrypt("", 97))));
                    dialogMusicPlayBinding.subTitle.setText(String.valueOf(songinfo.get(stringDecrypt("", 97))));
                    // The field now points at this dialog's slider, which the polling runnable
                    // writes to.
                    seekBar = dialogMusicPlayBinding.seekbar;
                    try {
                        // 设置数据源并准备播放
                        mediaPlayer.reset();
                        // setDataSource only works in the idle state, which the reset just above
                        // guarantees whatever the previous song left behind.
                        mediaPlayer.setDataSource(String.valueOf(map.get(stringDecrypt("", 97))));
                        mediaPlayer.prepareAsync();

                        // 播放器准备完毕后启动播放
                        mediaPlayer.setOnPreparedListener(mp -> {
                            mp.start();
                            // 设置SeekBar的最大值为音频总时长
                            seekBar.setValueTo(mp.getDuration());
                            seekBar.setValue(0);

                            // 格式化时间显示
                            seekBar.setLabelFormatter(value -> formatTime((int) value));

                            // 进度条拖动监听
                            seekBar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
                                @Override
                                public void onStartTrackingTouch(@NonNull Slider slider) {
                                    // Pauses the runnable's slider updates for the length of the
                                    // drag.
                                    tracking = false;
                                }

                                @Override
                                public void onStopTrackingTouch(@NonNull Slider slider) {
                                    // 设置播放位置
                                    mp.seekTo((int) slider.getValue());
                                    tracking = true;
                                }
                            });
                            // Polling starts only once the audio is prepared; dismissal removes it
                            // again.
                            handler.post(runnable);
                        });
                        // 播放完成监听
                        mediaPlayer.setOnCompletionListener(mp -> {
                            // Finishing the track closes the dialog, whose dismiss listener then
                            // resets the player and stops polling.
                            dialog.dismiss();
                        });
                    } catch (IOException e) {
                        // If setting the source fails, the dialog stays open without playback.
                        e.printStackTrace();
                    }

                    // button1 is wired to a BottomSheetClickListener given index 0 and this
                    // dialog.
                    dialogMusicPlayBinding.button1.setOnClickListener(new BottomSheetClickListener(0, dialog));
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Call call, Exception e, int code) {
                Utils.loadDialog.dismiss();
            }
        });
    }

    /**
     * Dismisses the given dialog; the view is not used.
     */
    public static void onSheetClick(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }

    private String formatTime(int milliseconds) {
        // Milliseconds are treated as time since the epoch and formatted in the default time zone;
        // 65000 ms is 1 minute 5 seconds past it, so its minute and second fields read 1 and 5.
        Date date = new Date(milliseconds);
        SimpleDateFormat sdf = new SimpleDateFormat(stringDecrypt("", 5));
        return sdf.format(date);
    }

    /**
     * Only the field changes; the arguments keep the constructor's value, which onInitView reads
     * back when the view is built again.
     */
    public void refresh(String string) {
        this.string = string;
        binding.srl.autoRefresh();
    }

}
