package app.chat.layout;

/**
 * Coroutine body that runs action once, only if flagState currently holds true.
 */
public final class ConditionalActionCoroutine extends E8.j_2 implements M8.e_2 {
  public final F0.Z_2 flagState;

  public final M8.a_2 action;

  public ConditionalActionCoroutine(C8.d_2 continuation, F0.Z_2 flagState, M8.a_2 action) {
    super(2, continuation);
    this.flagState = flagState;
    this.action = action;
  }

  @Override
  public C8.d_2 create(Object value, C8.d_2 continuation) {
    return new ConditionalActionCoroutine(continuation, this.flagState, this.action);
  }

  @Override
  public Object invoke(Object p1, Object p2) {
    return ((ConditionalActionCoroutine)create((X8.B_2) p1, (C8.d_2) p2)).invokeSuspend(x8.C_2.a);
  }

  @Override
  public Object invokeSuspend(Object result) {
    final Object suspended = D8.a_2.COROUTINE_SUSPENDED;
    U8.p_2.U(result);
    // The unboxing cast throws if flagState holds null or a non-Boolean.
    if((boolean) this.flagState.getValue()){
      this.action.invoke();
    }
    return x8.C_2.a;
  }
}
