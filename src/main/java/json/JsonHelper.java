package json;

import com.google.gson.Gson;

/** The app's one Gson, shared by every screen that reads or writes JSON. */
public final class JsonHelper {

    /**
     * Gson is thread-safe, so every screen can share this instance.
     */
    private static final Gson GSON = new Gson();

    private JsonHelper() {
    }

    public static Gson getInstance() {
        return GSON;
    }
}
