package cleanup;

import com.ixdarex.core.AnyAddress;

/**
 * Frees the native object of an address wrapper that has been collected.
 */
public final class NativeReleaser
{
  public final void delete( long nativeHandle )
  {
    AnyAddress.release( nativeHandle);
  }
}
