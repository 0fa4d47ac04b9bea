/*
 * Shows a list of songs from one of three remote sources (a paged keyword search, a chart by id,
 * or a playlist by id) and turns a tapped row into a playback queue. Each public loader opens the
 * loading dialog, sends a request, parses the JSON reply into a list of string-keyed maps, stores
 * it in listmap and installs a fresh adapter. The search loader also turns on load-more, which
 * calls loadSearchPage to append further pages to the same listmap. pageNum and listmap are shared
 * between a search and its follow-up pages, so SearchSong must run before load-more can append
 * anything.
 */
package com.app.music.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.music.activity.MusicActivity;
import com.app.music.adapter.MusicAdapter;
import com.app.music.adapter.MusicBangListAdapter;
import com.app.music.notification.MediaControllerUtil;
import com.app.music.notification.MusicCache;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentMusicListBinding;
import com.app.xkrjk18.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import okhttp3.Call;

import callback.DialogActionListener;

import com.google.gson.JsonParseException;

import http.HttpRequest;

import json.JsonHelper;

import com.google.gson.reflect.TypeToken;

public class MusicListFragment extends BaseFragment<FragmentMusicListBinding> {

    /**
     * Number of the search page last requested. SearchSong resets it to 0, and loadSearchPage
     * increments it before each follow-up request.
     */
    private int pageNum = 0;
    /**
     * Rows of the list now shown, one map per song as parsed from JSON. The loaders replace it,
     * loadSearchPage appends to it, and the item click handlers read it at tap time to build the
     * playback queue.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    public MusicListFragment() {

    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMusicListBinding binding, FragmentActivity context) {
        // Keeps up to 9999 off-screen item views cached instead of handing them back for reuse, so
        // rows scrolled back into view are not bound again.
        binding.rv.setItemViewCacheSize(9999);
    }

    /**
     * Loads nothing on first show. The list fills only when a caller invokes SearchSong,
     * getBangList or getMusicList.
     */
    @Override
    public void lazyLoad() {

    }

