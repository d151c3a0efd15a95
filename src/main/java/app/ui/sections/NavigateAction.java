/*
 * Button action that starts one background task with the captured repository and settings:
 * DeleteSettingsTask for kind 0, ResetSettingsTask for any other kind.
 */
package app.ui.sections;

import app.model.AppSettings;
import app.model.User2;
import app.ui.AppDispatchers;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class NavigateAction implements Function0 {
    /**
     * Despite the names, repository holds an AppSettings and settings holds a User2; both go
     * unchanged into the task constructors.
     */
    public final AppSettings repository;
    public final User2 settings;

    public final int kind;

    public NavigateAction(AppSettings repository, User2 settings, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The task is built with a null continuation and handed to
                // AppDispatchers.launchBackground to run.
                AppDispatchers.launchBackground(new DeleteSettingsTask(
                        this.repository,
                        this.settings,
                        null));
                return Unit.INSTANCE;

            case 1:
            default:
                AppDispatchers.launchBackground(new ResetSettingsTask(
                        this.repository,
                        this.settings,
                        null));
                return Unit.INSTANCE;
        }
    }
}
