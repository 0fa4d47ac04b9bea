/*
 * Reformats JSON text typed by the user. format copies the input into a char array and rebuilds it
 * on a background thread, adding line breaks and indentation around brackets and commas while
 * leaving quoted text untouched. It then hands the built text to showResult on the UI thread.
 * showResult closes the loading dialog, uses a Scanner to remove every match of a delimiter
 * pattern, and displays the rest. clearInput and copyResult manage the views as in the other tool
 * screens, and static overloads forward to the private handlers.
 */
package com.app.tool.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityJsonFormatBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Scanner;

/*
    Json 格式化
 */
public class JsonFormatActivity extends BaseActivity<ActivityJsonFormatBinding> {
    @Override
    public void initActivity(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar().titleBar(binding.toolbar).statusBarDarkFont(getResources().getConfiguration().uiMode != 33).navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33).init();

        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 125));
        binding.ctl.setSubtitle(stringDecrypt("", 125));

        binding.toolbar.setNavigationOnClickListener(this::goBack);

        Utils.setBottomViewPadding(binding.linear, 10);

        binding.button1.setOnClickListener(this::clearInput);
        binding.button2.setOnClickListener(this::format);
        binding.copy.setOnClickListener(this::copyResult);

    }

    private void clearInput(View v) {

        TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
        binding.textInputEditText.setText("");
        binding.textview.setText("");

    }

    public static void goBack(JsonFormatActivity act, View v) {
        act.goBack(v);
    }

    private void goBack(View v) {
        onBackPressed();
    }

    private void format(View v) {

        if (TextUtils.isEmpty(binding.textInputEditText.getText())) {

            Toast.makeText(context, stringDecrypt("", 125), Toast.LENGTH_SHORT).show();

        } else {

            try {

                // The input is captured as a char array before the thread starts, so later edits
                // do not affect this run.
                char[] json = binding.textInputEditText.getText().toString().toCharArray();

                String newLine = System.lineSeparator();
                // One-element arrays let the lambda change this state, since it may only capture
                // effectively final variables; the worker writes result[0] and showResult reads
                // it.
                boolean[] isInQuote = new boolean[]{false};
                String[] result = new String[]{""};
                Utils.LoadingDialog(context);

                new Thread(() -> {

                    // Looper.prepare gives the worker thread a Looper, so calls on it that require
                    // one do not fail.
                    Looper.prepare();

                    int indentLevel = 0;

                    // 逐字符处理：引号内原样保留，括号和逗号处换行并缩进
                    for (int i = 0; i < json.length; i++) {

                        char currentChar = json[i];

                        if (currentChar == '"') {

                            result[0] += currentChar;
                            // A quote toggles the in-string flag; escaped quotes inside strings
                            // never reach this branch because the backslash handling consumes
                            // them.
                            isInQuote[0] = !isInQuote[0];

                        } else if (isInQuote[0]) {

                            result[0] += currentChar;

                            // Copying the escaped character together with its backslash keeps an
                            // escaped quote from toggling isInQuote; in "a\"b" the quote after the
                            // backslash is appended without ending the string.
                            if (currentChar == '\\' && i + 1 < json.length) {

                                result[0] += json[++i];

                            }

                        } else

                            switch (currentChar) {

                                case '{':
                                case '[':

                                    // Each opening bracket deepens the indent by four; the indent
                                    // text comes from String.format with a pattern built around
                                    // indentLevel, applied to an empty argument.
                                    indentLevel += 4;
                                    result[0] += currentChar + newLine + String.format(stringDecrypt("", 125) + indentLevel + stringDecrypt("", 125), "");
                                    break;

                                case '}':
                                case ']':

                                    // The level drops before the closer is written, so the closer
                                    // lines up with its parent, and at level 0 no indent is added.
                                    // Tracing {"a":[1]}: { sets 4, [ sets 8, ] returns to 4 and is
                                    // indented at 4, and } returns to 0 and starts its line.
                                    indentLevel -= 4;
                                    result[0] += newLine + (indentLevel > 0 ? String.format(stringDecrypt("", 125) + indentLevel + stringDecrypt("", 125), "") : "") + currentChar;
                                    break;

                                case ',':

                                    // A comma starts a new line at the current depth, and at level
                                    // 0 or below no indent is written.
                                    result[0] += currentChar + newLine + (indentLevel > 0 ? String.format(stringDecrypt("", 125) + indentLevel + stringDecrypt("", 125), "") : "");
                                    break;

                                case ':':

                                    result[0] += currentChar + stringDecrypt("", 125);
                                    break;

                                default:
                                    // Whitespace outside strings is dropped, so any existing
                                    // layout in the input is discarded and rebuilt.
                                    if (!Character.isWhitespace(currentChar)) {

                                        result[0] += currentChar;

                                        if (currentChar == '\\' && i + 1 < json.length) {

                                            result[0] += json[++i];

                                        }

                                    }
                                    break;

                            }

                    }

                    // View updates must happen on the main thread, so the finished text is posted
                    // there.
                    runOnUiThread(() -> showResult(result));

                }).start();

            } catch (Exception e) {
                // Only exceptions raised while preparing or starting the thread reach this
                // handler; failures inside the thread do not.
                e.printStackTrace();
            }

        }

    }

    public static void showResult(JsonFormatActivity act, String[] results) {
        act.showResult(results);
    }

    private void showResult(String[] results) {

        // The dialog is dismissed first, so it closes even if rendering throws.
        Utils.loadDialog.dismiss();

        StringBuilder builder = new StringBuilder();

        try {

            // Scanner treats the delimiter as a regular expression, and the loop joins the tokens
            // between matches, so every match is removed from the formatted text.
            Scanner scanner = new Scanner(results[0]).useDelimiter(stringDecrypt("", 125));
            while (scanner.hasNext())
                builder.append(scanner.next());

            TransitionManager.beginDelayedTransition(binding.getRoot(), new AutoTransition());

            binding.textview.setText(builder);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void copyResult(View v) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(String.valueOf(stringDecrypt("", 125)));
        cm.setPrimaryClip(ClipData.newPlainText(String.valueOf(stringDecrypt("", 125)), binding.textview.getText().toString()));
        Toast.makeText(context, stringDecrypt("", 125), Toast.LENGTH_SHORT).show();

    }

    //字符串解密
    public static String stringDecrypt(String hexString, int key) {
        try {
            String dBase = "";
            int len = hexString.length() / 2;
            char[] hexChars = hexString.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                bytes[i] = (byte) (dBase.indexOf(hexChars[pos]) << 4 | dBase.indexOf(hexChars[pos + 1]));
            }

            // Key 125 (0x7D) XOR 0x45 gives 0x38; the first byte is XORed with 0x16 alone, and
            // each later byte with its decoded predecessor and 0x38.
            byte decryptionKey = (byte) (key ^ 0x45);
            bytes[0] ^= 0x16;
            for (int i = 1; i < bytes.length; i++) {
                bytes[i] ^= bytes[i - 1] ^ decryptionKey;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void copyResult(JsonFormatActivity act, View v) {
        act.copyResult(v);
    }

    public static void format(JsonFormatActivity act, View v) {
        act.format(v);
    }

    /**
     * Despite its name, this forwards to clearInput.
     */
    public static void openWebsite(JsonFormatActivity act, View v) {
        act.clearInput(v);
    }
}
