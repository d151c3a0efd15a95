package app.views

/** An entry of a picker's list: the item that picking its index selects (ViewCollector kind 12). */
class Holder(val item: Any?)
