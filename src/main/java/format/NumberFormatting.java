package format;

/** The same helpers as {@link app.numeric.NumberFormatting}, under the name the threshold code imports. */
public final class NumberFormatting extends app.numeric.NumberFormatting {
    private NumberFormatting() {
    }
}
