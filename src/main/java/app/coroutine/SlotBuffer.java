/*
 * Holds two arrays of the given size, slots paired by index with ThreadContextElement handlers;
 * both start filled with nulls.
 */
package app.coroutine;

import kotlinx.coroutines.ThreadContextElement;

import kotlin.coroutines.CoroutineContext;

public final class SlotBuffer
{
    public final ThreadContextElement[] handlers;
    public final Object[] slots;

    public SlotBuffer( int size, CoroutineContext context)
    {
        this.slots = new Object[ size];
        this.handlers = new ThreadContextElement[ size];
    }
}
