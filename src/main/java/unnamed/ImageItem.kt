package unnamed

/** A photo of the media store that a memory collects: its file path, media store id and time added (ms). */
data class ImageItem(val path: String, val id: Long, val dateAdded: Long)
