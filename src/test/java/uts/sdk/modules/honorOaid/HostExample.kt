/*
 * Acts as the host: sets the application context and a device answer, then calls the JS entry
 * point with UTSCallback objects and the typed entry point with lambdas, printing each callback's
 * result. The two calls run one after the other because each waits on its own latch, which its
 * complete callback releases. check() throws if ten seconds pass first.
 */
package uts.sdk.modules.honorOaid

import com.hihonor.ads.identifier.AdvertisingIdClient
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Does the host's part and prints both entry points' results. */
@RunWith(RobolectricTestRunner::class)
class HostExample {
    @Test
    fun run() {
        UTSAndroid.setAppContext(RuntimeEnvironment.getApplication())
        AdvertisingIdClient.device = AdvertisingIdClient.Info("example-oaid", false)
        val jsDone = CountDownLatch(1)
        fun js(name: String, then: () -> Unit = {}) = object : UTSCallback() {
            // Only the first argument, the result object, is printed.
            override fun invoke(vararg args: Any?) { show("JS $name", args[0]); then() }
        }
        getHonorOAIDByJs(GetHonorOAIDOptionsJSONObject().apply {
            success = js("success")
            fail = js("fail")
            complete = js("complete", jsDone::countDown)
        })
        check(jsDone.await(10, SECONDS))
        val done = CountDownLatch(1)
        getHonorOAID(GetHonorOAIDOptions({ show("typed success", it) }, { show("typed fail", it) }, { show("typed complete", it); done.countDown() }))
        check(done.await(10, SECONDS))
    }

    /**
     * Anything that is not a success is cast to an error, so any other type throws here.
     */
    private fun show(caller: String, result: Any?) = println(
        if (result is HonorOAIDSuccess) "$caller: oaid=${result.oaid}, isLimitAdTrackingEnabled=${result.isLimitAdTrackingEnabled}"
        else (result as HonorOAIDError).let { "$caller: code=${it.code}, message=${it.message}" }
    )
}
