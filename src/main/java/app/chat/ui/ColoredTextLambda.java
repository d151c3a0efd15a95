/*
 * Composable icon content that picks one of two icons by variant and tints it from the app color
 * palette. The tint depends on two boolean states and on whether the repository holds a session.
 * Invoke receives the composer and change flags, honours the composer's skip signal, and otherwise
 * reads the color from the LocalAppColors composition local inside a keyed replaceable group
 * before drawing the icon.
 */
package app.chat.ui;

import app.compose.AppIcon;
import androidx.compose.material.Colors;
import app.compose.LocalAppColors;
import app.constants2.ConstantRegistry;
import app.icons.IconFactory;
import app.model.AccountRepository;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui.modifier.Modifier;
import app.ui.modifier.Modifier2;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;

public final class ColoredTextLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 draws icon77 with the accent color as its highlight, and any
     * other value draws icon84 with the primary color as its highlight.
     */
    public final int variant;
    public final MutableState stateA;
    public final MutableState stateB;
    public final AccountRepository info;

    public ColoredTextLambda(MutableState stateA, MutableState stateB, AccountRepository repo, int variant) {
        this.variant = variant;
        this.stateA = stateA;
        this.stateB = stateB;
        this.info = repo;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) $composer;
                // When the low two change bits equal 2 and the composer is skipping, nothing has
                // changed, so the whole group is skipped and no state is read.
                if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Painter painter = IconFactory.painter(ConstantRegistry.icon77, composer);
                    Modifier2 modifier = androidx.compose.foundation.layout.c_2.m(Modifier.Companion, 22);
                    long color;
                    // The highlight applies only when stateA is true, stateB is false and
                    // info.session is null. For example, stateA=true, stateB=false and
                    // session=null gives the accent color, while stateA=false gives the secondary
                    // color whatever the others hold. A null Boolean in either state throws on
                    // unboxing.
                    if (!((Boolean) this.stateA.getValue()).booleanValue() || ((Boolean) this.stateB.getValue()).booleanValue() || this.info.session != null) {
                        // Each branch opens its own keyed group so the composer can tell the two
                        // color reads apart across recompositions; the single endReplaceableGroup
                        // below closes whichever group was opened.
                        composer.startReplaceableGroup(1639965562);
                        color = LocalAppColors.secondaryColor((Colors) composer.consume(LocalAppColors.local));
                    } else {
                        composer.startReplaceableGroup(1639966710);
                        color = LocalAppColors.accentColor((Colors) composer.consume(LocalAppColors.local));
                    }
                    composer.endReplaceableGroup();
                    AppIcon.icon(painter, null, modifier, color, composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
            // Same steps as case 0, with a different icon, different group keys and the primary
            // color in place of the accent color.
            default: {
                Composer composer = (Composer) $composer;
                if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Painter painter = IconFactory.painter(ConstantRegistry.icon84, composer);
                    Modifier2 modifier = androidx.compose.foundation.layout.c_2.m(Modifier.Companion, 22);
                    long color;
                    if (!((Boolean) this.stateA.getValue()).booleanValue() || ((Boolean) this.stateB.getValue()).booleanValue() || this.info.session != null) {
                        composer.startReplaceableGroup(220641627);
                        color = LocalAppColors.secondaryColor((Colors) composer.consume(LocalAppColors.local));
                    } else {
                        composer.startReplaceableGroup(220642777);
                        color = LocalAppColors.primaryColor((Colors) composer.consume(LocalAppColors.local));
                    }
                    composer.endReplaceableGroup();
                    AppIcon.icon(painter, null, modifier, color, composer, 432, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
