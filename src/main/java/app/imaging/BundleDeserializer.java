/*
 * Rebuilds a ColorCodec from an Android Bundle out of a nested spec bundle and an int array of
 * values. It also acts as a factory that returns a new, empty OperationInput.
 */
package app.imaging;

import bundles.BundleCreator;
import bundles.Codec;

import profileinstaller.Logger;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import color.ColorSpec;

import codec.ColorCodec;

import lists.IntSpan;

import operations.OperationInput;

public final class BundleDeserializer implements Logger, BundleCreator {
    @Override
    public Codec readFromBundle(Bundle bundle) {
        Bundle specBundle = bundle.getBundle(ColorCodec.KEY_SPEC);
        ColorSpec colorSpec = (ColorSpec) ColorSpec.CREATOR.read(specBundle);
        int[] values = bundle.getIntArray(ColorCodec.KEY_VALUES);
        List list;
        // The values array must be present, because its length is read directly. An empty array
        // becomes the shared empty list and gets no IntSpan wrapper.
        if (values.length == 0) {
            list = Collections.emptyList();
        } else {
            list = new IntSpan(0, values.length, values);
        }
        return new ColorCodec(colorSpec, list);
    }

    @Override
    public Object newInstance() {
        return new OperationInput();
    }
}
