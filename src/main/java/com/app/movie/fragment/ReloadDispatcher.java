package com.app.movie.fragment;

import com.app.xkrjk18.databinding.FragmentMovieBinding;
import com.app.xkrjk18.databinding.FragmentPanBinding;
import com.app.xkrjk18.tool.fragment.PanFourFragment;

import collect.ImmutableItems;
import collect.ItemList;
import collect.ItemOrder;
import group.ItemGroup;
import helper.ItemHelper;
import listener.RefreshListener;
import refresh.RefreshLayout;

// Shared listener implementation; kind selects which target is called.
public final class ReloadDispatcher implements RefreshListener, ItemHelper.Entry.Factory {
    /**
     * 0 sends onTrigger to MovieFragment; any other value sends it to PanFourFragment. The types
     * of receiver and payload must match that choice, or the casts fail.
     */
    public final int kind;
    public final Object receiver;
    public final Object payload;

    @Override
    public final ImmutableItems create(int index, ItemGroup group, int[] supports) {
        // When used as a factory, receiver must be an ItemHelper.Options and payload a String
        // label.
        ItemHelper.Options options = (ItemHelper.Options) receiver;
        String label = (String) payload;
        ItemOrder<Integer> order = ItemHelper.VALUE_ORDER;
        ItemList.Empty empty = ItemList.EMPTY;
        ItemList.Builder builder = new ItemList.Builder<>();
        // One entry per group slot; supports must hold at least group.length values.
        for (int i = 0; i < group.length; i++) {
            builder.add(new ItemHelper.LabeledEntry(index, group, i, options, supports[i], label));
        }
        return builder.build();
    }

    public ReloadDispatcher(int kind, Object receiver, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final void onTrigger(RefreshLayout refreshLayout) {
        switch (kind) {
            case 0:
                MovieFragment.loadNextPage((MovieFragment) receiver, (FragmentMovieBinding) payload, refreshLayout);
                return;
            default:
                PanFourFragment.loadMore((PanFourFragment) receiver, (FragmentPanBinding) payload, refreshLayout);
                return;
        }
    }
}
