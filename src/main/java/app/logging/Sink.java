package app.logging;

/** app.pool.Sink (growable int scratch storage) under the name the media task's workspaces hold it. */
public final class Sink extends app.pool.Sink {
}
