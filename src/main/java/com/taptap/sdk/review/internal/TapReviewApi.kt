/*
 * Lazily creates the review HTTP client and coroutine scope, each built on first access and then
 * shared by all callers.
 */
package com.taptap.sdk.review.internal

import com.taptap.sdk.kit.internal.http.TapHttp
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher

internal val reviewHttp by lazy {
    // Authorization is enabled on the builder before the shared client is built.
    TapHttp.newBuilder("TapSDKCore", "4.4.3")
        .enableAuthorization()
        .build()
}

// All review work runs on one dedicated "tap_review" thread.
internal val reviewScope by lazy {
    CoroutineScope(
        Executors.newSingleThreadExecutor {
            Thread(it, "tap_review")
        }.asCoroutineDispatcher()
    )
}
