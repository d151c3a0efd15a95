/*
 * Restart lambda for TextFields.textField. It keeps the text, the type string, four boolean
 * options, the change callback and the caller's change and default flag ints, and passes them into
 * textField again whenever Compose invokes it with a Composer.
 */
package app.chat.ui;

import android.support.v4.media.session.TextFields;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;

public final class TextFieldContent implements Function2 {
    public final String $text;
    public final String $type;
    public final boolean $singleLine$iv;
    public final boolean $enabled$iv;
    public final boolean $readOnly$iv;
    public final boolean $visible$iv;
    public final Function1 $onChange;
    public final int $$changed;
    public final int $$default;

    public TextFieldContent(String str, String str2, boolean z10, boolean z11, boolean z12, boolean z13, Function1 onChange, int i7, int i10) {
        this.$text = str;
        this.$type = str2;
        this.$singleLine$iv = z10;
        this.$enabled$iv = z11;
        this.$readOnly$iv = z12;
        this.$visible$iv = z13;
        this.$onChange = onChange;
        this.$$changed = i7;
        // Passed through unchanged, unlike $$changed, so parameters the caller left at their
        // defaults stay at their defaults when textField runs again.
        this.$$default = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the change flags to force the call made again to recompose; the
        // second argument of invoke is not used.
        int i7 = ComposeUtil.updateChangedFlags(this.$$changed | 1);
        TextFields.textField(this.$text, this.$type, this.$singleLine$iv, this.$enabled$iv, this.$readOnly$iv, this.$visible$iv, this.$onChange, composer, i7, this.$$default);
        return Unit.INSTANCE;
    }
}
