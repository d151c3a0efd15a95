package app.index;

import boofcv.struct.border.BorderIndex1D;

/**
 * BoofCV's BorderIndex1D as the border factories hand it out: g(index) maps an index outside the
 * line onto it (getIndex), T is the line's length.
 */
public abstract class IndexMapper extends BorderIndex1D implements Cloneable {
    public int T;

    @Override
    public void setLength(int length) {
        super.setLength(length);
        this.T = length;
    }

    public abstract int g(int index);

    @Override
    public int getIndex(int index) {
        return g(index);
    }

    @Override
    public BorderIndex1D copy() {
        try {
            return (BorderIndex1D) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
