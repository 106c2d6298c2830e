/*
 * Provides helpers for an HTTP cache: a hex MD5 key for a request URL, a strict line-based int
 * reader, a segment lookup by byte position, collection of Vary header names, and hash algorithm
 * names for DigestAlgorithm.
 */
package unnamed

import java.io.IOException
import java.security.GeneralSecurityException
import java.util.TreeSet

/**
 * Hashes the URL's UTF-8 bytes with MD5 and hex-encodes the digest, so equal URLs always give
 * equal keys.
 */
fun computeMd5Key(request: CacheKeyRequest): String {
    return request.url.encodeUtf8()
        .digest("MD5")
        .hex()
}


/**
 * Peeks without consuming at a leading run of digits, with one optional leading minus. It then
 * reads that run as a long, and the rest of the line must be empty. For example, "42\n" gives 42,
 * while "-1\n", "2147483648\n" and "42 x\n" each throw IOException. A NumberFormatException is
 * passed to IoErrors.raise, and 0 is returned if that call returns.
 */
@Throws(IOException::class)
fun RealSource.readNonNegativeInt(): Int {
    return try {
        val buffer = this.buffer
        this.require(1L)
        var pos = 0L
        while (true) {
            val next = pos + 1
            if (!this.request(next)) break
            val b = buffer.getByte(pos)

            val isDigitOrMinus =
                (b in 48..57) || (pos == 0L && b == '-'.code.toByte())

            if (isDigitOrMinus) {
                pos = next
            } else {
                if (pos == 0L) {
                    throw NumberFormatException(
                        "Expected leading [0-9] or '-' character but was 0x${b.toString(16)}"
                    )
                }
                break
            }
        }

        val result = buffer.readDecimalLong()
        val rest = this.readUtf8LineStrict(Long.MAX_VALUE)

        if (result < 0 || result > Int.MAX_VALUE || rest.isNotEmpty()) {
            throw IOException("expected an int but was \"$result$rest\"")
        }

        result.toInt()
    } catch (e: NumberFormatException) {
        IoErrors.raise(e.message)
        0
    }
}



// Index of the segment that holds byte position p.
fun SortedIntArray.binarySearchIndex(p: Int): Int {
    var lo = 0
    var hi = segments.size - 1
    var target = p + 1
    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val item = directory[mid]
        when {
            item < target -> lo = mid + 1
            item > target -> hi = mid - 1
            else -> return mid
        }
    }
    return lo
}


/**
 * The set is case-insensitive and is built only once a Vary header appears, so "Accept-Encoding"
 * and "accept-encoding" count once. With no Vary header, the shared empty set is returned.
 */
@Suppress("UNCHECKED_CAST")
fun parseVaryHeaders(headers: HeaderList): Set<String> {
    var result: MutableSet<String>? = null

    var i = 0
    val size = headers.size()
    while (i < size) {
        if (!"Vary".equals(headers.name(i), ignoreCase = true)) {
            i++
            continue
        }

        val value = headers.value(i)
        if (result == null) {
            result = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
        }

        for (token in StringUtils.split(value, charArrayOf(','))) {
            result.add(StringUtils.trim(token as CharSequence).toString())
        }

        i++
    }

    return result ?: (EmptySet.INSTANCE as Set<String>)
}


/**
 * Maps by the declaration order of DigestAlgorithm, so reordering its constants changes the names
 * returned.
 */
@Throws(GeneralSecurityException::class)
fun hashAlgorithmName(hashType: DigestAlgorithm): String {
    return when (hashType.ordinal) {
        0 -> "SHA-1"
        1 -> "SHA-224"
        2 -> "SHA-256"
        3 -> "SHA-384"
        4 -> "SHA-512"
        else -> throw GeneralSecurityException("Unsupported hash $hashType")
    }
}
