/*
 * Three related dialog actions over one user, repository, query state and items state. Kind 0
 * builds a styled message from resolved report strings and the user's name, and shows it with a
 * ComposeLambda3 that holds the same query and items states. Kind 1 and every higher kind close
 * the top dialog, process the current query with U8.o_2.b1 and pass it with the current items to
 * ComposeWidgets.saveItems, with true for kind 1 and false otherwise.
 */
package app.ui.sections;

import resource.StringResource;

import app.chat.ui.ComposeLambda3;
import app.constants2.ConstantRegistry;
import app.model.AppSettings;
import app.model.User2;
import app.player.ResourceResolver;
import app.server.ComposeWidgets;
import app.ui.AppDispatchers;
import app.ui.DialogController;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.List;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.AnnotatedString;

public final class ShareAction implements Function0 {
    /**
     * Despite the names, repository is the AppSettings and settings is the User2.
     */
    public final AppSettings repository;
    public final User2 settings;
    public final MutableState query;

    public final State items;

    public final int kind;

    /**
     * This constructor always makes kind 0; the other one takes kind explicitly.
     */
    public ShareAction(MutableState query, State items, AppSettings repository, User2 settings) {
        this.kind = 0;
        this.settings = settings;
        this.repository = repository;
        this.query = query;
        this.items = items;
    }

    public ShareAction(AppSettings repository, User2 settings, MutableState query, State items, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.settings = settings;
        this.query = query;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        User2 user = this.settings;
        AppSettings repo = this.repository;
        MutableState queryState = this.query;
        State itemsState = this.items;
        switch (this.kind) {
            case 0:
                AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                StringResource reportTitle = ConstantRegistry.reportTitle;
                kotlinx.coroutines.CoroutineDispatcher dispatcher = AppDispatchers.dispatcher;

                String titleLine = ResourceResolver.resolve(reportTitle) + "\n\n";
                String intro = ResourceResolver.resolve(ConstantRegistry.reportIntro);
                String prefix = titleLine + intro + " ";

                builder.append(prefix);
                int i = builder.pushStyle(
                        B1.SpanStyles.of(
                                0L,
                                0L,
                                F1.y_2.a0,
                                null,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                null,
                                65531));

                // The finally pops the style even if append throws, and pop(i) closes back to the
                // index that pushStyle returned.
                try {
                    builder.append(user.details.name);
                } finally {
                    builder.pop(i);
                }

                // Appended after the pop, so the colon is unstyled.
                builder.append(":");

                AnnotatedString annotated = builder.toAnnotatedString();
                DialogController primary = DialogController.primary;
                StringResource button = ConstantRegistry.reportAction;

                String title = ResourceResolver.resolve(button);
                ComposeLambda3 composeLambda = new ComposeLambda3(queryState, itemsState, repo, user);
                DialogController.showContent$default(
                        primary,
                        title,
                        annotated,
                        null,
                        new ComposableLambdaImpl(-1709705649, true, composeLambda),
                        12);

                return unit;

            case 1:
                // The dialog is dropped before the query and items are read; both are read at this
                // point, not at construction.
                DialogController.primary.dropLast();
                String name = U8.o_2.b1((String) queryState.getValue()).toString();
                // true marks kind 1; the default branch passes false.
                ComposeWidgets.saveItems(repo, user, (List) itemsState.getValue(), true, name);
                return unit;
            // Kinds 2 and above land here.
            default:
                DialogController.primary.dropLast();
                String nameParam = U8.o_2.b1((String) queryState.getValue()).toString();
                ComposeWidgets.saveItems(repo, user, (List) itemsState.getValue(), false, nameParam);
                return unit;
        }
    }
}
