package app.section;

import runtime.IntState;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import functions.Callback;

public final class ResumeLifecycleObserver implements LifecycleEventObserver {
  public ResumeLifecycleObserver(Callback callback, IntState e, IntState e2, IntState e3) {
    this.isEnabled = callback;
    this.firstFlag = e;
    this.secondFlag = e2;
    this.thirdFlag = e3;
  }

  /**
   * The three flags are cleared only on ON_RESUME, and only when isEnabled returns true.
   */
  @Override public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    // isEnabled must return a Boolean; a null result throws on unboxing.
    if (event == Lifecycle.Event.ON_RESUME && ((Boolean) isEnabled.invoke()).booleanValue()) {
      SettingsScreenKt.setDevModeEnabled(firstFlag, false);
      SettingsScreenKt.setWalletRevealed(secondFlag, false);
      Boolean valueOf = Boolean.valueOf(false);
      thirdFlag.setValue(valueOf);
    }
  }

  public final Callback isEnabled;
  public final IntState firstFlag;
  public final IntState secondFlag;
  public final IntState thirdFlag;
}
