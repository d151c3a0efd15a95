/*
 * Hands a text, a callback, the Composer and an adjusted mask to one of eight methods, with kind
 * choosing the target: 0 ChatSectionsKt.textRow, 1 U8.p_2.a, 2 TraceHelper.traceRow, 3
 * TraceHelper.traceButton, 4 ContentRenderer.renderRow, 5 ContentRenderer.renderButton, 6
 * AppHelpers.verifyMnemonic and any other value AppHelpers.renderMnemonicButton. Every branch
 * reads the same two fields and builds the mask the same way, setting bit 0 of changed before
 * F0.b_2.C, so only the call differs between branches.
 */
package app.sync;

import app.desktop.ContentRenderer;
import app.chat.ui3.AppHelpers;
import app.trace.TraceHelper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class StringDispatchLambda implements Function2 {
   // selects which composable this lambda renders
   public final int kind;
   public final String text;
   public final Function0 callback;
   public final int changed;

   /**
    * One class serves all eight targets, so the caller must pass the kind that matches the wanted
    * call; nothing checks the range.
    */
   public StringDispatchLambda(String text, Function0 callback, int changed, int kind) {
      this.kind = kind;
      this.text = text;
      this.callback = callback;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object composer, Object flags) {
      switch (this.kind) {
         case 0:
            String text = this.text;
            Function0 callback = this.callback;
            Composer currentComposer = (Composer)composer;
            // changed | 1 turns an even mask such as 4 into 5 and leaves an odd one such as 5 as
            // it is.
            int updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            ChatSectionsKt.textRow(text, callback, currentComposer, updated);
            break;
         case 1:
            text = this.text;
            callback = this.callback;
            currentComposer = (Composer)composer;
            updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            U8.p_2.a(text, callback, currentComposer, updated);
            break;
         case 2:
            text = this.text;
            callback = this.callback;
            currentComposer = (Composer)composer;
            updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            TraceHelper.traceRow(text, callback, currentComposer, updated);
            break;
         case 3:
            text = this.text;
            callback = this.callback;
            currentComposer = (Composer)composer;
            updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            TraceHelper.traceButton(text, callback, currentComposer, updated);
            // Each branch ends with break; without it the next branch would also run with the same
            // Composer.
            break;
         case 4:
            text = this.text;
            callback = this.callback;
            currentComposer = (Composer)composer;
            updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            ContentRenderer.renderRow(text, callback, currentComposer, updated);
            break;
         case 5:
            text = this.text;
            callback = this.callback;
            currentComposer = (Composer)composer;
            updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            ContentRenderer.renderButton(text, callback, currentComposer, updated);
            break;
         case 6:
            text = this.text;
            callback = this.callback;
            currentComposer = (Composer)composer;
            updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            // Kind 6 gets the same text and callback as the rendering branches, so the callback
            // given here is the one verifyMnemonic receives.
            AppHelpers.verifyMnemonic(text, callback, currentComposer, updated);
            break;
         default:
            text = this.text;
            callback = this.callback;
            currentComposer = (Composer)composer;
            updated = F0.b_2.C(this.changed | 1);
            ((Integer)flags).intValue();
            // Kinds 7 and above, and any negative kind, all end here.
            AppHelpers.renderMnemonicButton(text, callback, currentComposer, updated);
      }

      return x8.C_2.a;
   }
}
