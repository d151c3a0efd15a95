/*
 * A click callback that logs either a message or a tag depending on a shared boolean state. When
 * invoked it reads enabled: true logs the message through LogHelper.logMessage, false logs the
 * address through LogHelper.logTag. The mode value picks a switch branch, but all three branches
 * run identical code, so every mode gives the same result.
 */
package app.assets;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableState;

import app.ui.LogHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogToggleAction implements Function0 {
    public final int mode;
    public final String message;
    public final String address;
    public final MutableState enabled;

    /**
     * Argument order differs from field order: message and address come first and the mode
     * selector comes last.
     */
    public LogToggleAction(String message, String address, MutableState enabled, int mode) {
        this.mode = mode;
        this.message = message;
        this.address = address;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String address = this.address;
        String message = this.message;
        State state = this.enabled;
        switch (this.mode) {
            case 0:
                // The state value is cast to Boolean and unboxed, so a null value throws
                // NullPointerException and a non-Boolean value throws ClassCastException.
                if ((Boolean) state.getValue()) {
                    LogHelper logger = LogHelper.INSTANCE;
                    LogHelper.logMessage(message);
                } else {
                    LogHelper logger = LogHelper.INSTANCE;
                    LogHelper.logTag(address);
                }
                break;
            case 1:
                if ((Boolean) state.getValue()) {
                    LogHelper logger = LogHelper.INSTANCE;
                    LogHelper.logMessage(message);
                } else {
                    LogHelper logger = LogHelper.INSTANCE;
                    LogHelper.logTag(address);
                }
                break;
            default:
                if ((Boolean) state.getValue()) {
                    LogHelper logger = LogHelper.INSTANCE;
                    LogHelper.logMessage(message);
                } else {
                    LogHelper logger = LogHelper.INSTANCE;
                    LogHelper.logTag(address);
                }
                break;
        }
        return unit;
    }
}
