/*
 * Hides the three dialogs whose visibility SettingsScreenKt keeps in shared state (phrase,
 * addresses and delete) by writing the same Boolean false to each on reset.
 */
package app.section;

import androidx.compose.runtime.MutableState;
import runtime.Resettable;

public final class ResetStatesCallback implements Resettable {
  @Override public final void reset() {
    MutableState intState = SettingsScreenKt.phraseDialogVisible;
    Boolean valueOf = Boolean.valueOf(false);
    intState.setValue(valueOf);
    SettingsScreenKt.addressesDialogVisible.setValue(valueOf);
    SettingsScreenKt.deleteDialogVisible.setValue(valueOf);
  }
}
