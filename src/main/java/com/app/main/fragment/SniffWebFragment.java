/*
 * Turns a web page into a sniffer: the page loads in an AgentWeb view, and every resource URL it
 * loads is fetched again over HTTP, then sorted into an image, video or audio list by a substring
 * test on the first element of the response array. Each new entry goes into one of three lists,
 * updates the count on tab 1, 2 or 3 of the host SearchActivity, and is passed to that tab's
 * fragment. Each time a new page starts loading, all three lists, their fragments and their tab
 * labels are reset, so counts cover one navigation only. The host activity must be a
 * SearchActivity exposing those tabs and the three sniff fragments.
 */
package com.app.main.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.app.main.SearchActivity;
import com.app.xkrjk18.base.BaseFragment;
import com.app.xkrjk18.databinding.FragmentSniffWebBinding;
import com.app.xkrjk18.utils.TypeCallback;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.app.main.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import http.HttpRequest;
import okhttp3.Call;
import colors.ColorResolver;

public class SniffWebFragment extends BaseFragment<FragmentSniffWebBinding> {
    /**
     * Entries for the three tabs, keyed by decoded field names; these lists only drive the tab
     * counts, while the tab fragments get each map directly.
     */
    private ArrayList<HashMap<String, Object>> imageList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> videoList = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> audioList = new ArrayList<>();
    private String url;
    public AgentWeb mAgentWeb;

    @Override
    public void lazyLoad() {

    }

    // the system recreates the page through this constructor and hands back the arguments below
    public SniffWebFragment() {
    }

    /**
     * Puts the URL into the arguments bundle as well as the field, because onInitView reads it
     * from the bundle, which also survives recreation.
     */
    public SniffWebFragment(String url) {
        this.url = url;
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        setArguments(arguments);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentSniffWebBinding binding, FragmentActivity activity) {
        // Re-reads the URL from the arguments, so a page rebuilt through the no-argument
        // constructor still has it.
        url = requireArguments().getString("url");

        // The web view fills the binding root (-1 is MATCH_PARENT for both sides), the progress
        // bar takes the theme's colorPrimary with color_primary as fallback, and links may not
        // open other pages; the two clients below get every callback.
        mAgentWeb = AgentWeb.with(context)
                .setAgentWebParent(binding.getRoot(),
                        new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ColorResolver.resolveColor(context, R.attr.colorPrimary, R.color.color_primary))
                .setWebChromeClient(mWebChromeClient)
                .setWebViewClient(mWebViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .interceptUnkownUrl() //设置拦截未知链接
                .createAgentWeb()
                .ready()
                .go(url);
        // Turns off the overscroll glow at the web view's edges.
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);

    }




