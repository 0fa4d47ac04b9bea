/*
 * Binds song maps to rows showing a title, an artist and a cover image, for two map shapes: maps
 * with a "name" key use lowercase keys, and others use uppercase song keys and short picture
 * paths. Images load through Glide at original size and immediate priority with a 300 ms
 * cross-fade. When a listener is set, each row's more button gets an AdapterClickListener, and
 * dispatchMoreClick leads back to that listener. setSelection and getSelection track a selected
 * position and refresh the affected rows.
 */
package com.app.music.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.ImageLoadHelper;
import com.app.main.R;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemMusicKwBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashMap;

import colors.ColorResolver;

public class MusicAdapter extends BaseAdapter<HashMap<String, Object>> {

    /**
     * Null until set; onBindView skips wiring the more button while it is null.
     */
    private OnMoreClickListener onMoreClickListener;
    /**
     * -1 until setSelection picks a row.
     */
    private int selected = -1;

    public interface OnMoreClickListener {
        void onClick(View moreView, HashMap<String, Object> item, int position);
    }
    /** @noinspection ResourceType*/
    @Override
    @SuppressLint("ResourceAsColor")
    public void onBindView(ViewBinding binding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
        ItemMusicKwBinding itemBinding = (ItemMusicKwBinding) binding;
        RequestBuilder request;
        DrawableCrossFadeFactory transform;
        // The presence of "name" decides which key set the whole row uses.
        if (item.containsKey("name")) {
            itemBinding.name.setText(String.valueOf(item.get("name")));
            itemBinding.content.setText(String.valueOf(item.get("artist")));
            // ImageLoadHelper receives the 300 duration and the true flag together with the
            // request, and the builder it returns is loaded into the image view at once.
            ImageLoadHelper.applyImageTransform(300, true,
                    Glide.with(this.context)
                    .load(String.valueOf(item.get("img"))).centerCrop()
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE))
                    .into(itemBinding.image);
            // Without an "img" key the icon card is hidden. With one, a request carrying an
            // explicit 300 ms cross-fade is made into the same image view.
            if (!item.containsKey("img")) {
                itemBinding.iconCard.setVisibility(View.GONE);
            } else {
                itemBinding.iconCard.setVisibility(View.VISIBLE);
                request = Glide.with(this.context)
                        .load(String.valueOf(item.get("img"))).centerCrop()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE);
                transform = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
                request.transition(DrawableTransitionOptions.with(transform)).into(itemBinding.image);
            }
        } else {
            itemBinding.name.setText(String.valueOf(item.get("SONGNAME")));
            itemBinding.content.setText(String.valueOf(item.get("ARTIST")));
            // Cover choice falls back in order: album picture, then artist picture, then the app
            // launcher icon when both are missing or empty.
            if (!item.containsKey("web_albumpic_short")
                    || TextUtils.isEmpty(String.valueOf(item.get("web_albumpic_short")))) {
                if (!item.containsKey("web_artistpic_short")
                        || TextUtils.isEmpty(String.valueOf(item.get("web_artistpic_short")))) {
                    request = Glide.with(this.context)
                            .load(R.mipmap.ic_launcher).centerCrop()
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE);
                    transform = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
                } else if (String.valueOf(item.get("web_artistpic_short")).contains("120")) {
                    request = Glide.with(this.context)
                            .load("https://img1.kuwo.cn/star/starheads/"
                            + String.valueOf(item.get("web_artistpic_short")).replace("120", "240")).centerCrop()
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE);
                    transform = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
                } else {
                    request = Glide.with(this.context)
                            .load("https://img1.kuwo.cn/star/starheads/" + item.get("web_artistpic_short")).centerCrop()
                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE);
                    transform = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
                }
            } else if (String.valueOf(item.get("web_albumpic_short")).contains("120")) {
                request = Glide.with(this.context)
                        .load("https://img4.kuwo.cn/star/albumcover/"
                        + String.valueOf(item.get("web_albumpic_short")).replace("120", "240")).centerCrop()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE);
                transform = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
            } else {
                request = Glide.with(this.context)
                        .load("https://img4.kuwo.cn/star/albumcover/" + item.get("web_albumpic_short")).centerCrop()
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).priority(Priority.IMMEDIATE);
                transform = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
            }
            // Every branch of the uppercase case ends here, applying its chosen request and
            // cross-fade to the image view.
            request.transition(DrawableTransitionOptions.with(transform)).into(itemBinding.image);
        }
        // Both text views get the same color, from the same theme attribute and resource pair.
        itemBinding.name.setTextColor(ColorResolver.resolveColor(this.context, 2130903349, R.color.color_onBackground));
        itemBinding.content.setTextColor(ColorResolver.resolveColor(this.context, 2130903349, R.color.color_onBackground));
        if (this.onMoreClickListener != null) {
            // The position passed here is the one from this bind, so a row moved without being
            // re-bound reports its old position.
            itemBinding.more.setOnClickListener(new AdapterClickListener(this, item, position, 0));
        }
    }
    /**
     * Reached only through a click handler attached in onBindView, which happens only while a
     * listener is set. The listener is therefore non-null here unless it was later cleared with
     * setOnMoreClickListener(null).
     */
    private void onMoreClick(HashMap item, int position, View view) {
        this.onMoreClickListener.onClick(view, item, position);
    }

    /**
     * Static entry point to the private onMoreClick for code outside this class.
     */
    public static void dispatchMoreClick(MusicAdapter adapter, HashMap item, int position, View view) {
        adapter.onMoreClick(item, position, view);
    }

    public MusicAdapter(ArrayList<HashMap<String, Object>> list) {
        super(list);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> item) {
        return 0;
    }

    public int getSelection() {
        return this.selected;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemMusicKwBinding.class;
    }

    /**
     * Takes effect for rows bound after the call; rows already on screen keep their current click
     * wiring until they are re-bound.
     */
    public void setOnMoreClickListener(OnMoreClickListener onMoreClickListener) {
        this.onMoreClickListener = onMoreClickListener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelection(int selected) {
        // Refreshes the previous and the new row; for example, going from 3 to 7 re-binds rows 3
        // and 7. Passing the same index twice does nothing.
        if (this.selected != selected) {
            this.notifyItemChanged(this.selected);
            this.selected = selected;
            this.notifyItemChanged(selected);
        }
    }
}
