package com.ixdarex.core;

public abstract class Mnemonic
{
    /**
     * This is a native check. It returns only whether the mnemonic is valid.
     */
    public static final native boolean isValid(String mnemonic);
}
