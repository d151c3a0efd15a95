/*
 * Layout contract: one method produces a node's children from slot data, the other decides whether
 * to place a placeable.
 */
package app.layout2;

import layout.LayoutNode;
import layout.SlotInfo;
import layout.SlotProvider;

import placement.Placeable;

import java.util.List;

public interface LayoutCallback
{
    List layoutChildren(
        LayoutNode layoutNode,
        SlotProvider slotProvider,
        SlotInfo slotInfo);

    boolean shouldPlace(
        LayoutNode layoutNode,
        Placeable placeable);
}
