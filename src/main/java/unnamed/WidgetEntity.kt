package unnamed

import com.google.gson.Gson

/**
 * One row of LwWidgetInfo. widgetSize holds the widget type's name (MYPHOTO, MEMORY, PORTRAIT),
 * widgetShape a ShapeType2 name; currentImageIndex is the photo shown now.
 */
data class WidgetEntity(
    val id: Long,
    val backgroundPath: String,
    val widgetSize: String,
    val imagePathsJson: String,
    val slideIntervalSeconds: Int,
    val currentImageIndex: Int,
    val widgetShape: String,
    val label: String
) {
    fun imagePaths(): List<String> = Gson().fromJson(imagePathsJson, Array<String>::class.java)?.toList() ?: emptyList()
}
