/*
 * Composable body that shows an alert dialog. Its dismiss callback is remembered across
 * recompositions, and its content is an OnboardingContentLambda of kind 6 wrapped as a composable
 * lambda.
 */
package app.keyentry;

import androidx.compose.runtime.Composer;
import runtime.ComposerEmpty;

import app.model.AppSettings;

import app.settings.ui.ReadCallback;

import composition.ComposableLambda;

import dialogs.AlertDialogs;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DialogContent implements Function2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2, no input changed; if the composer
        // can also skip, the whole group is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1849434622);
            // The ReadCallback is created only on first composition and cached, so recompositions
            // reuse the same dismiss callback.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ReadCallback(12);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 dismissRequest = (Function0) rememberedValue;
            composer.endReplaceGroup();
            AppSettings settings = AppSettings.INSTANCE;
            // The trailing integers are bitmask flags for the AlertDialog parameters, and they are
            // passed as they stand.
            AlertDialogs.AlertDialog(dismissRequest, false, false, false, 0L, null, false, false, null, null, null,
                    ComposableLambda.composableLambda(-249930725,
                            new OnboardingContentLambda(6)
                            , composer), composer, 438, 48, 2040);
        }
        return Unit.INSTANCE;
    }
}
