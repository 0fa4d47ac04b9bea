/*
 * Shows a full-screen clock and keeps the screen awake. A Timer task runs once a second and hands
 * its work to the UI thread, where it writes the current time, formatted with patterns decoded by
 * stringDecrypt, into a ticker view and a text view. Tapping the root shows or hides a control
 * layout, and two buttons change the ticker text size by 10. A colour button animates the
 * background and text colours between two theme colours, and the isLight flag, seeded from the
 * system night mode, decides which direction each tap runs.
 */
package com.app.tool.activity;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.ContextCompat;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.main.R;
import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityTimeBinding;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import colors.ColorResolver;

public class TimeActivity extends BaseActivity<ActivityTimeBinding> {
    /**
     * One Timer thread drives every clock update; it lives as long as the activity and is
     * cancelled in onDestroy.
     */
    private final Timer timer = new Timer();

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // The builder only records these settings; init() applies them, so it must be called after
        // hideBar and fullScreen.
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();
        // 不锁屏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // 跳动数字
        binding.tickerView.setAnimationInterpolator(new OvershootInterpolator());
        // Digits are the only character list given to the ticker.
        binding.tickerView.setCharacterLists("0123456789");
        TimerTask task = new TimerTask() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public void run() {
                // TimerTask.run executes on the timer's background thread, so view updates are
                // posted to the UI thread.
                runOnUiThread(() -> {
                    // Only checked button b1 takes the first branch; any other state, including no
                    // button checked (-1), takes the else branch.
                    if (binding.toggle.getCheckedButtonId() == R.id.b1) {
                        // The pattern is decoded again on every tick, once for each view.
                        binding.tickerView.setText(new SimpleDateFormat(stringDecrypt("", 39)).format(new Date()));
                        binding.textView.setText(new SimpleDateFormat(stringDecrypt("", 39)).format(new Date()));
                    } else {
                        binding.tickerView.setText(new SimpleDateFormat(stringDecrypt("", 39)).format(new Date()));
                        binding.textView.setText(new SimpleDateFormat(stringDecrypt("", 39)).format(new Date()));
                    }
                });
            }

