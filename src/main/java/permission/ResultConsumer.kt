/*
 * No-op callbacks for map and single-Boolean results.
 */
package permission

internal val MAP_CONSUMER: (Map<String, Boolean>) -> Unit = {}

internal val BOOLEAN_CONSUMER: (Boolean) -> Unit = {}
