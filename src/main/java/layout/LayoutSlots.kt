package layout

/** A node of the app's slot layout (app.layout2.LayoutCallback lays its children out). */
interface LayoutNode

/** Gives the slots of a [LayoutNode]'s children. */
interface SlotProvider

/** What a slot holds, as a [SlotProvider] gives it. */
interface SlotInfo
