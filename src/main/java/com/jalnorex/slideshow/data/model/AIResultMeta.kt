package com.jalnorex.slideshow.data.model

/**
 * What the app knows of one AI result file: its path and media type, the generation it came from
 * (or, for a template sample, the template and the sample's key), the output's index and URL on the
 * server, and when it was saved. A content report is built from it.
 */
data class AIResultMeta(
    val path: String,
    val type: String,
    val generationId: String? = null,
    val aiTemplateId: Int? = null,
    val isSample: Boolean = false,
    val sampleKey: String? = null,
    val outputIndex: Int? = null,
    val contentUrl: String? = null,
    val savedAt: Long = System.currentTimeMillis(),
)
