/*
 * Wraps a deferred saved-path toast in a Runnable, with first and second used as its context and
 * path.
 */
package com.app.media.tool;

import android.content.Context;

public final class SwitchRunnable implements Runnable {
	
	public final Object first;
	public final Object second;
	
	public final int kind;

	public SwitchRunnable(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final void run() {
		switch(kind) {
			case 0:
				ItemOnClick.showSavedPathToast((Context)first,  (String)second);
				break;
		}
	}
}
