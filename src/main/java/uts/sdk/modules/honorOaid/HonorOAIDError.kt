/*
 * Failure result given to fail and complete; getHonorOAID uses codes -1, -2 and -3.
 */
package uts.sdk.modules.honorOaid

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class HonorOAIDError(
    /**
     * 负数为失败。
     */
    @JsonNotNull
    var code: Number,
    @JsonNotNull
    var message: String,
) : UTSObject() {
}
