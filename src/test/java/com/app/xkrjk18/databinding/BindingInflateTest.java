package com.app.xkrjk18.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every binding in the build inflates its own layout: a layout that lacks a view its binding requires fails it. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // A set-up activity gives the inflater its context and theme, which the views in the
        // layouts read.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The path is relative to the working directory, so the test must run from the module
        // folder; list() gives null when the folder is missing.
        String[] names = new File("target/classes/com/app/xkrjk18/databinding").list();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (String name : names) {
            // Keeps only the generated binding classes, leaving out any other class in the folder.
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> type = Class.forName("com.app.xkrjk18.databinding." + name.replace(".class", ""));
            count++;
            try {
                // Each generated binding has a static inflate(LayoutInflater); an error inside it
                // arrives wrapped, and getCause below names it.
                ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                View root = binding.getRoot();
                assertTrue(root != null);
            } catch (InvocationTargetException e) {
                failures.add(type.getSimpleName() + ": " + e.getCause());
            }
        }
        // Guards against passing with nothing checked, as an empty or wrong folder would.
        assertTrue("no binding found", count > 0);
        // The message lists every failing binding at once rather than stopping at the first.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
