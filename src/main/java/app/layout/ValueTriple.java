/*
 * Serializable triple of doubles, compared by exact value and printed through NumberFormatting.
 */
package app.layout;

import java.io.Serializable;
import java.text.DecimalFormat;

import formatting.NumberFormatting;

public final class ValueTriple implements Serializable {

    public double valueA, valueB, valueC;

    @Override
    public boolean equals(Object o) {
        if( this == o ) return true;
        if( !(o instanceof ValueTriple) ) return false;
        ValueTriple values = ((ValueTriple) o);

        // Comparison uses ==, so 0.0 equals -0.0, and a NaN component never matches another
        // object.
        return ( valueA == values.valueA && valueB == values.valueB && valueC == values.valueC );
    }

    @Override
    public int hashCode() {
        // Hashing only the sum makes reordered triples collide: (1, 2, 3) and (3, 2, 1) both hash
        // the sum 6.0.
        return Double.hashCode(valueA + valueB + valueC);
    }

    @Override
    public String toString() {
        final String number = "#";
        final DecimalFormat formatter = new DecimalFormat(number);
        return
                ValueTriple.class.getSimpleName()
                        + "{ A=" + NumberFormatting.format( valueA, formatter, true )
                        + " B=" + NumberFormatting.format( valueB, formatter, true )
                        + " C=" + NumberFormatting.format( valueC, formatter, true )
                        + " }";
    }
}
