package app.callbacks;

import app.model.AppSettings;
import app.model.FileMeta;
import java.io.File;

/**
 * Saved state for importFile: settings, state, handle, two texts, the file and its meta are kept
 * across suspension points.
 */
public final class FileContinuation extends E8.c_2 {
   public AppSettings settings;
   public F0.Z_2 state;
   public int label;
   public g9.e_2 handle;
   public String firstText;
   public String secondText;
   public File file;
   public FileMeta meta;
   public Object result;

   public FileContinuation(C8.d_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) throws Exception {
      this.result = result;
      // The sign bit marks a resume. Any exception from the import passes through to the caller.
      this.label |= Integer.MIN_VALUE;
      return SectionRowRenderer.importFile(null, null, null, this);
   }
}
