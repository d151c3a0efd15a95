/*
 * Holds one parsed transfer: amount text, direction flag and optional fee.
 */
package app.balance

data class SolTxResult(val amount: String, val isSent: Boolean, val feeSol: String?)
