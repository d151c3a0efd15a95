package callbacks

/**
 * The one-argument callbacks of the settings' sections, by variant: 22 stores the avatar size
 * slider's value; the others (20: a saved file) need nothing done.
 */
class SimpleCallback(@JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 22) com.ixvinia.common.platform.settingsStore.instance().sizeSetting.onChange((value as Number).toFloat())
    }
}
