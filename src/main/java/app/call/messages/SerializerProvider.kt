/*
 * Maps the index fixed at construction to one result per call. Indexes 0 to 15 return
 * kotlinx.serialization serializers for the call messages. Indexes 16 to 22 and 24 to 27 run UI or
 * toggle actions and return Unit, while 23, 28 and every other index return whatever their single
 * call returns. Callers get Any and must cast it to the type their index produces.
 */
package app.call.messages

import app.constants2.ConstantRegistry
import app.model.ApiClient
import app.player.ResourceResolver
import app.ui.DialogController
import com.ixvinia.common.platform.core
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Supplies serializers and UI actions, selected by index.
@OptIn(InternalSerializationApi::class)
class SerializerProvider(private val index: Int): () -> Any {
    /**
     * Every branch yields a value, so action branches end in Unit to keep the when usable as the
     * return expression.
     */
    override fun invoke(): Any {


        return when (index) {
            // Index 0 serializes the EndRecord object under the serial name "end". Index 8 uses
            // the same name for EndCall.
            0-> ObjectSerializer("end", EndRecord)

            1-> MediaState.Companion.serializer()

            2-> MediaSource.Companion.serializer()

            // Indexes 3 and 5 return the same MediaCapabilities serializer. Likewise, 2 and 11
            // share MediaSource, 4 and 6 share the CandidateSerializer list, and 12 and 14 share
            // BaseRecord.
            3-> MediaCapabilities.Companion.serializer()

            4-> ArrayListSerializer(CandidateSerializer)

            5-> MediaCapabilities.Companion.serializer()

            6-> ArrayListSerializer(CandidateSerializer)

            // This is the polymorphic serializer for WCallResponse. The subclass array and the
            // serializer array are matched by position, so a new subtype must go into both at the
            // same position. The object subtypes use the names "end", "ended" and "ok".
            7-> SealedClassSerializer("com.ixvinia.common.views.call.WCallResponse",
                WCallResponse::class, arrayOf(SdpMessage::class, CallAnswer::class, CallRequest::class,
                    CallAccept::class, EndCall::class, CallEnded::class, ActionLambdaMessage::class, IceMessage::class,
                    OfferMessage::class, CallOk::class, PeerMedia::class),
                arrayOf(
                    SdpMessageSerializer,
                    CallAnswerSerializer, CallRequestSerializer, CallAcceptSerializer,
                    ObjectSerializer("end", EndCall),
                    ObjectSerializer("ended", CallEnded),
                    ActionLambdaMessageSerializer,
                    IceMessageSerializer, OfferMessageSerializer,
                    ObjectSerializer("ok", CallOk),
                    PeerMediaSerializer
                ),
                arrayOf())


            // Indexes 8 to 10 build the same standalone object serializers that index 7 uses
            // inside its sealed serializer.
            8-> ObjectSerializer("end", EndCall)

            9-> ObjectSerializer("ended", CallEnded)

            10-> ObjectSerializer("ok", CallOk)

            11-> MediaSource.Companion.serializer()

            12-> BaseRecord.Companion.serializer()

            13-> SignalMessage.Companion.serializer()

            14-> BaseRecord.Companion.serializer()

            // The serial names are matched by position against WebRTCCallStatus.values(), so the
            // enum's declared order must match these four strings. The null arrays add no
            // per-entry or class annotations.
            15-> createAnnotatedEnumSerializer("com.ixvinia.common.views.call.WebRTCCallStatus",
                WebRTCCallStatus.values(), arrayOf("connected", "connecting", "disconnected", "failed"),
                arrayOf(null, null, null, null), null)

            // Indexes 16 and 17 call core() first, then pass false to onChange of the primary or
            // secondary toggle on ApiClient's shared instance.
            16-> {
                core()
                ApiClient.getInstance().primaryToggle.onChange(false)
                Unit
            }

            17-> {
                core()
                ApiClient.getInstance().secondaryToggle.onChange(false)
                Unit
            }

            // Indexes 18 to 21 show a titled dialog whose title and message are resolved through
            // ResourceResolver from ConstantRegistry entries. Index 22 passes only the title.
            18-> {
                DialogController.showTitledDialog(ResourceResolver.resolve(ConstantRegistry.dialogTitle),
                    ResourceResolver.resolve(ConstantRegistry.dialogMessage))
                Unit
            }

            19-> {
                DialogController.showTitledDialog(
                    ResourceResolver.resolve(ConstantRegistry.dialogTitle),
                    ResourceResolver.resolve(ConstantRegistry.dialogHint)
                )
                Unit
            }

            20-> {
                DialogController.showTitledDialog(ResourceResolver.resolve(ConstantRegistry.dialogTitle),
                    ResourceResolver.resolve(ConstantRegistry.dialogWarning))
                Unit
            }

            21-> {
                DialogController.showTitledDialog(ResourceResolver.resolve(ConstantRegistry.alertTitle),
                    ResourceResolver.resolve(ConstantRegistry.alertMessage))
                Unit
            }

            22-> {
                DialogController.showTitledDialog(ResourceResolver.resolve(ConstantRegistry.dialogTitle))
                Unit
            }

            23-> F0.b_2.u(false)

            24-> {
                // Indexes 24 to 27 all do the same thing, calling DialogController.dropLast with
                // no other effect.
                DialogController.dropLast()
                Unit
            }

            25-> {
                DialogController.dropLast()
                Unit
            }

            26-> {
                DialogController.dropLast()
                Unit
            }

            27-> {
                DialogController.dropLast()
                Unit
            }

            // Index 28 and any unmatched index, including negative ones, return this same call's
            // result.
            28-> R8.h_2(0, 0, 1)

            else-> R8.h_2(0, 0, 1)
        }
    }
}
