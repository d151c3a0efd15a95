package O0

// Compose runtime-saveable.
typealias SaverScope = androidx.compose.runtime.saveable.SaverScope
