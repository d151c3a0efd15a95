package operations

/** An empty input of an image operation, filled by whoever reads it. */
class OperationInput
