/*
 * Supplies RecyclerView rows inflated from item_tik_tok, one per map in the videos list.
 * onCreateViewHolder inflates the layout, and VideoHolder looks up the TikTokView, its thumbnail
 * and title, and the player container. onBindViewHolder only hides the TikTokView and stores the
 * position, leaving the map data unused. Other code can reach a holder through its item view's
 * tag.
 */
package com.app.xkrjk18.tool.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.R;
import com.app.xkrjk18.tool.view.TikTokView;

import java.util.ArrayList;
import java.util.HashMap;

public class BeautyVideoAdapter extends RecyclerView.Adapter<BeautyVideoAdapter.VideoHolder> {
    /**
     * TAG is decoded once, when the class is initialised.
     */
    private static final String TAG = stringDecrypt("", 84);
    /**
     * The list is kept by reference, not copied. Its size is the row count, so changes to it need
     * a notify call on the adapter.
     */
    private ArrayList<HashMap<String, Object>> videos;

    public BeautyVideoAdapter(ArrayList<HashMap<String, Object>> videos) {
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        // A list passed as null at construction makes this throw.
        return videos.size();
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String base, int codeNumber) {
        try {
            char[] buf = base.toCharArray();
            byte[] buff = new byte[buf.length / 2];
            for (int i = 0; i < buff.length; i++)
                buff[i] = (byte) (("".indexOf(buf[i * 2]) << 4) | "".indexOf(buf[i * 2 + 1]));

            // For code 84 the key is 0x54 ^ 0x4e = 0x1a.
            byte key = (byte) (codeNumber ^ 0x4e);
            buff[0] ^= 0x60;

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
    public void onBindViewHolder(VideoHolder holder, @SuppressLint("RecyclerView") int position) {
        // Each bind starts with the TikTokView hidden, so content from a previous position is not
        // shown until other code makes it visible.
        holder.mTikTokView.setVisibility(View.GONE);
        // The stored position can go stale if items move without a rebind, which is why the lint
        // warning is suppressed on the parameter.
        holder.mPosition = position;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tik_tok, parent, false);
        return new VideoHolder(view);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VideoHolder holder) {
        // Only defers to the default, so no playback or view state is cleared when a row leaves
        // the window.
        super.onViewDetachedFromWindow(holder);
    }

    public static class VideoHolder extends RecyclerView.ViewHolder {

        public int mPosition;
        public TikTokView mTikTokView;
        public AppCompatTextView title;
        private AppCompatImageView thumb;
        public FrameLayout mPlayerContainer;

        /**
         * thumb and title are looked up inside the TikTokView, not the whole row, so they must be
         * its children.
         */
        public VideoHolder(View itemView) {
            super(itemView);
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            thumb = mTikTokView.findViewById(R.id.iv_thumb);
            title = mTikTokView.findViewById(R.id.tv_title);
            mPlayerContainer = itemView.findViewById(R.id.container);
            // Tagging the row with its holder lets view-based code reach mPosition and the child
            // views.
            itemView.setTag(this);
        }
    }
}
