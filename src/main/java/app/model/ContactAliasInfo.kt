/*
 * Holds a contact's local alias and row id as a view item.
 */
package app.model

class ContactAliasInfo(val localAlias: String, val rowId: Long) : BaseViewItem()
