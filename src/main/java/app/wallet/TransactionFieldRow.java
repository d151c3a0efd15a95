/*
 * Reports one field of a Transaction to onRow as a label and a string value. kind picks the field:
 * 0 is sender, 1 receiver, 2 fee, 3 hash and 4 block, and any other value gives nonce. One
 * instance per row binds that row to its own field.
 */
package app.wallet;

import app.transactions.Transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransactionFieldRow implements Function0 {
    public final int kind;
    public final Function2 onRow;
    public final Transaction transaction;

    public TransactionFieldRow(Function2 onRow, Transaction transaction, int kind) {
        this.kind = kind;
        this.onRow = onRow;
        this.transaction = transaction;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                String sender = transaction.sender;
                onRow.invoke("Sender", sender);
                return Unit.INSTANCE;
            }
            case 1: {
                String receiver = transaction.receiver;
                onRow.invoke("Receiver", receiver);
                return Unit.INSTANCE;
            }
            case 2: {
                String fee = transaction.fee;
                onRow.invoke("Fee", fee);
                return Unit.INSTANCE;
            }
            case 3: {
                String hash = transaction.hash;
                onRow.invoke("Hash", hash);
                return Unit.INSTANCE;
            }
            case 4: {
                // block and nonce go through toString, so a null in either throws
                // NullPointerException here. The four string fields pass null on to onRow
                // unchanged.
                String block = transaction.block.toString();
                onRow.invoke("Block", block);
                return Unit.INSTANCE;
            }
            // The default case covers kind 5 and also any value outside 0 to 4, such as -1 or 9.
            default: {
                String nonce = transaction.nonce.toString();
                onRow.invoke("Nonce", nonce);
                return Unit.INSTANCE;
            }
        }
    }
}
