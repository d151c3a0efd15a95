package O8;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.Collections;
import java.util.List;

import dev.icerock.moko.resources.compose.MokoResourceNamesKt;
import resource.ResourceIdParcel;

/**
 * Library statics that R8 merged into O8.b_2 (a Java class, since they pass a Composer on).
 */
public final class b_2 {

    /**
     * The cached ImageVector of material-icons-extended's Icons.Filled.QrCodeScanner (a private
     * backing field that R8 moved here): app.wallet.CompositeLambda builds the icon once and keeps it.
     */
    public static ImageVector a_3;

    private b_2() {
    }

    /** State&lt;Int&gt;'s value (the getValue delegate of an Int state): the pager's offset (SyncIndexContinuation). */
    public static int g(androidx.compose.runtime.State state) {
        return ((Number) state.getValue()).intValue();
    }

    /** painterResource(resource) of moko-resources: the painter of the drawable resource. */
    public static Painter K(ResourceIdParcel resource, Composer composer) {
        return MokoResourceNamesKt.painterResource(resource, composer, 0);
    }

    /** listOf(element). */
    public static <T> List<T> I(T element) {
        return Collections.singletonList(element);
    }

    /** rememberScrollState() with its default initial value. */
    public static ScrollState S(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /**
     * i(text, onValueChange, modifier, label, placeholder, leadingIcon, trailingIcon, enabled,
     * singleLine, keyboardOptions, keyboardActions, composer, changed, changed1, defaults): the app's
     * text field (O8Kt.AppTextField); the masks pass through.
     */
    public static void i(String text, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier,
            kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function2 placeholder,
            kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon, boolean enabled,
            boolean singleLine, androidx.compose.foundation.text.KeyboardOptions keyboardOptions,
            androidx.compose.foundation.text.KeyboardActions keyboardActions, Composer composer, int changed, int changed1,
            int defaults) {
        O8Kt.AppTextField(text, onValueChange, modifier, label, placeholder, leadingIcon, trailingIcon, enabled, singleLine,
                keyboardOptions, keyboardActions, composer, changed, changed1, defaults);
    }

    /** Modifier.verticalScroll(state) with its defaults. */
    public static Modifier b0(Modifier modifier, ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /** The app's settings value picker (app.settings.SettingsPickers.valuePicker): [label], the state, its values. */
    @SuppressWarnings("unchecked")
    public static void h(String label, androidx.compose.runtime.MutableState state, List values, String suffix, Composer composer, int changed) {
        app.settings.SettingsPickers.valuePicker(label, state, values, suffix, composer);
    }

    /** The app's settings value row (app.settings.SettingsPickers.valueRow). */
    public static void d(androidx.compose.runtime.MutableState state, Composer composer, int changed) {
        app.settings.SettingsPickers.valueRow(state, composer);
    }
}
