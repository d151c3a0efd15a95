/*
 * Applies one transform step to five shared states. It multiplies the zoom state by the incoming
 * factor and works out a limit that grows with zoom. It then stores in offsetY whether the
 * zoom-scaled horizontal pan plus offsetX stays within that limit. When zoom is above 1 and the
 * check passes, it adds the zoom-scaled pan to offsetX and velocity; at zoom 1 or below it zeroes
 * both.
 */
package app.chat.layout;

import androidx.compose.ui.geometry.Offset;
import app.chat.ui.ButtonHelper;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;

public final class PhysicsStep implements Function4 {

    public final MutableState zoom;
    public final MutableState rate;
    public final MutableState offsetX;
    public final MutableState offsetY;
    public final MutableState velocity;

    public PhysicsStep(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.zoom = mutableState;
        this.rate = mutableState2;
        this.offsetX = mutableState3;
        this.offsetY = mutableState4;
        this.velocity = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The second offset is the pan. Compose packs an Offset's x into the high 32 bits and its
        // y into the low 32 bits, which the shift and the mask below unpack.
        Offset packedOffset = (Offset) obj;
        Offset packedOffset2 = (Offset) obj2;
        float floatValue = ((Float) obj3).floatValue();
        ((Float) obj4).floatValue();
        MutableState mutableState = this.zoom;
        // The new zoom is the old zoom times the factor, passed to ButtonHelper.clamp with 1.0 and
        // 20.0 as bounds; for example, 2.0 × 1.5 gives 3.0.
        Float valueOf = Float.valueOf(ButtonHelper.clamp(((Number) mutableState.getValue()).floatValue() * floatValue, 1.0f, 20.0f));
        mutableState.setValue(valueOf);
        MutableState mutableState2 = this.rate;
        // The limit is (zoom − 1) × rate, with rate read as an int. At zoom 3.0 and rate 100 it is
        // 200; at zoom 1.0 it is 0.
        Float valueOf2 = Float.valueOf((((Number) mutableState.getValue()).floatValue() - 1.0f) * ((Number) mutableState2.getValue()).intValue());
        MutableState mutableState3 = this.offsetX;
        // True when the limit is greater than twice |zoom × panX + offsetX|. With zoom 3, panX 10
        // and offsetX 50 this gives |80| × 2 = 160, and 200 − 160 = 40 > 0, so the result is true.
        // At zoom 1.0 the limit is 0, so the result is always false.
        Boolean valueOf3 = (valueOf2.floatValue() - Math.abs((((Number) mutableState.getValue()).floatValue() * Float.intBitsToFloat((int) (packedOffset2.getPackedValue() >> 32))) + ((Number) mutableState3.getValue()).floatValue()) * 2 > 0.0f);
        MutableState mutableState4 = this.offsetY;
        mutableState4.setValue(valueOf3);
        float floatValue2 = ((Number) mutableState.getValue()).floatValue();
        MutableState mutableState5 = this.velocity;
        // Zoom is read again after the write above, so both branches see the new value.
        if (floatValue2 > 1.0f && ((Boolean) mutableState4.getValue()).booleanValue()) {
            // Continuing the example, offsetX becomes 3 × 10 + 50 = 80, and velocity grows by 3 ×
            // panY.
            mutableState3.setValue(Float.valueOf((((Number) mutableState.getValue()).floatValue() * Float.intBitsToFloat((int) (packedOffset2.getPackedValue() >> 32))) + ((Number) mutableState3.getValue()).floatValue()));
            mutableState5.setValue(Float.valueOf((((Number) mutableState.getValue()).floatValue() * Float.intBitsToFloat((int) (packedOffset2.getPackedValue() & 4294967295L))) + ((Number) mutableState5.getValue()).floatValue()));
        } else if (floatValue2 <= 1.0f) {
            // Reached only at zoom 1.0 or below. When zoom is above 1 but the check failed,
            // offsetX and velocity keep their old values.
            mutableState3.setValue(Float.valueOf(0.0f));
            mutableState5.setValue(Float.valueOf(0.0f));
        }
        return Unit.INSTANCE;
    }
}
