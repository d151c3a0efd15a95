package app.ui

/** One row of the six-option picker that app.flow.DialogContent's kind 2 labels: its [value]. */
class PickerEntry(@JvmField val value: PickerOptions)

/** The six options of that picker, in the order of their labels (app.resources.DefaultConstants). */
enum class PickerOptions { first, second, third, fourth, fifth, sixth }
