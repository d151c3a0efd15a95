/*
 * Finds the start of the local day for the message shown near the bottom of a chat list, or
 * returns null. Each call reads the list layout from listState and the merged group data from
 * timestampState, so the result follows the latest scroll position and list contents. It picks the
 * lowest visible item whose top lies above a cutoff line and maps that item's Pair key through
 * MergedItems.indexInParentItems to a group index. It then takes the group's first item, reads
 * that item's meta timestamp and cuts it back to local midnight.
 */
package app.chat.ui;

import app.model.MessageItem;
import app.model.CIMeta;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.time.Instant;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DateResolver implements Function0 {
    public final MutableState listState;
    /**
     * Holds an Int that is subtracted from the viewport end offset, which lifts the cutoff line.
     */
    public final MutableState offsetState;
    /**
     * density and scale multiply the constant 50 in the cutoff sum.
     */
    public final float density;
    public final float scale;
    /**
     * Expected to hold a MergedItems value; both the group list and the index map are read from
     * it.
     */
    public final State timestampState;

    public DateResolver(MutableState listState, MutableState offsetState, float density, float scale, State timestampState) {
        this.listState = listState;
        this.offsetState = offsetState;
        this.density = density;
        this.scale = scale;
        this.timestampState = timestampState;
    }

    @Override
    public final Object invoke() {
        // A negative result ends the method with null, before any other state is read.
        int lastIndex = y8.n_2.f0((List)((LazyListState)this.listState.getValue()).getLayoutInfo().getVisibleItemsInfo());
        if (lastIndex >= 0) {
            // Worked example: viewport end 2000, offset 100, density 2.5 and scale 1 give 2000 -
            // 100 - 125 = 1775, so only items whose top offset is at most 1775 can match.
            float threshold = (float)(((LazyListState)this.listState.getValue()).getLayoutInfo().getViewportEndOffset() - ((Number)this.offsetState.getValue()).intValue()) - this.density * (float)50 * this.scale;
            Object listItems = ((LazyListState)this.listState.getValue()).getLayoutInfo().getVisibleItemsInfo();
            // The iterator starts past the last element, so previous() visits items from bottom to
            // top and the first match is the lowest one.
            ListIterator iterator = ((List)listItems).listIterator(((List)listItems).size());
            Object match = null;
            // Walk backwards to the last item at or above the threshold with a positive q.
            while (iterator.hasPrevious()) {
                LazyListItemInfo interval = (LazyListItemInfo)iterator.previous();
                if (interval.getOffset() <= threshold && interval.getSize() > (int)0) {
                    match = interval;
                    break;
                }
            }

            LazyListItemInfo visibleItem = (LazyListItemInfo)match;
            Object key;
            if (visibleItem != null) {
                key = visibleItem.getKey();
            } else {
                key = null;
            }

            // Only Pair keys are used, and their second component is read as a Long; any other
            // key, or no matching item, makes the lookup key null.
            Pair keyPair = key instanceof Pair ? (Pair)key : null;
            State mergedState = this.timestampState;
            List items = (List)((MergedItems)mergedState.getValue()).items;

            Object value = ((Map)((MergedItems)this.timestampState.getValue()).indexInParentItems).get(keyPair != null ? (Long) keyPair.getSecond() : null);

            int index;
            // An Integer found in the map is the group index; otherwise the fallback below uses
            // the list index of the visible item that the helper returns, or -1 when there is
            // none.
            if (value != null) {
                index = (Integer) value;
            } else {
                LazyListItemInfo lastItem = (LazyListItemInfo) y8.m.L0((List) ((LazyListState) this.listState.getValue()).getLayoutInfo().getVisibleItemsInfo());
                if (lastItem != null) {
                    Integer lastItemIndex = lastItem.getIndex();

                    index = lastItemIndex != null ? lastItemIndex : -1;
                } else {
                    index = -1;
                }

            }
            // The index selects a MessageGroup from the merged items; a missing group makes every
            // later step yield null.
            Object current = (MessageGroup) y8.m.G0(index, items);

            if (current != null) {
                current = ((MessageGroup)current).firstItem();
            } else {
                current = null;
            }

            if (current != null) {
                current = ((ListItem)current).getItem();
            } else {
                current = null;
            }

            kotlinx.datetime.TimeZone.Companion.getClass();
            kotlinx.datetime.TimeZone controller = g9.k_2.a();

            if (current != null) {
                current = ((MessageItem)current).meta;
            } else {
                current = null;
            }

            if (current != null) {
                current = ((CIMeta)current).timestamp;
            } else {
                current = null;
            }

            kotlinx.datetime.Instant timestamps;
            // The timestamp is used only when it is a kotlinx Instant; any other value gives a
            // null result.
            if (current instanceof kotlinx.datetime.Instant) {
                timestamps = (kotlinx.datetime.Instant)current;
            } else {
                timestamps = null;
            }

            // Epoch seconds must be strictly positive, so a timestamp at or before the epoch is
            // treated as absent.
            if (timestamps != null && timestamps.getEpochSeconds() > 0L) {
                // The instant becomes a local date in the chosen zone and then the start of that
                // day in the same zone; for example 14:30 local time maps to 00:00 of that same
                // local day.
                Instant startOfDay = kotlinx.datetime.ConvertersKt.toJavaLocalDate(kotlinx.datetime.TimeZoneKt.toLocalDateTime(timestamps, controller).getDate()).atStartOfDay(kotlinx.datetime.ConvertersKt.toJavaZoneId(controller)).toInstant();

                // The java.time result is wrapped back into a kotlinx Instant for callers.
                return new kotlinx.datetime.Instant(startOfDay);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
