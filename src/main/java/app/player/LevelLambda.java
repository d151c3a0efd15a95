package app.player;

import java.util.List;

import collections.ListUtils;
import functions.Callback;
import pager.ContentHolder;
import pager.PageCounts;
import pager.PageInfo;
import util.Pair2;

/**
 * Page queries picked by $r8$classId: the last page size, the offset, an index and offset pair, or
 * whether the content is scrolled.
 */
public final class LevelLambda implements Callback {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ContentHolder $content;

    public LevelLambda(ContentHolder contentHolder, int i) {
        this.$r8$classId = i;
        this.$content = contentHolder;
    }

    @Override // functions.Callback
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                PageInfo pageInfo = (PageInfo) ListUtils.lastOrNull((List) this.$content.pageState().items);
                // With no pages the size is 0.
                return Integer.valueOf(pageInfo != null ? pageInfo.size : 0);
            case 1:
                return Integer.valueOf(this.$content.counts.offset.getIntValue());
            case 2:
                return new Pair2(Integer.valueOf(this.$content.counts.index.getIntValue()), Integer.valueOf(this.$content.counts.offset.getIntValue()));
            case 3:
                PageCounts counts = this.$content.counts;
                // True once either the index or the offset is above zero; ids 3 and above give the
                // same result.
                return Boolean.valueOf(counts.offset.getIntValue() > 0 || counts.index.getIntValue() > 0);
            default:
                PageCounts counts2 = this.$content.counts;
                return Boolean.valueOf(counts2.offset.getIntValue() > 0 || counts2.index.getIntValue() > 0);
        }
    }
}
