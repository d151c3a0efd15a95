/*
 * Holds three ComposableIcon instances built once when the class is initialized. Each wraps a
 * content object from ComposableSlot2 or SectionContent together with false and a fixed integer
 * key.
 */
package app.chat.ui;

import composable.ComposableIcon;

public abstract class ColorTokens2 {

    public static final ComposableIcon primaryKeys;
    public static final ComposableIcon secondaryKeys;
    public static final ComposableIcon tertiaryKeys;

    static {
        // Because these are built in the static block, every reader of a field gets the same
        // shared instance.
        Object galleryScreenshotSlot = ComposableSlot2.SECTION_ITEM;
        primaryKeys = new ComposableIcon(galleryScreenshotSlot, false, -777248197);

        SectionContent strokeSlot = SectionContent.defaultLabelContent;
        secondaryKeys = new ComposableIcon(strokeSlot, false, -1695030684);

        SectionContent fillOceanSlot = SectionContent.fillIconFourthContent;
        tertiaryKeys = new ComposableIcon(fillOceanSlot, false, -1210393853);
    }
}
