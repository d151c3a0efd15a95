/*
 * Forwards serialized input and a coin type to WalletNative's plan and sign, returning their
 * bytes.
 */
package com.ixdarex.core;

public abstract class AnySigner
{
    public static final byte[] plan(byte[] input, CoinType coinType) { return WalletNative.plan(input, coinType); }

    public static final byte[] sign(byte[] input, CoinType coinType) { return WalletNative.sign(input, coinType); }
}
