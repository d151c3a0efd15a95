package app.chat.ui;

import app.model.MessageItem;
import app.model.CIMeta;

import java.time.Instant;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

/**
 * Finds the start of the day for the message at the top visible edge of the list, or null.
 */
public final class DateResolver implements M8.a_2 {
    public final F0.Z_2 listState;
    public final F0.Z_2 offsetState;
    public final float density;
    public final float scale;
    public final F0.W0_2 timestampState;

    public DateResolver(F0.Z_2 listState, F0.Z_2 offsetState, float density, float scale, F0.W0_2 timestampState) {
        this.listState = listState;
        this.offsetState = offsetState;
        this.density = density;
        this.scale = scale;
        this.timestampState = timestampState;
    }

    @Override
    public final Object invoke() {
        int lastIndex = y8.n_2.f0((List)((o0.z_2)this.listState.getValue()).h().k);
        // A negative last index means the list has no visible items, so there is no date.
        if (lastIndex >= 0) {
            // The threshold is the viewport extent minus the offset, less a 50-unit margin scaled
            // by density and scale; for example 1000 - 100 - 2*50*1 = 800.
            float threshold = (float)(((o0.z_2)this.listState.getValue()).h().m_2 - ((Number)this.offsetState.getValue()).intValue()) - this.density * (float)50 * this.scale;
            Object listItems = ((o0.z_2)this.listState.getValue()).h().k;
            ListIterator iterator = ((List)listItems).listIterator(((List)listItems).size());
            Object match = null;
            // Walk backwards to the last item at or above the threshold with a positive q.
            while (iterator.hasPrevious()) {
                o0.q_2 interval = (o0.q_2)iterator.previous();
                // Items with a non-positive q are skipped even when their position qualifies.
                if (interval.p <= threshold && interval.q > (int)0) {
                    match = interval;
                    break;
                }
            }

            o0.q_2 visibleItem = (o0.q_2)match;
            Object key;
            if (visibleItem != null) {
                key = visibleItem.l;
            } else {
                key = null;
            }

            x8.i_2 keyPair = key instanceof x8.i_2 ? (x8.i_2)key : null;
            F0.W0_2 mergedState = this.timestampState;
            List items = (List)((MergedItems)mergedState.getValue()).items;

            // Only keys that are pairs supply a Long lookup key; any other key looks up null.
            Object value = ((Map)((MergedItems)this.timestampState.getValue()).indexInParentItems).get(keyPair != null ? (Long) keyPair.S : null);

            int index;
            // When the key is not in the index map, the last visible item's index is used, and -1
            // when there is none.
            if (value != null) {
                index = (Integer) value;
            } else {
                o0.q_2 lastItem = (o0.q_2) y8.m.L0((List) ((o0.z_2) this.listState.getValue()).h().k);
                if (lastItem != null) {
                    Integer lastItemIndex = lastItem.a;

                    index = lastItemIndex != null ? lastItemIndex : -1;
                } else {
                    index = -1;
                }

            }
            // An out-of-range index such as -1 yields null rather than throwing.
            Object current = (MessageGroup) y8.m.G0(index, items);

            if (current != null) {
                current = ((MessageGroup)current).firstItem();
            } else {
                current = null;
            }

            if (current != null) {
                current = ((ListItem)current).item;
            } else {
                current = null;
            }

            g9.l.Companion.getClass();
            g9.l controller = g9.k_2.a();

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

            g9.e_2 timestamps;
            if (current instanceof g9.e_2) {
                timestamps = (g9.e_2)current;
            } else {
                timestamps = null;
            }

            // Timestamps at or before the epoch count as unset and give null.
            if (timestamps != null && timestamps.S.getEpochSecond() > 0L) {
                // Converts to a local date in the controller's zone, then back to the instant that
                // day starts.
                Instant startOfDay = e3.C_2.j0(timestamps, controller).a().S.atStartOfDay(controller.a).toInstant();

                return new g9.e_2(startOfDay);
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
}
