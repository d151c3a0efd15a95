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
) {
  /** A message whose mentions come as a list; each is keyed by its member id. */
  constructor(chatInfo: CIFileSource?, itemId: Long?, msgContent: ResultHolder, mentions: List<CIMention>) :
    this(chatInfo, itemId, msgContent, mentions.associateBy { it.memberId })
}
