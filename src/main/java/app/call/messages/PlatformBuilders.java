/*
 * Static wrappers around Android framework constructors and builder setters for scroll-capture
 * targets, ContentInfo payloads and expedited jobs. Each forwards its arguments unchanged to the
 * matching framework call and adds no logic of its own.
 */
package app.call.messages;

import android.app.job.JobInfo;
import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;

public abstract class PlatformBuilders {
    public static ScrollCaptureTarget newScrollCaptureTarget(
            androidx.compose.ui.platform.AndroidComposeView view, Rect visibleRect, Point scrollPos, ScrollCaptureCallback c3) {
        return new ScrollCaptureTarget(view, visibleRect, scrollPos, c3);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    /**
     * ContentInfo.Builder.setFlags replaces the builder's flags instead of adding to them, so pass
     * the complete set.
     */
    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void setExpedited(JobInfo.Builder builder) {
        // Always passes true, so this class offers no way to clear the expedited flag.
        builder.setExpedited(true);
    }
}
