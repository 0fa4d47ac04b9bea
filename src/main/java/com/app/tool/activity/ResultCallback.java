/*
 * Takes the question-service response for BrainsActivity and writes it into that screen.
 * onResponse closes the shared loading dialog and posts a StringTaskRunnable to the UI thread.
 * showResult fills the first field with the question and prepares button2 to fill the second field
 * on demand.
 */
package com.app.tool.activity;

import com.app.media.tool.Utils;
import com.app.xkrjk18.tool.utils.Gb2312StringCallback;
import okhttp3.Call;

class ResultCallback extends Gb2312StringCallback {
    /**
     * Held so the callback can reach the activity's binding, context and runOnUiThread.
     */
    final BrainsActivity brainsActivity;

    public ResultCallback(BrainsActivity brainsActivity) {
        this.brainsActivity = brainsActivity;
    }

    private void showResult(String result) {

        // The first field gets the part of the response that Utils.JieQu returns for a pair of
        // decoded arguments.
        brainsActivity.binding.textInputEditText1.setText(Utils.JieQu(brainsActivity.context, result, stringDecrypt("", 30), stringDecrypt("", 30)));
        // Clears the previous answer so it is not shown next to a new question.
        brainsActivity.binding.textInputEditText2.setText("");
        // Replaces any earlier listener, so button2 always reads from the response captured by
        // this call.
        brainsActivity.binding.button2.setOnClickListener((e) -> {
            brainsActivity.binding.textInputEditText2.setText(Utils.JieQu(brainsActivity.context, result, stringDecrypt("", 30), stringDecrypt("", 30)));
        });
    }

    // Decodes the string literals used in this callback.
    public static String stringDecrypt(String input, int key) {
        try {
            int hexLength = input.length() / 2;
            char[] hexChars = input.toCharArray();
            byte[] bytes = new byte[hexLength];
            for (int i = 0; i < hexLength; i++) {
                int high = "".indexOf(hexChars[i * 2]) << 4;
                int low = "".indexOf(hexChars[i * 2 + 1]);
                bytes[i] = (byte) (high | low);
            }
            // Uses the same decoding scheme as the activities, with this class's own constants.
            byte currentKey = (byte) (key ^ 8);
            byte prevByte = (byte) (bytes[0] ^ '#');
            bytes[0] = prevByte;
            for (int i = 1; i < hexLength; i++) {
                prevByte = (byte) (prevByte ^ bytes[i] ^ currentKey);
                bytes[i] = prevByte;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    // Static entry point used by the shared runnable class.
    public static void callShowResult(ResultCallback callback, String result) {
        callback.showResult(result);
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        Utils.loadDialog.dismiss();
    }

    @Override
    public void onResponse(String response, int id) {
        // The dialog is dismissed before the UI update is posted; the update itself runs later on
        // the UI thread.
        Utils.loadDialog.dismiss();
        try {
            brainsActivity.runOnUiThread(new StringTaskRunnable(this, response, 0));
        } catch (Exception ignore) {
            // Errors from posting the update are only logged.
            ignore.printStackTrace();
        }
    }
}
