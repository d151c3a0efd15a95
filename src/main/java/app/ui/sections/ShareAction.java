package app.ui.sections;

import resources.StringResource;

import app.chat.ui.ComposeLambda3;
import app.constants2.ConstantRegistry;
import app.model.AppSettings;
import app.model.User2;
import app.player.ResourceResolver;
import app.server.ComposeWidgets;
import app.ui.AppDispatchers;
import app.ui.DialogController;

import functions.Function0;

import util.Unit;

import java.util.List;

/**
 * Kind 0 shows a report dialog; kind 1 and others close it and save items with flag true or false.
 */
public final class ShareAction implements Function0 {
    public final AppSettings repository;
    public final User2 settings;
    public final F0.Z_2 query;

    public final F0.W0_2 items;

    public final int kind;

    public ShareAction(F0.Z_2 query, F0.W0_2 items, AppSettings repository, User2 settings) {
        this.kind = 0;
        this.settings = settings;
        this.repository = repository;
        this.query = query;
        this.items = items;
    }

    public ShareAction(AppSettings repository, User2 settings, F0.Z_2 query, F0.W0_2 items, int kind) {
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
        F0.Z_2 queryState = this.query;
        F0.W0_2 itemsState = this.items;
        switch (this.kind) {
            case 0:
                B1.d_2 builder = new B1.d_2();
                StringResource reportTitle = ConstantRegistry.reportTitle;
                X8.Z_2 dispatcher = AppDispatchers.dispatcher;

                // Message reads title, a blank line, intro, then the user name in the pushed style
                // and a colon.
                String titleLine = ResourceResolver.resolve(reportTitle) + "\n\n";
                String intro = ResourceResolver.resolve(ConstantRegistry.reportIntro);
                String prefix = titleLine + intro + " ";

                builder.d(prefix);
                int i = builder.h(
                        new B1.F_2(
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

                try {
                    builder.d(user.details.name);
                } finally {
                    // Pops the style pushed above even if appending the name fails, keeping push
                    // and pop balanced.
                    builder.f(i);
                }

                builder.d(":");

                B1.g_2 annotated = builder.i();
                DialogController primary = DialogController.primary;
                StringResource button = ConstantRegistry.reportAction;

                String title = ResourceResolver.resolve(button);
                ComposeLambda3 composeLambda = new ComposeLambda3(queryState, itemsState, repo, user);
                DialogController.showContent$default(
                        primary,
                        title,
                        annotated,
                        null,
                        new N0.d_2(composeLambda, true, -1709705649),
                        12);

                return unit;

            case 1:
                // Closes the top dialog before saving so the save does not act on it.
                DialogController.primary.dropLast();
                // Saved name is the trimmed query text.
                String name = U8.o_2.b1((String) queryState.getValue()).toString();
                ComposeWidgets.saveItems(repo, user, (List) itemsState.getValue(), true, name);
                return unit;
            default:
                DialogController.primary.dropLast();
                String nameParam = U8.o_2.b1((String) queryState.getValue()).toString();
                ComposeWidgets.saveItems(repo, user, (List) itemsState.getValue(), false, nameParam);
                return unit;
        }
    }
}
