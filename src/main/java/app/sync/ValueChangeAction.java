/*
 * Decides whether an edited name is pushed to MemberUpdater.update, reading the current selection
 * and text from their MutableStates at invoke time rather than when the action is built. Nothing
 * happens while the selection state holds null. Otherwise the update runs when the text is null or
 * differs from member.name, and receives every captured state and the member plus the long that
 * B1.TextRanges.packedValue returns for the selection.
 */
package app.sync;

import app.model.GroupMember;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.focus.FocusRequester;

public final class ValueChangeAction implements Function0 {
   public final MutableState selectionState;
   public final MutableState textState;
   public final GroupMember member;
   public final MutableState loadedState;
   public final FocusRequester flusher;
   public final CoroutineScope scope;
   public final MutableState dirtyState;
   public final androidx.compose.animation.core.Animatable density;
   public final float threshold;
   public final MutableState valueState;

   public ValueChangeAction(MutableState selectionState, MutableState textState, GroupMember member, MutableState loadedState, FocusRequester flusher, CoroutineScope scope, MutableState dirtyState, androidx.compose.animation.core.Animatable density, float threshold, MutableState valueState) {
      this.selectionState = selectionState;
      this.textState = textState;
      this.member = member;
      this.loadedState = loadedState;
      this.flusher = flusher;
      this.scope = scope;
      this.dirtyState = dirtyState;
      this.density = density;
      this.threshold = threshold;
      this.valueState = valueState;
   }

   @Override
   public Object invoke() {
      // A null selection skips everything below; a value of any type other than TextRange makes
      // this cast throw ClassCastException.
      TextRange selection = (TextRange)this.selectionState.getValue();
      if (selection != null) {
         String text = (String)this.textState.getValue();
         MutableState dirtyState = this.dirtyState;
         GroupMember member = this.member;
         // Computed before the text check so the same long is ready for both calls to update
         // below.
         long selectionValue = B1.TextRanges.packedValue(selection);
         // only update when the entered text differs from the member's current name
         if (text != null) {
            // Equal text means no change and nothing runs; if member.name is null, equals returns
            // false for any non-null text, so the update still runs.
            if (!text.equals(member.name)) {
               MutableState loadedState = this.loadedState;
               FocusRequester flusher = this.flusher;
               CoroutineScope scope = this.scope;
               androidx.compose.animation.core.Animatable density = this.density;
               float threshold = this.threshold;
               MutableState valueState = this.valueState;
               MutableState selectionState = this.selectionState;
               MutableState textState = this.textState;
               // Arguments go in a different order from the fields: loadedState, flusher, scope,
               // dirtyState, density, threshold, valueState, then selectionState, textState,
               // member and the packed selection.
               MemberUpdater.update(loadedState, flusher, scope, dirtyState, density, threshold, valueState, selectionState, textState, member, selectionValue);
            }
         } else {
            // A null text skips the name comparison entirely and always leads to the update.
            MutableState loadedState = this.loadedState;
            FocusRequester flusher = this.flusher;
            CoroutineScope scope = this.scope;
            androidx.compose.animation.core.Animatable density = this.density;
            float threshold = this.threshold;
            MutableState valueState = this.valueState;
            MutableState selectionState = this.selectionState;
            MutableState textState = this.textState;
            MemberUpdater.update(loadedState, flusher, scope, dirtyState, density, threshold, valueState, selectionState, textState, member, selectionValue);
         }
      }

      return x8.C_2.a;
   }
}
