/*
 * A value object holding a list of features. Equality and hashing depend only on that list, and
 * toString puts the list inside a fixed description text.
 */
package app.keyentry;

import java.util.List;

public final class AboutInfo {
    public final List features;

    public AboutInfo(List list) {
        this.features = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof AboutInfo)) {
            return false;
        }
        AboutInfo aboutInfo = (AboutInfo)obj;
        aboutInfo.getClass();
        List list = aboutInfo.features;
        List list2 = this.features;
        // Two instances are equal exactly when their feature lists are equal by List.equals.
        return list2.equals(list);
    }

    @Override
    public final int hashCode() {
        // The hash comes from the list's hash alone, so it stays consistent with equals.
        return (this.features.hashCode() - 1201962015) * 31 - 1594222676;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("VersionDescription(version=v1.0.0, features=");
        builder.append(this.features);
        builder.append(", post=https://blog.example)");
        return builder.toString();
    }
}
