package app.chat.layout

import app.balance.ItemCatalog

// variant 0 handles the PIN field, any other value the free input field
class PinOrInputHandler (
    private val config: ItemCatalog,
    private val variant: Int
) : (String) -> Boolean{
    override fun invoke(value: String): Boolean {
        // Both branches run the same validation for now.
        return when (variant) {
            0 -> config.validate(value)
            else -> config.validate(value)
        }
    }
}
