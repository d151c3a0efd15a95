/*
 * Runs a Function1 on a stored ChatEntry, either directly on the calling thread or inside a
 * ConditionalActionJob started through AppDispatchers.launch. The two-argument constructor fixes
 * kind at 3, which selects the launched path.
 */
package app.chat.ui2;

import app.desktop.ConditionalActionJob;
import app.model.ChatEntry;
import app.ui.AppDispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ForwardTask implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ChatEntry context;

    public ForwardTask(Function1 callback, ChatEntry context, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.context = context;
    }

    public ForwardTask(ChatEntry context, Function1 callback) {
        this.kind = 3;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        // Kinds 0 to 2 call the callback at once and drop its result. Any other kind, including
        // one passed to the first constructor, launches the job instead.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                { ChatEntry chat = this.context;
                    this.callback.invoke(chat);
                    return Unit.INSTANCE; }
            default:
                { ChatEntry chat = this.context;
                    AppDispatchers.launch(new ConditionalActionJob(chat, this.callback, null));
                    return Unit.INSTANCE; }
        }
    }
}
