/*
 * Watches lifecycle events and, on each resume, clears three captured MutableState flags when the
 * isEnabled callback returns true. The first two go through the dev-mode and wallet-reveal setters
 * in SettingsScreenKt; the third is set to false directly.
 */
package app.section;

import androidx.compose.runtime.MutableState;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

public final class ResumeLifecycleObserver implements LifecycleEventObserver {
  public ResumeLifecycleObserver(Function0 callback, MutableState e, MutableState e2, MutableState e3) {
    this.isEnabled = callback;
    this.firstFlag = e;
    this.secondFlag = e2;
    this.thirdFlag = e3;
  }

  @Override public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    // The callback runs only for ON_RESUME because && short-circuits. Its result is cast to
    // Boolean, so it must return a non-null Boolean.
    if (event == Lifecycle.Event.ON_RESUME && ((Boolean) isEnabled.invoke()).booleanValue()) {
      SettingsScreenKt.setDevModeEnabled(firstFlag, false);
      SettingsScreenKt.setWalletRevealed(secondFlag, false);
      Boolean valueOf = Boolean.valueOf(false);
      thirdFlag.setValue(valueOf);
    }
  }

  public final Function0 isEnabled;
  public final MutableState firstFlag;
  public final MutableState secondFlag;
  public final MutableState thirdFlag;
}
