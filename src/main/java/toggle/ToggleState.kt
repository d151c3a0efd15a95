package toggle

/** Whether a toggle is on: it picks which of two actions runs. */
class ToggleState(@JvmField var isOn: Boolean)
