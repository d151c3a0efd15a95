/*
 * Packs many small one-argument lambdas into one class, where caseId picks the behaviour on each
 * invoke. Callers build an instance with a fixed id and pass it wherever a function is expected.
 * The cases format key/value pairs, rebuild objects from saved strings, negate or scale integers,
 * build paired transitions, register a clipboard listener, configure a JSON builder and write a
 * preference. Case 9 builds new instances with ids 10, 11 and 12 as offset mappers, so those ids
 * must keep their current meaning. Any id above 28 runs the else branch.
 */
package app.url

import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import app.callui.CallbackDisposer
import app.compose.OffsetMapper
import app.context.ContextProvider
import app.factories.DispatchingThunk
import app.keyentry.EffectCleanup
import app.model.AppModel
import app.model.JsonFormats
import app.model.PrefsAccess
import app.settings.ui2.DisposeAction
import app.state.StateFactory
import app.text.TextParser
import app.ui.SheetState
import app.ui.UriAndFile
import com.ixvinia.common.platform.platform
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorsLambdas as SerialDescriptorsKt
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElementSerializerLambdas as JsonElementSerializer
import kotlinx.serialization.json.JsonObjectLambdas as JsonObject
import java.io.File
import v0.a
import e0.a
import e0.c
import e0.d

class ComposeCallbacks(val caseId: Int) :
  (Any?) -> Any? {
  override operator fun invoke(p1: Any?): Any? {
    val unit = Unit
    return when (caseId) {
        0 -> {
            val (first, value) = p1 as Pair<*, *>
            val name = first as String
            // A null value yields just the name, so ("a", 1) gives "a=1" and ("a", null) gives
            // "a".
            if (value != null) {
                name + "=" + value
            } else {
                name
            }
        }
        
        1 -> {
            val name = p1 as String
            // valueOf throws IllegalArgumentException when the string matches no SheetState
            // constant name.
            StateFactory.create(SheetState.valueOf(name))
        }
        
        2 -> -(p1 as Int)
        3 -> -(p1 as Int)
        4 -> {
            val encoded = p1 as String
            // The string must be a JSON array of nullable strings with at least two elements. A
            // null first entry gives a null Uri and a null second entry gives a null File, so
            // [null, "x.txt"] yields UriAndFile(null, File("x.txt")).
            val values = JsonFormats.json.decodeFromString(
                ListSerializer(
                    String.serializer().nullable
                ),
                encoded
            )
            val uri =
                if (values[0] != null) {
                    Uri.parse(values[0] as String)
                } else {
                    null
                }
            
            UriAndFile(
                uri,
                if (values[1] != null) {
                    val elementPath = values[1] as String
                    File(elementPath)
                } else {
                    null
                }
            )
        }
        
        5 -> unit
        6 -> unit
        // Integer division truncates toward zero, so 10 gives 2 and -10 gives -2.
        7 -> (p1 as Int) / 4
        8 -> (p1 as Int) / 4
        9 -> {
            val scope = p1 as e0.o_2<*>
            // Both values are read as Number and truncated to Int before they are compared.
            val initialOffset = (scope.c() as Number).toInt()
            val targetOffset = (scope.a() as Number).toInt()
            
            // The branches differ only in the sign each mapper applies. When initialOffset exceeds
            // targetOffset, the first mapper keeps its input (case 10) and the second negates it
            // (case 11). Otherwise the first negates (case 12) and the second keeps its input.
            if (initialOffset > targetOffset) {
                e0.w_2(
                    ui.text.field.J_2(ui.text.field.Y_2(null, ui.text.field.W_2(OffsetMapper(5, ComposeCallbacks(10)), f0.e_2.r(250, 0, f0.z_2.a, 2)), null, null, false, null, 61)),
                    ui.text.field.K_2(ui.text.field.Y_2(null, ui.text.field.W_2(OffsetMapper(7, ComposeCallbacks(11)), f0.e_2.r(250, 0, f0.z_2.a, 2)), null, null, false, null, 61))
                )
            } else {
                e0.w_2(
                    ui.text.field.J_2(ui.text.field.Y_2(null, ui.text.field.W_2(OffsetMapper(5, ComposeCallbacks(12)), f0.e_2.r(250, 0, f0.z_2.a, 2)), null, null, false, null, 61)),
                    ui.text.field.K_2(ui.text.field.Y_2(null, ui.text.field.W_2(OffsetMapper(7, ComposeCallbacks(10)), f0.e_2.r(250, 0, f0.z_2.a, 2)), null, null, false, null, 61))
                )
            }.apply {
                d = androidx.compose.animation.a_2.c(2)
            }
        }
        
        10 -> p1 as Int
        11 -> -(p1 as Int)
        12 -> -(p1 as Int)
        13 -> unit
        14 -> true
        15 -> {
            val ctx = ContextProvider.get()
            val clipboard =
                ctx.getSystemService("clipboard") as ClipboardManager
            // Each primary-clip change runs this thunk, built from the clipboard with id 29.
            val cb = DispatchingThunk(clipboard, 29)
            platform()
            // The flag is seeded once before the listener is added, so it holds a value even if
            // the clipboard never changes afterwards.
            AppModel.clipboardHasContent.value = clipboard.hasPrimaryClip()
            val listener = ClipboardManager.OnPrimaryClipChangedListener { cb() }
            clipboard.addPrimaryClipChangedListener(listener)
            // The returned object receives both the clipboard and the listener it registered.
            CallbackDisposer(8, clipboard, listener)
        }
        
        16 -> SerialDescriptorsKt.a(p1 as ClassSerialDescriptorBuilder)
        17 -> SerialDescriptorsKt.b(p1 as ClassSerialDescriptorBuilder)
        18 -> JsonElementSerializer.a(p1 as ClassSerialDescriptorBuilder)
        19 -> JsonObject.a(p1 as Map.Entry<String, Any?>)
        20 -> {
            val full = p1 as String
            // Surrounding whitespace is trimmed before parsing, so " x " parses like "x".
            TextParser.parse(full.trim())
        }
        
        21 -> DisposeAction(0)
        22 -> DisposeAction(1)
        23 -> unit
        24 -> {
            val ctx = p1 as Context
            val view = Y.j_2(ctx).apply {
                scaleType = Y.h_2.FILL_CENTER
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                implementationMode = Y.g_2.COMPATIBLE
            }
            view
        }
        
        25 -> {
            val builder = p1 as JsonBuilder
            // The builder writes default values, parses leniently and accepts NaN and infinity. It
            // encodes maps with structured keys as arrays, emits compact output and marks
            // polymorphic types with a class discriminator rather than arrays.
            builder.encodeDefaults = true
            builder.isLenient = true
            builder.allowSpecialFloatingPointValues = true
            builder.allowStructuredMapKeys = true
            builder.prettyPrint = false
            builder.useArrayPolymorphism = false
            unit
        }
        
        26 -> {
            // The Boolean argument goes straight to the preference's setter, and a non-Boolean
            // argument throws ClassCastException.
            PrefsAccess.appPreferences().flagPreference.set.invoke(p1 as Boolean)
            unit
        }
        
        27 -> EffectCleanup()
        28 -> {
            (p1 as v0.a0_2).a(6)
            unit
        }
        else -> {
            (p1 as v0.a0_2).a(7)
            unit
        }
    }
  }
}
