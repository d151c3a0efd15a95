package functions;

import cleanup.NativeReleaser;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a member bound to its receiver (`receiver::name`); the last argument picks the member.
 */
public final class BoundReference extends FunctionReferenceImpl implements Function1
{
  private final int member;

  public BoundReference( int arity, Object receiver, Class owner, String name, String signature, int flags, int member )
  {
    super( arity, receiver, owner, name, signature, flags);
    this.member = member;
  }

  @Override
  public Object invoke( Object argument )
  {
    if( member == 1)
    {
      ((NativeReleaser) getBoundReceiver()).delete( ((Number) argument).longValue());
      return Unit.INSTANCE;
    }
    throw new IllegalStateException( "No member " + member);
  }
}
