/*
 * Lets the user type or paste a share link, sends it to the parsing service chosen from
 * FirstActivity.shortvideo_api, then plays the returned video and offers to copy or download it.
 * searchClick builds headers and a body from the selected entry and calls getVideoUrl, which sends
 * either an HTTP or a form request. The matching ParseCallback dismisses the loading dialog,
 * splits the response into candidate links and fetches each one on its own thread through a
 * VideoCallback. A VideoCallback whose response holds the expected marker shows the result panel
 * on the UI thread, starts playback and rebinds the copy and download buttons.
 */
package com.app.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.app.xkrjk18.base.BaseActivity;
import com.app.xkrjk18.databinding.ActivityShortVideoBinding;
import com.app.xkrjk18.utils.FileUtil;
import com.app.xkrjk18.utils.TypeCallback;
import com.app.xkrjk18.utils.UrlUtil;
import com.app.xkrjk18.utils.Utils;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.target.HttpBuilderTarget;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.gyf.immersionbar.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import request.FormRequest;
import http.HttpRequest;

import callback.DialogActionListener;

import xyz.doikki.videocontroller.StandardVideoController;

import xyz.doikki.videocontroller.component.PrepareView;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.util.PlayerUtils;

public class ShortVideoActivity extends BaseActivity<ActivityShortVideoBinding> {

	/**
	 * Value read from the selected shortvideo_api entry and passed as the first argument of
	 * getVideoUrl; it stays null if the list is empty when initActivity runs.
	 */
	private String api;
    private StandardVideoController controller;
	/**
	 * Index of the selected entry in FirstActivity.shortvideo_api, and the row preselected in the
	 * source picker; it starts at 0 to match the entry api is read from in initActivity, and the
	 * two are only ever changed together.
	 */
	private int position = 0;

	public ShortVideoActivity() {}

