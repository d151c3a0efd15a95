/*
 * Wraps a native address handle and frees it through a registered cleaner once the wrapper becomes
 * unreachable. Static helpers create handles from a string and a coin type. isValid and release
 * free handles directly, while data reads bytes from the held handle.
 */
package com.ixdarex.core;

import functions.BoundReference;

import cleanup.NativeRegistry;
import cleanup.NativeReleaser;

import util.ResultUtils;

import java.util.Set;

public final class AnyAddress
{
  public static final NativeReleaser codec = new NativeReleaser();

  private final long nativeHandle;

  public AnyAddress( long nativeHandle)
  {
    this.nativeHandle = nativeHandle;

    // A zero handle marks a failed native creation and is rejected before any cleaner is
    // registered.
    if( nativeHandle == 0L)

    {
      throw new IllegalArgumentException();
    }
    else
    {
      Set registry = NativeRegistry.references;
      // Frees the native object once this wrapper is collected
      ResultUtils.registerCleaner( this, nativeHandle, new BoundReference( 1, codec, NativeReleaser.class, "delete", "delete(J)V", 0, 1));

    }
  }

  private static final long createWithString(String address, CoinType coin) { return WalletNative.createAddress(address, coin); }

  /**
   * Reads the bytes of the address behind this wrapper's handle.
   */
  public final byte[] data() { return WalletNative.addressBytes(nativeHandle); }

  private static final void delete( final long nativeHandle ) { WalletNative.deleteAddress(nativeHandle); }

  public static final void release( final long nativeHandle )
  {
    delete( nativeHandle);
  }

  public static final long fromString( String address )
  {
    // The coin is fixed to CoinType.Bitcoin, and the returned handle is neither wrapped nor freed
    // here.
    return createWithString(address, CoinType.Bitcoin);
  }

  /**
   * Whether address is a valid address of coin (the binding's isValid): its native handle is made
   * and released at once.
   */
  public static final boolean isValid(String address, CoinType coin)
  {
    long handle = createWithString(address, coin);
    if( handle == 0L)
    {
      return false;
    }
    delete( handle);
    return true;
  }

  private static final AnyAddress createFromNative( final long nativeHandle )
  {
    return new AnyAddress( nativeHandle);
  }
}
