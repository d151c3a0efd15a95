package base

/**
 * What the app's screens hand to the chat core's facade: each subclass carries the values of one
 * request (app.model's ConfigEvent, NetworkConfigEvent, UserServersEvent, TypedItemEvent ...). The
 * same base stands as ui.BaseViewItem.
 */
abstract class BaseViewItem
