/*
 * Reads the Honor advertising identifier and reports it through the caller's callbacks.
 * getHonorOAID checks for an app context, then queries AdvertisingIdClient in an async block on
 * the "io" dispatcher. Each outcome ends in callbackSuccess or callbackFail, which call success or
 * fail and then complete with the same object. getHonorOAIDByJs routes script callbacks onto this
 * path.
 */
package uts.sdk.modules.honorOaid

import com.hihonor.ads.identifier.AdvertisingIdClient

import io.dcloud.uts.UTSAndroid

fun callbackFail(options: GetHonorOAIDOptions, code: Number, message: String) {
    val res = HonorOAIDError(code = code, message = message)
    options.fail?.invoke(res)
    options.complete?.invoke(res)
}

fun callbackSuccess(options: GetHonorOAIDOptions, oaid: String, isLimitAdTrackingEnabled: Boolean) {
    val res = HonorOAIDSuccess(oaid = oaid, isLimitAdTrackingEnabled = isLimitAdTrackingEnabled)
    options.success?.invoke(res)
    options.complete?.invoke(res)
}

fun getHonorOAID(options: GetHonorOAIDOptions) {
    val appContext = UTSAndroid.getAppContext()
    // This -1 failure is reported on the caller's thread, before any async work is queued.
    if (appContext == null) {
        callbackFail(options = options,code = -1, message = "app context is null")
        return
    }
    UTSAndroid.getDispatcher("io").async {
        try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(appContext)
            if (info == null) {
                callbackFail(options = options,code = -2, message = "AdvertisingIdClient.Info is null")
                return@async
            }
            // A null id is passed on as an empty string, not reported as a failure.
            callbackSuccess(options = options,oaid = info.id ?: "", isLimitAdTrackingEnabled = info.isLimit)
        } catch (e: Throwable) {
            // Any throwable from the lookup becomes code -3, with its string form as the message.
            callbackFail(options = options,code = -3, message = "$e")
        }
    }
}

fun getHonorOAIDByJs(options: GetHonorOAIDOptionsJSONObject) {
    getHonorOAID(GetHonorOAIDOptions(
        success = { result -> options.success?.invoke(result) },
        fail = { result -> options.fail?.invoke(result) },
        complete = { result -> options.complete?.invoke(result) }
    ))
}
