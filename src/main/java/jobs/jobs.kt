package jobs

/** A job that sends a signed raw transaction and creates its result. */
interface SendRawTransactionJob

/** What a result is created for. */
class RequestInfo
