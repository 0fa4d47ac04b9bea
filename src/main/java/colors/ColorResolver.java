package colors;

import android.content.Context;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** A colour from the theme's attribute, or the given colour resource where the theme has none. */
public final class ColorResolver {

    private ColorResolver() {
    }

    public static int resolveColor(Context context, int attr, int fallbackColorRes) {
        TypedValue value = new TypedValue();
        // Only a colour value counts; an attribute that resolves to anything else, such as a
        // reference it cannot follow to a colour, falls back to the resource.
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return ContextCompat.getColor(context, fallbackColorRes);
    }
}
