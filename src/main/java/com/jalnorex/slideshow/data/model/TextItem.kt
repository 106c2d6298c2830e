package com.jalnorex.slideshow.data.model

/**
 * One text overlay of the editor: its words and style, and where it sits on the preview (x and y
 * as fractions of the preview, scale, rotation in degrees, wrap width and box height in px).
 */
data class TextItem(
    val id: String,
    val text: String,
    val styleId: String,
    val x: Float = 0.5f,
    val y: Float = 0.5f,
    val scale: Float = 1f,
    val rotation: Float = 0f,
    val wrapWidth: Float = 0f,
    val boxHeight: Float = 0f
)
