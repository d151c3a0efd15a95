package app.chat.ui2;

/**
 * Continuation state for hiding the selection sheet.
 */
public final class ChatSelectionLoader extends E8.c_2 {
    public int labelBits;
    public Object result;
    public a9.C_2 selection;

    public ChatSelectionLoader(C8.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the callee it is being resumed.
        this.labelBits |= Integer.MIN_VALUE;
        return ChatInputBar.hideSheet(null, this);
    }
}
