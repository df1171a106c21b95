/*
 * Serializable holder for an optional code string, which defaults to null.
 */
package com.taptap.sdk.review.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class TapCrossAppCode(
    var code: String? = null,
)
