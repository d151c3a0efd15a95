package app.model

/** The quote that a reply carries, as the reply's bubble (ThemedContentLambda) names it. */
typealias QuotedMessage = QuotedItem
