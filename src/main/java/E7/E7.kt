package E7

// Compose foundation: the receiver of a lazy list's item content.
typealias v_2 = androidx.compose.foundation.lazy.LazyItemScope
