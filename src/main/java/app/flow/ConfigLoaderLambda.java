/*
 * Runs one of two settings actions on a ColorParser, picked by kind. Kind 0 sets the shared
 * AppSettings lock state and the parser's laNoticeShown to TRUE, switches laMode to PASSCODE and
 * refreshes Diagnostics. Any other kind reads the networkProxy setting and turns it into a
 * NetworkProxy, either by JSON decoding or by splitting the text at ":".
 */
package app.flow;

import androidx.compose.runtime.MutableState;

import app.model.AppSettings;
import app.model.ColorParser;
import app.model.JsonConfig;
import app.model.NetworkProxy;
import app.ui.sections.Diagnostics;
import app.ui.sections.PasscodeMode;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlin.jvm.functions.Function0;

public final class ConfigLoaderLambda implements Function0 {

    public final int kind;
    public final ColorParser state;

    public ConfigLoaderLambda(ColorParser colorParser, int i) {
        this.kind = i;
        this.state = colorParser;
    }

    @Override
    public final Object invoke() {
        ColorParser colorParser = this.state;
        switch (kind) {
            case 0: {
                AppSettings appSettings = AppSettings.instance;
                MutableState lockState = AppSettings.lockState();
                Boolean enabled = Boolean.TRUE;
                lockState.setValue(enabled);
                colorParser.laNoticeShown.set.invoke(enabled);
                colorParser.laMode.set.invoke(PasscodeMode.PASSCODE);
                Diagnostics.refresh();
                return x8.C_2.a;
            }
            default:
                String str = (String) colorParser.networkProxy.get.invoke();
                if (str != null) {
                    try {
                        // A value that U8.v_2.m0 matches against "{" is decoded as JSON with the
                        // shared JsonConfig serializer. Any other value is split at ":" into a
                        // host part and a port part.
                        if (U8.v_2.m0(str, "{", false)) {
                            Json json = JsonConfig.json;
                            json.getSerializersModule();
                            return (NetworkProxy) json.decodeFromString((DeserializationStrategy) NetworkProxy.Companion.serializer(), str);
                        }
                        String str2 = str;
                        String strW0 = U8.o_2.W0(str2, ":");
                        // When U8.o_2.C0 reports true for the host part, "localhost" is used
                        // instead.
                        if (U8.o_2.C0(strW0)) {
                            strW0 = "localhost";
                        }
                        // If the text after ":" yields no integer (U8.v_2.n0 returns null), the
                        // port defaults to 9050.
                        Integer numN0 = U8.v_2.n0(U8.o_2.S0(str2, ":"));
                        return new NetworkProxy(strW0, numN0 != null ? numN0.intValue() : 9050, 7);
                    } catch (Throwable unused) {
                        // An unparsable setting falls back to the default proxy below.
                    }
                }
                // Reached both when the setting is null and when parsing threw.
                return new NetworkProxy((String) null, 0, 31);
        }
    }
}
