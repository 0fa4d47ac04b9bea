/*
 * Forwards each pull-to-refresh of a SmartRefreshLayout to PanThreeFragment.refreshPage, passing
 * the stored target as the fragment and the stored argument as its binding.
 */
package com.app.xkrjk18.tool.fragment;

import com.app.xkrjk18.databinding.FragmentPanBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class PanThreeListener implements OnRefreshListener {
	public final int type;
	public final Object target;
	public final Object argument;

	public PanThreeListener(int type, Object target, Object argument) {
		this.type = type;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void onRefresh(RefreshLayout smartRefreshLayout) {
		// The casts run on every refresh, so wrong types fail with ClassCastException here rather
		// than at construction.
		PanThreeFragment.refreshPage((PanThreeFragment) this.target, (FragmentPanBinding) this.argument, smartRefreshLayout);
	}
}
