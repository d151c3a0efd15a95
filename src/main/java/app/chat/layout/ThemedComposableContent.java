package app.chat.layout;

import app.player.PlayerHolder;
import app.ui.common.ComposeUtilsKt;

/**
 * Restart lambda that replays actionsRow with the captured theme, elevation and three actions.
 */
public final class ThemedComposableContent implements M8.e_2 {
  public final PlayerHolder theme;

  public final float elevation;

  public final M8.a_2 primaryAction;

  public final M8.a_2 secondaryAction;

  public final M8.a_2 tertiaryAction;

  public final int changedFlags;

  public ThemedComposableContent(PlayerHolder theme, float elevation, M8.a_2 primaryAction,
      M8.a_2 secondaryAction, M8.a_2 tertiaryAction, int changedFlags) {
    this.theme = theme;
    this.elevation = elevation;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.tertiaryAction = tertiaryAction;
    this.changedFlags = changedFlags;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    final F0.o_2 composer = (F0.o_2) composerArg;
    ((Integer)changedArg).intValue();
    // Bit 0 is ORed in before conversion, as in the other restart lambdas of this package.
    int flags = F0.b_2.C(this.changedFlags | 1);
    ComposeUtilsKt.actionsRow(this.theme, this.elevation, this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, flags);
    return x8.C_2.a;
  }
}
