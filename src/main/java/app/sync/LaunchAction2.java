/*
 * Turns an id and a group into a click action that either opens a modal or starts a background
 * sync. Kind 0 and any kind without its own case show a modal through DialogHost.CONTROLLER whose
 * content is a ModalContentLambda built with content kind 1. Kind 1 uses content kind 3 and kind 2
 * uses content kind 4, both with the same id and group. Kind 3 instead launches a SyncSession for
 * that id and group through AppDispatchers.launch.
 */
package app.sync;

import app.chat.ui.ModalContentLambda;
import app.compose.Function3Impl;
import app.model.GroupInfo;
import app.ui.AppDispatchers;
import app.ui.DialogHost;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction2 implements Function0 {

    public final int kind;
    public final Long id;
    public final GroupInfo group;

    public LaunchAction2(Long id, GroupInfo group, int kind) {
        this.kind = kind;
        this.id = id;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                DialogHost dialogHost = DialogHost.CONTROLLER;
                DialogHost.showModal$default(dialogHost, false, null, new Function3Impl(new ModalContentLambda(id, group, 3), true, -753585176), 7);
                return Unit.INSTANCE;
            case 2:
                DialogHost dialogHost2 = DialogHost.CONTROLLER;
                DialogHost.showModal$default(dialogHost2, false, null, new Function3Impl(new ModalContentLambda(id, group, 4), true, -924424633), 7);
                return Unit.INSTANCE;
            case 3:
                AppDispatchers.launch(new SyncSession(id, group, null));
                return Unit.INSTANCE;
            default:
                DialogHost dialogHost3 = DialogHost.CONTROLLER;
                DialogHost.showModal$default(dialogHost3, false, null, new Function3Impl(new ModalContentLambda(id, group, 1), true, -1959149349), 7);
                return Unit.INSTANCE;
        }
    }
}
