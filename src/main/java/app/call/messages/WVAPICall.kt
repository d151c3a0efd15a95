/*
 * Declares a serializable envelope with the serial name of WVAPICall. It holds an optional corrId,
 * null by default, and a command. The UseSerializers line makes BaseRecordSerializer handle the
 * command's BaseRecord values across this file.
 */
@file:UseSerializers(BaseRecordSerializer::class)

package app.call.messages

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

@Serializable
@SerialName("com.ixvinia.common.views.call.WVAPICall")
data class WVAPICall(val corrId: Int? = null, val command: BaseRecord)
