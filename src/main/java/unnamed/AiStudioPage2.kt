package unnamed

/** The AI studio's bundled template images, by template id; the app bundles none, so every item has 0. */
object AiStudioPage2 {
    val imageIds: Map<Int, Int> = emptyMap()
}
