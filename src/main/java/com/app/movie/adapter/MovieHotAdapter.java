/*
 * Shows one category section per row. The row's title and type build a Douban search_subjects
 * request, and the JSON reply's "subjects" list fills that row's nested RecyclerView through a
 * MovieItemAdapter. Each bind sends a new request, and the nested adapter is only set inside the
 * response callback. Tapping a nested item opens MovieSearchActivity with that item's title as the
 * "name" extra.
 */
package com.app.movie.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBinding;

import com.app.movie.activity.MovieSearchActivity;
import com.app.xkrjk18.base.BaseAdapter;
import com.app.xkrjk18.databinding.ItemMovieHotBinding;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import http.HttpRequest;

import callback.DialogActionListener;

import json.JsonHelper;

import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

public class MovieHotAdapter extends BaseAdapter<HashMap<String,Object>> {
   public MovieHotAdapter(ArrayList<HashMap<String, Object>> list) {
      super(list);
   }

   @Override
   public int getItemViewType(int position, HashMap<String, Object> map) {
      // Each position becomes its own view type, so RecyclerView does not move one row's holder,
      // with its loaded nested list, to a different row.
      return position;
   }

   @Override
   @SuppressLint({"RestrictedApi", "SetTextI18n"})
   public void onBindView(ViewBinding binding, HashMap<String, Object> map, int position, int viewType, ArrayList<HashMap<String, Object>> list) {
      ItemMovieHotBinding itemBinding = (ItemMovieHotBinding)binding;
      // The nested list keeps up to 99 item views cached off screen instead of rebinding them on
      // scroll back.
      itemBinding.rv.setItemViewCacheSize(99);
      itemBinding.newGo.setOnClickListener(view -> {
      });
      String category;
      // A film row shows the title followed by the type and queries category movie. A series row
      // shows the bare title and queries tv. Any other type leaves the title text as it was and
      // still queries movie.
      if (String.valueOf(map.get("type")).equals("电影")) {
         itemBinding.title.setText("" + map.get("title") + map.get("type"));
         category = "movie";
      } else if (String.valueOf(map.get("type")).equals("电视剧")) {
         itemBinding.title.setText(String.valueOf(map.get("title")));
         category = "tv";
      } else {
         category = "movie";
      }

      HttpRequest request = new HttpRequest();
      StringBuilder url = new StringBuilder();
      // The row title is used as the tag, and the query asks for 9 subjects from offset 0, e.g.
      // ...type=tv&tag=X&page_limit=9&page_start=0 for a series row titled X.
      request.url = url.append("https://movie.douban.com/j/search_subjects?type=").append(category).append("&tag=").append(map.get("title")).append("&page_limit=9&page_start=0").toString();
      request.addHeader("User-Agent", WebSettings.getDefaultUserAgent(this.context));
      request.build().enqueue(new DialogActionListener() {
         // A failed request does nothing, so the nested list keeps whatever it showed before.
         @Override
         public void onError(Call call, Exception e, int id) {
         }

         @Override
         public void onResponse(String response, int id) {
            try {
               // The reply is parsed as a map, then "subjects" is turned back into JSON and parsed
               // again as a list of maps, which gives MovieItemAdapter its element type. Parse
               // errors and null results are caught and only logged, so the row stays unchanged.
               HashMap<String, Object> result = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String,Object>>() {
               }.getType());
               ArrayList<HashMap<String, Object>> subjects = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(result.get("subjects")), new TypeToken<ArrayList<HashMap<String,Object>>>() {
               }.getType());
               // Starts an automatic transition so the nested list animates the change when the
               // new adapter is set.
               TransitionManager.beginDelayedTransition(itemBinding.rv, new AutoTransition());
               BaseAdapter adapter = new MovieItemAdapter(subjects);
               adapter.setOnItemClickListener((BaseAdapter.OnItemClickListener<HashMap>) (view, item, index) ->
                     MovieHotAdapter.this.context.startActivity(new Intent(MovieHotAdapter.this.context, MovieSearchActivity.class).putExtra("name", String.valueOf(item.get("title")))));
               itemBinding.rv.setAdapter(adapter);
            } catch (JsonParseException | NullPointerException e) {
               e.printStackTrace();
            }
         }
      });
   }

   @Override
   public Class<? extends ViewBinding> onCreateView(ViewGroup group, int viewType) {
      return ItemMovieHotBinding.class;
   }
}
