/*
 * Holds a StatusColor and two floats in final fields, with equality, hashing and text all built
 * from the three values.
 */
package app.chat.ui2;

public final class SubscriptionStatus {
    public final StatusColor color;
    public final float variableValue;
    public final float statusPercent;

    public SubscriptionStatus(StatusColor color, float variableValue, float statusPercent) {
        this.color = color;
        this.variableValue = variableValue;
        this.statusPercent = statusPercent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SubscriptionStatus)) {
            return false;
        }
        SubscriptionStatus other = (SubscriptionStatus) o;
        StatusColor color = other.color;
        // Colors are compared by reference, so only the identical StatusColor object matches.
        if (this.color != color) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which agrees
        // with Float.hashCode.
        if (Float.compare(variableValue, other.variableValue) != 0) {
            return false;
        }
        return Float.compare(statusPercent, other.statusPercent) == 0;
    }

    @Override
    public final int hashCode() {
        // color must be non-null here, or hashCode throws NullPointerException. Its hash times 31
        // is then combined with variableValue by Strings.floatHash.
        int hash = color.hashCode() * 31;
        int variable = app.flow.Strings.floatHash(this.variableValue, hash, 31);
        return Float.hashCode(statusPercent) + variable;
    }

    @Override
    public final String toString() {
        return "SubscriptionStatus(color=" + color + ", variableValue=" + variableValue + ", statusPercent=" + statusPercent + ")";
    }
}
