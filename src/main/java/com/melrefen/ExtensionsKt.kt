/*
 * Copies each key and value of a Bundle into a map.
 */
package com.melrefen

import android.os.Bundle

public fun Bundle.toMap(): Map<String, Any?> {
    return keySet().associateWith { key -> get(key) }
}
