package com.app.xkrjk18.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/** A page shown through the binding that its subclass names; lazyLoad runs when the page first shows. */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    public VB binding;
    public FragmentActivity context;
    /**
     * Kept by the instance, so a view made again runs onInitView but not lazyLoad.
     */
    private boolean loaded;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Throws if the fragment is not attached to an activity.
        context = requireActivity();
        binding = Bindings.inflate(Bindings.bindingOf(getClass(), BaseFragment.class), inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInitView(savedInstanceState, binding, context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first onResume loads; later resumes skip it.
        if (!loaded) {
            loaded = true;
            lazyLoad();
        }
    }

    public abstract void onInitView(Bundle savedInstanceState, VB binding, FragmentActivity activity);

    public abstract void lazyLoad();
}