	// Hex-decodes the input, then undoes a chained XOR with the given key.
    public static String stringDecrypt(String str, int key) {
		// Each pair of input characters becomes one byte: the position of the first character in
		// mappingTable gives the high four bits and the position of the second gives the low four
		// bits. With an odd-length input, the last character is ignored because of the integer
		// division.
		try {
			String mappingTable = "";
			String encryptedString = str;
			int keyValue = key;
			int messageLength = encryptedString.length();
			byte[] decodedBytes = new byte[messageLength / 2];
			char[] inputChars = encryptedString.toCharArray();
			
			for (int i = 0; i < decodedBytes.length; i++) {
				int idx = i * 2;
				int val0 = mappingTable.indexOf(inputChars[idx]) << 4;
				int val1 = mappingTable.indexOf(inputChars[idx + 1]);
				decodedBytes[i] = (byte) (val0 | val1);
			}

			// The chain key is the key XORed with a fixed constant, for example 98 ^ 122 = 24
			// (0x18); byte 0 gets its own constant instead. With made-up bytes 0x10, 0x20: byte 0
			// becomes 0x10 ^ 1 = 0x11, and byte 1 becomes 0x20 ^ 0x11 ^ 0x18 = 0x29.
			byte previousByte = (byte) (keyValue ^ 122);
			decodedBytes[0] = (byte) (decodedBytes[0] ^ 1);

			// The loop starts at 1 because byte 0 has no predecessor, and it XORs with the already
			// transformed previous byte, so each output depends on every byte before it.
			for (int i = 1; i < messageLength / 2; i++) {
				decodedBytes[i] = (byte) (decodedBytes[i] ^ decodedBytes[i - 1] ^ previousByte);
			}

			// mappingTable is also passed as the charset name; any exception here, such as an
			// unknown charset or a bad index, is printed and turns into the empty string below.
			return new String(decodedBytes, mappingTable);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Sets up the transparent bars and toolbar, the ExoPlayer-backed player with its controller,
	 * the default source from entry 0, and the listeners on the search field, the fab and the end
	 * icon.
	 */
	@SuppressLint("RestrictedApi")
	@Override
    public void initActivity(Bundle savedInstanceState) {
    	ImmersionBar immersionBar = ImmersionBar.with(this);
    	immersionBar.transparentStatusBar();
    	immersionBar.titleBar(binding.toolbar);
    	// Dark status and navigation icons are used unless uiMode is exactly 33; uiMode packs
    	// several flags, so any other combination counts as not 33.
    	immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
    	immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
    	immersionBar.init();
    	setSupportActionBar(binding.toolbar);
    	binding.ctl.setTitle(stringDecrypt("", 98));
    	binding.ctl.setSubtitle(stringDecrypt("", 98));
    	binding.toolbar.setNavigationOnClickListener(new IndexedClickListener(4, this));
    	binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create());
		// The controller gets all its components first and is attached to the video view
		// afterwards.
		controller = new StandardVideoController(this);
		controller.addControlComponent(new xyz.doikki.videocontroller.component.CompleteView(this));
		controller.addControlComponent(new xyz.doikki.videocontroller.component.ErrorView(this));
        controller.addControlComponent(new PrepareView(this));
		controller.addControlComponent(new xyz.doikki.videocontroller.component.TitleView(this));
		controller.addControlComponent(new xyz.doikki.videocontroller.component.VodControlView(this));
		controller.addControlComponent(new xyz.doikki.videocontroller.component.GestureView(this));
		binding.videoview.setVideoController(controller);
		// Only an empty source list is caught here, and in that case api stays null.
		try {
			api = String.valueOf(FirstActivity.shortvideo_api.get(0).get(stringDecrypt("", 98)));
		} catch (IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
    	// Clearing the error on every edit hides the message set by searchClick for an empty
    	// submit as soon as the user types.
    	binding.textInputEditText.addTextChangedListener(new TextWatcher(){

				@Override
				public void onTextChanged(CharSequence p1, int p2, int p3, int p4) {
					binding.textInputLayout1.setErrorEnabled((boolean)false);
				}

				@Override
				public void beforeTextChanged(CharSequence p1, int p2, int p3, int p4) {
				}

				@Override
				public void afterTextChanged(Editable p1) {
				}
			});
    	binding.fab.setOnClickListener(v -> searchClick(v));
    	binding.textInputLayout1.setEndIconOnClickListener(new PasswordToggleClickListener(2, this));
	}

	/**
	 * Stops and releases any current playback, shows the loading dialog, then sends the request.
	 * The second argument selects the request type, and the matching ParseCallback dismisses the
	 * dialog.
	 */
	private void getVideoUrl(String 网址, String 解析, HashMap<String, String> hed, HashMap<String, String> body, String 输入) {
		binding.videoview.release();
		Utils.LoadingDialog(context);
		// The two checks are independent ifs, so if the second argument matches both compared
		// values, both requests are sent, and if it matches neither, nothing is sent.
		if (解析.equals(stringDecrypt("", 98))) {
			HttpRequest request = new HttpRequest();
			request.headers = hed;
			request.params = body;
			// For the HTTP branch, the input is passed through UrlUtil.getUrl and appended to the
			// first argument to form the request URL.
			request.url = new StringBuilder(网址).append(UrlUtil.getUrl(输入)).toString();
			request.build().execute(new HttpParseCallback(this));
		}


		if (解析.equals(stringDecrypt("", 98))) {
			FormRequest request = new FormRequest();
			request.headers = hed;
			request.params = body;
			// For the form branch, the URL is used unchanged, so the user's link reaches the
			// server only through the body map.
			request.url = 网址;
			request.build().execute(new FormParseCallback(this));
		}

	}


	/**
	 * Static entry points that forward to the private click handlers, so code holding only the
	 * activity reference can trigger them.
	 */
	public static void onShortVideoViewClick(ShortVideoActivity act, View view) {
		act.backClick(view);
	}

	public static void onRefreshClick(ShortVideoActivity act, View view) {
		act.searchClick(view);
	}

	public static void onSaveClick(ShortVideoActivity act, View view) {
		act.pasteClick(view);
	}

	private void backClick(View _view) {
		onBackPressed();
	}


	/**
	 * Does nothing but show an error when the field is empty; otherwise it reads the entry at
	 * position for the request type and JSON headers. The body JSON is used with a placeholder
	 * replaced by the normalised link, then passed on.
	 */
	private void searchClick(View _view) {
		if (!android.text.TextUtils.isEmpty(String.valueOf(binding.textInputEditText.getText()))) {
			// Headers and body are JSON strings from the entry, parsed into HashMaps with Gson
			// TypeTokens. The body is parsed only after the placeholder inside it is replaced by
			// UrlUtil.getUrl of the typed text.
			getVideoUrl(api, String.valueOf(FirstActivity.shortvideo_api.get(position).get(stringDecrypt("", 98))), ((HashMap<String, String>) json.JsonHelper.getInstance().fromJson(String.valueOf(FirstActivity.shortvideo_api.get(position).get(stringDecrypt("", 98))), new com.google.gson.reflect.TypeToken<HashMap<String, String>>(){}.getType())), ((HashMap<String, String>) json.JsonHelper.getInstance().fromJson(String.valueOf(FirstActivity.shortvideo_api.get(position).get(stringDecrypt("", 98))).replace(stringDecrypt("", 98), UrlUtil.getUrl(String.valueOf(binding.textInputEditText.getText()))), new com.google.gson.reflect.TypeToken<HashMap<String, String>>(){}.getType())), String.valueOf(binding.textInputEditText.getText()));
		} else {
			// The error stays visible until the TextWatcher clears it on the next edit.
			binding.textInputLayout1.setErrorEnabled(true);
			binding.textInputLayout1.setError(stringDecrypt("", 98));
			
		}
	}


	private void pasteClick(View _view) {
		binding.textInputEditText.setText(Utils.paste(context));
	}


	@Override
	@SuppressLint("SourceLockedOrientationActivity")
	public void onBackPressed() {
		// In fullscreen, Back only forces portrait and leaves fullscreen; a second Back then
		// finishes the activity with its shared-element transition.
		if (!binding.videoview.isFullScreen()) {
			supportFinishAfterTransition();
		} else {
			Activity activity = PlayerUtils.scanForActivity(context);
			if (activity != null && binding.videoview.isFullScreen()) {
				activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				binding.videoview.stopFullScreen();
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		android.view.MenuItem item;
		// Menu id 0 opens the source picker and id 1 opens the downloads screen;
		// onOptionsItemSelected dispatches on these ids.
		item = menu.add(0, 0, 0, stringDecrypt("", 98));
		item.setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
		item = menu.add(0, 1, 0, stringDecrypt("", 98));
		item.setIcon(R.drawable.twotone_file_download_24);
		item.setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Frees the player's resources once the activity is going away.
		binding.videoview.release();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == 0) {
			// One label per shortvideo_api entry, in list order, so a row index in the dialog
			// equals an index into the list.
			String[] options = new String[FirstActivity.shortvideo_api.size()];
			for (int i = 0; i < FirstActivity.shortvideo_api.size(); i++) {
				options[i] = String.valueOf(FirstActivity.shortvideo_api.get(i).get(stringDecrypt("", 98)));
			}
			AlertDialog alertDialog = new com.google.android.material.dialog.MaterialAlertDialogBuilder(context).setPositiveButton(stringDecrypt("", 98), (dialog, index) -> {
					// The choice is committed only on the positive button; -1 means no row is
					// checked, and then api and position are left unchanged.
					int checkedItemPosition = ((AlertDialog)dialog).getListView().getCheckedItemPosition();
					if (checkedItemPosition != -1) {
						api = String.valueOf(FirstActivity.shortvideo_api.get(checkedItemPosition).get(stringDecrypt("", 98)));
						position = (int)checkedItemPosition;
						Toast.makeText(this, stringDecrypt("", 98), Toast.LENGTH_SHORT).show();
					}
				}).setNegativeButton(stringDecrypt("", 98), null).setSingleChoiceItems(options, position, null).create();
			alertDialog.setTitle(stringDecrypt("", 98));
			alertDialog.show();
		}
		if (id == 1) {
			startActivity(new Intent(context, DownActivity.class));
		}
		// Items are not reported as consumed here; the result of the superclass decides.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Playback is paused with the activity and resumed when it returns to the foreground.
		binding.videoview.pause();
	}

	@Override
	public void onResume() {
		super.onResume();
		binding.videoview.resume();
	}

	/**
	 * Handles the reply to the HTTP request from getVideoUrl: it dismisses the loading dialog and
	 * fetches each candidate link through an HttpVideoCallback.
	 */
	static class HttpParseCallback extends DialogActionListener {

		/**
		 * Activity whose views and context every callback in this chain uses.
		 */
		final ShortVideoActivity activity;

		public HttpParseCallback(ShortVideoActivity activity) {
			super();
			this.activity = activity;
		}

		// Hex-decodes the input, then undoes a chained XOR with the given key.
		public static String stringDecrypt(String str, int key) {
			try {
				String mappingTable = "";
				String encryptedString = str;
				int keyValue = key;
				int messageLength = encryptedString.length();
				byte[] decodedBytes = new byte[messageLength / 2];
				char[] inputChars = encryptedString.toCharArray();
				
				for (int i = 0; i < decodedBytes.length; i++) {
					int idx = i * 2;
					int val0 = mappingTable.indexOf(inputChars[idx]) << 4;
					int val1 = mappingTable.indexOf(inputChars[idx + 1]);
					decodedBytes[i] = (byte) (val0 | val1);
				}

				// Same scheme as the outer stringDecrypt with different constants; for key 85 the
				// chain key is 85 ^ 29 = 72.
				byte previousByte = (byte) (keyValue ^ 29);
				decodedBytes[0] = (byte) (decodedBytes[0] ^ 83);

				for (int i = 1; i < messageLength / 2; i++) {
					decodedBytes[i] = (byte) (decodedBytes[i] ^ decodedBytes[i - 1] ^ previousByte);
				}

				return new String(decodedBytes, mappingTable);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return "";
		}

		@Override
		public void onError(okhttp3.Call call, Exception exception, int id) {
			// On failure, only the loading dialog is closed; the result panel and the player keep
			// their current state.
			Utils.loadDialog.dismiss();

		}


		public static void onVideoResponse(HttpParseCallback callback, String url) {
			callback.loadVideoDetail(url);
		}

		/**
		 * Every occurrence of the marker is removed from the link before the prefix is added once,
		 * so a link that already carries it is not prefixed twice.
		 */
		private void loadVideoDetail(String url) {

			HttpRequest request = new HttpRequest();
			request.url = UrlUtil.getUrl(stringDecrypt("", 85) + url.replace(stringDecrypt("", 85), ""));
			request.build().execute(new HttpVideoCallback(this, url));

		}

		@Override
		@SuppressLint("SimpleDateFormat")
		public void onResponse(String str, int id) {
			Utils.loadDialog.dismiss();
			boolean isLinkFound = false;
			try {
				if (str.contains(stringDecrypt("", 85))) {
					// Pieces are fetched concurrently, so their responses can arrive in any order,
					// and each one that passes its check overwrites the player URL and button
					// listeners set by the one before.
					for (String url : Utils.JieQu(activity.context, str, stringDecrypt("", 85), "").split(stringDecrypt("", 85))) {
							new Thread(() -> loadVideoDetail(url)).start();
							}
						// The flag is set once the marker is present, even if splitting gives no
						// usable piece, so the not-found branch is then skipped.
						isLinkFound = true;
					}
				if (!isLinkFound) {
					TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
					activity.binding.linear.setVisibility(View.INVISIBLE);
					Toast.makeText(activity.context, stringDecrypt("", 85), Toast.LENGTH_SHORT).show();
					}
			} catch (Exception e) {
				// A parsing exception is treated like a missing link: it hides the panel and shows
				// the same kind of toast.
				e.printStackTrace();
				TransitionManager.beginDelayedTransition(activity.binding.getRoot());
				activity.binding.linear.setVisibility(View.INVISIBLE);
				Toast.makeText(activity.context, stringDecrypt("", 85), Toast.LENGTH_SHORT).show();
			}
		}

		/**
		 * Checks the response for one candidate link and, on success, plays it and binds the copy
		 * and download buttons to that link.
		 */
		static class HttpVideoCallback extends TypeCallback {

			final HttpParseCallback parent;
			/**
			 * Raw link as split from the parse response; the player and the download remove the
			 * marker from it and add it back as a prefix, while the clipboard copy only adds it.
			 */
			final String url;

			public HttpVideoCallback(HttpParseCallback parent, String url) {
				super();
				this.parent = parent;
				this.url = url;
			}

			// Hex-decodes the input, then undoes a chained XOR with the given key.
			public static String stringDecrypt(String str, int key) {
				try {
					String mappingTable = "";
					String encryptedString = str;
					int keyValue = key;
					int messageLength = encryptedString.length();
					byte[] decodedBytes = new byte[messageLength / 2];
					char[] inputChars = encryptedString.toCharArray();
					
					for (int i = 0; i < decodedBytes.length; i++) {
						int idx = i * 2;
						int val0 = mappingTable.indexOf(inputChars[idx]) << 4;
						int val1 = mappingTable.indexOf(inputChars[idx + 1]);
						decodedBytes[i] = (byte) (val0 | val1);
					}

					// Chain key for key 55 is 55 ^ 42 = 29; the first-byte constant is 43.
					byte previousByte = (byte) (keyValue ^ 42);
					decodedBytes[0] = (byte) (decodedBytes[0] ^ 43);

					for (int i = 1; i < messageLength / 2; i++) {
						decodedBytes[i] = (byte) (decodedBytes[i] ^ decodedBytes[i - 1] ^ previousByte);
					}

					return new String(decodedBytes, mappingTable);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return "";
			}

			/**
			 * Static entry point that opens DownActivity from the owning activity.
			 */
			public static void onPlayClick(HttpVideoCallback callback, View v1) {
				ActivityOptions.makeSceneTransitionAnimation((Activity) callback.parent.activity.context, v1, stringDecrypt("", 55));
				callback.parent.activity.startActivity(new Intent(callback.parent.activity.context, DownActivity.class));
			}

			/**
			 * A failed check request is ignored, so other pieces can still succeed.
			 */
			@Override
			public void onError(okhttp3.Call call, Exception exception, int id) {

			}

			/**
			 * Work moves to the UI thread because it touches views; the cast needs
			 * activity.context to be an Activity, or it throws ClassCastException.
			 */
			@Override
			@SuppressLint("")
			public void onResponse(String[] str, int id) {
				((Activity)parent.activity.context).runOnUiThread(() -> {
						// Only the first element of the response array is examined.
						if (str[0].contains(stringDecrypt("", 55))) {
							androidx.transition.TransitionManager.beginDelayedTransition(parent.activity.binding.getRoot());
							parent.activity.binding.linear.setVisibility(View.VISIBLE);
							Toast.makeText(parent.activity.context, stringDecrypt("", 55), Toast.LENGTH_SHORT).show();
							parent.activity.binding.videoview.setUrl(UrlUtil.getUrl(stringDecrypt("", 55) + url.replace(stringDecrypt("", 55), "")));
							parent.activity.binding.videoview.start();
							// Listeners are replaced rather than added, so the buttons always act
							// on the most recent successful link.
							parent.activity.binding.button1.setOnClickListener(v -> {
									try {
										((ClipboardManager)v.getContext().getSystemService(stringDecrypt("", 55))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 55), UrlUtil.getUrl(stringDecrypt("", 55) + url)));
										Toast.makeText(parent.activity.context, stringDecrypt("", 55), Toast.LENGTH_SHORT).show();
									} catch (Exception e) {
										e.printStackTrace();
									}
								});
							parent.activity.binding.button2.setOnClickListener(v -> {
									// Builds an Aria download for the same URL the player uses,
									// skipping Aria's permission check and its check for an
									// occupied file path.
									HttpBuilderTarget builder = Aria.download(parent.activity.context)
									    .load(UrlUtil.getUrl(stringDecrypt("", 55) + url.replace(stringDecrypt("", 55), "")))
										.ignoreCheckPermissions()
										.ignoreFilePathOccupy()
										.setExtendField(stringDecrypt("", 55));
									// The target path joins the external storage directory, the
									// app name and a timestamp, with fixed separators between
									// them; create() then adds the task.
									builder.setFilePath(new StringBuilder().append(FileUtil.getExternalStorageDir()).append(stringDecrypt("", 55)).append(parent.activity.getString(R.string.app_name)).append(stringDecrypt("", 55)).append(new SimpleDateFormat(stringDecrypt("", 55)).format(new Date())).append(stringDecrypt("", 55)).toString()).create();
									Snackbar snackbar = Snackbar.make(parent.activity.binding.getRoot(), stringDecrypt("", 55), Snackbar.LENGTH_LONG);
									// The snackbar action leads to the downloads screen so the new
									// task can be followed.
									snackbar.setAction(stringDecrypt("", 55), new ClickRouterEighth(0, this));
									snackbar.show();
								});
						}
					});
			}
		}
	}

	/**
	 * Form-request counterpart of HttpParseCallback, with the same flow, except that each piece's
	 * request is built inline and answered by a FormVideoCallback.
	 */
	static class FormParseCallback extends DialogActionListener {

		final ShortVideoActivity activity;

		public FormParseCallback(ShortVideoActivity activity) {
			super();
			this.activity = activity;
		}

		// Hex-decodes the input, then undoes a chained XOR with the given key.
		public static String stringDecrypt(String str, int key) {
			try {
				String mappingTable = "";
				String encryptedString = str;
				int keyValue = key;
				int messageLength = encryptedString.length();
				byte[] decodedBytes = new byte[messageLength / 2];
				char[] inputChars = encryptedString.toCharArray();
				
				for (int i = 0; i < decodedBytes.length; i++) {
					int idx = i * 2;
					int val0 = mappingTable.indexOf(inputChars[idx]) << 4;
					int val1 = mappingTable.indexOf(inputChars[idx + 1]);
					decodedBytes[i] = (byte) (val0 | val1);
				}

				// Chain key for key 83 is 83 ^ 115 = 32; the first-byte constant is 8.
				byte previousByte = (byte) (keyValue ^ 115);
				decodedBytes[0] = (byte) (decodedBytes[0] ^ 8);

				for (int i = 1; i < messageLength / 2; i++) {
					decodedBytes[i] = (byte) (decodedBytes[i] ^ decodedBytes[i - 1] ^ previousByte);
				}

				return new String(decodedBytes, mappingTable);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return "";
		}

		@Override
		public void onError(okhttp3.Call call, Exception exception, int id) {
			Utils.loadDialog.dismiss();

		}

		@Override
		@SuppressLint("SimpleDateFormat")
		public void onResponse(String str, int id) {
			// Same rules as HttpParseCallback.onResponse: the marker decides between fetching
			// pieces and hiding the panel, and an exception takes the hiding path.
			Utils.loadDialog.dismiss();
			boolean isLinkFound = false;
			try {
				if (str.contains(stringDecrypt("", 83))) {
					for (String item : Utils.JieQu(activity.context, str, stringDecrypt("", 83), "").split(stringDecrypt("", 83))) {
							// Each piece gets its own thread and request; FormVideoCallback
							// receives the unstripped piece so that it can rebuild the URL the
							// same way.
							new Thread(() -> {
								HttpRequest request = new HttpRequest();
								request.url = UrlUtil.getUrl(stringDecrypt("", 83) + item.replace(stringDecrypt("", 83), ""));
								request.build().execute(new FormVideoCallback(this, item));
								}).start();
							}
						isLinkFound = true;
					}
				if (!isLinkFound) {
					TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());
					activity.binding.linear.setVisibility(View.INVISIBLE);
					Toast.makeText(activity.context, stringDecrypt("", 83), Toast.LENGTH_SHORT).show();
					}
			} catch (Exception e) {
				e.printStackTrace();
				TransitionManager.beginDelayedTransition(activity.binding.getRoot());
				activity.binding.linear.setVisibility(View.INVISIBLE);
				Toast.makeText(activity.context, stringDecrypt("", 83), Toast.LENGTH_SHORT).show();
			}
		}

		/**
		 * Same check as HttpVideoCallback, but copying, downloading and opening downloads live in
		 * named methods that the static entry points below can also reach.
		 */
		static class FormVideoCallback extends TypeCallback {

			final FormParseCallback	parent;

			final String url;

			public FormVideoCallback(FormParseCallback parent, String url) {
				super();
				this.parent = parent;
				this.url = url;
			}

			// Hex-decodes the input, then undoes a chained XOR with the given key.
			public static String stringDecrypt(String str, int key) {
				try {
					String mappingTable = "";
					String encryptedString = str;
					int keyValue = key;
					int messageLength = encryptedString.length();
					byte[] decodedBytes = new byte[messageLength / 2];
					char[] inputChars = encryptedString.toCharArray();
					
					for (int i = 0; i < decodedBytes.length; i++) {
						int idx = i * 2;
						int val0 = mappingTable.indexOf(inputChars[idx]) << 4;
						int val1 = mappingTable.indexOf(inputChars[idx + 1]);
						decodedBytes[i] = (byte) (val0 | val1);
					}

					// Chain key for key 21 is 21 ^ 122 = 111; the first-byte constant is 63.
					byte previousByte = (byte) (keyValue ^ 122);
					decodedBytes[0] = (byte) (decodedBytes[0] ^ 63);

					for (int i = 1; i < messageLength / 2; i++) {
						decodedBytes[i] = (byte) (decodedBytes[i] ^ decodedBytes[i - 1] ^ previousByte);
					}

					return new String(decodedBytes, mappingTable);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return "";
			}

			@Override
			public void onError(okhttp3.Call call, Exception exception, int id) {

			}

			@Override
			@SuppressLint("")
			public void onResponse(String[] str, int id) {
				((Activity)parent.activity.context).runOnUiThread(() -> {
						// Runs on the UI thread, like HttpVideoCallback, and only the first
						// element of the response array is tested for the marker.
						if (str[0].contains(stringDecrypt("", 21))) {
							androidx.transition.TransitionManager.beginDelayedTransition(parent.activity.binding.getRoot());
							parent.activity.binding.linear.setVisibility(View.VISIBLE);
							Toast.makeText(parent.activity.context, stringDecrypt("", 21), Toast.LENGTH_SHORT).show();
							parent.activity.binding.videoview.setUrl(UrlUtil.getUrl(stringDecrypt("", 21) + url.replace(stringDecrypt("", 21), "")));
							parent.activity.binding.videoview.start();
							// Each successful response rebinds both buttons to its own link, so
							// the last response to arrive wins.
							parent.activity.binding.button1.setOnClickListener(v -> copyVideo(url, v));
							parent.activity.binding.button2.setOnClickListener(v -> downloadVideoFile(url, v));
						}
					});
			}

			/**
			 * Static entry points that forward to the private copy, download and downloads-screen
			 * methods.
			 */
			public static void onVideoItemClick(FormVideoCallback callback, String url, View view) {
				callback.copyVideo(url, view);
			}

			public static void onVideoItemAction(FormVideoCallback callback, String url, View view) {
				callback.downloadVideoFile(url, view);
			}

			public static void onDownloadClick(FormVideoCallback callback, View view) {
				callback.openDownloadsScreen(view);
			}

			/**
			 * Queues an Aria download of the marker-normalised URL to a path built from the
			 * storage directory, app name and current time, then offers a snackbar link to the
			 * downloads screen.
			 */
			private void downloadVideoFile(String url, View view) {
				HttpBuilderTarget builder = Aria.download(parent.activity.context)
												.load(UrlUtil.getUrl(stringDecrypt("", 21) + url.replace(stringDecrypt("", 21), "")))
												.ignoreCheckPermissions()
												.ignoreFilePathOccupy()
												.setExtendField(stringDecrypt("", 21));
				builder.setFilePath(new StringBuilder().append(FileUtil.getExternalStorageDir()).append(stringDecrypt("", 21)).append(parent.activity.getString(R.string.app_name)).append(stringDecrypt("", 21)).append(new SimpleDateFormat(stringDecrypt("", 21)).format(new Date())).append(stringDecrypt("", 21)).toString()).create();
				Snackbar snackbar = Snackbar.make(parent.activity.binding.getRoot(), stringDecrypt("", 21), Snackbar.LENGTH_LONG);
				snackbar.setAction(stringDecrypt("", 21), v -> openDownloadsScreen(v));
				snackbar.show();
			}

			/**
			 * The clipboard link is the prefix plus the raw link, without removing the marker
			 * first; any exception is printed and no toast is shown.
			 */
			private void copyVideo(String url, View view) {
				try {
					((ClipboardManager)view.getContext().getSystemService(stringDecrypt("", 21))).setPrimaryClip(ClipData.newPlainText(stringDecrypt("", 21), UrlUtil.getUrl(stringDecrypt("", 21) + url)));
					Toast.makeText(parent.activity.context, stringDecrypt("", 21), Toast.LENGTH_SHORT).show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			/**
			 * Opens DownActivity from the owning activity; the cast requires its context to be an
			 * Activity.
			 */
			private void openDownloadsScreen(View view) {
				android.app.ActivityOptions options = android.app.ActivityOptions.makeSceneTransitionAnimation((Activity)parent.activity.context, view, stringDecrypt("", 21));
				parent.activity.startActivity(new Intent(parent.activity.context, DownActivity.class));
			}
		}
	}
}
