package cleanup;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The cleanup actions of native wrappers that are still reachable; each leaves the set when it has run.
 */
public final class NativeRegistry
{
  public static final Set<Object> references = ConcurrentHashMap.newKeySet();
}
