/*
 * Composable content for a QR scanner control, chosen by kind. Kind 0 draws a vector icon. The
 * icon is built the first time it is needed and then cached in O8.b_2.a_3. Any other kind draws a
 * text label. Both branches read the changed flags and let the composer skip the group when
 * nothing changed. This file creates two instances, qrIconContent and defaultContent, and
 * ComposeLambdas wraps each of them.
 */
package app.wallet;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.Colors;
import A0.W_2;
import A0.c4_2;
import A0.d1_2;

import J.y0_2;

import androidx.compose.ui.graphics.SolidColor;

import e1.G_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class CompositeLambda implements Function2 {
    public static final CompositeLambda qrIconContent = new CompositeLambda(0);
    public static final CompositeLambda defaultContent = new CompositeLambda(1);
    /**
     * Chooses the branch in invoke: 0 draws the icon, and any other value draws the label.
     */
    public final int kind;

    public CompositeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) a;
                // With Compose's changed flags, low bits equal to 2 plus getSkipping allow a skip.
                // For example, b = 6 gives 6 & 3 = 2, so the group is skipped. b = 7 gives 3, so
                // the icon is drawn.
                if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector icon = O8.b_2.a_3;
                    // The icon is built only while the cached field is null, so later compositions
                    // reuse the first build. A change to the path below takes effect only once the
                    // cache is empty again.
                    if (icon == null) {
                        // e1.e_2.create starts the builder under the name "Filled.QrCodeScanner",
                        // and all four of its size arguments are 24.
                        ImageVector.Builder builder = e1.e_2.create("Filled.QrCodeScanner", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillColor = G_2.a;
                        // The shape is filled with a solid black brush, which is later passed to
                        // e1.e_2.a together with the path.
                        SolidColor brush = Y0.ColorValues.solidColor(Y0.ColorValues.Black);
                        y0_2 path = new y0_2(2);
                        // The calls form fifteen runs, and each ends with d(). The first three
                        // runs open with an n call at (9.5, 6.5), (9.5, 14.5) and (17.5, 6.5).
                        // Each of those runs has a second n call 1.5 units right and 1.5 units
                        // lower in y.
                        path.n(9.5F, 6.5F);
                        path.t(3.0F);
                        path.k(-3.0F);
                        path.t(-3.0F);
                        path.j(9.5F);
                        path.n(11.0F, 5.0F);
                        path.j(5.0F);
                        path.t(6.0F);
                        path.k(6.0F);
                        path.s(5.0F);
                        path.l(11.0F, 5.0F);
                        path.d();
                        path.n(9.5F, 14.5F);
                        path.t(3.0F);
                        path.k(-3.0F);
                        path.t(-3.0F);
                        path.j(9.5F);
                        path.n(11.0F, 13.0F);
                        path.j(5.0F);
                        path.t(6.0F);
                        path.k(6.0F);
                        path.s(13.0F);
                        path.l(11.0F, 13.0F);
                        path.d();
                        path.n(17.5F, 6.5F);
                        path.t(3.0F);
                        path.k(-3.0F);
                        path.t(-3.0F);
                        path.j(17.5F);
                        path.n(19.0F, 5.0F);
                        path.k(-6.0F);
                        path.t(6.0F);
                        path.k(6.0F);
                        path.s(5.0F);
                        path.l(19.0F, 5.0F);
                        path.d();
                        // Runs four through eleven are small pieces whose n calls all take
                        // coordinates between 13 and 17.5 on both axes, with 1.5-unit steps.
                        path.n(13.0F, 13.0F);
                        path.k(1.5F);
                        path.t(1.5F);
                        path.j(13.0F);
                        path.s(13.0F);
                        path.d();
                        path.n(14.5F, 14.5F);
                        path.j(16.0F);
                        path.s(16.0F);
                        path.k(-1.5F);
                        path.s(14.5F);
                        path.d();
                        path.n(16.0F, 13.0F);
                        path.k(1.5F);
                        path.t(1.5F);
                        path.j(16.0F);
                        path.s(13.0F);
                        path.d();
                        path.n(13.0F, 16.0F);
                        path.k(1.5F);
                        path.t(1.5F);
                        path.j(13.0F);
                        path.s(16.0F);
                        path.d();
                        path.n(14.5F, 17.5F);
                        path.j(16.0F);
                        path.s(19.0F);
                        path.k(-1.5F);
                        path.s(17.5F);
                        path.d();
                        path.n(16.0F, 16.0F);
                        path.k(1.5F);
                        path.t(1.5F);
                        path.j(16.0F);
                        path.s(16.0F);
                        path.d();
                        path.n(17.5F, 14.5F);
                        path.j(19.0F);
                        path.s(16.0F);
                        path.k(-1.5F);
                        path.s(14.5F);
                        path.d();
                        path.n(17.5F, 17.5F);
                        path.j(19.0F);
                        path.s(19.0F);
                        path.k(-1.5F);
                        path.s(17.5F);
                        path.d();
                        // The last four runs open at (22, 7), (22, 22), (2, 22) and (2, 2), the
                        // four outer corners of the 24-unit space.
                        path.n(22.0F, 7.0F);
                        path.k(-2.0F);
                        path.s(4.0F);
                        path.k(-3.0F);
                        path.s(2.0F);
                        path.k(5.0F);
                        path.s(7.0F);
                        path.d();
                        path.n(22.0F, 22.0F);
                        path.t(-5.0F);
                        path.k(-2.0F);
                        path.t(3.0F);
                        path.k(-3.0F);
                        path.t(2.0F);
                        path.j(22.0F);
                        path.d();
                        path.n(2.0F, 22.0F);
                        path.k(5.0F);
                        path.t(-2.0F);
                        path.j(4.0F);
                        path.t(-3.0F);
                        path.j(2.0F);
                        path.s(22.0F);
                        path.d();
                        path.n(2.0F, 2.0F);
                        path.t(5.0F);
                        path.k(2.0F);
                        path.s(4.0F);
                        path.k(3.0F);
                        path.s(2.0F);
                        path.j(2.0F);
                        path.d();
                        // Everything handed to e1.e_2.a must be in place before build(), because
                        // only the built icon is cached and it is never rebuilt.
                        e1.e_2.a(builder, path.a, brush);
                        icon = builder.build();
                        // Storing the icon in this static field is what lets every later
                        // composition skip the builder block.
                        O8.b_2.a_3 = icon;
                    }
                    // The icon is drawn through d1_2.b. Its description comes from
                    // ConstantRegistry.qrScannerDescription through W3.a_2.X. Its color is
                    // computed by A0.A0Kt.g from the Colors that the composer reads from W_2.a.
                    d1_2.b(icon, W3.a_2.X(app.constants2.ConstantRegistry.qrScannerDescription, composer), null, A0.A0Kt.g((Colors) composer.consume(W_2.a)), composer, 0, 4);
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) a;
                if ((((Number) b).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The label text comes from ConstantRegistry.qrScannerLabel through W3.a_2.X.
                    // Every other text parameter is passed as null or zero.
                    c4_2.b(W3.a_2.X(app.constants2.ConstantRegistry.qrScannerLabel, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
