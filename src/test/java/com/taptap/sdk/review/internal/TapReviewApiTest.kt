package com.taptap.sdk.review.internal

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.*
import org.junit.Test

class TapReviewApiTest {
    @Test
    fun crossAppCodeDecodesWithOrWithoutCode() {
        assertEquals("abc", Json.decodeFromString<TapCrossAppCode>("""{"code":"abc"}""").code)
        // A missing "code" key gives null rather than an error, so the field must keep a null
        // default.
        assertNull(Json.decodeFromString<TapCrossAppCode>("{}").code)
    }

    @Test
    fun reviewScopeRunsJobsOneAfterAnotherOnTapReviewThread() = runBlocking {
        val runs = mutableListOf<String>()
        // The sleep holds the first job; if the scope ran jobs in parallel, "second" would be
        // recorded first.
        val first = reviewScope.launch { Thread.sleep(100); runs += "first " + Thread.currentThread().name }
        reviewScope.launch { runs += "second " + Thread.currentThread().name }.join()
        first.join()
        assertEquals(listOf("first", "second"), runs.map { it.substringBefore(' ') })
        assertTrue(runs.all { it.substringAfter(' ').startsWith("tap_review") })
    }

    @Test
    fun reviewHttpIsBuiltOnceWithAuthorization() {
        // Two reads giving one instance show that the client is kept, not rebuilt on each access.
        assertSame(reviewHttp, reviewHttp)
        assertEquals("TapSDKCore", reviewHttp.sdkName)
        assertEquals("4.4.3", reviewHttp.sdkVersion)
        assertTrue(reviewHttp.authorization)
    }
}
