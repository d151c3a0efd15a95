package formatting;

/** The same helpers as {@link app.numeric.NumberFormatting}, under the name the layout values import. */
public final class NumberFormatting extends app.numeric.NumberFormatting {
    private NumberFormatting() {
    }
}
