package com.prilanor.android.common.bean

/**
 * Holds canClose, latestVersion and an Upgrade, and every field must be given.
 */
data class ApkDownloadBean(
    val canClose: Boolean,
    val latestVersion: Int,
    val upgrade: Upgrade
)
