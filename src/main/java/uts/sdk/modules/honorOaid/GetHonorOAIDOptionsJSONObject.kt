/*
 * Script-side callback holder; getHonorOAIDByJs wraps each callback into a GetHonorOAIDOptions.
 */
package uts.sdk.modules.honorOaid

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class GetHonorOAIDOptionsJSONObject: UTSJSONObject() {
    var success: UTSCallback? = null
    var fail: UTSCallback? = null
    var complete: UTSCallback? = null
}
