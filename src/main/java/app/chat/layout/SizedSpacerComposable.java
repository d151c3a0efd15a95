/*
 * Composable lambda that replays one of two TextFieldScreen calls with a stored size. Mode 0 calls
 * spacer and every other mode calls gap, each with the composer given and the stored changed flags
 * with bit 0 set, passed through F0.b_2.C.
 */
package app.chat.layout;

import app.forms.TextFieldScreen;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SizedSpacerComposable implements Function2 {
  public final int mode;

  public final float size;

  public final int changedFlags;

  /**
   * The third argument becomes the mode.
   */
  public SizedSpacerComposable(float size, int changedFlags, int i) {
    this.mode = i;
    this.size = size;
    this.changedFlags = changedFlags;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    final Composer composer = (Composer) composerArg;
    final int changed = (Integer)changedArg;
    switch (mode) {
      case 0: {
        final int p5 = changedFlags | 1;
        final int result = F0.b_2.C(p5);
        TextFieldScreen.spacer(size, composer, result);
        return x8.C_2.a;
      }

      default: {
        final int p7 = changedFlags | 1;
        final int result1 = F0.b_2.C(p7);
        TextFieldScreen.gap(size, composer, result1);
        return x8.C_2.a;
      }
    }
  }
}
