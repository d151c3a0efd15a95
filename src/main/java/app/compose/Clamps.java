package app.compose;

/**
 * Static helpers shared across the app.
 */
public final class Clamps {
    private Clamps() {
    }

    /** Joins the parts into one string, in order. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
