/*
 * Caches the processor count reported by the runtime once, at class load.
 */
package app.coroutine;

public abstract class ProcessorInfo
{
    public static final int availableCores = Runtime.getRuntime().availableProcessors();
}
