package app.model

import app.call.messages.CallType
import app.call.messages.Offer

/** A contact calls: the offer of the call, with the shared key when the call is encrypted end to end. */
data class CallOffer(
  val user: User,
  val contact: Contact,
  val callType: CallType,
  val offer: Offer,
  val sharedKey: String? = null,
  val askConfirmation: Boolean,
) : CR() {
  companion object {
    operator fun invoke(
      seen: Int, user: User?, contact: Contact?, callType: CallType?, offer: Offer?, sharedKey: String?, askConfirmation: Boolean,
    ): CallOffer {
      // every element but sharedKey (bit 4) is required
      checkSeen(seen, 0x2F, CallOfferSerializer.descriptor)
      return CallOffer(user!!, contact!!, callType!!, offer!!, if (seen.has(4)) sharedKey else null, askConfirmation)
    }
  }
}
