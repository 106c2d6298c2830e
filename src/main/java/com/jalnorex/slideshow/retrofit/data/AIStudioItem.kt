package com.jalnorex.slideshow.retrofit.data

import java.io.Serializable

/** One AI template of the studio catalogue, as the screens show it. */
data class AIStudioItem(
    val id: Int,
    val aiTemplate: String,
    val title: String,
    val type: String,
    val numberOfPhotos: String,
    val tags: String,
    val description: String,
    val tutorialsPhoto1: String,
    val tutorialsPhoto2: String,
    val tutorialsText1: List<String>,
    val tutorialsText2: List<String>,
    val selectionTexts: Map<String, String>,
    val thumbUrl: String,
    val preview: String,
    val order: Int,
    val status: String,
    val variationId: Int,
    val variations: List<AIVariation>,
    val thumbResId: Int,
    val isOffline: Boolean,
) : Serializable
