/*
 * Collects classes in one static list; register accepts CardScreen and its subclasses only, throws
 * RuntimeException for anything else, and is synchronized so concurrent additions don't
 * interleave.
 */
package app.registry;

import java.util.ArrayList;

public abstract class ClassRegistry {
    public static final ArrayList registeredClasses = new ArrayList();

    public static synchronized void register(Class clazz) {
        if (!CardScreen.class.isAssignableFrom(clazz)) {
            throw new RuntimeException("Expected a class derived from ".concat(CardScreen.class.getSimpleName()));
        }
        registeredClasses.add(clazz);
    }
}
