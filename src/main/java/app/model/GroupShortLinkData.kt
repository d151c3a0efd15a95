/*
 * Holds a ChatRoomUpdate group profile; @Serializable gives it a kotlinx serializer.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class GroupShortLinkData (
  val groupProfile: ChatRoomUpdate,
)
