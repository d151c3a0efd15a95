package app.model

import app.call.messages.CallType
import app.call.messages.Offer

/**
 * A contact offers the user a call (the answer "callOffer"): the kind of call, the caller's
 * session offer, the key of an encrypted call ([sharedKey], absent otherwise) and whether the user
 * is to confirm before the call is taken ([askConfirmation]).
 */
data class CallOffer(
  val user: User,
  val contact: Contact,
  val callType: CallType,
  val offer: Offer,
  val sharedKey: String? = null,
  val askConfirmation: Boolean,
) : CR() {
  companion object {
    /** Every element but sharedKey (bit 4) must have been read. */
    operator fun invoke(
      seen: Int, user: User?, contact: Contact?, callType: CallType?, offer: Offer?, sharedKey: String?,
      askConfirmation: Boolean,
    ): CallOffer {
      checkSeen(seen, 0x2F, CallOfferSerializer.descriptor)
      return CallOffer(user!!, contact!!, callType!!, offer!!, if (seen.has(4)) sharedKey else null, askConfirmation)
    }
  }
}
