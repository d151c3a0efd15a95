/*
 * Function0 that reads a LazyListState, with $r8$classId choosing the reading. Id 0 gives the size
 * of the last visible item, 1 the first visible item's scroll offset, and 2 a Pair of the first
 * visible index and offset. Ids 3 and above report whether the list has moved away from its very
 * top.
 */
package app.player;

import java.util.List;

import collections.ListUtils;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListItemInfo;
import kotlin.Pair;

public final class LevelLambda implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ LazyListState $content;

    public LevelLambda(LazyListState contentHolder, int i) {
        this.$r8$classId = i;
        this.$content = contentHolder;
    }

    @Override // functions.Callback
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                LazyListItemInfo pageInfo = (LazyListItemInfo) ListUtils.lastOrNull((List) this.$content.getLayoutInfo().getVisibleItemsInfo());
                // lastOrNull returns null when no item is visible, so an empty viewport yields 0
                // rather than failing.
                return Integer.valueOf(pageInfo != null ? pageInfo.getSize() : 0);
            case 1:
                return Integer.valueOf(this.$content.getFirstVisibleItemScrollOffset());
            case 2:
                return new Pair(Integer.valueOf(this.$content.getFirstVisibleItemIndex()), Integer.valueOf(this.$content.getFirstVisibleItemScrollOffset()));
            case 3:
                LazyListState counts = this.$content;
                // True when either the offset or the index is positive. For example, index 0 with
                // offset 0 gives false, while index 2 with offset 0 gives true.
                return Boolean.valueOf(counts.getFirstVisibleItemScrollOffset() > 0 || counts.getFirstVisibleItemIndex() > 0);
            default:
                LazyListState counts2 = this.$content;
                return Boolean.valueOf(counts2.getFirstVisibleItemScrollOffset() > 0 || counts2.getFirstVisibleItemIndex() > 0);
        }
    }
}
