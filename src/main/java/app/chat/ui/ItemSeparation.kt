/*
 * Carries a list item's separation data: a timestamp flag, a large-gap flag and a nullable date.
 */
package app.chat.ui

data class ItemSeparation(val timestamp: Boolean,
                          val largeGap: Boolean,
                          val date: g9.e_2?)
