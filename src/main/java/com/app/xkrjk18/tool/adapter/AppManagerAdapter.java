/*
 * Lists apps described by AppInfo with name, icon, version name and the size of the package file
 * at the app's sourceDir. BaseAdapter supplies the row handling, onCreateView picks
 * ItemAppManagerBinding, and onBindView fills it from one AppInfo. The size text is rebuilt on
 * every bind by reading the file length from disk.
 */
package com.app.xkrjk18.tool.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemAppManagerBinding;
import com.app.xkrjk18.tool.utils.appmanager.AppInfo;

import java.io.File;
import java.util.ArrayList;

public class AppManagerAdapter extends BaseAdapter<AppInfo> {
    @Override
    public int getItemViewType(int position, AppInfo appInfo) {
        // All rows share a single view type.
        return 0;
    }

    public AppManagerAdapter(ArrayList<AppInfo> items) {
        super(items);
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String base, int codeNumber) {
        try {
            char[] buf = base.toCharArray();
            byte[] buff = new byte[buf.length / 2];
            for (int i = 0; i < buff.length; i++)
                buff[i] = (byte) (("".indexOf(buf[i * 2]) << 4) | "".indexOf(buf[i * 2 + 1]));

            // For code 3 the key is 3 ^ 0x56 = 0x55.
            byte key = (byte) (codeNumber ^ 0x56);
            buff[0] ^= 0x75;

            for (int i = 1; i < buff.length; i++) {
                buff[i] ^= buff[i - 1] ^ key;
            }
            return new String(buff, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAppManagerBinding.class;
    }

    /**
     * Suppresses the lint warning that String.format here uses the device's default locale, so the
     * decimal separator can vary by region.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onBindView(ViewBinding binding, AppInfo appInfo, int position, int viewType, ArrayList<AppInfo> items) {
        ItemAppManagerBinding itemBinding = (ItemAppManagerBinding) binding;
        itemBinding.name.setText(appInfo.getAppName());
        itemBinding.imgIcon.setImageDrawable(appInfo.getAppIcon());
        // sourceDir is the path of the app's package file. File.length() returns 0 if the file is
        // missing or unreadable.
        final File file = new File(appInfo.getApplicationInfo().sourceDir);
        // Above 1024 thousand bytes the size is a formatted fraction of 1048576. For example,
        // 2,000,000 bytes gives 2000 > 1024, so 2000000 / 1048576 ≈ 1.91. Smaller files show whole
        // units of 1024: 500,000 bytes gives 500, so the integer 500000 / 1024 = 488.
        final String size = file.length() / 1000 > 1024 ? String.format(stringDecrypt("", 3), file.length() / (1024.0 * 1024.0)) + stringDecrypt("", 3) : file.length() / 1024 + stringDecrypt("", 3);
        itemBinding.size.setText(size);
        itemBinding.versionName.setText(appInfo.getVersionName());
    }
}
