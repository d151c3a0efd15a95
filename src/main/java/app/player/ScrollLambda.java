/*
 * FlowCollector that keeps an OffsetAccumulator's float offsetState in step with a LazyListState,
 * with $r8$classId choosing the role. Id 0 takes an int height and places the offset near the end
 * of the viewport when the last item is visible, or parks it at -1000. Any other id takes an int
 * scroll delta and overwrites the offset with the negated delta unless the shifted offset is
 * within 1 of cancelling the bottom padding.
 */
package app.player;

import java.util.List;

import app.ui.OffsetAccumulator;
import collections.ListUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import kotlin.Unit;

public final class ScrollLambda implements FlowCollector {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ OffsetAccumulator $accumulator;
    public final /* synthetic */ LazyListState $content;

    public ScrollLambda(OffsetAccumulator offsetAccumulator, LazyListState contentHolder, int i) {
        this.$r8$classId = i;
        this.$accumulator = offsetAccumulator;
        this.$content = contentHolder;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        float fK;
        switch (this.$r8$classId) {
            case 0:
                // The emitted value is an int subtracted from the viewport end, so it is measured
                // in the same pixel units as the layout offsets.
                int iIntValue = ((Number) obj).intValue();
                LazyListItemInfo pageInfo = (LazyListItemInfo) ListUtils.lastOrNull((List) this.$content.getLayoutInfo().getVisibleItemsInfo());
                if (pageInfo != null) {
                    // Only the last page gets a real offset; otherwise it is pushed far off screen
                    if (pageInfo.getIndex() == this.$content.getLayoutInfo().getTotalItemsCount() - 1) {
                        // For example, viewport end 2000, value 300 and after-content padding 50
                        // give 2000 - 300 - 50 = 1650.
                        fK = (float) this.$content.getLayoutInfo().getViewportEndOffset() - iIntValue - this.$content.getLayoutInfo().getAfterContentPadding();
                    } else {
                        fK = -1000.0f;
                    }
                } else {
                    // With no visible items there is no last item to align to, so the same parking
                    // value is used.
                    fK = -1000.0f;
                }
                this.$accumulator.offsetState.setFloatValue(fK);
                break;
            default:
                int iIntValue2 = ((Number) obj).intValue();
                float fIntValue = iIntValue2;
                // The delta is added to the current offset only for the check below. The stored
                // value is not changed by this sum.
                float fK2 = this.$accumulator.offsetState.getFloatValue() + fIntValue;
                OffsetAccumulator offsetAccumulator = this.$accumulator;
                // For example, offset 10, delta 5 and padding 0 give 15, which exceeds 1, so the
                // offset becomes -5. Offset -5 with delta 5 gives 0, and the offset is left as it
                // is.
                if (Math.abs(fK2 + this.$content.getLayoutInfo().getAfterContentPadding()) > 1.0f) {
                    offsetAccumulator.offsetState.setFloatValue(-fIntValue);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
