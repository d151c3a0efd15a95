/*
 * A composable body that draws a Scaffold around the captured content callback. The Scaffold's
 * inner slot is built from an AccountSettingsLambda holding the chat id, inner content, three
 * states, list state, coroutine scope, sheet state and focus requester. When the changed bits
 * report no change and the composer can skip, the whole group is skipped instead.
 */
package app.settings.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.SheetState;
import app.layout.Scaffold;
import app.model.AppStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.focus.FocusRequester;

public final class ScreenContent implements Function2 {
    public final Function0 content;
    public final Long chatId;
    public final Function2 innerContent;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final AppStateHolder listState;
    public final MutableState stateThree;
    public final CoroutineScope scope;
    public final SheetState navigator;
    public final FocusRequester resources;

    public ScreenContent(Function0 content, Long chatId, Function2 innerContent, MutableState stateOne, MutableState stateTwo, AppStateHolder listState, MutableState stateThree, CoroutineScope scope, SheetState navigator, FocusRequester resources) {
        this.content = content;
        this.chatId = chatId;
        this.innerContent = innerContent;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.listState = listState;
        this.stateThree = stateThree;
        this.scope = scope;
        this.navigator = navigator;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        Composer composer = (Composer) var1;
        // Low two bits equal to 2 mean nothing changed; only then, and only if the composer allows
        // it, is drawing skipped.
        if ((((Number) var2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The AccountSettingsLambda is built with 1 as its final argument and turned into a
            // ComposableLambda with key 266188.
            ComposableLambda lambda = N0.i_2.d(266188, new AccountSettingsLambda(chatId, innerContent, stateOne, stateTwo, listState, stateThree, scope, navigator, resources, 1), composer);
            // Every Scaffold parameter other than content and the lambda is passed as false, 0L or
            // null through draw$default.
            Scaffold.draw$default(content, false, false, false, 0L, null, false, false, null, null, null, lambda, composer, 0, 48, 2046);
        }

        return Unit.INSTANCE;
    }
}
