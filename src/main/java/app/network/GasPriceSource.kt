package app.network

import app.balance.EthRpcClient
import app.ui.common.ethRpcClientFor

/** The EVM node of [coinType] that gives the gas price and takes the transfer. */
fun gasPriceSource(coinType: Int): EthRpcClient = ethRpcClientFor(coinType)
