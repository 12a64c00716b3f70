/*
 * Holds a list of ResourceInfo niches and an integer type, defaulting to an empty list and zero.
 */
package com.prilanor.android.mine.ui.bean

data class Resource(
    var niches: List<ResourceInfo> = listOf(),
    var type: Int = 0
)
