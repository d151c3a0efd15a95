package options

/** The options that a result is created with. */
class RequestOptions
