package y7

// The Compose markdown renderer's types (com.mikepenz multiplatform-markdown-renderer):
// d_2 = MarkdownComponents, the composables that draw each kind of markdown block.
typealias d_2 = com.mikepenz.markdown.compose.components.MarkdownComponents
