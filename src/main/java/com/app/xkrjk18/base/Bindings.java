package com.app.xkrjk18.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Inflates a binding class through its static inflate(LayoutInflater, ViewGroup, boolean). */
final class Bindings {

    private Bindings() {
    }

    @SuppressWarnings("unchecked")
    static <VB extends ViewBinding> VB inflate(Class<?> type, LayoutInflater inflater, ViewGroup parent) {
        try {
            // Called on the class with no receiver; false leaves attaching to the caller.
            return (VB) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (ReflectiveOperationException e) {
            // A missing method, or an exception thrown inside inflate, ends up here.
            throw new IllegalStateException("cannot inflate " + type.getName(), e);
        }
    }

    /** The binding class that a subclass of base names as its type argument. */
    static Class<?> bindingOf(Class<?> type, Class<?> base) {
        // Walks upward, so a subclass of a subclass still finds the binding.
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            Type parent = c.getGenericSuperclass();
            if (parent instanceof ParameterizedType && ((ParameterizedType) parent).getRawType() == base) {
                // The first type argument must be a concrete class; a type variable here fails the
                // cast.
                return (Class<?>) ((ParameterizedType) parent).getActualTypeArguments()[0];
            }
        }
        throw new IllegalStateException(type.getName() + " names no binding");
    }
}
