// Stand-in for the Honor identifier client, which asks the device's own identifier service:
// that service is the settable device, and null means a device without it.
package com.hihonor.ads.identifier

import android.content.Context

object AdvertisingIdClient {
    class Info(val id: String?, val isLimit: Boolean)

    @Volatile
    var device: Info? = null

    fun getAdvertisingIdInfo(context: Context): Info? = device
}
