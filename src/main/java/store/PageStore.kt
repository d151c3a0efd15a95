package store

/** Where a page's loaded state is kept. */
class PageStore
