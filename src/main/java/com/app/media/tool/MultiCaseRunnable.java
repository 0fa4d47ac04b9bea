/*
 * Packs one of two deferred save notices into a Runnable, with kind choosing the target and the
 * two objects becoming its arguments.
 */
package com.app.media.tool;

import android.content.Context;

import com.app.tool.activity.ExtractAudioActivity;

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
		}
	}
}