    /**
     * Fetches the next 30-row page for the same search text and appends it to listmap. Both
     * callbacks end the load-more spinner through binding.srl.
     */
    private void loadSearchPage(String text, RefreshLayout refreshLayout) {
        // Advanced before the request so the URL carries the new page number. For example, after
        // SearchSong has fetched page 0, the first load-more asks for pn=1.
        pageNum++;
        String sjurl = "https://search.kuwo.cn/r.s?client=kt&pn=" + pageNum + "&rn=30&all=" + text + "&vipver=1&ft=music&encoding=utf8&rformat=json&mobi=1";
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = sjurl;
        httpRequest.build().enqueue(new DialogActionListener() {
            @Override
            public void onError(Call call, Exception exception, int total) {
                // Ends the load-more spinner as failed.
                binding.srl.finishLoadMore(false);
                // Rolls the page number back, so the next load-more retries the same page instead
                // of skipping it.
                pageNum--;
            }

            @Override
            public void onResponse(String json, int code) {
                // Reports success to the spinner before parsing, so a malformed body still ends
                // the load-more state.
                binding.srl.finishLoadMore(true);
                try {
                    // Parses the body as a generic map, then re-serialises its abslist entry and
                    // parses that again as a list of maps, so each row becomes a HashMap.
                    HashMap<String, Object> map = JsonHelper.getInstance().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    String abslist = JsonHelper.getInstance().toJson(map.get("abslist"));
                    ArrayList<HashMap<String, Object>> arr = JsonHelper.getInstance().fromJson(abslist, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    listmap.addAll(arr);

                    RecyclerView.Adapter<?> ia = binding.rv.getAdapter();
                    // Announces only the new rows. If listmap held 30 rows and arr adds 30, the
                    // range starts at 60 - 30 = 30 and spans 30 items. requireNonNull turns a
                    // missing adapter into a NullPointerException, which the catch below absorbs.
                    Objects.requireNonNull(ia).notifyItemRangeInserted(listmap.size() - arr.size(), arr.size());
                } catch (JsonParseException | NullPointerException e) {
                    // Parse failures and missing fields are only logged. Rows already added by
                    // addAll stay in listmap.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Starts a new keyword search. It resets paging, replaces listmap with the first page,
     * installs a new MusicAdapter, and turns on load-more so later pages come from loadSearchPage
     * with the same text.
     */
    public void SearchSong(String edit) {
        Utils.LoadingDialog(context);
        // Page 0 is the first page, so the next load-more requests page 1.
        pageNum = 0;
        String sjurl = "https://search.kuwo.cn/r.s?client=kt&pn=" + pageNum + "&rn=30&all=" + edit + "&vipver=1&ft=music&encoding=utf8&rformat=json&mobi=1";
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = sjurl;
        httpRequest.build().enqueue(new DialogActionListener() {
            @Override
            public void onError(Call call, Exception exception, int total) {
                // Only the dialog is closed on failure; the previous list and adapter stay in
                // place.
                Utils.loadDialog.dismiss();
            }

            @Override
            public void onResponse(String json, int code) {
                Utils.loadDialog.dismiss();
                try {
                    HashMap<String, Object> map = JsonHelper.getInstance().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    String abslist = JsonHelper.getInstance().toJson(map.get("abslist"));
                    // Replaces rather than appends, so the rows of an earlier search are dropped.
                    listmap = JsonHelper.getInstance().fromJson(abslist, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    MusicAdapter ia = new MusicAdapter(listmap);
                    // The queue is built from listmap as it stands at tap time, so it includes
                    // pages appended later by loadSearchPage, in the same order as the rows on
                    // screen.
                    ia.setOnItemClickListener((view, value, pos) -> {
                        //开始播放
                        ArrayList<MediaBrowserCompat.MediaItem> queue = new ArrayList<>();
                        for (HashMap<String, Object> item : listmap) {
                            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                            // Search rows use the keys SONGNAME, ARTIST and MUSICRID.
                            // String.valueOf turns a missing key into the text "null" instead of
                            // failing.
                            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, String.valueOf(item.get("SONGNAME")));
                            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, String.valueOf(item.get("ARTIST")));
                            // The media id is the MUSICRID value passed through Utils.JieQu with
                            // "MUSIC_" and an empty string. The download action below derives the
                            // id the same way.
                            builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, Utils.JieQu(context, String.valueOf(item.get("MUSICRID")), "MUSIC_", ""));
                            MediaMetadataCompat compat = builder.build();
                            queue.add(new MediaBrowserCompat.MediaItem(compat.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
                        }
                        // The queue and playList are set before the index and play(), so playback
                        // starts from the new list. Position pos points at the tapped song because
                        // the queue follows listmap order.
                        MusicCache.getInstance().setMusicList(queue);
                        MusicActivity.playList = listmap;
                        MusicCache.getInstance().setCurrentIdx(pos);
                        MediaControllerUtil.getInstance().getController().getTransportControls().play();
                    });
                    // The more button downloads the tapped row and passes the activity's root
                    // view. The cast requires the fragment to be hosted by MusicActivity and
                    // throws ClassCastException otherwise.
                    ia.setOnMoreClickListener((view, value, pos) -> Utils.downMusic(context, Utils.JieQu(context, String.valueOf(value.get("MUSICRID")), "MUSIC_", ""), ((MusicActivity) requireActivity()).getBinding().getRoot()));
                    binding.rv.setAdapter(ia);
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }

            }
        });
        // Runs right after enqueueing, not in a callback, so load-more is enabled even before the
        // first page arrives or if it fails.
        binding.srl.setEnableLoadMore(true);
        // The listener captures this search text, so load-more keeps paging the same query until
        // SearchSong is called again.
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadSearchPage(edit, refreshLayout));
    }

    /**
     * Loads a chart by id in one request of up to 1000 rows, read from its musiclist field and
     * shown with MusicBangListAdapter.
     */
    public void getBangList(String edit) {
        Utils.LoadingDialog(context);
        String sjurl = "http://kbangserver.kuwo.cn/ksong.s?from=pc&type=bang&id=" + edit + "&pn=0&rn=1000";
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = sjurl;
        httpRequest.build().enqueue(new DialogActionListener() {
            @Override
            public void onError(Call call, Exception exception, int total) {
                Utils.loadDialog.dismiss();
            }

            @SuppressLint("SimpleDateFormat")
            @Override
            public void onResponse(String json, int code) {
                Utils.loadDialog.dismiss();
                try {
                    HashMap<String, Object> map = JsonHelper.getInstance().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    String musiclist = JsonHelper.getInstance().toJson(map.get("musiclist"));
                    // Chart rows use the lowercase keys name, artist and id, unlike search rows.
                    listmap = JsonHelper.getInstance().fromJson(musiclist, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    MusicBangListAdapter ia = new MusicBangListAdapter(listmap);
                    ia.setOnItemClickListener((view, value, pos) -> {
                        //开始播放
                        ArrayList<MediaBrowserCompat.MediaItem> queue = new ArrayList<>();
                        for (HashMap<String, Object> item : listmap) {
                            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, String.valueOf(item.get("name")));
                            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, String.valueOf(item.get("artist")));
                            // The raw id value becomes the media id without going through JieQu,
                            // and downloads use the same value.
                            builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(item.get("id")));
                            MediaMetadataCompat compat = builder.build();
                            queue.add(new MediaBrowserCompat.MediaItem(compat.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
                        }
                        MusicCache.getInstance().setMusicList(queue);
                        MusicActivity.playList = listmap;
                        MusicCache.getInstance().setCurrentIdx(pos);
                        MediaControllerUtil.getInstance().getController().getTransportControls().play();
                    });
                    ia.setOnMoreClickListener((view, value, pos) -> Utils.downMusic(context, String.valueOf(value.get("id")), ((MusicActivity) requireActivity()).getBinding().getRoot()));
                    binding.rv.setAdapter(ia);
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }

            }
        });
        // The whole chart arrives at once, so load-more is turned off, which also stops paging
        // left over from an earlier search.
        binding.srl.setEnableLoadMore(false);
    }

    /**
     * Loads a playlist by id in one request of up to 1000 rows and shows it with MusicAdapter. Its
     * rows are keyed by name, artist and rid.
     */
    public void getMusicList(String edit) {
        Utils.LoadingDialog(context);
        String sjurl = "https://mobilist.kuwo.cn/list.s?type=songlist&id=" + edit + "&pn=0&rn=1000";
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = sjurl;
        httpRequest.build().enqueue(new DialogActionListener() {
            @Override
            public void onError(Call call, Exception exception, int total) {
                Utils.loadDialog.dismiss();
            }

            @SuppressLint("SimpleDateFormat")
            @Override
            public void onResponse(String json, int code) {
                Utils.loadDialog.dismiss();
                try {
                    HashMap<String, Object> map = JsonHelper.getInstance().fromJson(json, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    // The rows sit one level deeper than in the other replies: data is
                    // re-serialised and parsed as a map before its musiclist entry is extracted.
                    String data = JsonHelper.getInstance().toJson(map.get("data"));
                    HashMap<String, Object> map1 = JsonHelper.getInstance().fromJson(data, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
                    String musiclist = JsonHelper.getInstance().toJson(map1.get("musiclist"));
                    listmap = JsonHelper.getInstance().fromJson(musiclist, new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
                    TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
                    MusicAdapter ia = new MusicAdapter(listmap);
                    ia.setOnItemClickListener((view, value, pos) -> {
                        //开始播放
                        ArrayList<MediaBrowserCompat.MediaItem> queue = new ArrayList<>();
                        for (HashMap<String, Object> item : listmap) {
                            MediaMetadataCompat.Builder builder = new MediaMetadataCompat.Builder();
                            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, String.valueOf(item.get("name")));
                            builder.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, String.valueOf(item.get("artist")));
                            builder.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, String.valueOf(item.get("rid")));
                            MediaMetadataCompat compat = builder.build();
                            queue.add(new MediaBrowserCompat.MediaItem(compat.getDescription(), MediaBrowserCompat.MediaItem.FLAG_PLAYABLE));
                        }
                        MusicCache.getInstance().setMusicList(queue);
                        MusicActivity.playList = listmap;
                        MusicCache.getInstance().setCurrentIdx(pos);
                        MediaControllerUtil.getInstance().getController().getTransportControls().play();
                    });
                    ia.setOnMoreClickListener((view, value, pos) -> Utils.downMusic(context, String.valueOf(value.get("rid")), ((MusicActivity) requireActivity()).getBinding().getRoot()));
                    binding.rv.setAdapter(ia);
                } catch (JsonParseException | NullPointerException e) {
                    e.printStackTrace();
                }

            }
        });
        // Playlists arrive whole, so load-more is turned off, as for charts.
        binding.srl.setEnableLoadMore(false);
    }
}
