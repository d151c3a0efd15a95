package app.chat.ui

/** The primary variant of a screen's switch state: its createSwitch makes a PrimarySwitch. */
class PrimaryVariant : SwitchBase()

/** The secondary variant of a screen's switch state: its createSwitch makes a SecondarySwitch. */
class SecondaryVariant : SwitchBase()