            /**
             * 解密字符串
             * @param str 十六进制密文
             * @param iv 密钥参数
             * @return 明文，失败时为空字符串
             */
            public static String stringDecrypt(String str, int iv) {
                // Any exception, such as an index out of range or an unknown charset name, is
                // printed and the empty string set here is returned.
                String password = "";
                try {
                    // 转换为字节数组
                    int len = str.length() / 2;
                    char[] charArray = str.toCharArray();
                    byte[] result = new byte[len];
                    for (int i = 0; i < len; i++) {
                        // Each pair of characters becomes one byte: the position of the first
                        // character in the lookup string is the high nibble and the second is the
                        // low nibble, so 2n characters give n bytes and a trailing odd character
                        // is ignored.
                        result[i] = (byte) (("".indexOf(charArray[i * 2]) << 4) | ("".indexOf(charArray[i * 2 + 1])));
                    }

                    // 解密
                    byte pal = (byte) (iv ^ 0x25);
                    byte temp;
                    temp = (byte) (result[0] ^ 0x7E);
                    result[0] = temp;
                    for (int i = 1; i < len; i++) {
                        // Each byte is XORed with the previously decoded byte and pal, so decoding
                        // runs strictly left to right and one wrong input byte changes every byte
                        // after it.
                        temp = (byte) (result[i] ^ temp ^ pal);
                        result[i] = temp;
                    }
                    password = new String(result, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return password;
            }
        };
        // A delay of 0 shows the time at once; fixed-rate scheduling keeps ticks on a one-second
        // period, running late ticks back to back to catch up.
        timer.scheduleAtFixedRate(task, 0, 1000);

        // 隐藏
        binding.getRoot().setOnClickListener(this::onToggleLayout);
        // 加大
        binding.add.setOnClickListener(this::onIncreaseTextSize);
        // 缩小
        binding.minus.setOnClickListener(new ActivityClickRouter(6, this));
        // 黑色
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES) {
            // Outside night mode the colour button starts in the light state, so its first tap
            // animates toward the dark colours.
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.twotone_brightness_4_24));
            isLight = true;
        } else {
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.twotone_brightness_low_24));
            isLight = false;
        }
        // Registered after isLight is seeded, so the first tap sees the correct starting state.
        binding.color.setOnClickListener(this::onToggleTheme);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer thread so no further ticks post updates to this activity's views.
        timer.cancel();
    }

    // toggle
    private void onToggleLayout(View v) {
        // 切换
        TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());
        // The delayed transition records the layout before the visibility flip so the change
        // animates; only GONE becomes VISIBLE, so an INVISIBLE layout becomes GONE.
        binding.layout.setVisibility(binding.layout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    // add
    private void onIncreaseTextSize(View v) {
        int size = 10;
        // Adds 10 to the current size on each tap, so 96 becomes 106.
        binding.tickerView.setTextSize(binding.tickerView.getTextSize() + size);
    }

    // minus
    private void onDecreaseTextSize(View v) {
        int size = 10;
        // Subtracts 10 on each tap, so 106 becomes 96.
        binding.tickerView.setTextSize(binding.tickerView.getTextSize() - size);
    }

    private void onToggleTheme(View v) {
        if (isLight) {
            // 黑
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.twotone_brightness_low_24));
            // The root animates from the background colour to the on-background colour while the
            // ticker and text animate the opposite way, so the text stays in contrast with the
            // background throughout.
            ObjectAnimator anim1 = ObjectAnimator.ofInt(
                    binding.getRoot(),
                    stringDecrypt("", 113),
                    ColorResolver.resolveColor(context, android.R.attr.colorBackground, R.color.md_theme_background),
                    ColorResolver.resolveColor(context, 2130903349, R.color.md_theme_onBackground));
            anim1.setDuration(800);
            // ArgbEvaluator interpolates each colour channel separately; plain int interpolation
            // of the packed value would pass through unrelated colours.
            anim1.setEvaluator(new ArgbEvaluator());
            anim1.setRepeatMode(ValueAnimator.RESTART);
            anim1.start();
            // 数字
            ObjectAnimator anim2 = ObjectAnimator.ofInt(
                    binding.tickerView,
                    stringDecrypt("", 113),
                    ColorResolver.resolveColor(context, 2130903349, R.color.md_theme_onBackground),
                    ColorResolver.resolveColor(context, android.R.attr.colorBackground, R.color.md_theme_background)
            );
            anim2.setDuration(800);
            anim2.setEvaluator(new ArgbEvaluator());
            anim2.setRepeatMode(ValueAnimator.RESTART);
            anim2.start();
            ObjectAnimator anim3 = ObjectAnimator.ofInt(
                    binding.textView,
                    stringDecrypt("", 113),
                    ColorResolver.resolveColor(context, 2130903349, R.color.md_theme_onBackground),
                    ColorResolver.resolveColor(context, android.R.attr.colorBackground, R.color.md_theme_background)
            );
            anim3.setDuration(800);
            anim3.setEvaluator(new ArgbEvaluator());
            anim3.setRepeatMode(ValueAnimator.RESTART);
            anim3.start();
            // Flipped after the animations start, so the next tap takes the else branch.
            isLight = false;
        } else {
            // 白
            binding.colorImg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.twotone_brightness_4_24));
            // Each pair of endpoints is the reverse of the matching animation in the branch above,
            // which returns the view to its starting colours.
            ObjectAnimator anim1 = ObjectAnimator.ofInt(
                    binding.getRoot(),
                    stringDecrypt("", 113),
                    ColorResolver.resolveColor(context, 2130903349, R.color.md_theme_onBackground),
                    ColorResolver.resolveColor(context, android.R.attr.colorBackground, R.color.md_theme_background));
            anim1.setDuration(800);
            anim1.setEvaluator(new ArgbEvaluator());
            anim1.setRepeatMode(ValueAnimator.RESTART);
            anim1.start();
            // 数字
            ObjectAnimator anim2 = ObjectAnimator.ofInt(
                    binding.tickerView,
                    stringDecrypt("", 113),
                    ColorResolver.resolveColor(context, android.R.attr.colorBackground, R.color.md_theme_background),
                    ColorResolver.resolveColor(context, 2130903349, R.color.md_theme_onBackground)
            );
            anim2.setDuration(800);
            anim2.setEvaluator(new ArgbEvaluator());
            anim2.setRepeatMode(ValueAnimator.RESTART);
            anim2.start();
            ObjectAnimator anim3 = ObjectAnimator.ofInt(
                    binding.textView,
                    stringDecrypt("", 113),
                    ColorResolver.resolveColor(context, android.R.attr.colorBackground, R.color.md_theme_background),
                    ColorResolver.resolveColor(context, 2130903349, R.color.md_theme_onBackground)
            );
            anim3.setDuration(800);
            anim3.setEvaluator(new ArgbEvaluator());
            anim3.setRepeatMode(ValueAnimator.RESTART);
            anim3.start();
            isLight = true;
        }
    }

    /**
     * 解密字符串
     * @param str 十六进制密文
     * @param iv 密钥参数
     * @return 明文，失败时为空字符串
     */
    public static String stringDecrypt(String str, int iv) {
        String password = "";
        try {
            // 转换为字节数组
            int len = str.length() / 2;
            char[] charArray = str.toCharArray();
            byte[] result = new byte[len];
            for (int i = 0; i < len; i++) {
                result[i] = (byte) (("".indexOf(charArray[i * 2]) << 4) | ("".indexOf(charArray[i * 2 + 1])));
            }

            // 解密
            byte pal = (byte) (iv ^ 0x58);
            byte temp;
            // Same chained decoding as the timer task's copy but with constants 0x2A and 0x58.
            // Example with iv 113: pal = 0x71 ^ 0x58 = 0x29; input bytes 0x2B, 0x29 give result[0]
            // = 0x01 and result[1] = 0x29 ^ 0x01 ^ 0x29 = 0x01.
            temp = (byte) (result[0] ^ 0x2A);
            result[0] = temp;
            for (int i = 1; i < len; i++) {
                temp = (byte) (result[i] ^ temp ^ pal);
                result[i] = temp;
            }
            password = new String(result, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return password;
    }

    /**
     * True while the light colours are shown; set in initActivity from the night-mode bit and
     * flipped at the end of each onToggleTheme call.
     */
    private boolean isLight;

    /**
     * These static wrappers let code that holds an activity reference call the private handlers;
     * each forwards the view unchanged.
     */
    public static void decreaseTextSize(TimeActivity act, View v) {
        act.onDecreaseTextSize(v);
    }

    public static void toggleLayout(TimeActivity act, View v) {
        act.onToggleLayout(v);
    }

    public static void toggleTheme(TimeActivity act, View v) {
        act.onToggleTheme(v);
    }

    public static void increaseTextSize(TimeActivity act, View v) {
        act.onIncreaseTextSize(v);
    }
}
