// Stand-in for the SDK kit's HTTP client: the built client keeps what it was given.
package com.taptap.sdk.kit.internal.http

class TapHttp(val sdkName: String, val sdkVersion: String, val authorization: Boolean) {
    class Builder(private val sdkName: String, private val sdkVersion: String) {
        private var authorization = false

        fun enableAuthorization() = apply { authorization = true }

        fun build() = TapHttp(sdkName, sdkVersion, authorization)
    }

    companion object {
        fun newBuilder(sdkName: String, sdkVersion: String) = Builder(sdkName, sdkVersion)
    }
}
