/*
 * Suspension frame for ServiceStartWorker.doWork: label and result carry state between
 * resumptions, and invokeSuspend re-enters doWork with this same frame.
 */
package com.ixvinia.app;

import continuation.ContinuationFrame;

public final class ServiceStartContinuation extends ContinuationFrame
{
    public int label;
    public Object result;
    public final SimplexService.ServiceStartWorker worker;

    public ServiceStartContinuation(SimplexService.ServiceStartWorker worker, ContinuationFrame continuation)
    {
        super( continuation );
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object o)
    {
        // The resumed value is stored before re-entry so that doWork can read it from the frame.
        this.result = o;
        // The sign bit tells the worker's state machine that it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
