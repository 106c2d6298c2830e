/*
 * Converts plain Kotlin values and ClipSettings messages into a JsonElement tree. The Any?
 * conversion walks maps and lists by calling itself on each entry. The ClipSettings conversion
 * picks a branch from the message's choice and converts list items one by one. Both log and return
 * null for a value they can't handle.
 */
package unnamed

// A Google SDK's conversion of its protobuf value messages (ClipSettings) to JSON elements, which
// was merged into SlideshowImageUtils.kt, moved here verbatim; nothing in the app calls it. This
// file stays out of the build.

fun Any?.toJsonElement(): JsonElement? {
    // Int and Long are widened to Double, so every number becomes a double-valued JsonNumber; for
    // example, 3L yields JsonNumber(3.0).
    return when (this) {
        null -> JsonElement.NULL
        is String -> JsonString(this)
        is Double -> JsonNumber(this)
        is Long -> JsonNumber(this.toDouble())
        is Int -> JsonNumber(this.toDouble())
        is Boolean -> BooleanValue(this)
        is Map<*, *> -> {
            JsonObject().apply {
                // Each value is converted before its key is checked, so an entry with a null key
                // is converted but never added.
                this@toJsonElement.forEach { (key, value) ->
                    val element = value.toJsonElement()
                    if (key != null) {
                        this.add(key.toString(), element)
                    }
                }
            }
        }
        is List<*> -> {
            JsonArray().apply {
                // Items keep list order; an item of an unhandled type is passed to add as the null
                // from the else branch rather than skipped.
                this@toJsonElement.forEach { item ->
                    this.add(item.toJsonElement())
                }
            }
        }
        else -> {
            Logger2.warn("Invalid value type")
            null
        }
    }
}

fun ClipSettings?.toJsonElement(): JsonElement? {
    // A null message gives UNDEFINED, which differs from the JsonElement.NULL that a null plain
    // value gives.
    if (this == null) return JsonElement.UNDEFINED

    // The choice's ordinal indexes EntityTypeMap.VALUES, and the number found there picks the
    // branch; any number other than 1 to 5 is logged as an error.
    return when (EntityTypeMap.VALUES[CommonUtils.ordinal(this.choice)]) {
        1 -> if (this.hasTitle()) JsonString(this.title) else JsonElement.EMPTY
        2 -> if (this.hasDuration()) JsonNumber(this.score) else JsonNumber(null as Double?)
        3 -> if (this.hasThumbnail()) BooleanValue(this.enabled) else BooleanValue(null)
        4 -> {
            val items = this.itemsList.map { it.toJsonElement() }
            val description = this.description
            JsonEntity(description, items)
        }
        5 -> {
            Logger2.warn("Unknown type found. Cannot convert entity");
            null
        }
        else -> {
            Logger2.error("Invalid entity: $this")

            null
        }
    }
}
