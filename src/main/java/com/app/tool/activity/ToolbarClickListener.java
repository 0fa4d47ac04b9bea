/*
 * Dispatches a click to one of nine static handlers chosen by kind, each on a different activity
 * or nested callback. The target is cast only inside the chosen branch. An instance with a
 * mismatched kind and target is therefore built without error and throws ClassCastException on its
 * first click.
 */
package com.app.tool.activity;

import android.view.View;

/**
 * 按钮点击回调：按 kind 把点击事件转发给对应宿主的处理方法。
 */
public final class ToolbarClickListener implements View.OnClickListener {

    /**
     * Values 0 to 7 select explicit branches; any other value, negatives included, routes to
     * TranslationActivity.
     */
    public final int kind;
    public final Object target;

    public ToolbarClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 needs the nested FormCallback, not AtlasParseActivity. The same type also
                // receives item clicks through ItemRefreshListener.
                AtlasParseActivity.FormCallback.handleClick(
                        (AtlasParseActivity.FormCallback) target, view);
                break;
            case 1:
                BrainsActivity.handleGetClick(
                        (BrainsActivity) target, view);
                break;
            case 2:
                DrawActivity.undoStroke(
                        (DrawActivity) target, view);
                break;
            case 3:
                FolderCleanActivity.invokeGoBack(
                        (FolderCleanActivity) target, view);
                break;
            case 4:
                JsonFormatActivity.copyResult(
                        (JsonFormatActivity) target, view);
                break;
            case 5:
                LrcSearchActivity.searchLyrics(
                        (LrcSearchActivity) target, view);
                break;
            case 6:
                PhoneAttributionActivity.handleClick(
                        (PhoneAttributionActivity) target, view);
                break;
            case 7:
                Rc4Activity.onCopyClicked(
                        (Rc4Activity) target, view);
                break;
            default:
                TranslationActivity.handleClick(
                        (TranslationActivity) target, view);
                break;
        }
    }
}
