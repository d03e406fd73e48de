package com.caltetor.core.utils.permissions

/**
 * Reads a permission request's result (the map of each permission to its grant, as the launcher
 * hands it over, also from raw-typed callers). True when the result holds at least one permission
 * and every one was granted.
 */
fun resultProcessor(result: Any?): Boolean {
    val map = result as? Map<*, *> ?: return false
    if (map.isEmpty()) return false
    // Only a Boolean true counts. Null or other values count as not granted.
    return map.values.all { it == true }
}

/**
 * True when the given permission is in the result and was granted.
 */
fun resultProcessor(result: Any?, permission: String): Boolean {
    val map = result as? Map<*, *> ?: return false
    // A permission that is not in the result counts as not granted.
    return map[permission] == true
}
