/*
 * Continuation frame for ListStateUtils.resolveUris. It keeps the state, the text, both result
 * lists, an iterator and the current URI across suspension. On resume it stores the result, sets
 * the sign bit of label and calls resolveUris with nulls and this frame.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UriResolveState extends ContinuationImpl {
    public MutableState state;
    public String text;
    public ArrayList results;
    public ArrayList pending;
    public Iterator iterator;
    public URI uri;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ListStateUtils.resolveUris(null, null, null, this);
    }

    public UriResolveState(Continuation continuation) {
        super(continuation);
    }
}
