/*
 * Suspension frame for SectionRowRenderer.importFile that keeps settings, a state, an Instant
 * handle, two strings, a File and its FileMeta between suspensions.
 */
package app.callbacks;

import app.model.AppSettings;
import app.model.FileMeta;
import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.compose.runtime.MutableState;

public final class FileContinuation extends ContinuationImpl {
   public AppSettings settings;
   public MutableState state;
   public int label;
   public kotlinx.datetime.Instant handle;
   public String firstText;
   public String secondText;
   public File file;
   public FileMeta meta;
   public Object result;

   public FileContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is OR-ed into label without clearing its lower bits, and importFile is
      // re-entered with three null arguments and this frame.
      this.label |= Integer.MIN_VALUE;
      return SectionRowRenderer.importFile(null, null, null, this);
   }
}