    private final WebChromeClient mWebChromeClient =
            new WebChromeClient() {

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }
            };

    /**
     * Built with the fragment, but its callbacks use context and requireActivity(), so they only
     * work while the fragment is attached to a SearchActivity.
     */
    private final WebViewClient mWebViewClient =
            new WebViewClient() {

                // Makes a separate HTTP request for one resource URL and files the result; failed
                // requests are dropped, since onError does nothing.
                private void loadResource(String resouceURL) {
                    HttpRequest request = new HttpRequest();
                    request.url = resouceURL;
                    request.build().enqueue(new TypeCallback() {
                       @Override
                       public void onError(Call call, Exception e, int requestCode) {}

                       @SuppressLint({"", "NotifyDataSetChanged"})
                       @Override
                       public void onResponse(String[] value, int requestCode) {
                           // The list, tab and fragment updates are posted to the UI thread, so
                           // they run there whatever thread the HTTP callback arrives on; any
                           // exception inside, such as requireActivity() after detaching, is
                           // caught and printed.
                           context.runOnUiThread(() -> {
                               try {
                                   // Entries are only made when the first element is non-empty;
                                   // the three substring tests then run in order and only the
                                   // first match adds an entry.
                                   if(!TextUtils.isEmpty(((String[])value)[0])) {
                                       if(((String[])value)[0].contains(stringDecrypt("", 104))) {
                                           // The image entry holds the resource URL and the second
                                           // response element.
                                           HashMap<String, Object> map = new HashMap<>();
                                           map.put(stringDecrypt("", 104), resouceURL);
                                           map.put(stringDecrypt("", 104), ((String[])value)[1]);
                                           imageList.add(map);
                                           // The tab label is a decoded prefix, the list size and
                                           // a decoded suffix; with three entries the label is
                                           // prefix, "3", suffix.
                                           Objects.requireNonNull(((SearchActivity) requireActivity()).getBinding().tabs.getTabAt(1)).setText(stringDecrypt("", 104) + imageList.size() + stringDecrypt("", 104));
                                           ((SearchActivity) requireActivity()).sniffImageFragment.addImages(map);
                                       } else if(((String[])value)[0].contains(stringDecrypt("", 104))) {
                                           // Video and audio entries also store the first response
                                           // element, giving three fields instead of two.
                                           HashMap<String, Object> map = new HashMap<>();
                                           map.put(stringDecrypt("", 104), resouceURL);
                                           map.put(stringDecrypt("", 104),  ((String[])value)[0]);
                                           map.put(stringDecrypt("", 104),  ((String[])value)[1]);
                                           videoList.add(map);
                                           Objects.requireNonNull(((SearchActivity) requireActivity()).getBinding().tabs.getTabAt(2)).setText(stringDecrypt("", 104) + videoList.size() + stringDecrypt("", 104));
                                           ((SearchActivity) requireActivity()).sniffVideoFragment.addImages(map);
                                       } else if(((String[])value)[0].contains(stringDecrypt("", 104))) {
                                           HashMap<String, Object> map = new HashMap<>();
                                           map.put(stringDecrypt("", 104), resouceURL);
                                           map.put(stringDecrypt("", 104),  ((String[])value)[0]);
                                           map.put(stringDecrypt("", 104),  ((String[])value)[1]);
                                           audioList.add(map);
                                           Objects.requireNonNull(((SearchActivity) requireActivity()).getBinding().tabs.getTabAt(3)).setText(stringDecrypt("", 104) + audioList.size() + stringDecrypt("", 104));
                                           ((SearchActivity) requireActivity()).sniffAudioFragment.addImages(map);
                                       }
                                   }
                               } catch (Exception e) {
                                  e.printStackTrace();
                               }
                           });
                       }

                       // 解码混淆字符串
                       public String stringDecrypt(String data, int seed) {
                           // Every two characters form one byte, each character's position in a
                           // lookup alphabet giving the high and low four bits.
                           try {
                               int length = data.length() / 2;
                               char[] chars = data.toCharArray();
                               byte[] bytes = new byte[length];
                               for (int j = 0; j < length; j++) {
                                   int index = j * 2;
                                   int high = "".indexOf(chars[index]) << 4;
                                   bytes[j] = (byte) ("".indexOf(chars[index + 1]) | high);
                               }
                               // With seed 104 (0x68) the key is 0x68 ^ 0x28 = 0x40.
                               byte key = (byte) (seed ^ 0x28);
                               // Only the first byte is unmasked with a fixed constant; every
                               // later byte is XORed with the previous output byte and the key, so
                               // each depends on all bytes before it.
                               byte last = (byte) (bytes[0] ^ 0x71);
                               bytes[0] = last;
                               for (int j = 1; j < length; j++) {
                                   last = (byte) (last ^ bytes[j] ^ key);
                                   bytes[j] = last;
                               }
                               return new String(bytes, "");
                           } catch (Exception e) {
                               // Any exception while decoding is printed and an empty string is
                               // returned instead.
                               e.printStackTrace();
                               return "";
                           }
                       }
                    });

                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    // Each loaded resource gets its request started from a task on a newly made
                    // cached pool rather than on the web view's callback thread.
                    ExecutorService threadPool =  Executors.newCachedThreadPool();
                    threadPool.execute(() -> loadResource(url));

                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // Clearing here, before the new page's resources load, restarts every count
                    // and list from zero for each navigation.
                    imageList.clear();
                    ((SearchActivity) requireActivity()).sniffImageFragment.removeDataAll();
                    Objects.requireNonNull(((SearchActivity) requireActivity()).getBinding().tabs.getTabAt(1)).setText(stringDecrypt("", 70));
                    videoList.clear();
                    ((SearchActivity) requireActivity()).sniffVideoFragment.removeDataAll();
                    Objects.requireNonNull(((SearchActivity) requireActivity()).getBinding().tabs.getTabAt(2)).setText(stringDecrypt("", 70));
                    audioList.clear();
                    ((SearchActivity) requireActivity()).sniffAudioFragment.removeDataAll();
                    Objects.requireNonNull(((SearchActivity) requireActivity()).getBinding().tabs.getTabAt(3)).setText(stringDecrypt("", 70));
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                }

                // 解码混淆字符串
                public String stringDecrypt(String data, int seed) {
                    // Same two-character-per-byte decoding and chained XOR as the one used for
                    // responses, with its own constants; onPageStarted uses it for the reset tab
                    // labels.
                    try {
                        int length = data.length() / 2;
                        char[] chars = data.toCharArray();
                        byte[] bytes = new byte[length];
                        for (int j = 0; j < length; j++) {
                            int index = j * 2;
                            int high = "".indexOf(chars[index]) << 4;
                            bytes[j] = (byte) ("".indexOf(chars[index + 1]) | high);
                        }
                        // With seed 70 (0x46) the key is 0x46 ^ 0x6c = 0x2a.
                        byte key = (byte) (seed ^ 0x6c);
                        byte last = (byte) (bytes[0] ^ 0x72);
                        bytes[0] = last;
                        for (int j = 1; j < length; j++) {
                            last = (byte) (last ^ bytes[j] ^ key);
                            bytes[j] = last;
                        }
                        return new String(bytes, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                        return "";
                    }
                }
            };
}
