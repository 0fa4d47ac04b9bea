/*
 * Builds a settings-style page from values in the static FirstActivity.config map and the first
 * four maps in FirstActivity.fourItem. onInitView fills the text views, shapes two cards and wires
 * click listeners to private handlers. Those handlers open DownActivity, show a chooser for a
 * text-sharing intent, clear cached data on a BackgroundTask, or open one of the four items either
 * in BrowserActivity or through a URI-based intent. Map keys, intent actions and extra names come
 * from stringDecrypt at run time. The static on...Click helpers forward to the same private
 * handlers, so calling either path behaves the same.
 */
package com.app.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.app.main.BrowserActivity;
import com.app.main.DownActivity;
import com.app.main.FirstActivity;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentFourBinding;
import com.app.xkrjk18.utils.BackgroundTask;
import com.app.xkrjk18.utils.DataCleanManager;
import com.app.xkrjk18.utils.Utils;

public class FourFragment extends BaseFragment<FragmentFourBinding> {

    /**
     * Set in clearCache before anything is deleted and read later in onPostExecute, so the toast
     * reports the size measured before clearing, not what remains afterwards.
     */
    private String cacheSize;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentFourBinding binding, FragmentActivity fragmentActivity) {
        // String.valueOf turns a missing map entry into the text "null" instead of throwing, so an
        // absent config key shows up on screen rather than crashing the view setup.
        binding.title.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 6))));
        binding.subtitle.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 6))));
        binding.name.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 6))));
        binding.content.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 6))));
        binding.size.setText(String.valueOf(FirstActivity.config.get(stringDecrypt("", 6))));
        Utils.CardViewShape(context, binding.cardOne, 12, 12, 0, 0);
        Utils.CardViewShape(context, binding.cardTwo, 24, 24, 24, 24);
        // Each listener only forwards to a private handler; the clicked view is passed along but
        // none of the handlers read it.
        binding.one.setOnClickListener(view -> openDownloads(view));
        // Builds an implicit intent with a decoded action, one text extra taken from config and a
        // MIME type via setType, then wraps it in createChooser so the user picks the receiving
        // app.
        binding.two.setOnClickListener(v -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(stringDecrypt("", 6));
            sendIntent.putExtra(stringDecrypt("", 6), String.valueOf(FirstActivity.config.get(stringDecrypt("", 6))));
            sendIntent.setType(stringDecrypt("", 6));
            Intent shareIntent = Intent.createChooser(sendIntent, stringDecrypt("", 6));
            startActivity(shareIntent);
        });
        binding.three.setOnClickListener(view -> clearCache(view));
        // fourItem must hold at least four maps. With only two entries, items one and two are
        // filled, get(2) throws IndexOutOfBoundsException, and items three and four keep their
        // layout text and get no click listener. A null list is caught the same way.
        try {
            binding.oneName.setText(String.valueOf(FirstActivity.fourItem.get(0).get(stringDecrypt("", 6))));
            binding.oneContent.setText(String.valueOf(FirstActivity.fourItem.get(0).get(stringDecrypt("", 6))));
            binding.itemOne.setOnClickListener(view -> openItemOne(view));
            binding.twoName.setText(String.valueOf(FirstActivity.fourItem.get(1).get(stringDecrypt("", 6))));
            binding.twoContent.setText(String.valueOf(FirstActivity.fourItem.get(1).get(stringDecrypt("", 6))));
            binding.itemTwo.setOnClickListener(view -> openItemTwo(view));
            binding.threeName.setText(String.valueOf(FirstActivity.fourItem.get(2).get(stringDecrypt("", 6))));
            binding.threeContent.setText(String.valueOf(FirstActivity.fourItem.get(2).get(stringDecrypt("", 6))));
            binding.itemThree.setOnClickListener(view -> openItemThree(view));
            binding.fourName.setText(String.valueOf(FirstActivity.fourItem.get(3).get(stringDecrypt("", 6))));
            binding.fourContent.setText(String.valueOf(FirstActivity.fourItem.get(3).get(stringDecrypt("", 6))));
            binding.itemFour.setOnClickListener(view -> openItemFour(view));
        } catch (IndexOutOfBoundsException | NullPointerException e) {
            e.printStackTrace();
        }
        // Builds the same chooser intent as the listener on two, because every stringDecrypt call
        // here passes the same arguments.
        binding.iconCard.setOnClickListener(v -> {
            Intent sendIntent = new Intent();
            sendIntent.setAction(stringDecrypt("", 6));
            sendIntent.putExtra(stringDecrypt("", 6), String.valueOf(FirstActivity.config.get(stringDecrypt("", 6))));
            sendIntent.setType(stringDecrypt("", 6));
            Intent shareIntent = Intent.createChooser(sendIntent, stringDecrypt("", 6));
            startActivity(shareIntent);
        });
    }

    /**
     * Left empty: all setup happens eagerly in onInitView.
     */
    @Override
    public void lazyLoad() {
    }

    /**
     * Static forwarders take the fragment explicitly, so outside code can trigger a handler
     * without reaching the private methods.
     */
    public static void onDownloadClick(FourFragment fragment, View v) {
        fragment.openDownloads(v);
    }

    public static void onClearCacheClick(FourFragment fragment, View v) {
        fragment.clearCache(v);
    }

    public static void onSecondItemClick(FourFragment fragment, View view) {
        fragment.openItemTwo(view);
    }

    public static void onThirdItemClick(FourFragment fragment, View view) {
        fragment.openItemThree(view);
    }

    public static void onFourthItemClick(FourFragment fragment, View view) {
        fragment.openItemFour(view);
    }

    private void openDownloads(View v) {
        Intent i = new Intent(context, DownActivity.class);
        startActivity(i);
    }

    /**
     * Order matters: the size is measured first, then the loading dialog is shown, and only then
     * does deletion start in the background. If measuring fails, it is rethrown as a
     * RuntimeException, so no dialog appears and nothing is cleared.
     */
    private void clearCache(View v) {
        try {
            cacheSize = DataCleanManager.getTotalCacheSize(context);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Utils.LoadingDialog(context);
        // Overrides doInBackground for the deletion and onPostExecute for dismissing the dialog
        // and showing the toast.
        new BackgroundTask(context) {
            // Same hex/XOR-chain decoding as the outer method, with different keys.
            public static String stringDecrypt(String encoded, int key) {
                // Inside this anonymous class, this static method shadows the fragment's
                // stringDecrypt, so the toast text below is decoded with this version's seed and
                // mask.
                try {
                    // Two characters make one byte, so an odd final character is ignored. Empty
                    // input gives length 0, bytes[0] then throws, and the catch returns the
                    // fallback; null input fails the same way.
                    int length = encoded.length() / 2;
                    char[] chars = encoded.toCharArray();
                    byte[] bytes = new byte[length];
                    for (int index = 0; index < length; index++) {
                        int pos = index * 2;
                        // The first character's index in the lookup string becomes the high nibble
                        // and the second's the low nibble.
                        int high = "".indexOf(chars[pos]) << 4;
                        bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
                    }
                    // With key 10, as passed in onPostExecute, the mask is 0x0a ^ 0x3d = 0x37.
                    byte mask = (byte) (key ^ 0x3d);
                    byte prev = (byte) (bytes[0] ^ 0x5b);
                    bytes[0] = prev;
                    for (int index = 1; index < length; index++) {
                        // Each output byte is the previous output XOR the current input XOR the
                        // mask, so decoding byte i depends on every earlier byte.
                        prev = (byte) (prev ^ bytes[index] ^ mask);
                        bytes[index] = prev;
                    }
                    return new String(bytes, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

            @Override
            public void doInBackground() {
                // Qualified with FourFragment.this so the fragment's context is used, not any
                // member of the same name in BackgroundTask.
                DataCleanManager.clearAllCache(FourFragment.this.context);
            }

            @Override
            public void onPostExecute() {
                // Dismisses the dialog kept in Utils.loadDialog, which clearCache opened through
                // Utils.LoadingDialog before starting the task.
                Utils.loadDialog.dismiss();
                // Appends the pre-clearing size held in cacheSize to the decoded message.
                Toast.makeText(FourFragment.this.context, stringDecrypt("", 10) + cacheSize, Toast.LENGTH_SHORT).show();
            }
        }.execute();
    }

    /**
     * Compares one field of item 0 with a decoded marker. On a match, it opens the in-app
     * BrowserActivity with two extras copied from the item. Otherwise it parses another field as a
     * URI and starts an implicit intent with a decoded action. The list lookups in the condition
     * sit outside the try.
     */
    private void openItemOne(View view) {
        if (String.valueOf(FirstActivity.fourItem.get(0).get(stringDecrypt("", 6))).equals(stringDecrypt("", 6))) {
            Intent i = new Intent(context, BrowserActivity.class);
            i.putExtra(stringDecrypt("", 6), String.valueOf(FirstActivity.fourItem.get(0).get(stringDecrypt("", 6))));
            i.putExtra(stringDecrypt("", 6), String.valueOf(FirstActivity.fourItem.get(0).get(stringDecrypt("", 6))));
            startActivity(i);
        } else {
            try {
                Uri uri = Uri.parse(String.valueOf(FirstActivity.fourItem.get(0).get(stringDecrypt("", 6))));
                Intent intent = new Intent();
                intent.setAction(stringDecrypt("", 6));
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same decision as openItemOne, applied to fourItem index 1.
     */
    private void openItemTwo(View view) {
        if (String.valueOf(FirstActivity.fourItem.get(1).get(stringDecrypt("", 6))).equals(stringDecrypt("", 6))) {
            Intent i = new Intent(context, BrowserActivity.class);
            i.putExtra(stringDecrypt("", 6), String.valueOf(FirstActivity.fourItem.get(1).get(stringDecrypt("", 6))));
            i.putExtra(stringDecrypt("", 6), String.valueOf(FirstActivity.fourItem.get(1).get(stringDecrypt("", 6))));
            startActivity(i);
        } else {
            try {
                Uri uri = Uri.parse(String.valueOf(FirstActivity.fourItem.get(1).get(stringDecrypt("", 6))));
                Intent intent = new Intent();
                intent.setAction(stringDecrypt("", 6));
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same decision as openItemOne, applied to fourItem index 2.
     */
    private void openItemThree(View view) {
        if (String.valueOf(FirstActivity.fourItem.get(2).get(stringDecrypt("", 6))).equals(stringDecrypt("", 6))) {
            Intent i = new Intent(context, BrowserActivity.class);
            i.putExtra(stringDecrypt("", 6), String.valueOf(FirstActivity.fourItem.get(2).get(stringDecrypt("", 6))));
            i.putExtra(stringDecrypt("", 6), String.valueOf(FirstActivity.fourItem.get(2).get(stringDecrypt("", 6))));
            startActivity(i);
        } else {
            try {
                Uri uri = Uri.parse(String.valueOf(FirstActivity.fourItem.get(2).get(stringDecrypt("", 6))));
                Intent intent = new Intent();
                intent.setAction(stringDecrypt("", 6));
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same decision as openItemOne, applied to fourItem index 3.
     */
    private void openItemFour(View view) {
        if (String.valueOf(FirstActivity.fourItem.get(3).get(stringDecrypt("", 6))).equals(stringDecrypt("", 6))) {
            Intent i = new Intent(context, BrowserActivity.class);
            i.putExtra(stringDecrypt("", 6), String.valueOf(FirstActivity.fourItem.get(3).get(stringDecrypt("", 6))));
            i.putExtra(stringDecrypt("", 6), String.valueOf(FirstActivity.fourItem.get(3).get(stringDecrypt("", 6))));
            startActivity(i);
        } else {
            try {
                Uri uri = Uri.parse(String.valueOf(FirstActivity.fourItem.get(3).get(stringDecrypt("", 6))));
                Intent intent = new Intent();
                intent.setAction(stringDecrypt("", 6));
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Paints a two-stop gradient from top-left to bottom-right. Color.parseColor throws
     * IllegalArgumentException on an unrecognised color string, and nothing here catches it.
     */
    private void setGradientDrawable(View view, String startColor, String endColor) {
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{Color.parseColor(startColor), Color.parseColor(endColor)});
        view.setBackground(drawable);
    }

    // Decodes a hex-encoded string whose bytes are XOR-chained with a key.
    public static String stringDecrypt(String encoded, int key) {
        // The same empty, null and odd-length handling as the inner decoder applies: any exception
        // is logged and the fallback is returned.
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // Every call in this class passes key 6, giving a mask of 0x06 ^ 0x3e = 0x38.
            byte mask = (byte) (key ^ 0x3e);
            // The first byte is XORed only with the fixed seed 0x0f, not the mask; it then seeds
            // the chain for every later byte.
            byte prev = (byte) (bytes[0] ^ 0xf);
            bytes[0] = prev;
            for (int index = 1; index < length; index++) {
                prev = (byte) (prev ^ bytes[index] ^ mask);
                bytes[index] = prev;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
