package app.invoice

import app.balance.InvoiceData

/**
 * The payment request in [text], which InvoiceSubmitter writes as
 * "IXVINIA::INVOICE::amount::symbol::address::networkId::fiatValue"; null for any other text, for
 * fewer than four fields or a network id that is not a number. The fiat value may be empty or
 * missing.
 */
fun parseInvoice(text: String): InvoiceData? {
    if (!text.startsWith("IXVINIA::INVOICE::")) return null
    val parts = text.removePrefix("IXVINIA::INVOICE::").split("::")
    if (parts.size < 4) return null
    val coinType = parts[3].trim().toIntOrNull() ?: return null
    return InvoiceData(parts[0], parts[1], parts[2], coinType, parts.getOrElse(4) { "" })
}
