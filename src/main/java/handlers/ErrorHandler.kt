package handlers

/** What handles a page's load errors. */
class ErrorHandler
