/*
 * Serializable pair of start and end points, compared by value.
 */
package app.layout;

import app.geometry.PointFBase;

import java.io.Serializable;

public final class Buffer2 implements Serializable {

    public PointFBase start, end;

    public Buffer2() {
        start = new PointFBase();
        end = new PointFBase();
    }

    @Override
    public boolean equals(Object o) {
        if( this == o ) return true;
        if( !(o instanceof Buffer2) ) return false;
        Buffer2 points = ((Buffer2) o);

        return ( start.equals(points.start) && end.equals(points.end) );
    }

    @Override
    public int hashCode() {
        // Summing makes a pair and its reverse hash alike; equals still separates them, since it
        // matches start to start and end to end.
        return start.hashCode() + end.hashCode();
    }

    @Override
    public String toString() {
        // start and end print under the labels a and b.
        return
                Buffer2.class.getSimpleName()
                        + "{a=" + start
                        + ", b=" + end
                        + "}";
    }
}
