package com.app.media.tool;

import android.content.Context;
import android.net.Uri;

import com.app.tool.activity.ExtractAudioActivity;
import editdialog.EditDialogHelper;
import editdialog.EditDialogHelper.DialogBindingPair;
import loader.UriLoader.UriLoadTask;
import resources.ResourceIds;
import textinput.TextInputHelper.TextInputPair;

public final class MultiCaseRunnable implements Runnable {
	
	public final Object first;
	public final Object second;
	
	public final int kind;

	public MultiCaseRunnable(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		switch(kind) {
			case 0:
				ItemOnClick.showSavePathToast((Context)first,  (String)second);
				break;
			case 1:
				ExtractAudioActivity.showSavedSnackbar((ExtractAudioActivity)first, (String)second);
				break;
			case 2: {
				TextInputPair pair = (TextInputPair) first;
				String contentDescription = (String) second;
				int resourceId = ResourceIds.defaultId;
				pair.target.setText(contentDescription);
				break;
			}
			case 3: {
				DialogBindingPair pair = (DialogBindingPair) first;
				((EditDialogHelper)second).onPairUpdated(pair.first, pair.second);
				break;
			}
			default: {
				UriLoadTask task = (UriLoadTask) first;
				Uri uri = (Uri) second;
				task.pending = false;
				task.handleUri(uri);
				break;
			}
		}
	}
}
