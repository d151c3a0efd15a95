/*
 * Checks a mnemonic phrase through WalletNative and returns its boolean verdict unchanged.
 */
package com.ixdarex.core;

public abstract class Mnemonic
{
    public static final boolean isValid(String mnemonic) { return WalletNative.isValidMnemonic(mnemonic); }
}
