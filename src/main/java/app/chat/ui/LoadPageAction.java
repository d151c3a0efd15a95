/*
 * Callback that applies a CommandItem to the chat input held in the visible state. With an
 * argument, it fills the input with the full command text for editing. Without one, it clears the
 * input and sends "/" plus the name through CommandSender. In both cases it then builds a
 * PageLoader from the page, loading and error states, the Animatable and the threshold, and hands
 * it to X8.D_2.x with the scope.
 */
package app.chat.ui;

import actions.CommandSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.model.AccountRepository;
import app.model.Album;
import app.chat.ui.ItemSeparation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class LoadPageAction implements Function0 {
   public final CommandItem info;
   public final MutableState visible;
   public final AccountRepository host;
   public final Album request;
   public final CoroutineScope scope;
   public final MutableState pageState;
   public final MutableState loading;
   public final MutableState error;
   public final androidx.compose.animation.core.Animatable density;
   public final float threshold;

   public LoadPageAction(CommandItem info, MutableState visible, AccountRepository host, Album request, CoroutineScope scope, MutableState pageState, MutableState loading, MutableState error, androidx.compose.animation.core.Animatable density, float threshold) {
      this.info = info;
      this.visible = visible;
      this.host = host;
      this.request = request;
      this.scope = scope;
      this.pageState = pageState;
      this.loading = loading;
      this.error = error;
      this.density = density;
      this.threshold = threshold;
   }

   @Override
   public final Object invoke() {
      CommandItem item = this.info;
      String argument = item.argument;
      MutableState state = this.visible;
      String name = item.name;
      // With an argument the full command is put into the input, cursor at its end;
      // without one the input is cleared and the command is sent right away.
      if (argument != null) {
         // Example: name "nick" and argument "bob" build "/nick bob", whose length 9 is passed as
         // both values to B1.I_2.b for the ChatItem's range.
         StringBuilder builder = new StringBuilder("/");
         builder.append(name);
         builder.append(' ');
         builder.append(argument);
         String command = builder.toString();
         Object companion = SettingsState.Companion;
         int length = command.length();
         long cursorRange = B1.I_2.b(length, length);
         ChatItem chatItem = new ChatItem(command, cursorRange);
         // Both branches store a new SettingsState with the same arguments apart from the
         // ChatItem, so only the input text differs between them.
         state.setValue(new SettingsState(chatItem, null, null, null, null, true, null, 382));
      } else {
         Object companion = SettingsState.Companion;
         ChatItem chatItem = new ChatItem();
         state.setValue(new SettingsState(chatItem, null, null, null, null, true, null, 382));
         String command = "/" + name;
         // Only this branch sends anything. For example, a name "help" sends "/help" with the host
         // repository and the request, after the input has already been cleared.
         CommandSender.send(this.host, this.request, command);
      }

      CoroutineScope launchScope = this.scope;
      MutableState loadingState = this.loading;
      androidx.compose.animation.core.Animatable currentDensity = this.density;
      float currentThreshold = this.threshold;
      MutableState page = this.pageState;
      MutableState errorState = this.error;
      // This runs after either branch, so a PageLoader is built on every invocation, whether the
      // command was sent or only placed in the input.
      PageLoader loader = new PageLoader(page, loadingState, errorState, currentDensity, currentThreshold, null);
      X8.D_2.x(launchScope, null, null, loader, 3);
      return Unit.INSTANCE;
   }
}
