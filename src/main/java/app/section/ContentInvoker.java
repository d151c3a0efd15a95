/*
 * Stores every argument of one SettingsScreenKt.SettingsScreen call and replays that call each
 * time it is invoked with a composer. The fifteen constructor values are kept in fields in the
 * order given. They are passed back unchanged except for the two trailing flag words, which are
 * updated first. Repeated invocations redraw the same screen with the same inputs.
 */
package app.section;

import runtime.ComposeUtil;
import androidx.compose.runtime.Composer;

import app.balance.ItemCatalog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentInvoker implements Function2 {
  public ContentInvoker(String title, boolean enable, String version, long j, Function1 call,
      Function1 call2, Function1 call3, Function1 call4, Function1 call5, Function0 then,
      Function1 call6, Function0 then2, ItemCatalog eventAction, int element, int i) {
    this.title = title;
    this.enabled = enable;
    this.subtitle = version;
    this.duration = j;
    this.headerContent = call;
    this.bodyContent = call2;
    this.footerContent = call3;
    this.actionContent = call4;
    this.extraContent = call5;
    this.onDismiss = then;
    this.trailingContent = call6;
    this.onConfirm = then2;
    this.config = eventAction;
    this.changed = element;
    this.changedFlags = i;
  }

  /**
   * The composer must be a Composer and the second argument an Integer, or the casts throw. The
   * Integer value itself is ignored.
   */
  @Override public final Object invoke(Object composer, Object num) {
    Composer composer2 = (Composer) composer;
    ((Integer) num).intValue();
    // Only the first flag word gets bit 0 set before the update; the second is updated as stored.
    // For example, changed 4 goes in as 5, while changedFlags enters the update unmodified.
    int updateChangedFlags = ComposeUtil.updateChangedFlags(changed | 1);
    int updateChangedFlags2 = ComposeUtil.updateChangedFlags(changedFlags);
    SettingsScreenKt.SettingsScreen(title, enabled, subtitle, duration, headerContent, bodyContent,
        footerContent, actionContent, extraContent, onDismiss, trailingContent, onConfirm, config,
        composer2, updateChangedFlags, updateChangedFlags2);
    return Unit.INSTANCE;
  }

  public final String title;
  public final boolean enabled;
  public final String subtitle;
  public final long duration;
  public final Function1 headerContent;
  public final Function1 bodyContent;
  public final Function1 footerContent;
  public final Function1 actionContent;
  public final Function1 extraContent;
  public final Function0 onDismiss;
  public final Function1 trailingContent;
  public final Function0 onConfirm;
  public final ItemCatalog config;
  public final int changed;
  public final int changedFlags;
}
