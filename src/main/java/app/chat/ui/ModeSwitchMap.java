/*
 * Holds a static int array indexed by DisplayMode position, built once when the class initializes,
 * for use by switch statements.
 */
package app.chat.ui;

import app.model.DisplayMode;

public abstract class ModeSwitchMap {
   public static final int[] $SwitchMap$types$DisplayMode;

   // Maps the first two display modes to switch cases 1 and 2.
   static {
      // Sized by DisplayMode.values().length so every mode has a slot. Slots past the first two
      // keep Java's default of 0.
      int[] map = new int[DisplayMode.values().length];
      // Each slot is set in its own try block, so a NoSuchFieldError while setting one slot leaves
      // only that slot at 0.
      try {
         DisplayMode.Companion companion = DisplayMode.Companion;
         map[0] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         DisplayMode.Companion companion = DisplayMode.Companion;
         map[1] = 2;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$types$DisplayMode = map;
   }
}
