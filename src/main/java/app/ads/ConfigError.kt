/*
 * Reports a configuration failure as a VungleError with code 0 and an unknown-error reason.
 */
package app.ads

import com.vungle.ads.internal.protos.Sdk

class ConfigError : VungleError(
    0,
    Sdk.SDKError.Reason.UNKNOWN_ERROR,
    "Config: Unknown Error"
)
