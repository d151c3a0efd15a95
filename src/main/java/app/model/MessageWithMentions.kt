package app.model

import kotlinx.serialization.Serializable

/**
 * Mentions map keys are strings; the plugin generates the serializer here.
 */
@Serializable
class MessageWithMentions(
  val chatInfo: CIFileSource?,
  val itemId: Long?,
  val msgContent: ResultHolder,
  val mentions: Map<String, CIMention>,
)
