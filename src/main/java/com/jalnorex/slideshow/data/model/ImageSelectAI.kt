package com.jalnorex.slideshow.data.model

import java.io.Serializable

/**
 * A photo offered for AI generation: position is its 1-based selection order (-1 when not
 * selected), positionAdapter its row in the grid, fromInternal a file of the app's own storage,
 * isSample one of the bundled sample photos.
 */
data class ImageSelectAI(
    var path: String,
    var fromInternal: Boolean = false,
    var isSample: Boolean = false,
    var position: Int = -1,
    var positionAdapter: Int = -1,
) : Serializable
