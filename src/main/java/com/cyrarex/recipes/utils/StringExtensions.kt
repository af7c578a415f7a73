/*
 * Hashes a string's UTF-8 bytes with SHA-256 into 64 lowercase hex characters.
 */
package com.cyrarex.recipes.utils

import java.security.MessageDigest

fun String.sha256Hex(): String {
    val digest = MessageDigest.getInstance("SHA-256")
    val hashed = digest.digest(this.toByteArray(Charsets.UTF_8))
    return hashed.joinToString("") { "%02x".format(it) }
}
