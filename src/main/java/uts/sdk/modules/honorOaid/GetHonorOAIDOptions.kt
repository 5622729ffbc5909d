/*
 * Holds the optional success, fail and complete callbacks that getHonorOAID reports to.
 */
package uts.sdk.modules.honorOaid

import io.dcloud.uts.UTSObject

open class GetHonorOAIDOptions(
    var success: ((HonorOAIDSuccess) -> Unit)? = null,
    var fail: ((HonorOAIDError) -> Unit)? = null,
    var complete: ((Any) -> Unit)? = null,
): UTSObject()
