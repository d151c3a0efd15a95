package app.model

/** A message's attachment as a file's loader takes it (it reads nothing of it). */
class Attachment
