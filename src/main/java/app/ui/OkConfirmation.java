/*
 * Singleton view item serialized under the name ok. serializer() returns the value of the Lazy
 * that the static initializer creates through e4.a_2.W, from PUBLICATION mode and a LoadScope(2)
 * initializer.
 */
package app.ui;

import base.BaseViewItem;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerialName;
import kotlinx.serialization.Serializable;

@Serializable
@SerialName("ok")
public final class OkConfirmation extends BaseViewItem {
   public static final OkConfirmation INSTANCE = new OkConfirmation();
   public static final Object serializerLazy;

   public final KSerializer<OkConfirmation> serializer() {
      return (KSerializer)((Lazy) serializerLazy).getValue();
   }

   static {
      serializerLazy = e4.a_2.W(LazyThreadSafetyMode.PUBLICATION, new LoadScope(2));
   }
}
