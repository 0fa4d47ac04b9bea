/*
 * Shows a paged music list for one category value and plays a chosen entry in a bottom sheet. A
 * refresh sets the page counter to 1, posts a form request with that page and the category, and
 * puts a new adapter over the parsed rows. Load-more raises the page, appends the parsed rows to
 * the same list and notifies the adapter of the inserted range. Tapping a row fetches its detail,
 * opens a sheet and streams the returned source through the fragment's one MediaPlayer, while a
 * handler loop moves the slider each second. Dismissing the sheet resets the player and stops the
 * loop, and destroying the view releases the player.
 */
package com.app.main.fragment;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.R;
import com.app.xkrjk18.adapter.MusicTwoAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.DialogMusicPlayBinding;
import com.app.xkrjk18.databinding.FragmentMusicTwoBinding;
import com.app.xkrjk18.utils.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.slider.Slider;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.Call;

import request.FormRequest;

import callback.DialogActionListener;

import com.google.gson.Gson;

import com.google.gson.JsonParseException;

import com.google.gson.reflect.TypeToken;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MusicTwoFragment extends BaseFragment<FragmentMusicTwoBinding> {


    /**
     * Rows shown in the list; a refresh replaces it outright, while load-more appends to this same
     * object and counts inserted positions from its size.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * Holds only the last page parsed by load-more; its size is the count passed to the insert
     * notification.
     */
    private ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();

    /**
     * Current page number: 1 after a refresh, raised before each load-more request and lowered
     * again if that request fails, so a retry asks for the same page.
     */
    private int ye = 1;

    /**
     * Category value sent as the last form parameter of every list request; onInitView reloads it
     * from the arguments.
     */
    private String string;

    // the system recreates the page through this constructor and hands back the arguments below
    public MusicTwoFragment() {
    }

    /**
     * The value goes into the arguments as well as the field, because onInitView overwrites the
     * field from the arguments.
     */
    public MusicTwoFragment(String string) {
        this.string = string;
        Bundle arguments = new Bundle();
        arguments.putString("string", string);
        setArguments(arguments);
    }

    @Override
    public void lazyLoad() {
        // autoRefresh fires the refresh listener installed in onInitView, so onInitView must run
        // before this call for the first page to load.
        binding.srl.autoRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // each view makes its own player in onInitView
        handler.removeCallbacks(runnable);
        // The loop is removed before release so that no queued run calls isPlaying on a released
        // player.
        mediaPlayer.release();
    }


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicTwoBinding binding, FragmentActivity activity) {
        // Restores the category after the system rebuilds the fragment through the no-argument
        // constructor.
        string = requireArguments().getString("string");

        binding.rv.setItemViewCacheSize(9999);
        mediaPlayer = new MediaPlayer();
        binding.srl.setOnRefreshListener(refreshLayout -> {
            // Resetting first makes every refresh ask for page 1, however many pages load-more has
            // added.
            ye = 1;
            FormRequest request = new FormRequest();
            // Calls in this lambda resolve to the fragment's static stringDecrypt (seed 29, mask
            // 0x5F).
            request.url = stringDecrypt("", 26);
            request.addParam(stringDecrypt("", 26), stringDecrypt("", 26));
            request.addParam(stringDecrypt("", 26), String.valueOf(ye));
            request.addParam(stringDecrypt("", 26), stringDecrypt("", 26));
            request.addParam(stringDecrypt("", 26), string);
            request.build().enqueue(new DialogActionListener() {

                @Override
                public void onError(Call httpRequest, Exception e, int i) {
                    binding.getRoot().finishRefresh(false);
                }

                @Override
                public void onResponse(String s, int i) {
                    // Success is reported before parsing, so a body that fails to parse still ends
                    // the refresh as successful and leaves the previous adapter in place.
                    binding.getRoot().finishRefresh(true);
                    try {
                        // Gson reads the body as a JSON array of objects; with Object values, JSON
                        // numbers arrive as Double, which the id handling below relies on.
                        listmap = new Gson().fromJson(s, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                        }.getType());
                        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                        MusicTwoAdapter adapter = new MusicTwoAdapter(listmap);
                        adapter.setOnItemClickListener((view, _data, _position) -> {

                            // The loading dialog opens before the detail request, and both
                            // callbacks close it.
                            Utils.LoadingDialog(context);

                            FormRequest request = new FormRequest();
                            // These calls resolve to the enclosing listener's own stringDecrypt
                            // (mask 0x20), not the static one.
                            request.url = stringDecrypt("", 96);
                            // The id comes back as a Double, so it is turned into text, parsed,
                            // rounded and cast to long: 12345.0 becomes "12345.0", then 12345,
                            // then "12345".
                            request.addParam(stringDecrypt("", 96), String.valueOf((long) (Math.round(Double.parseDouble(String.valueOf(_data.get(stringDecrypt("", 96))))))));
                            request.addParam(stringDecrypt("", 96), stringDecrypt("", 96));
                            request.build().enqueue(new DialogActionListener() {

                                @Override
                                public void onError(Call httpRequest, Exception e, int i) {

                                    Utils.loadDialog.dismiss();
                                }

                                @Override
                                public void onResponse(String s, int i) {
                                    Utils.loadDialog.dismiss();
                                    try {

                                        // The detail object supplies the player's data source
                                        // below.
                                        HashMap<String, Object> map1 = new Gson().fromJson(s, new TypeToken<HashMap<String, Object>>() {
                                        }.getType());
                                        DialogMusicPlayBinding bind = DialogMusicPlayBinding.inflate(LayoutInflater.from(context));
                                        final BottomSheetDialog dialog = new BottomSheetDialog(context, R.style.BottomSheetEdit);
                                        dialog.setContentView(bind.getRoot());
                                        dialog.setOnShowListener(dialog1 -> {
                                            // design_bottom_sheet is the frame the dialog wraps
                                            // the content in; requireNonNull fails at once if it
                                            // is missing.
                                            FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                                            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(Objects.requireNonNull(bottomSheet));
                                            // Expanding on show reveals the whole player without a
                                            // drag.
                                            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                            behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                                                @Override
                                                public void onStateChanged(@NonNull View view, int i) {

                                                }

                                                @Override
                                                public void onSlide(@NonNull View view, float v) {
                                                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) bind.line.getLayoutParams();
                                                    // The slide offset runs from -1 when hidden through
                                                    // 0 when collapsed to 1 when expanded, so the handle
                                                    // is 40*(1+v) dp wide: 0 hidden, 40 collapsed, 80
                                                    // expanded, and 60 at v=0.5.
                                                    int mWidth = Utils.dp2px(context, 40 * (1 + v));
                                                    params.width = mWidth;
                                                    bind.line.setLayoutParams(params);
                                                }
                                            });
                                        });

                                        // Every close path (the button, a swipe, or playback
                                        // completion) passes here, so the player returns to idle
                                        // and the progress loop stops.
                                        dialog.setOnDismissListener(dialog1 -> {
                                            mediaPlayer.reset();
                                            handler.removeCallbacks(runnable);
                                        });

                                        dialog.show();
                                        dialog.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);

                                        Utils.CardViewShape(context, bind.getRoot(), 24, 24, 0, 0);

                                        // Calls from here on resolve to this listener's own
                                        // stringDecrypt (seed 44, mask 0x55).
                                        bind.title.setText(String.valueOf(_data.get(stringDecrypt("", 79))));

                                        // The value is written back to JSON and read again to get
                                        // an ArrayList<String>, which Arrays.toString then shows
                                        // as, for example, "[A, B]".
                                        ArrayList<String> list = new Gson().fromJson(new Gson().toJson(_data.get(stringDecrypt("", 79))), new TypeToken<ArrayList<String>>() {
                                        }.getType());

                                        bind.subTitle.setText(Arrays.toString(list.toArray(new String[0])));

                                        // The field is pointed at this sheet's slider so the
                                        // shared runnable updates the current one.
                                        seekBar = bind.seekbar;

                                        try {
                                            // reset puts the player back to idle, which
                                            // setDataSource needs when an earlier track was
                                            // loaded.
                                            mediaPlayer.reset();
                                            mediaPlayer.setDataSource(String.valueOf(map1.get(stringDecrypt("", 79))));
                                            // prepareAsync returns at once; playback starts only
                                            // in the prepared listener.
                                            mediaPlayer.prepareAsync();
                                            mediaPlayer.setOnPreparedListener(mediaPlayer -> {
                                                mediaPlayer.start();
                                                // The slider range is in milliseconds, the same unit
                                                // as getCurrentPosition and seekTo.
                                                seekBar.setValueTo(mediaPlayer.getDuration());
                                                seekBar.setValue(0);
                                                seekBar.setLabelFormatter(value -> {
                                                    return formatTime((int) value);
                                                });

                                                seekBar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
                                                    @Override
                                                    public void onStartTrackingTouch(@NonNull Slider slider) {
                                                        is = false; // 用户开始拖动滑块，禁止 Handler 更新
                                                    }

                                                    @Override
                                                    public void onStopTrackingTouch(@NonNull Slider slider) {
                                                        // The slider value is in milliseconds and is passed
                                                        // straight to seekTo.
                                                        int progress = (int) slider.getValue();
                                                        mediaPlayer.seekTo(progress);
                                                        is = true; // 用户停止拖动滑块，允许 Handler 更新
                                                    }
                                                });
                                                // This starts the once-a-second loop, which runs
                                                // until the dismiss listener or onDestroyView
                                                // removes it.
                                                handler.post(runnable);
                                            });

                                            mediaPlayer.setOnCompletionListener(mediaPlayer -> {
                                                // Closing the sheet on completion sends control
                                                // through the dismiss listener, which resets the
                                                // player.
                                                dialog.dismiss();
                                            });
                                        } catch (IOException e) {
                                            // The IOException comes from setDataSource; the sheet
                                            // stays open with no playback.
                                            e.printStackTrace();
                                        }
                                        bind.button1.setOnClickListener(v -> {
                                            onSheetClick(dialog, v);
                                        });

                                    } catch (JsonParseException | NullPointerException e) {
                                        e.printStackTrace();
                                    }
                                }

                                // Decodes a hex-encoded, XOR-chained string.
                                public String stringDecrypt(String _hex, int _key) {
                                    try {
                                        // Each pair of characters becomes one byte, taken from the
                                        // two characters' positions in the lookup string.
                                        int digits = _hex.length() / 2;
                                        String hexChars = "";
                                        int seed = 44;
                                        byte[] out = new byte[digits];
                                        char[] chars = _hex.toCharArray();
                                        for (int i = 0; i < digits; i++) {
                                            int hi = hexChars.indexOf(chars[i * 2]);
                                            int lo = hexChars.indexOf(chars[i * 2 + 1]);
                                            out[i] = (byte) ((hi << 4) | lo);
                                        }
                                        byte keyByte = (byte) (_key ^ 0x55);
                                        out[0] = (byte) (out[0] ^ seed);
                                        for (int i = 1; i < digits; i++) {
                                            // Each byte is XORed with the byte before it (already
                                            // decoded) and with the key byte, so every output byte
                                            // depends on all the bytes before it.
                                            out[i] = (byte) (out[i] ^ out[i - 1] ^ keyByte);
                                        }
                                        return new String(out, "");
                                    } catch (Exception e) {
                                        // Any failure is printed, and an empty string is returned
                                        // in place of a result.
                                        e.printStackTrace();
                                        return "";
                                    }
                                }
                            });

                        });
                        binding.rv.setAdapter(adapter);

                    } catch (JsonParseException | NullPointerException e) {
                        e.printStackTrace();
                    }
                }

                // Decodes a hex-encoded, XOR-chained string.
                public String stringDecrypt(String _hex, int _key) {
                    try {
                        int digits = _hex.length() / 2;
                        String hexChars = "";
                        int seed = 29;
                        byte[] out = new byte[digits];
                        char[] chars = _hex.toCharArray();
                        for (int i = 0; i < digits; i++) {
                            int hi = hexChars.indexOf(chars[i * 2]);
                            int lo = hexChars.indexOf(chars[i * 2 + 1]);
                            out[i] = (byte) ((hi << 4) | lo);
                        }
                        // The key is masked with 0x20 here, whereas the static version uses 0x5F
                        // and the innermost version 0x55, so the same arguments decode differently
                        // at each level.
                        byte keyByte = (byte) (_key ^ 0x20);
                        out[0] = (byte) (out[0] ^ seed);
                        for (int i = 1; i < digits; i++) {
                            out[i] = (byte) (out[i] ^ out[i - 1] ^ keyByte);
                        }
                        return new String(out, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            });
        });
        // The load-more listener gets the fragment and the binding, which invokeLoadMore below
        // takes as explicit parameters because it is static.
        binding.srl.setOnLoadMoreListener(new MusicBindingCallback(0, this, binding));

    }

    public static void invokeLoadMore(MusicTwoFragment f, FragmentMusicTwoBinding binding, RefreshLayout refreshLayout) {
        // The page is raised before the request is built, so the request asks for the next page.
        f.ye = f.ye + 1;
        FormRequest request = new FormRequest();
        request.url = stringDecrypt("", 26);
        request.addParam(stringDecrypt("", 26), stringDecrypt("", 26));
        request.addParam(stringDecrypt("", 26), String.valueOf(f.ye));
        request.addParam(stringDecrypt("", 26), stringDecrypt("", 26));
        request.addParam(stringDecrypt("", 26), f.string);
        request.build().enqueue(new DialogActionListener() {

            @Override
            public void onError(Call httpRequest, Exception e, int i) {
                binding.getRoot().finishLoadMore(false);
                // Rolls the page back so that the next load-more asks again for the page that
                // failed.
                f.ye = f.ye - 1;
            }

            @Override
            public void onResponse(String s, int i) {
                binding.getRoot().finishLoadMore(true);
                try {
                    f.morelistmap = new Gson().fromJson(s, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    // The new rows are appended to the list the adapter was built over, so
                    // positions already shown stay where they are.
                    f.listmap.addAll(f.morelistmap);
                    binding.rv.setItemViewCacheSize(f.listmap.size());
                    // The insert starts at the new size minus the number added: 20 existing rows
                    // plus 10 new ones gives position 20 and a count of 10.
                    Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(f.listmap.size() - f.morelistmap.size(), f.morelistmap.size());
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * One player per view, reused for each track through reset and released in onDestroyView.
     */
    private MediaPlayer mediaPlayer;
    private Slider seekBar;

    /**
     * The handler is bound to the looper of the thread that builds the fragment, and the
     * runnable's player and slider calls run on that thread.
     */
    private Handler handler = new Handler(Looper.myLooper());
    /**
     * False while the user drags the slider, so the loop does not move the thumb under the finger.
     */
    private boolean is = true;

    /**
     * Static helper for the sheet's close button; dismissing goes through the dismiss listener,
     * which resets the player.
     */
    public static void onSheetClick(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }

    private String formatTime(int time) {
        // Date counts milliseconds from the epoch, so a 65000 ms position is one minute five
        // seconds past it; the pattern decides which fields show, and any hour field follows the
        // default time zone.
        Date date = new Date(time);
        SimpleDateFormat sdf = new SimpleDateFormat(stringDecrypt("", 26));
        return sdf.format(date);
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The slider moves only while playing, but the loop keeps running while playback is
            // paused.
            if (mediaPlayer.isPlaying()) {
                long currentPosition = (long) mediaPlayer.getCurrentPosition();
                if (is) {
                    seekBar.setValue((int) currentPosition);
                }
            }
            // The runnable posts itself again every 1000 ms whatever the state, so only
            // removeCallbacks stops it.
            handler.postDelayed(this, 1000);
        }
    };

    // Decodes a hex-encoded, XOR-chained string.
    public static String stringDecrypt(String _hex, int _key) {
        try {
            int digits = _hex.length() / 2;
            String hexChars = "";
            int seed = 29;
            byte[] out = new byte[digits];
            char[] chars = _hex.toCharArray();
            for (int i = 0; i < digits; i++) {
                int hi = hexChars.indexOf(chars[i * 2]);
                int lo = hexChars.indexOf(chars[i * 2 + 1]);
                out[i] = (byte) ((hi << 4) | lo);
            }
            // With key 26 the key byte is 0x1A^0x5F = 0x45; for decoded bytes 0x10 and 0x20, the
            // first becomes 0x10^0x1D = 0x0D and the second 0x20^0x0D^0x45 = 0x68.
            byte keyByte = (byte) (_key ^ 0x5F);
            out[0] = (byte) (out[0] ^ seed);
            for (int i = 1; i < digits; i++) {
                out[i] = (byte) (out[i] ^ out[i - 1] ^ keyByte);
            }
            return new String(out, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
