/*
 * Callback that maps an integer mode to one of 26 rendering functions, passing each the same
 * adjusted flag word and the composer. The one-argument constructor fixes mode 12, while the
 * two-argument one accepts any mode. invoke casts both arguments, checks the Integer only for
 * null, and returns the same value in every branch, so the result never shows which branch ran.
 */
package app.callbacks;

import app.chat.ui2.RetryScheduler;
import app.chat.ui3.AppHelpers;
import app.desktop.ContentRenderer;
import app.desktop.SettingsScreen;
import app.files.FileResolver;
import app.keyentry.OnboardingKt;
import app.loader.CircularLoader;
import app.model.AppSettings;
import app.registry.CardScreen;
import app.result.ResultUtils;
import app.server.ComposeWidgets;
import app.settings.SettingsHelper;
import app.settings.ui2.ItemRow;
import app.time.Time;
import app.ui.sections.ActionDialogs;
import app.ui.sections.Diagnostics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class IndexedComposeInvoker implements Function2 {
   /**
    * Flag word captured at construction. It is never changed and is OR-ed with 1 on every call.
    */
   public final int changed;
   /**
    * Values 0 to 24 each select their own case. Every other value, negative ones included, falls
    * to the overlay loader.
    */
   public final int mode;

   /**
    * Fixes mode 12, which calls FileResolver.renderFileList.
    */
   public IndexedComposeInvoker(int changed) {
      this.mode = 12;
      AppSettings settings = AppSettings.defaults;
      this.changed = changed;
   }

   /**
    * No range check is made, so an out-of-range mode is kept and routed to the default case.
    */
   public IndexedComposeInvoker(int changed, int mode) {
      this.mode = mode;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object p1, Object p2) {
      Unit unit = x8.C_2.a;
      // The composer cast runs before the switch, so a non-Composer p1 throws ClassCastException
      // whatever the mode.
      Composer composer = (Composer)p1;
      Integer changedArg = (Integer)p2;
      switch (this.mode) {
         case 0:
            changedArg.intValue();
            // Every case passes changed | 1 through F0.b_2.C first: changed 0 becomes 1, and
            // changed 2 becomes 3.
            SectionRowRenderer.renderHeaderRow(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 1:
            changedArg.intValue();
            FileResolver.renderBody(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 2:
            changedArg.intValue();
            AppHelpers.sectionHeader(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 3:
            changedArg.intValue();
            AppHelpers.renderEmptyState(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 4:
            changedArg.intValue();
            SettingsHelper.renderSettings(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 5:
            changedArg.intValue();
            ItemRow.renderItemList(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 6:
            changedArg.intValue();
            ItemRow.renderItemHeader(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 7:
            changedArg.intValue();
            ItemRow.renderItemFooter(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 8:
            changedArg.intValue();
            ItemRow.renderItemEmpty(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 9:
            changedArg.intValue();
            // Mode 9 is the only branch that calls into android.support.v4.media.session.b_2
            // rather than an app package.
            android.support.v4.media.session.b_2.Q(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 10:
            changedArg.intValue();
            CardScreen.renderCard(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 11:
            changedArg.intValue();
            RetryScheduler.renderRetry(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 12: {
            // Modes 12 and 14 null-check the Integer with getClass() rather than intValue(). Both
            // throw NullPointerException on null, so these cases behave like the others.
            changedArg.getClass();
            int flags = F0.b_2.C(this.changed | 1);
            AppSettings settings = AppSettings.defaults;
            FileResolver.renderFileList(flags, composer);
            return unit;
         }
         case 13:
            changedArg.intValue();
            FileResolver.renderFileItem(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 14:
            changedArg.getClass();
            OnboardingKt.OnboardingScreen(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 15:
            changedArg.intValue();
            ContentRenderer.renderContent(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 16:
            changedArg.intValue();
            SettingsScreen.renderSettingsScreen(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 17:
            changedArg.intValue();
            ResultUtils.renderResult(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 18:
            changedArg.intValue();
            ResultUtils.renderError(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 19:
            changedArg.intValue();
            Diagnostics.renderDiagnostics(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 20:
            changedArg.intValue();
            ActionDialogs.renderDialog(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 21:
            changedArg.intValue();
            ContentRenderer.renderContentItems(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 22:
            changedArg.intValue();
            ComposeWidgets.renderWidget(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 23:
            changedArg.intValue();
            // This branch is called like the renderers, with flags then composer, and whatever it
            // returns is dropped.
            Time.formatTime(F0.b_2.C(this.changed | 1), composer);
            return unit;
         case 24:
            changedArg.intValue();
            CircularLoader.renderLoader(F0.b_2.C(this.changed | 1), composer);
            return unit;
         default:
            changedArg.intValue();
            CircularLoader.renderLoaderOverlay(F0.b_2.C(this.changed | 1), composer);
            return unit;
      }
   }
}
