package uts.sdk.modules.honorOaid

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * oaid is an empty string, never null, when the SDK returns no id.
 */
open class HonorOAIDSuccess(
    /**
     * 匿名设备标识符 (Honor Open Anonymous Device Identifier)。
     */
    @JsonNotNull
    var oaid: String,
    /**
     * 返回是否限制用户跟踪。
     */
    @JsonNotNull
    var isLimitAdTrackingEnabled: Boolean = false,
) : UTSObject() {
}
