/*
 * Every constructed instance adds itself to a shared static set, which keeps it reachable.
 */
package app.webkit.compat;

import java.util.HashSet;

public final class InstanceRegistry
{
    public static final HashSet instances;

    static
    {
        instances = new HashSet();
    }

    public InstanceRegistry()
    {
        instances.add(this);
    }
}
