package com.ixdarex.core;

public abstract class AnySigner
{
    /**
     * Both are native calls that take input bytes and a coin type and return byte arrays.
     */
    public static final native byte[] plan(byte[] input, CoinType coinType);

    public static final native byte[] sign(byte[] input, CoinType coinType);
}
