package com.app.xkrjk18.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/** A screen shown through the binding that its subclass names: the binding is inflated and set as content. */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    public VB binding;
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initActivity so that subclasses can use it there.
        context = this;
        // Throws IllegalStateException when the subclass names no binding class; there is no
        // parent, because the root becomes the content.
        binding = Bindings.inflate(Bindings.bindingOf(getClass(), BaseActivity.class), getLayoutInflater(), null);
        setContentView(binding.getRoot());
        initActivity(savedInstanceState);
    }

    public abstract void initActivity(Bundle savedInstanceState);
}
