package app.alert;

import app.ui.DialogHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a member without arguments bound to its receiver (`receiver::name`), as the
 * modal bodies pass it on; the last argument picks the member (14 and 15: the host's closeModal).
 */
public final class FunctionReferenceAdapter extends FunctionReferenceImpl implements Function0
{
  private final int member;

  public FunctionReferenceAdapter( int arity, Object receiver, Class owner, String name, String signature, int flags, int member )
  {
    super( arity, receiver, owner, name, signature, flags);
    this.member = member;
  }

  @Override
  public Object invoke()
  {
    if( member == 14 || member == 15)
    {
      ((DialogHost) getBoundReceiver()).closeModal();
      return Unit.INSTANCE;
    }
    throw new IllegalStateException( "No member " + member);
  }
}
