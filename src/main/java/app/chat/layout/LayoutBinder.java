/*
 * Stores every argument of one ActionButton.renderChat call plus seven change masks, and repeats
 * that call when invoked with a Composer. The fields are filled once, in the order of the
 * constructor parameters, and invoke passes them to renderChat in that same order. Position, not
 * name, therefore ties each value to its renderChat parameter. Only the masks change on the way
 * out: the first gets its lowest bit set, the next four pass through
 * ComposeUtil.updateChangedFlags, and the last two are passed untouched.
 */
package app.chat.layout;

import app.chat.ui.ItemSeparation;
import app.model.AccountRepository;
import app.model.Album;
import app.model.ChatLayoutState;
import app.model.MessageItem;
import androidx.compose.runtime.Composer;
import app.runtime.ComposeUtil;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LayoutBinder implements Function2 {

    /**
     * The forty-six fields from here down to onClose become renderChat's first forty-six
     * arguments, one for one.
     */
    public final AccountRepository layout;
    public final Long itemId;
    public final Album dataSource;
    public final MessageItem state;
    public final MutableState query;
    public final Function0 onChange;
    public final boolean enabled;
    public final ChatLayoutState options;
    /**
     * Several constructor parameters have different names from the fields they fill, such as
     * booleanState for sizeA and cmpBubbleSettings for options. The assignment order, not the
     * name, decides which field gets which value.
     */
    public final MutableState sizeA;
    public final MutableState sizeB;
    public final MutableState filterA;
    public final MutableState sizeC;
    public final MutableState filterB;
    public final MutableState sizeD;
    public final boolean expanded;
    public final Function0 onExpand;
    public final Function2 bodyA;
    public final Function1 hintA;
    public final Function2 bodyB;
    public final Function1 hintB;
    public final Function1 hintC;
    public final Function2 bodyC;
    public final Function1 hintD;
    public final Function1 hintE;
    public final MutableState filterC;
    public final Function1 hintF;
    public final Function3 onItem;
    public final Function1 hintG;
    public final Function2 bodyD;
    public final Function1 hintH;
    public final Function2 bodyE;
    public final Function1 hintI;
    public final Function2 bodyF;
    public final Function1 hintJ;
    public final Function1 hintK;
    public final Function4 reducer;
    public final Function2 bodyG;
    public final Function1 hintL;
    public final Function2 bodyH;
    public final Function0 onReset;
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final ItemSeparation pageCache;
    public final boolean flagD;
    public final Function0 onClose;
    /**
     * Seven masks that become the last seven arguments of renderChat, after the Composer.
     */
    public final int changedA;
    public final int changedB;
    public final int changedC;
    public final int changedD;
    public final int changedE;
    public final int changedF;
    public final int changedG;

    /**
     * Takes forty-six values and seven masks. Adding a renderChat argument needs a parameter, a
     * field, an assignment and a slot in the call, all at the same position, or values may land on
     * the wrong parameter.
     */
    public LayoutBinder(AccountRepository chatList_Layout, Long l, Album album, MessageItem messageItem, MutableState mutableState, Function0 callback, boolean z, ChatLayoutState cmpBubbleSettings, MutableState booleanState, MutableState booleanState2, MutableState mutableState2, MutableState booleanState3, MutableState mutableState3, MutableState booleanState4, boolean z2, Function0 callback2, Function2 function2, Function1 function1, Function2 function22, Function1 function12, Function1 function13, Function2 function23, Function1 function14, Function1 function15, MutableState mutableState4, Function1 function16, Function3 function3, Function1 function17, Function2 function24, Function1 function18, Function2 function25, Function1 function19, Function2 function26, Function1 function110, Function1 function111, Function4 function4, Function2 function27, Function1 function112, Function2 function28, Function0 callback3, boolean z3, boolean z4, boolean z5, ItemSeparation pageCacheBuilder, boolean z6, Function0 callback4, int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        this.layout = chatList_Layout;
        this.itemId = l;
        this.dataSource = album;
        this.state = messageItem;
        this.query = mutableState;
        this.onChange = callback;
        this.enabled = z;
        this.options = cmpBubbleSettings;
        this.sizeA = booleanState;
        this.sizeB = booleanState2;
        this.filterA = mutableState2;
        this.sizeC = booleanState3;
        this.filterB = mutableState3;
        this.sizeD = booleanState4;
        this.expanded = z2;
        this.onExpand = callback2;
        this.bodyA = function2;
        this.hintA = function1;
        this.bodyB = function22;
        this.hintB = function12;
        this.hintC = function13;
        this.bodyC = function23;
        this.hintD = function14;
        this.hintE = function15;
        this.filterC = mutableState4;
        this.hintF = function16;
        this.onItem = function3;
        this.hintG = function17;
        this.bodyD = function24;
        this.hintH = function18;
        this.bodyE = function25;
        this.hintI = function19;
        this.bodyF = function26;
        this.hintJ = function110;
        this.hintK = function111;
        this.reducer = function4;
        this.bodyG = function27;
        this.hintL = function112;
        this.bodyH = function28;
        this.onReset = callback3;
        this.flagA = z3;
        this.flagB = z4;
        this.flagC = z5;
        this.pageCache = pageCacheBuilder;
        this.flagD = z6;
        this.onClose = callback4;
        this.changedA = i;
        this.changedB = i2;
        this.changedC = i3;
        this.changedD = i4;
        this.changedE = i5;
        this.changedF = i6;
        this.changedG = i7;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed only for its type check; the saved masks are used in its
        // place.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first mask gets bit 0 set. For example, a stored changedA of 2 goes into
        // updateChangedFlags as 3, while a changedB of 2 goes in as 2.
        int updateChangedFlags = ComposeUtil.updateChangedFlags(this.changedA | 1);
        int updateChangedFlags2 = ComposeUtil.updateChangedFlags(this.changedB);
        int updateChangedFlags3 = ComposeUtil.updateChangedFlags(this.changedC);
        int updateChangedFlags4 = ComposeUtil.updateChangedFlags(this.changedD);
        int updateChangedFlags5 = ComposeUtil.updateChangedFlags(this.changedE);
        // changedF and changedG skip updateChangedFlags and reach renderChat exactly as stored.
        int i = this.changedF;
        int i2 = this.changedG;
        // The Composer sits between the forty-six values and the seven masks.
        ActionButton.renderChat(this.layout, this.itemId, this.dataSource, this.state, this.query, this.onChange, this.enabled, this.options, this.sizeA, this.sizeB, this.filterA, this.sizeC, this.filterB, this.sizeD, this.expanded, this.onExpand, this.bodyA, this.hintA, this.bodyB, this.hintB, this.hintC, this.bodyC, this.hintD, this.hintE, this.filterC, this.hintF, this.onItem, this.hintG, this.bodyD, this.hintH, this.bodyE, this.hintI, this.bodyF, this.hintJ, this.hintK, this.reducer, this.bodyG, this.hintL, this.bodyH, this.onReset, this.flagA, this.flagB, this.flagC, this.pageCache, this.flagD, this.onClose, composer, updateChangedFlags, updateChangedFlags2, updateChangedFlags3, updateChangedFlags4, updateChangedFlags5, i, i2);
        return Unit.INSTANCE;
    }
}
