/*
 * Continuation that records the value it is resumed with and hands itself back to the owning
 * StateMachine through resume(0, this).
 */
package app.chat.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flows.StateMachine;

public final class SuspendRestartContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final StateMachine owner;
public SuspendRestartContinuation(StateMachine stateMachine, Continuation continuation)
{
		super(continuation);
		this.owner = stateMachine;
	}
@Override
public final Object invokeSuspend(Object obj)
{
		this.result = obj;
	// Sets the top bit while keeping the low bits, so a label of 2 becomes 0x80000002.
	this.label |= Integer.MIN_VALUE;
	return this.owner.resume(0, this);
	}
}
