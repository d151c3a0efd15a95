package app.threads

/** The thread factory of a pool of worker threads. */
typealias ExecutorHandler = java.util.concurrent.ThreadFactory
