/*
 * Coroutine body that reacts to a chat according to its type and the user's role. If the chat is a
 * LinkedItemSource with a role at or above Moderator, it shows a modal dialog built from the id,
 * album, chat and state. For any other LinkedItemSource, it builds a new source with a fresh
 * LinkState and starts a LinkRefreshJob in the captured scope. For any other chat type it does
 * nothing. It never suspends itself, and invoke creates a copy and runs it at once.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import app.model.Album;
import app.model.ChatInfo;
import app.model.LinkState;
import app.model.LinkedItemSource;
import app.model.MemberRole2;
import app.ui.DialogHost;
import app.util.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class ProfileSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState state;
    public final Album album;
    public final Long id;
    public final ChatInfo chat;
    public final CoroutineScope scope;

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ChatInfo chat = this.chat;
        boolean z = chat instanceof LinkedItemSource;
        MutableState state = this.state;
        // The instanceof test comes first, so the cast runs only on a LinkedItemSource. The role
        // test passes when compareTo against Moderator is zero or more, meaning Moderator itself
        // or anything ordered above it.
        if (z && ((LinkedItemSource) chat).group.membership.role.compareTo(MemberRole2.Moderator) >= 0) {
            DialogHost dialogHost = DialogHost.instance;
            Album album = this.album;
            Long id = this.id;
            ModalContentLambda2 content = new ModalContentLambda2(id, album, chat, state, 1);
            DialogHost.show(dialogHost, false, null, new ComposableLambdaImpl(-1561727847, true, content), 7);
            unit = Unit.INSTANCE;
            return unit;
        } else if (z) {
            // The same LinkState object goes into both the new source and the job, so the two
            // share it.
            LinkState linkState = new LinkState(null);
            LinkedItemSource source = new LinkedItemSource(((LinkedItemSource) chat).group, linkState);
            LinkRefreshJob block = new LinkRefreshJob(state, source, linkState, null);
            // The job runs in the scope captured at construction, not one taken from invoke.
            X8.D_2.x(this.scope, null, null, block, 3);
            unit = Unit.INSTANCE;
            return unit;
        } else {
            unit = Unit.INSTANCE;
            return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        ((ProfileSyncCoroutine) create).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create ignores its first argument, so every copy keeps the scope given to the
        // constructor.
        return new ProfileSyncCoroutine(this.chat, this.scope, this.id, this.album, this.state, continuation);
    }

    public ProfileSyncCoroutine(ChatInfo chatInfo, CoroutineScope coroutineScope, Long id, Album album,
                                MutableState state, Continuation continuation) {
        super(2, continuation);
        this.chat = chatInfo;
        this.scope = coroutineScope;
        this.id = id;
        this.album = album;
        this.state = state;
    }
}
