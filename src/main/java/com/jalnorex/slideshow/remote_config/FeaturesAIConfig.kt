package com.jalnorex.slideshow.remote_config

/**
 * The AI features' remote settings (the JSON of config_ai_feature): whether the AI service is
 * under maintenance, whether the home screen shows the AI menu, how many times the invite to
 * create with AI pops up, and how many minutes a generation is said to take.
 */
data class FeaturesAIConfig(
    val is_under_maintaining: Boolean = false,
    val is_show_menu_main: Boolean = true,
    val number_show_pop_up: Int = 1,
    val miniture_waiting_render: Int = 3,
)
