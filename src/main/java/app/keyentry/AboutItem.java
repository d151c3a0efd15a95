/*
 * A row model built from a header and two text resources. The constructor always sets items to an
 * empty list, link to null and enabled to true.
 */
package app.keyentry;

import java.util.List;

import resource.ResourceIdParcel;
import resource.StringResource;

public final class AboutItem {
    public final List items;
    public final ResourceIdParcel header;
    public final boolean enabled;
    public final StringResource primaryText;
    public final StringResource secondaryText;
    public final String link;

    public AboutItem(ResourceIdParcel resourceIdParcel, StringResource stringResource, StringResource stringResource2) {
        // This is the Kotlin library's shared read-only empty list, so items can't be added to.
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        this.header = resourceIdParcel;
        this.primaryText = stringResource;
        this.secondaryText = stringResource2;
        this.items = emptyList;
        this.link = null;
        this.enabled = true;
    }
}
