package app.text;

import app.compose.Clamps;

/** String building of the toString methods. */
public final class StringConcat {
    private StringConcat() {
    }

    /** Joins the parts into one string, in order. */
    public static String concat(String... parts) {
        return Clamps.concat(parts);
    }

    /** A builder holding the parts, in order, for the caller to add more to. */
    public static StringBuilder startBuilder(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
