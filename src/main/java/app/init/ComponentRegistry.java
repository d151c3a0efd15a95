/*
 * Process-wide registry that finds Initializer classes named in a metadata Bundle and creates each
 * one once, dependencies first. getInstance returns a lazily built singleton, and
 * discoverComponents records matching classes and initializes each of them. initComponent
 * constructs one class, recurses into its dependencies, calls create with the application Context
 * and caches the result. A set shared along one chain of calls detects dependency cycles.
 */
package app.init;

import androidx.startup.StartupException;

import androidx.startup.Initializer;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import ia.g_2;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class ComponentRegistry {
    public static volatile ComponentRegistry instance;
    public static final Object lock = new Object();

    public final Context appContext;
    public final HashSet<Class<? extends Initializer>> discoveredClasses;
    public final HashMap<Class<? extends Initializer>, Object> instances;

    public ComponentRegistry(Context context) {
        this.appContext = context.getApplicationContext();
        this.discoveredClasses = new HashSet<>();
        this.instances = new HashMap<>();
    }

    /**
     * The volatile field lets later callers skip the lock, and the second check under the lock
     * keeps two racing threads from building two registries. The Context from the first call wins.
     */
    public static ComponentRegistry getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ComponentRegistry(context);
                }
            }
        }
        return instance;
    }

    public final void discoverComponents(Bundle metadata) {
        String applicationScope = appContext.getString(2131886194);
        if (metadata == null) return;

        try {
            HashSet<Class<? extends Initializer>> visitedClasses = new HashSet<>();
            for (String key : metadata.keySet()) {
                String value = metadata.getString(key, null);
                // Only keys whose value equals string resource 2131886194 are loaded. A listed
                // class that is not an Initializer is skipped, while a class that cannot be found
                // raises StartupException.
                if (applicationScope.equals(value)) {
                    Class<?> clazz = Class.forName(key);
                    if (Initializer.class.isAssignableFrom(clazz)) {
                        discoveredClasses.add((Class<? extends Initializer>) clazz);
                    }
                }
            }

            for (Class<? extends Initializer> type : discoveredClasses) {
                // One visited set is shared by every top-level call; each successful call removes
                // its type again.
                initComponent(type, visitedClasses);
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }

    /**
     * Re-entry on the same thread works because Java monitors are reentrant. Cycle example: A
     * depends on B and B on A. initComponent(A) adds A and initializes B, which sees A on the
     * stack and throws IllegalStateException; B's catch and then A's catch each wrap it in
     * StartupException.
     */
    public final synchronized Object initComponent(Class<? extends Initializer> type, HashSet<Class<? extends Initializer>> currentStack) {
        boolean tracing = g_2.S();
        // The section is closed on every path, also when tracing did not open one.
        try {
            if (tracing) {
                Trace.beginSection(g_2.m0(type.getSimpleName()));
            }
            if (currentStack.contains(type)) {
                throw new IllegalStateException("Cannot initialize " + type.getName() + ". Cycle detected.");
            }

            if (!instances.containsKey(type)) {
                currentStack.add(type);
                try {
                    Constructor<? extends Initializer> constructor = type.getDeclaredConstructor();
                    Initializer component = constructor.newInstance();

                    List<Class<? extends Initializer>> dependencies = (List) component.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class<? extends Initializer> dependency : dependencies) {
                            if (!instances.containsKey(dependency)) {
                                initComponent(dependency, currentStack);
                            }
                        }
                    }

                    // Every dependency is created by this point. A null result is still cached,
                    // because the lookup uses containsKey.
                    Object instance = component.create(appContext);

                    currentStack.remove(type);

                    instances.put(type, instance);
                    return instance;
                } catch (Throwable t) {
                    throw new StartupException(t);
                }
            } else {
                return instances.get(type);
            }
        } finally {
            Trace.endSection();
        }
    }
}
