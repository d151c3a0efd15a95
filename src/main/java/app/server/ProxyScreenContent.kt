/*
 * Draws the proxy settings screen as a composable lambda whose variant picks the layout. Variant 0
 * draws a title bar and three sections with separators between them, then a bottom spacer; any
 * other variant builds a variant-0 copy of itself and hands it to
 * ScrollColumn.ColumnWithScrollBar. The state holders and flags are only forwarded, and
 * FieldsContent, OptionsContent and ProxySectionContent each receive their own subset.
 */
package app.server

import Z4.ProxySettings
import app.player.ResourceResolver
import app.player.ScrollColumn
import app.ui.screen.OptionsContent
import e3.TitleBar
import app.chat.ui.FieldsContent
import java.util.Locale
import app.ui.AppDispatchers
import app.constants2.ConstantRegistry
import F0.*

class ProxyScreenContent(
    @JvmField val enabledState: F0.Z_2<*>,
    @JvmField val showDetails: Boolean,
    @JvmField val proxyState: F0.Z_2<*>,
    @JvmField val hostState: F0.Z_2<*>,
    @JvmField val portState: F0.Z_2<*>,
    @JvmField val onChange: Function1<*, *>,
    @JvmField val userState: F0.Z_2<*>,
    @JvmField val passwordState: F0.Z_2<*>,
    @JvmField val optionState: F0.W0_2<*>,
    @JvmField val settings: ProxySettings,
    @JvmField val showHeader: Boolean,
    @JvmField val allowEdit: Boolean,
    @JvmField val showFooter: Boolean,
    @JvmField val variant: Int,
) : Function3<Any, F0.o_2, Int, Unit> {
    override fun invoke(scope: Any, composer: F0.o_2, changed: Int) {
        // Any variant other than 0, such as 1, takes the else branch; the copy made there forwards
        // all thirteen fields unchanged with variant 0, so the wrapping happens at most once.
        when (variant) {
            // Screen body inside the scrollable column.
            0 -> {
                // The composer.S() path is taken only when changed masked with 17 is exactly 16
                // and composer.C() is true: changed 16 gives 16 and may take it, while 17 gives 17
                // and always draws.
                if ((changed and 17) == 16 && composer.C()) {
                    composer.S()
                } else {
                    val titleRes = ConstantRegistry.screenTitle
                    val dispatcherScope = AppDispatchers.scope
                    TitleBar.Title(ResourceResolver.resolve(titleRes), null, false, 0.0f, false, composer, 0, 30)
                    val locale = Locale.ROOT
                    // Headers are uppercased with Locale.ROOT so the result does not depend on the
                    // device's default locale.
                    val firstHeader = W3.a_2.X(ConstantRegistry.firstSectionTitle, composer).uppercase(locale)
                    ComposeWidgets.SectionView(firstHeader, 0L, null, 0.0f,
                        N0.i_2.d(238333017, FieldsContent(enabledState, showDetails, proxyState, hostState, portState, onChange, 2), composer),
                        composer, 24576, 14)
                    ComposeWidgets.SectionSeparator(true, false, composer, 6, 2)
                    val secondHeader = W3.a_2.X(ConstantRegistry.secondSectionTitle, composer).uppercase(locale)
                    ComposeWidgets.SectionView(secondHeader, 0L, null, 0.0f,
                        N0.i_2.d(470412752, OptionsContent(proxyState, userState, passwordState, optionState, settings), composer),
                        composer, 24576, 14)
                    ComposeWidgets.SectionSeparator(true, false, composer, 54, 0)
                    // The third section has no header string; its content receives the host, port,
                    // user, password, proxy and enabled states plus every flag and onChange.
                    ComposeWidgets.SectionView(null, 0L, null, 0.0f,
                        N0.i_2.d(-1733025007, ProxySectionContent(hostState, portState, userState, passwordState, proxyState, enabledState,
                            showHeader, showDetails, allowEdit, onChange, showFooter), composer),
                        composer, 24576, 15)
                    ComposeWidgets.BottomSpacer(0, composer)
                }
            }
            // Modal body: wraps the screen body in a scrollable column.
            else -> {
                if ((changed and 17) == 16 && composer.C()) {
                    composer.S()
                } else {
                    ScrollColumn.ColumnWithScrollBar(null, null, null, null, false, false,
                        N0.i_2.d(1986007470, ProxyScreenContent(enabledState, showDetails, proxyState, hostState, portState, onChange, userState,
                            passwordState, optionState, settings, showHeader, allowEdit, showFooter, 0), composer),
                        composer, 1572864, 63)
                }
            }
        }
    }
}
