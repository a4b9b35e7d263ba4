/*
 * Converts between String and Date in the dd/MM/yyyy pattern with the default locale. Failures
 * return null or an empty string instead of throwing.
 */
package br.com.selnomex.ipromotor.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.toDate(): Date? {
    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    return try {
        // SimpleDateFormat is lenient by default, so "32/01/2024" rolls over to 1 February.
        formatter.parse(this)
    } catch (e: Exception) {
        null
    }
}

fun Date?.toDateString(): String {
    if (this == null) return ""
    val formatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    return try {
        formatter.format(this)
    } catch (e: Exception) {
        ""
    }
}
