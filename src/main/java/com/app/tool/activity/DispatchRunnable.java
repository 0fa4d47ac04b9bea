package com.app.tool.activity;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.zhpan.bannerview.BannerViewPager;

import java.util.Date;
import java.util.List;

import ui.UiTask;

/**
 * Runs one of several unrelated actions chosen by kind; target and arg must be the types the
 * chosen case casts them to, or run throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;
    public DispatchRunnable(int kind, Object target, Object arg) { this.kind = kind; this.target = target; this.arg = arg; }
    @Override
    public final void run() {
        switch (kind) {
            // Shows the save snackbar for a DrawActivity, with arg as its text.
            case 0: DrawActivity.showSaveSnackbar((DrawActivity) target, (String) arg); break;
            case 1: {
                // Passes the failure in arg to the pair's callback, so the callback runs wherever
                // this runnable is posted.
                request.RequestCall.FailureTask pair = (request.RequestCall.FailureTask) target;
                Exception e = (Exception) arg;
                
                pair.callback.onError(e);
                break;
            }
            case 2: {
                UiTask.Holder holder = (UiTask.Holder) target;
                work.Task task = (work.Task) arg;
                
                // Acquires and releases the task's monitor before handing it over
                synchronized(task){}
                holder.uiTask.execute(task);
                
                break;
            }
            case 3: {
                final com.google.android.material.datepicker.u62bu64au63au647_2 picker = (com.google.android.material.datepicker.u62bu64au63au647_2) target;
                String str = (String) arg;
                
                TextInputLayout textInput = picker.ﺝمحﺯ;
                Context context = textInput.getContext();
                String layoutRange = context.getString(2131820718);
                // Spaces become non-breaking spaces so the text wraps as one unit in the error
                // line.
                String layoutInvalid = String.format(context.getString(2131820720), str.replace(' ', '\u00a0'));
                String invalidRange = context.getString(2131820719);
                Object[] args = new Object[1];
                Date today = new Date(com.google.android.material.datepicker.ufea9u630u62dufebd_2.ﺙلﺩج().getTimeInMillis());
                args[0] = picker.ﺯكعض.format(today).replace(' ', '\u00a0');
                // The error has three lines: the layout range text, the invalid input, and the
                // range text formatted with today's date.
                textInput.setError(layoutRange + "\n" + layoutInvalid + "\n" + String.format(invalidRange, args));
                com.google.android.material.datepicker.u63au637u62fu633_2 dateSelector = (com.google.android.material.datepicker.u63au637u62fu633_2) picker;
                dateSelector.ﻍغجﺡ.getError();
                dateSelector.سيقﻉ.ﻝبـق();
                break;
            }
            // Any kind other than 0 to 3 falls through to the banner, so unknown kinds never fail
            // silently.
            default: BannerViewPager.ﺯﺵتﻝ((BannerViewPager) target, (List) arg); break;
        }
    }
}
