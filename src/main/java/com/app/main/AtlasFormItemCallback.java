/*
 * Answers one per-item detail request made by AtlasFormCallback. On success it switches to the UI
 * thread, builds a three-entry map from an item URL rebuilt with UrlUtil and the first two
 * response values, and appends it to the activity's adapter. parent supplies the activity, and url
 * is the raw split piece the request was made for.
 */
package com.app.main;

import com.app.xkrjk18.utils.TypeCallback;
import com.app.xkrjk18.utils.UrlUtil;

import java.util.HashMap;

import okhttp3.Call;

class AtlasFormItemCallback extends TypeCallback { 
final AtlasFormCallback parent;
final String url;
public AtlasFormItemCallback (AtlasFormCallback parent, String url) { 
this.parent = parent;
this.url = url;
}
						@Override
						public void onResponse (String[] resultArray, int code) {
							// addData changes the RecyclerView, so it must run on the main thread,
							// not the request thread.
							parent.activity.runOnUiThread(() -> {
										try {
											HashMap<String, Object> map = new HashMap<>();
											map.put(stringDecrypt("", 100), UrlUtil.getUrl(stringDecrypt("", 100) + url.replace(stringDecrypt("", 100), "")));
											// A response array shorter than two elements throws
											// here; the catch drops that item and leaves other
											// rows unaffected.
											map.put(stringDecrypt("", 100), resultArray[0]);
											map.put(stringDecrypt("", 100), resultArray[1]);
											AtlasActivity.getShortVideoAdapter(parent.activity).addData(map);
										} catch (Exception e) {
											e.printStackTrace();
										}
									});
						}

						@Override
						public void onError (Call call, Exception e, int code) {
						}

// Decodes a hex string whose bytes are XOR-chained with the given key.
public static String stringDecrypt(final String str, int key) { 
                try {
                    byte[] bs = new byte[str.length() / 2];
                    char[] cs = str.toCharArray();
                    for (int i = 0; i < bs.length; i++)
                        bs[i] = (byte) ("".indexOf(cs[2 * i]) << 4 | "".indexOf(cs[2 * i + 1]));
                    // For key 100, 100 ^ 0x40 = 0x24.
                    byte k = (byte) (key ^ 0x40);
                    bs[0] = (byte) (bs[0] ^ 0x27);
                    for (int i = 1; i < bs.length; i++)
                        bs[i] = (byte) (bs[i] ^ bs[i - 1] ^ k);
                    return new String(bs, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }

}
