/*
 * Shows a paged list of wallpapers fetched over HTTP, with a pull-to-refresh header and a
 * load-more footer. initActivity requests page 1 and hands the reply to FirstPageCallback, which
 * parses it into listmap and installs a fresh BingWallpaperAdapter; refresh goes through
 * reloadFirstPage and RefreshCallback in the same way. Load-more goes through loadNextPage, which
 * appends each later page to listmap and notifies only the inserted range. pageNumber and listmap
 * are the state shared across these requests. The nested callbacks reach that state through the
 * static accessors, and each item's dialog offers browsing, copying or downloading its link.
 */
package com.app.tool.activity;

import android.os.Bundle;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityPictureBingBinding;
import com.app.media.tool.Utils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;

import callback.DialogActionListener;
import com.google.gson.JsonParseException;
import http.HttpRequest;
import json.JsonHelper;
import okhttp3.Call;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.google.gson.reflect.TypeToken;
import android.view.View;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import com.app.main.BrowserActivity;
import com.app.main.DownActivity;
import com.app.main.R;
import com.app.xkrjk18.tool.adapter.BingWallpaperAdapter;
import com.app.xkrjk18.utils.FileUtil;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PictureBingActivity extends BaseActivity<ActivityPictureBingBinding> {
	
	/**
	 * Backing list for the whole screen: first-page and refresh callbacks replace it through
	 * setListmap, while loadNextPage appends to it.
	 */
	private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
	/**
	 * Holds only the most recently loaded extra page, so loadNextPage can compute where the new
	 * rows start and how many there are.
	 */
	private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
	/**
	 * One-based page index sent in every request URL; it is reset to 1 on refresh and raised
	 * before each load-more.
	 */
	private int pageNumber = 1;
	
	/**
	 * Sets up the bars and toolbar, fires the first-page request under a loading dialog, then
	 * attaches the refresh and load-more listeners.
	 */
	@Override
	public void initActivity(Bundle savedInstanceState) {
		ImmersionBar immersionBar = ImmersionBar.with(this);
		immersionBar.transparentStatusBar();
		immersionBar.titleBar(binding.toolbar);
		// Dark status and navigation icons are used whenever uiMode is not exactly 0x21; the whole
		// field is compared, not a masked part of it.
		immersionBar.statusBarDarkFont(!(getResources().getConfiguration().uiMode == 0x21));
		immersionBar.navigationBarDarkIcon(!(getResources().getConfiguration().uiMode == 0x21));
		immersionBar.init();
		setSupportActionBar(binding.toolbar);
		binding.ctl.setTitle(stringDecrypt("", 10));
		binding.ctl.setSubtitle(stringDecrypt("", 10));
		binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
		// Utils.setBottomViewPadding pads the bottom of the list so its last rows are not left
		// flush against the screen edge.
		Utils.setBottomViewPadding(binding.rv, 10);
		// A cache this large keeps almost every scrolled-off item view bound, so scrolling back
		// does not rebind it.
		binding.rv.setItemViewCacheSize(999);
		// Shows the shared Utils.loadDialog, which FirstPageCallback dismisses on both success and
		// error.
		Utils.LoadingDialog(context);
		HttpRequest request = new HttpRequest();
		request.url = stringDecrypt("", 10) + pageNumber + stringDecrypt("", 10);
		// Only this first request uses FirstPageCallback; later first-page loads come from
		// reloadFirstPage with RefreshCallback.
		request.build().execute(new FirstPageCallback(this));
		// 下滑刷新
		binding.srl.setOnRefreshListener(new RefreshCallbackRouter(this));
		binding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPage(refreshLayout));
	}

	/**
	 * Fetches the next page and appends it to listmap, assuming the adapter already set on rv
	 * reads that same list.
	 */
	private void loadNextPage(RefreshLayout refreshLayout) {
		// The counter is raised before the request; onError lowers it again, so a failed page is
		// requested anew on the next load-more.
		pageNumber ++;
		HttpRequest request = new HttpRequest();
		request.url = stringDecrypt("", 10) + pageNumber + stringDecrypt("", 10);
		request.build().execute(new DialogActionListener() {
			// this callback decodes its strings with its own key
			public static String stringDecrypt(String src, int strKey) {
				// Each pair of input characters forms one byte, the first giving the high four
				// bits and the second the low four. The first byte is XORed with a fixed constant,
				// and each later byte with the previous decoded byte and the key. Any exception
				// prints its stack trace and yields an empty string.
				try {
					int n = 0;
					int key = (byte) (strKey ^ 2);
					char[] X = src.toCharArray();
					byte[] C = new byte[(X.length / 2)];
					byte[] E = new byte[C.length];
					for (int i = 0; i < E.length; i++) {
						int y = i * 2;
						E[i] = (byte) ("".indexOf(X[y + 1]) | ("".indexOf(X[y]) << 4));
					}
					C[0] = (byte) (E[0] ^ 126);
					while (n + 1 < E.length) {
						C[n + 1] = (byte) (C[n] ^ E[n + 1] ^ key);
						n++;
					}
					// Unqualified stringDecrypt calls inside this callback bind to this method,
					// not the activity's, so its own constants apply.
					return new String(C, "");
				} catch (Exception e) {
					e.printStackTrace();
					return "";
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				// Closes the footer as failed, leaving listmap and the adapter untouched.
				binding.srl.finishLoadMore(false);
				pageNumber--;
			}
			
			@Override
			public void onResponse(String response, int id) {
				// The footer is closed before parsing, so it stops even when the parse below
				// throws.
				binding.srl.finishLoadMore(true);
				try {
					// The reply is parsed as a map, one entry is turned back into JSON and
					// reparsed as a map, and one entry of that is reparsed as a list of maps. This
					// turns the loosely typed values into the declared collection types.
					HashMap<String, Object> listHmap = JsonHelper.getInstance().fromJson(response, new TypeToken<HashMap<String, Object>>() {
                    }.getType());
					HashMap<String, Object> responseHmap = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(listHmap.get(stringDecrypt("", 29))), new TypeToken<HashMap<String, Object>>() {
                    }.getType());
					listmap1 = JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(responseHmap.get(stringDecrypt("", 29))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
                    }.getType());
					// If any step above returned null, addAll throws a NullPointerException that
					// is caught, so listmap keeps its earlier rows.
					listmap.addAll(listmap1);
					// Start equals the old size: with 30 rows and a 30-row page, size becomes 60,
					// so rows 30 to 59 are announced.
					binding.rv.getAdapter().notifyItemRangeInserted(listmap.size() - listmap1.size(), listmap1.size());
				} catch (JsonParseException | NullPointerException e) { e.printStackTrace(); }
			}
		});
	}

	/**
	 * Refresh path: it restarts from page 1, and RefreshCallback replaces the list and adapter
	 * rather than appending.
	 */
	private void reloadFirstPage(RefreshLayout refreshLayout) {
		pageNumber = 1;
		HttpRequest request = new HttpRequest();
		request.url = stringDecrypt("", 10) + pageNumber + stringDecrypt("", 10);
		request.build().execute(new RefreshCallback(this));
	}

    /**
     * Same decoding scheme as the callbacks' copies, but with its own constants. Unqualified calls
     * in this class's own methods bind here.
     */
    public static String stringDecrypt(String src, int strKey) {
        try {
            int n = 0;
            int key = (byte) (strKey ^ 121);
            char[] X = src.toCharArray();
            byte[] C = new byte[(X.length / 2)];
            byte[] E = new byte[C.length];
            for (int i = 0; i < E.length; i++) {
                int y = i * 2;
                E[i] = (byte) ("".indexOf(X[y + 1]) | ("".indexOf(X[y]) << 4));
            }
            C[0] = (byte) (E[0] ^ 44);
            while (n + 1 < E.length) {
                C[n + 1] = (byte) (C[n] ^ E[n + 1] ^ key);
                n++;
            }
            return new String(C, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
	
	/**
	 * The static getters and setters let the nested callbacks read or swap listmap and listmap1
	 * through an activity reference.
	 */
	public static ArrayList getListmap(PictureBingActivity a) { return a.listmap; }
	public static void setListmap(PictureBingActivity a, ArrayList arr) { a.listmap = arr; }
	public static ArrayList getListmap1(PictureBingActivity a) { return a.listmap1; }
	public static void setListmap1(PictureBingActivity a, ArrayList arr) { a.listmap1 = arr; }

	/**
	 * The static bridges forward to the instance methods so that helper classes can trigger them
	 * with an activity reference.
	 */
	public static void onToolbarBackClick(PictureBingActivity act, View v) {
		act.onBackPressed();
	}

	public static void loadNextPage(PictureBingActivity act, RefreshLayout refreshLayout) {
		act.loadNextPage(refreshLayout);
	}

	public static void reloadFirstPage(PictureBingActivity act, RefreshLayout refreshLayout) {
		act.reloadFirstPage(refreshLayout);
	}

	/**
	 * Handles the first-page reply and owns the per-item action dialog for the adapter it builds.
	 */
	static class FirstPageCallback extends DialogActionListener {
		final PictureBingActivity activity;

		@Override
		public void onError(Call call, Exception e, int id) {
			// Dismisses the loading dialog on failure too, so the screen is never left blocked;
			// the list stays empty.
			Utils.loadDialog.dismiss();
		}

		@SuppressLint({"SimpleDateFormat"})
		@Override
		public void onResponse(String response, int id) {
			Utils.loadDialog.dismiss();
			try {
				// Same nested parse as loadNextPage, but the result replaces listmap wholesale
				// instead of being appended.
				HashMap listHmap = (HashMap) JsonHelper.getInstance().fromJson(response, new ResponseMapType(this).getType());
				HashMap responseHmap = (HashMap) JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(listHmap.get(stringDecrypt("", 111))), new DataMapType(this).getType());
				PictureBingActivity.setListmap(activity, (ArrayList) JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(responseHmap.get(stringDecrypt("", 111))), new WallpaperListType(this).getType()));
				// Starts an automatic transition on rv so that swapping in the new adapter
				// animates.
				TransitionManager.beginDelayedTransition(((ActivityPictureBingBinding) activity.binding).rv, new AutoTransition());
				BingWallpaperAdapter adapter = new BingWallpaperAdapter(PictureBingActivity.getListmap(activity));
				// InsetsAndClickRouter is built with selector 0 and this callback.
				adapter.setOnItemClickListener(new InsetsAndClickRouter(0, this));
				((ActivityPictureBingBinding) activity.binding).rv.setAdapter(adapter);
			} catch (JsonParseException | NullPointerException e) {
				e.printStackTrace();
			}
		}

		public FirstPageCallback(PictureBingActivity activity) {
			this.activity = activity;
		}

		/**
		 * Dismisses the dialog first, then opens BrowserActivity with a URL built from a fixed
		 * prefix plus one field of the item map.
		 */
		private void openInBrowser(AlertDialog dialog, HashMap map, View v) {
			dialog.dismiss();
			activity.startActivity(new Intent(activity.context, BrowserActivity.class).putExtra(stringDecrypt("", 111), stringDecrypt("", 111) + map.get(stringDecrypt("", 111))));
		}

		private void openDownloads(View v) {
			activity.startActivity(new Intent(activity.context, DownActivity.class));
		}

		/**
		 * Copies the item's prefixed link to the system clipboard as plain text, then confirms
		 * with a short toast.
		 */
		private void copyLink(AlertDialog dialog, HashMap map, View v) {
			dialog.dismiss();
			((ClipboardManager) activity.context.getSystemService(stringDecrypt("", 111))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 111), stringDecrypt("", 111) + map.get(stringDecrypt("", 111))));
			Toast.makeText(activity.context, stringDecrypt("", 111), Toast.LENGTH_SHORT).show();
		}

		/**
		 * The download is queued with Aria using the item's prefixed link as the source and also
		 * stores that link in the task's extend field. Permission checks are skipped. The target
		 * path is the external storage directory, the app name and a timestamp of the current
		 * time. create() then starts the task.
		 */
		private void downloadWallpaper(AlertDialog dialog, HashMap map, View v) {
			dialog.dismiss();
			HttpBuilderTarget setExtendField = Aria.download(activity.context).load(stringDecrypt("", 111) + map.get(stringDecrypt("", 111))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(stringDecrypt("", 111) + map.get(stringDecrypt("", 111)));
			setExtendField.setFilePath(new StringBuilder().append(FileUtil.getExternalStorageDir()).append(stringDecrypt("", 111)).append(activity.getString(R.string.app_name)).append(stringDecrypt("", 111)).append(new SimpleDateFormat(stringDecrypt("", 111)).format(new Date())).append(stringDecrypt("", 111)).toString()).create();
			// Duration 0 is Snackbar.LENGTH_LONG; its action opens DownActivity so the new task
			// can be followed.
			Snackbar.make(((ActivityPictureBingBinding) activity.binding).getRoot(), stringDecrypt("", 111), 0).setAction(stringDecrypt("", 111), view -> openDownloads(view)).show();
		}

		/**
		 * Each button is created with a null listener and wired later in bindDialogButtons once
		 * the dialog is shown.
		 */
		private void showActionDialog(View view, HashMap map, int position) {
			AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context).setNeutralButton(stringDecrypt("", 111), null).setNegativeButton(stringDecrypt("", 111), null).setPositiveButton(stringDecrypt("", 111), null).create();
			dialog.setTitle(stringDecrypt("", 111));
			dialog.setMessage(stringDecrypt("", 111) + map.get(stringDecrypt("", 111)));
			// getButton only returns the buttons after show(). Setting plain click listeners on
			// those views bypasses the dialog's automatic dismiss, so each handler dismisses it
			// itself.
			dialog.setOnShowListener(di -> bindDialogButtons(dialog, map, di));
			dialog.show();
		}

		private void bindDialogButtons(AlertDialog dialog, HashMap map, DialogInterface di) {
			View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
			View negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
			View neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
			// The positive button goes to DialogButtonClickListener4, built with selector 2;
			// negative starts a download and neutral copies the link.
			positiveButton.setOnClickListener(new DialogButtonClickListener4(this, dialog, map, 2));
			negativeButton.setOnClickListener(v -> downloadWallpaper(dialog, map, v));
			neutralButton.setOnClickListener(v -> copyLink(dialog, map, v));
		}

		/**
		 * Unqualified stringDecrypt calls in FirstPageCallback and its nested types bind to this
		 * copy. Its constants differ from the other copies, so moving a call between classes
		 * changes its result.
		 */
		public static String stringDecrypt(String src, int strKey) {
			try {
				int n = 0;
				int key = (byte) (strKey ^ 125);
				char[] X = src.toCharArray();
				byte[] C = new byte[(X.length / 2)];
				byte[] E = new byte[C.length];
				for (int i = 0; i < E.length; i++) {
					int y = i * 2;
					E[i] = (byte) ("".indexOf(X[y + 1]) | ("".indexOf(X[y]) << 4));
				}
				C[0] = (byte) (E[0] ^ 90);
				while (n + 1 < E.length) {
					C[n + 1] = (byte) (C[n] ^ E[n + 1] ^ key);
					n++;
				}
				return new String(C, "");
			} catch (Exception e) {
				e.printStackTrace();
				return "";
			}
		}

		/**
		 * These static entry points forward to the private handlers so that helper listener
		 * classes can call them with a callback reference.
		 */
		public static void handleClick(FirstPageCallback cb, View v) {
			cb.openDownloads(v);
		}

		public static void handleItemClick(FirstPageCallback cb, View view, HashMap map, int position) {
			cb.showActionDialog(view, map, position);
		}

		/**
		 * onConfirmClick and onBrowseClicked both end in openInBrowser.
		 */
		public static void onConfirmClick(FirstPageCallback cb, AlertDialog dialog, HashMap map, View v) {
			cb.openInBrowser(dialog, map, v);
		}

		public static void onBrowseClicked(FirstPageCallback cb, AlertDialog dialog, HashMap map, View v) {
			cb.openInBrowser(dialog, map, v);
		}

		/**
		 * The TypeToken subclasses capture their type argument, so getType() returns the full
		 * parameterized type that the JSON parser needs.
		 */
		static class ResponseMapType extends TypeToken<HashMap<String, Object>> {
			final FirstPageCallback outer;

			public ResponseMapType(FirstPageCallback outer) {
				this.outer = outer;
			}
		}

		static class DataMapType extends TypeToken<HashMap<String, Object>> {
			final FirstPageCallback outer;

			public DataMapType(FirstPageCallback outer) {
				this.outer = outer;
			}
		}

		static class WallpaperListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
			final FirstPageCallback outer;

			public WallpaperListType(FirstPageCallback outer) {
				this.outer = outer;
			}
		}
	}

	/**
	 * Mirrors FirstPageCallback for pull-to-refresh. It closes the refresh header instead of a
	 * loading dialog, and its dialog's positive button opens the browser directly.
	 */
	static class RefreshCallback extends DialogActionListener {
		final PictureBingActivity activity;

		/**
		 * Ends the refresh as failed and keeps the rows already shown.
		 */
		@Override
		public void onError(Call call, Exception e, int id) {
			((ActivityPictureBingBinding) activity.binding).srl.finishRefresh(false);
		}

		@SuppressLint({"SimpleDateFormat"})
		@Override
		public void onResponse(String response, int id) {
			((ActivityPictureBingBinding) activity.binding).srl.finishRefresh(true);
			// The header is closed before parsing, so a parse failure still stops the spinner
			// while the old adapter stays in place.
			try {
				HashMap listHmap = (HashMap) JsonHelper.getInstance().fromJson(response, new ResponseMapType(this).getType());
				HashMap responseHmap = (HashMap) JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(listHmap.get(stringDecrypt("", 2))), new DataMapType(this).getType());
				// Replacing listmap here also discards earlier load-more pages; pageNumber was
				// already reset to 1 by reloadFirstPage.
				PictureBingActivity.setListmap(activity, (ArrayList) JsonHelper.getInstance().fromJson(JsonHelper.getInstance().toJson(responseHmap.get(stringDecrypt("", 2))), new WallpaperListType(this).getType()));
				TransitionManager.beginDelayedTransition(((ActivityPictureBingBinding) activity.binding).rv, new AutoTransition());
				BingWallpaperAdapter adapter = new BingWallpaperAdapter(PictureBingActivity.getListmap(activity));
				// ListItemListener is built with selector 1 and this callback.
				adapter.setOnItemClickListener(new ListItemListener(1, this));
				((ActivityPictureBingBinding) activity.binding).rv.setAdapter(adapter);
			} catch (JsonParseException | NullPointerException e) {
				e.printStackTrace();
			}
		}

		public RefreshCallback(PictureBingActivity activity) {
			this.activity = activity;
		}

		private void openInBrowser(AlertDialog dialog, HashMap map, View v) {
			dialog.dismiss();
			activity.startActivity(new Intent(activity.context, BrowserActivity.class).putExtra(stringDecrypt("", 2), stringDecrypt("", 2) + map.get(stringDecrypt("", 2))));
		}

		private void openDownloads(View v) {
			activity.startActivity(new Intent(activity.context, DownActivity.class));
		}

		private void copyLink(AlertDialog dialog, HashMap map, View v) {
			dialog.dismiss();
			((ClipboardManager) activity.context.getSystemService(stringDecrypt("", 2))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 2), stringDecrypt("", 2) + map.get(stringDecrypt("", 2))));
			Toast.makeText(activity.context, stringDecrypt("", 2), Toast.LENGTH_SHORT).show();
		}

		/**
		 * Same download flow as FirstPageCallback.downloadWallpaper, with this class's decoded
		 * strings for the prefix, path parts and messages.
		 */
		private void downloadWallpaper(AlertDialog dialog, HashMap map, View v) {
			dialog.dismiss();
			HttpBuilderTarget setExtendField = Aria.download(activity.context).load(stringDecrypt("", 2) + map.get(stringDecrypt("", 2))).ignoreCheckPermissions().ignoreFilePathOccupy().setExtendField(stringDecrypt("", 2) + map.get(stringDecrypt("", 2)));
			setExtendField.setFilePath(new StringBuilder().append(FileUtil.getExternalStorageDir()).append(stringDecrypt("", 2)).append(activity.getString(R.string.app_name)).append(stringDecrypt("", 2)).append(new SimpleDateFormat(stringDecrypt("", 2)).format(new Date())).append(stringDecrypt("", 2)).toString()).create();
			Snackbar.make(((ActivityPictureBingBinding) activity.binding).getRoot(), stringDecrypt("", 2), 0).setAction(stringDecrypt("", 2), view -> openDownloads(view)).show();
		}

		private void showActionDialog(View view, HashMap map, int position) {
			AlertDialog dialog = new MaterialAlertDialogBuilder(activity.context).setNeutralButton(stringDecrypt("", 2), null).setNegativeButton(stringDecrypt("", 2), null).setPositiveButton(stringDecrypt("", 2), null).create();
			dialog.setTitle(stringDecrypt("", 2));
			dialog.setMessage(stringDecrypt("", 2) + map.get(stringDecrypt("", 2)));
			dialog.setOnShowListener(di -> bindDialogButtons(dialog, map, di));
			dialog.show();
		}

		/**
		 * Unlike FirstPageCallback, all three buttons are wired to this class's own handlers.
		 */
		private void bindDialogButtons(AlertDialog dialog, HashMap map, DialogInterface di) {
			View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
			View negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
			View neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
			positiveButton.setOnClickListener(v -> openInBrowser(dialog, map, v));
			negativeButton.setOnClickListener(v -> downloadWallpaper(dialog, map, v));
			neutralButton.setOnClickListener(v -> copyLink(dialog, map, v));
		}

		/**
		 * This class's decoding copy, bound by its unqualified calls, with its own constants.
		 */
		public static String stringDecrypt(String src, int strKey) {
			try {
				int n = 0;
				int key = (byte) (strKey ^ 41);
				char[] X = src.toCharArray();
				byte[] C = new byte[(X.length / 2)];
				byte[] E = new byte[C.length];
				for (int i = 0; i < E.length; i++) {
					int y = i * 2;
					E[i] = (byte) ("".indexOf(X[y + 1]) | ("".indexOf(X[y]) << 4));
				}
				C[0] = (byte) (E[0] ^ 83);
				while (n + 1 < E.length) {
					C[n + 1] = (byte) (C[n] ^ E[n + 1] ^ key);
					n++;
				}
				return new String(C, "");
			} catch (Exception e) {
				e.printStackTrace();
				return "";
			}
		}

		/**
		 * Static bridges that let listener classes reach the private downloads and dialog
		 * handlers.
		 */
		public static void handleClick(RefreshCallback cb, View v) {
			cb.openDownloads(v);
		}

		public static void showDetailDialog(RefreshCallback cb, View view, HashMap map, int position) {
			cb.showActionDialog(view, map, position);
		}

		static class ResponseMapType extends TypeToken<HashMap<String, Object>> {
			final RefreshCallback outer;

			public ResponseMapType(RefreshCallback outer) {
				this.outer = outer;
			}
		}

		static class DataMapType extends TypeToken<HashMap<String, Object>> {
			final RefreshCallback outer;

			public DataMapType(RefreshCallback outer) {
				this.outer = outer;
			}
		}

		/**
		 * Same type capture as in FirstPageCallback, used for the final list parse in onResponse.
		 */
		static class WallpaperListType extends TypeToken<ArrayList<HashMap<String, Object>>> {
			final RefreshCallback outer;

			public WallpaperListType(RefreshCallback outer) {
				this.outer = outer;
			}
		}
	}
}
