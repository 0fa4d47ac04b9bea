package com.app.xkrjk18.tool.fragment;

import com.app.xkrjk18.databinding.FragmentPanBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import model.ItemModel;

import bus.ItemClickBus;

import listener.ItemTouchCallback;

import handler.ItemHandler;

public final class PanThreeListener implements ItemTouchCallback, ItemClickBus.Callback {
	public final int type;
	public final Object target;
	public final Object argument;

	public PanThreeListener(int type, Object target, Object argument) {
		this.type = type;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
		PanThreeFragment.refreshPage((PanThreeFragment) this.target, (FragmentPanBinding) this.argument, smartRefreshLayout);
	}

	// type selects which handler action this shared listener performs
	@Override
	public final void invoke(Object obj) {
		switch (this.type) {
			case 1: {
				ItemHandler.Callback callback = (ItemHandler.Callback) this.target;
				ItemHandler handler = (ItemHandler) obj;
				handler.setCallback(callback);
				handler.update();
				return;
			}
			default: {
				ItemHandler.Callback callback = (ItemHandler.Callback) this.target;
				ItemModel model = (ItemModel) this.argument;
				ItemHandler handler = (ItemHandler) obj;
				handler.bindItem(callback, model);
				int id = model.id;
				handler.notifyUpdate();
				return;
			}
		}
	}
}
