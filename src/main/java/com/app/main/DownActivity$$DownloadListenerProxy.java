/*
 * Passes download-task events from Aria's scheduler to a DownActivity, one method per event.
 * setListener must bind the activity first, because obj is null until then and any event before
 * that would throw. Each callback hands the task to the matching DownActivity method.
 */
package com.app.main;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

public final class DownActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private DownActivity obj;

    @Override
    public void setListener(Object object){
	this.obj = (DownActivity) object;
    }

    @Override
    public void onPre(DownloadTask task) {
	obj.onPre(task);
    }

    @Override
    public void onTaskResume(DownloadTask task) {
	obj.taskResume(task);
    }

    @Override
    public void onTaskStart(DownloadTask task) {
	obj.taskStart(task);
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
	obj.taskRunning(task);
    }
 
    @Override
    public void onWait(DownloadTask task) {
	obj.onWait(task);
    }

    @Override
    public void onTaskCancel(DownloadTask task) {
	obj.taskCancel(task);
    }

    @Override
    public void onTaskFail(DownloadTask task,Exception ex) {
	// The exception is dropped here, and only the task is forwarded.
	obj.taskFail(task);
    }

    @Override
    public void onTaskStop(DownloadTask task) {
	obj.taskStop(task);
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
	obj.taskComplete(task);
    }

}
