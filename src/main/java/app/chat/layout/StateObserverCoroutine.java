/*
 * A coroutine body that passes a chat's contact or group member to one of two callbacks. For a
 * direct chat, onEvent gets the contact. For a LinkedItemSource chat whose message sender is a
 * MessageContent, onState gets the group and the member. invoke creates a fresh copy and runs its
 * body immediately with Unit, and since the body never suspends it finishes before invoke returns.
 */
package app.chat.layout;

import app.model.ChatInfo;
import app.model.DirectChat;
import app.model.LinkedItemSource;
import app.model.sender.MessageContent;
import app.model.MessageItem;
import app.model.MessageSender;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import results.ResultUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

public final class StateObserverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatInfo chat;
    public final Function1 onEvent;
    public final MessageItem message;
    public final Function2 onState;

    public StateObserverCoroutine(ChatInfo chatInfo, Function1 function1, MessageItem messageItem, Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.chat = chatInfo;
        this.onEvent = function1;
        this.message = messageItem;
        this.onState = function2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same chat, callbacks and message; only the continuation is new.
        return new StateObserverCoroutine(this.chat, this.onEvent, this.message, this.onState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation create = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        StateObserverCoroutine stateObserverCoroutine = (StateObserverCoroutine) create;
        stateObserverCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes to ResultUtils.throwOnFailure before either callback can run.
        ResultUtils.throwOnFailure(obj);
        ChatInfo chatInfo = this.chat;
        // The message is not read on this path.
        if (chatInfo instanceof DirectChat) {
            this.onEvent.invoke(((DirectChat) chatInfo).getContact());
        } else if (chatInfo instanceof LinkedItemSource) {
            MessageSender messageSender = this.message.sender;
            // Any other sender type, and any chat that is neither a DirectChat nor a
            // LinkedItemSource, ends with no callback. onState gets the chat's group first and the
            // member second.
            if (messageSender instanceof MessageContent) {
                this.onState.invoke(((LinkedItemSource) chatInfo).group, ((MessageContent) messageSender).member);
            }
        }
        return Unit.INSTANCE;
    }
}
