package app.model

/**
 * The switch that an account is synced with (SwitchBase.createSwitch makes one): a primary or a
 * secondary switch, each set on or off.
 */
sealed class Switch : SwitchOption {
    abstract override val enabled: Boolean
}

/** The primary switch, set to [enabled]. */
class PrimarySwitch(override val enabled: Boolean) : Switch()

/** The secondary switch, set to [enabled]. */
class SecondarySwitch(override val enabled: Boolean) : Switch()
