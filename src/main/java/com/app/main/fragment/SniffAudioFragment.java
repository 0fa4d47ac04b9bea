/*
 * Lists sniffed audio entries and plays one in a bottom sheet when it is tapped. Callers add
 * entries through addImages and clear them with removeDataAll, both forwarding to the adapter
 * created in onInitView, so neither may run before the view exists. One MediaPlayer made in
 * onInitView serves every tap. onItemClick resets it, sets the item's source and prepares it
 * asynchronously, and the prepared callback starts playback and a once-a-second runnable that
 * moves the slider. Dismissing the sheet resets the player and stops the runnable, and
 * onDestroyView stops the runnable and releases the player.
 */
package com.app.main.fragment;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.R;
import com.app.xkrjk18.adapter.AudioSniffAdapter;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.DialogMusicPlayBinding;
import com.app.xkrjk18.databinding.FragmentSniffImageBinding;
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

import jp.wasabeef.recyclerview.animators.SlideInUpAnimator;

import com.google.gson.JsonParseException;

public class SniffAudioFragment extends BaseFragment<FragmentSniffImageBinding> {
    private AudioSniffAdapter audioSniffAdapter;
    private MediaPlayer mediaPlayer;
    private Slider seekBar;
    /**
     * Passed to the adapter at construction; entries arrive later through addImages.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    /**
     * False while the user drags the slider, so the runnable does not move the thumb away from the
     * finger; set back to true after the seek.
     */
    private boolean tracking = true;
    /**
     * Bound to the looper of the thread that constructs the fragment, so the runnable and the
     * slider updates run there.
     */
    private Handler handler = new Handler(Looper.myLooper());
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The slider only moves while playing; when paused or not yet prepared, the runnable
            // still re-posts itself every 1000 ms until removeCallbacks stops it.
            if (mediaPlayer.isPlaying()) {
                long mDuration = mediaPlayer.getCurrentPosition();
                if(tracking) {
                    // Position is in milliseconds, the same unit as the slider maximum taken from
                    // getDuration.
                    seekBar.setValue((int) mDuration);
                }
            }
            handler.postDelayed(this, 1000);
        }
    };

    // 格式化时间
    private String formatTime(int millis) {
        // Date reads the value as milliseconds since the epoch, so the formatter applies the
        // default time zone to it.
        Date date = new Date(millis);
        return new SimpleDateFormat(stringDecrypt("",114)).format(date);
    }

    // 根据需要格式化显示的标签
    private String formatSeekLabel(float value) {
        // Slider values are floats; the cast drops any fraction of a millisecond.
        int millis = (int) value;
        return formatTime(millis);
    }

    /**
     * 內容点击事件
     * @param item 点击事件栏
     */
    private void onItemClick(View view, HashMap<String, Object> item, int position) {
        try {
            // Each tap inflates a new layout and dialog, so listeners from an earlier dialog are
            // not carried over.
            DialogMusicPlayBinding binding = DialogMusicPlayBinding.inflate(LayoutInflater.from(context));
            BottomSheetDialog bottomSheetDialogQuick = new BottomSheetDialog(context,R.style.BottomSheetEdit);
            bottomSheetDialogQuick.setContentView(binding.getRoot());
            bottomSheetDialogQuick.setOnShowListener(dialog -> {
                // 获取dialog内容
                FrameLayout bottomSheet = bottomSheetDialogQuick.findViewById(com.app.main.R.id.design_bottom_sheet);
                Objects.requireNonNull(bottomSheet);
                // 获取dialog的behavior
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {

                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)binding.line.getLayoutParams();
                        // slideOffset is 1 when expanded, 0 when collapsed and -1 when hidden, so
                        // the handle is 80, 40 or 0 dp wide.
                        layoutParams.width = Utils.dp2px(context, 40 *(slideOffset + 1));
                        binding.line.setLayoutParams(layoutParams);
                    }
                });
            });
            // Resetting here and removing the runnable means the next tap starts from an idle
            // player and no stale updates reach an old slider.
            bottomSheetDialogQuick.setOnDismissListener(dialog -> {
                mediaPlayer.reset();
                handler.removeCallbacks(runnable);
            });
            bottomSheetDialogQuick.show();
            bottomSheetDialogQuick.getWindow().setWindowAnimations(R.style.BottomSheetAnimation);
            Utils.CardViewShape(context, binding.getRoot(), 24, 24, 0, 0);

            binding.title.setText(stringDecrypt("",114));
            binding.subTitle.setText(String.valueOf(item.get(stringDecrypt("",114))));
            // The runnable reads this field, so it always updates the slider of the most recently
            // opened dialog.
            seekBar = binding.seekbar;
            try {
                // setDataSource is only valid on an idle player, and the shared player may still
                // hold the previous item's source.
                mediaPlayer.reset();
                mediaPlayer.setDataSource(String.valueOf(item.get(stringDecrypt("",114))));
                mediaPlayer.prepareAsync();
                mediaPlayer.setOnPreparedListener(mp -> {
                    mp.start();
                    // The slider spans 0 to the track length in milliseconds, matching
                    // getCurrentPosition.
                    seekBar.setValueTo(mp.getDuration());
                    seekBar.setValue(0);
                    seekBar.setLabelFormatter(value -> formatSeekLabel(value));
                    seekBar.addOnSliderTouchListener(new Slider.OnSliderTouchListener() {
                        @Override
                        public void onStartTrackingTouch(@NonNull Slider slider) {
                            tracking = false;
                        }
                        @Override
                        public void onStopTrackingTouch(@NonNull Slider slider) {
                            // Seeks once, on release, rather than on every drag step.
                            mp.seekTo((int) slider.getValue());
                            tracking = true;
                        }
                    });
                    // Periodic updates start only after playback has begun.
                    handler.post(runnable);
                });
                mediaPlayer.setOnCompletionListener(mp -> {
                    // Dismissing here also runs the dismiss listener, which resets the player.
                    bottomSheetDialogQuick.dismiss();
                });
            } catch (IOException ex) {
                // A source that cannot be set leaves the sheet open with no playback.
                ex.printStackTrace();
            }
            binding.button1.setOnClickListener(v -> bottomSheetDialogQuick.dismiss());
        } catch (JsonParseException e) {
            e.printStackTrace();
        }catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same pair-to-byte scheme as OneFragment.stringDecrypt, but XORs the first byte with
     * 0x68 and later bytes with key ^ 0x53; for key 114 that is 0x72 ^ 0x53 = 0x21.
     */
    public static String stringDecrypt(String str, int key) {
        try {
            int decryptedLength = str.length() / 2;
            byte[] decryptedBytes = new byte[decryptedLength];
            char[] strChars = str.toCharArray();

            for (int i = 0; i < decryptedLength; i++) {
                decryptedBytes[i] = (byte) ((((byte) "".indexOf(strChars[2 * i])) << 4)
                        | ((byte) "".indexOf(strChars[2 * i + 1])));
            }

            byte decryptionKey = (byte) (key ^ 0x53);
            decryptedBytes[0] = (byte) (decryptedBytes[0] ^ 0x68);

            for (int i = 1; i < decryptedLength; i++) {
                decryptedBytes[i] = (byte) (decryptedBytes[i] ^ decryptedBytes[i - 1] ^ decryptionKey);
            }

            return new String(decryptedBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    @Override
    public void lazyLoad() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // each view makes its own player in onInitView
        handler.removeCallbacks(runnable);
        // No call on the player is valid after release, so onItemClick must not run once this view
        // is destroyed.
        mediaPlayer.release();
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffImageBinding binding, FragmentActivity attachActivity) {
        RecyclerView.ItemAnimator itemAnimator = new SlideInUpAnimator();
        itemAnimator.setAddDuration(400L);
        binding.rv.setItemAnimator(itemAnimator);
        // A cache of 9999 keeps almost every off-screen row view alive instead of rebinding it.
        binding.rv.setItemViewCacheSize(9999);

        // A fresh player for each view, since onDestroyView releases the previous one.
        mediaPlayer = new MediaPlayer();
        audioSniffAdapter = new AudioSniffAdapter(listmap);
        audioSniffAdapter.setOnItemClickListener((view, item, position) -> onItemClick(view,item,position));
        binding.rv.setAdapter(audioSniffAdapter);

    }

    @SuppressLint("NotifyDataSetChanged")
    public void addImages(HashMap<String, Object> item) {
        // Throws NullPointerException if called before onInitView has created the adapter.
        audioSniffAdapter.addData(item);
    }

    public void removeDataAll() {
        // Same precondition as addImages: onInitView must already have run.
        audioSniffAdapter.removeDataAll();
    }
}
