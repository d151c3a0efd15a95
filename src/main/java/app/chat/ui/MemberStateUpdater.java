/*
 * Recomputes selection-derived UI flags from the current message list and the selected id set,
 * publishing each result to its own MutableState. The two size-limit flags and the moderator flag
 * are set on every run. The per-item flags are set only when a selection exists, by folding over
 * the messages whose meta id is in the set. Finally the selection is replaced with the ids
 * actually found in the list, so ids no longer present drop out. invoke creates a fresh instance
 * for the continuation, runs it and returns Unit.
 */
package app.chat.ui;

import app.model.CIMeta;
import app.model.ChatInfo;
import app.model.ErrorDescription;
import app.model.LinkedItemSource;
import app.model.MemberRole2;
import app.model.MessageItem;
import app.model.MessageSender;
import app.model.SystemSender;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class MemberStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * invokeSuspend writes every MutableState field here. $members$delegate and $session are only
     * read, and $selectedIds$delegate is both read and overwritten.
     */
    public final MutableState $allActive$delegate;
    public final MutableState $allFlag$delegate;
    public final MutableState $allLinked$delegate;
    public final MutableState $allModerated$delegate;
    public final MutableState $bulkLimit$delegate;
    public final MutableState $hasMixed$delegate;
    public final State $members$delegate;
    public final MutableState $mediumLimit$delegate;
    public final MutableState $moderator$delegate;
    public final MutableState $selectedIds$delegate;
    public final ChatInfo $session;

    /**
     * The MutableState arguments map to fields positionally: selectedIds, allActive, allFlag,
     * allModerated, moderator, hasMixed, allLinked, bulkLimit, mediumLimit. create passes them
     * back in the same order, so reordering one side silently swaps flags.
     */
    public MemberStateUpdater(ChatInfo chatInfo, State membersState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, Continuation continuation) {
        super(2, continuation);
        this.$session = chatInfo;
        this.$members$delegate = membersState;
        this.$selectedIds$delegate = mutableState;
        this.$allActive$delegate = mutableState2;
        this.$allFlag$delegate = mutableState3;
        this.$allModerated$delegate = mutableState4;
        this.$moderator$delegate = mutableState5;
        this.$hasMixed$delegate = mutableState6;
        this.$allLinked$delegate = mutableState7;
        this.$bulkLimit$delegate = mutableState8;
        this.$mediumLimit$delegate = mutableState9;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MemberStateUpdater(this.$session, this.$members$delegate, this.$selectedIds$delegate, this.$allActive$delegate, this.$allFlag$delegate, this.$allModerated$delegate, this.$moderator$delegate, this.$hasMixed$delegate, this.$allLinked$delegate, this.$bulkLimit$delegate, this.$mediumLimit$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MemberStateUpdater memberStateUpdater = (MemberStateUpdater) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        memberStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = D8.CoroutineSingletons.COROUTINE_SUSPENDED;
        U8.p_2.U(obj);
        List listInvoke = (List) this.$members$delegate.getValue();
        MutableState mutableState = this.$selectedIds$delegate;
        Set setInvoke = (Set) mutableState.getValue();
        // A null selection counts as size 0.
        int size = setInvoke != null ? setInvoke.size() : 0;
        // bulkLimit is true when nothing is selected or more than 200 are, so 0 gives true, 150
        // false and 201 true. mediumLimit applies the same rule with 20, so 150 gives bulkLimit
        // false but mediumLimit true.
        this.$bulkLimit$delegate.setValue(Boolean.valueOf(size == 0 || size > 200));
        this.$mediumLimit$delegate.setValue(Boolean.valueOf(size == 0 || size > 20));
        ChatInfo chatInfo = this.$session;
        // The session must be a LinkedItemSource whose membership role compares at or above
        // MemberRole2.Moderator. Any other ChatInfo yields false.
        this.$moderator$delegate.setValue(Boolean.valueOf(chatInfo instanceof LinkedItemSource ? ((LinkedItemSource) chatInfo).info.membership.role.compareTo(MemberRole2.Moderator) >= 0 : false));
        // With a null selection, the per-item flags and the selection keep whatever values they
        // held before this run.
        Set setInvoke2 = (Set) mutableState.getValue();
        if (setInvoke2 != null) {
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            // Each flag starts true and is ANDed per selected message, so it ends true only if
            // every selected message passes. If no listed message matches the selection, all flags
            // stay true and the selection becomes empty.
            boolean z = true;
            boolean z2 = true;
            boolean z3 = true;
            boolean z4 = true;
            boolean z5 = true;
            boolean z6 = true;
            for (MessageItem messageItem : (List<MessageItem>) listInvoke) {
                if (setInvoke2.contains(messageItem.meta.id)) {
                    z = z && messageItem.isActive();
                    CIMeta cIMeta2 = messageItem.meta;
                    // allFlag needs meta.flag set and the item neither excluded nor removed.
                    z2 = z2 && cIMeta2.flag && !messageItem.excluded && !messageItem.isRemoved();
                    MessageSender messageSender = messageItem.sender;
                    // The role test is repeated per item, so this flag is false for any
                    // non-LinkedItemSource session even when every item is moderatable. A system
                    // sender also clears it.
                    z3 = z3 && messageItem.isModeratable() && !(messageSender instanceof SystemSender) && (chatInfo instanceof LinkedItemSource) && ((LinkedItemSource) chatInfo).info.membership.role.compareTo(MemberRole2.Moderator) >= 0;
                    z4 = z4 && (messageSender instanceof SystemSender) && !messageItem.isRemoved();
                    ErrorDescription errorDescription = messageItem.error;
                    // z5 needs an error kind and a contact resolved for this chat. z6 instead
                    // needs no reference and an id other than -2. Both reject removed items.
                    z5 = z5 && errorDescription.kind() != null && messageItem.contactFor(chatInfo) != null && !messageItem.isRemoved();
                    z6 = z6 && errorDescription.kind() != null && cIMeta2.reference == null && cIMeta2.id != -2 && !messageItem.isRemoved();
                    // Only ids of messages actually present in the list are collected.
                    // LinkedHashSet keeps them in list order.
                    linkedHashSet.add(cIMeta2.id);
                }
            }
            this.$allActive$delegate.setValue(Boolean.valueOf(z));
            this.$allFlag$delegate.setValue(Boolean.valueOf(z2));
            this.$allModerated$delegate.setValue(Boolean.valueOf(z3));
            // hasMixed needs every selected item to pass z5 and at least one to have a non-system
            // sender, since removed items already fail z5. Two error items with contacts, one
            // system-sent and one not, give true; if both are system-sent it gives false.
            this.$hasMixed$delegate.setValue(Boolean.valueOf(z5 && !z4));
            this.$allLinked$delegate.setValue(Boolean.valueOf(z6));
            // A new set instance is written even when its contents match the old selection.
            mutableState.setValue(linkedHashSet);
        }
        return Unit.INSTANCE;
    }
}
