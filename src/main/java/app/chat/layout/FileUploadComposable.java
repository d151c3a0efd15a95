/*
 * Composable lambda shared by two screens: the first constructor sets mode 0 and replays
 * CardScreen.cardContent, and the second sets mode 1 and replays SettingsHelper.settingsContent.
 * Both constructors store their arguments in the same loosely typed fields, and invoke casts them
 * back to the types the matching constructor took. The stored changed flags get bit 0 set and pass
 * through F0.b_2.C before either call.
 */
package app.chat.layout;

import app.model.AccountRepository;
import app.model.ChatInfo;
import app.model.NetCfg;
import app.model.DisplayMode;
import app.model.FeatureAllowed;
import app.model.MessageItem;
import app.model.NamedChat;
import app.model.NetworkProxy;
import app.model.User2;
import app.registry.CardScreen;
import app.settings.SettingsHelper;
import java.io.File;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;

public final class FileUploadComposable implements Function2 {
  public final int mode;

  public final MutableState stateHolder;

  /**
   * Holds an AccountRepository in mode 0 and a String in mode 1; the other Object fields likewise
   * change type with mode.
   */
  public final Object first;

  public final long timeout;

  /**
   * Typed as NamedChat so it can hold either the ChatInfo of mode 0 or the User2 of mode 1.
   */
  public final NamedChat config;

  public final Object name;

  public final Object file;

  public final Object key;

  public final Object listener;

  public final Object provider;

  public final int changedFlags;

  public FileUploadComposable(AccountRepository first, ChatInfo config, MessageItem name,
      DisplayMode file, FeatureAllowed key, long timeout, Painter listener, State provider,
      MutableState stateHolder, int changedFlags) {
    // Mode 0 is served by the default branch of invoke.
    this.mode = 0;
    this.first = first;
    this.config = config;
    this.name = name;
    this.file = file;
    this.key = key;
    this.timeout = timeout;
    this.listener = listener;
    this.provider = provider;
    this.stateHolder = stateHolder;
    this.changedFlags = changedFlags;
  }

  public FileUploadComposable(MutableState stateHolder, String first, long timeout, User2 config,
      String name, File file, MutableState key, NetCfg listener, NetworkProxy provider,
      int changedFlags) {
    this.mode = 1;
    this.stateHolder = stateHolder;
    this.first = first;
    this.timeout = timeout;
    this.config = config;
    this.name = name;
    this.file = file;
    this.key = key;
    this.listener = listener;
    this.provider = provider;
    this.changedFlags = changedFlags;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object invoke(Object composerArg, Object changedArg) {
    final int p3;
    switch (mode) {
    default: {
      final Composer composer = (Composer) composerArg;
      final int p5 = changedFlags | 1;
      final int changed = (Integer) changedArg;
      p3 = F0.b_2.C(p5);
      // Each cast follows the mode-0 constructor's parameter types in order.
      CardScreen.cardContent((AccountRepository) first, (ChatInfo) config, (MessageItem) name,
          (DisplayMode) file, (FeatureAllowed) key, timeout, (Painter) listener, (State) provider, stateHolder, composer, p3);
      return x8.C_2.a;
    }

    case 1: {
      final Composer composer = (Composer) composerArg;
      final int p4 = changedFlags | 1;
      final int changed = ((Integer) changedArg).intValue();
      p3 = F0.b_2.C(p4);
      // Here key is cast back to MutableState and listener to NetCfg, matching the mode-1
      // constructor.
      SettingsHelper.settingsContent(stateHolder, (String) first, timeout, (User2) config,
          (String) name, (File) file, (MutableState) key, (NetCfg) listener,
          (NetworkProxy) provider, composer, p3);
      return x8.C_2.a;
    }
    }
  }
}
