/*
 * Composable lambda that calls ComposeUtilsKt.actionsRow again with a PlayerHolder, an elevation,
 * three actions and the composer it receives, forwarding the stored changed flags with bit 0 set
 * through F0.b_2.C.
 */
package app.chat.layout;

import app.player.PlayerHolder;
import app.ui.common.ComposeUtilsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ThemedComposableContent implements Function2 {
  public final PlayerHolder theme;

  public final float elevation;

  public final Function0 primaryAction;

  public final Function0 secondaryAction;

  public final Function0 tertiaryAction;

  public final int changedFlags;

  public ThemedComposableContent(PlayerHolder theme, float elevation, Function0 primaryAction,
      Function0 secondaryAction, Function0 tertiaryAction, int changedFlags) {
    this.theme = theme;
    this.elevation = elevation;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.tertiaryAction = tertiaryAction;
    this.changedFlags = changedFlags;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    final Composer composer = (Composer) composerArg;
    ((Integer)changedArg).intValue();
    int flags = F0.b_2.C(this.changedFlags | 1);
    ComposeUtilsKt.actionsRow(this.theme, this.elevation, this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, flags);
    return x8.C_2.a;
  }
}
