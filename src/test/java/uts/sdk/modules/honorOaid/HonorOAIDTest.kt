/*
 * Robolectric tests that drive the typed and JS entry points against a settable device answer and
 * check what each callback receives. host() sets the application context and a device answer
 * before each test. results() gives a test a list for callback arguments and a countdown to
 * trigger, then waits, since answers arrive on another thread. call() records success, fail and
 * complete, with complete releasing the wait.
 */
package uts.sdk.modules.honorOaid

import com.hihonor.ads.identifier.AdvertisingIdClient
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit.SECONDS
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HonorOAIDTest {
    @Before
    fun host() {
        UTSAndroid.setAppContext(RuntimeEnvironment.getApplication())
        AdvertisingIdClient.device = AdvertisingIdClient.Info("some-id", true)
    }

    private fun results(start: (MutableList<Any?>, () -> Unit) -> Unit): List<Any?> {
        val seen = mutableListOf<Any?>()
        val done = CountDownLatch(1)
        start(seen, done::countDown)
        // Fails the test if complete is not called within five seconds, instead of hanging.
        assertTrue(done.await(5, SECONDS))
        return seen
    }

    private fun call(success: (HonorOAIDSuccess) -> Unit = {}) = results { seen, done ->
        getHonorOAID(GetHonorOAIDOptions({ seen += it; success(it) }, { seen += it }, { seen += it; done() }))
    }

    private fun assertSuccess(oaid: String, limit: Boolean, results: List<Any?>) {
        val res = results[0] as HonorOAIDSuccess
        // Expects exactly two recorded entries, success then complete, holding the same object.
        assertEquals(listOf(oaid, limit, res, res), listOf(res.oaid, res.isLimitAdTrackingEnabled) + results)
    }

    private fun assertFail(code: Int, results: List<Any?>) = (results.last() as HonorOAIDError).also {
        // The last two entries must be the same error (fail then complete); the error is returned
        // so callers can check its message.
        assertEquals(listOf(code, it, it), listOf(it.code) + results.takeLast(2))
    }

    @Test
    fun getHonorOAIDAnswersTheDeviceId() = assertSuccess("some-id", true, call())

    @Test
    fun getHonorOAIDByJsForwardsToUTSCallbacks() = assertSuccess("some-id", true, results { seen, done ->
        fun callback(then: () -> Unit = {}) = object : UTSCallback() {
            override fun invoke(vararg args: Any?) { seen += args.single(); then() }
        }
        getHonorOAIDByJs(GetHonorOAIDOptionsJSONObject().apply { success = callback(); fail = callback(); complete = callback(done) })
    })

    @Test
    fun failsBeforeReturningWithoutAppContext() {
        UTSAndroid.setAppContext(null)
        val seen = mutableListOf<Any?>()
        // No latch here: fail and complete are expected to run before getHonorOAID returns.
        getHonorOAID(GetHonorOAIDOptions(fail = { seen += it }, complete = { seen += it }))
        assertEquals("app context is null", assertFail(-1, seen).message)
    }

    @Test
    fun lookupBranches() {
        // A throwing success callback is expected to end in code -3, so the list holds success,
        // fail and complete.
        assertFail(-3, call { throw IllegalStateException("caller") })
        AdvertisingIdClient.device = AdvertisingIdClient.Info(null, false)
        // A null id is expected to arrive as an empty string.
        assertSuccess("", false, call())
        AdvertisingIdClient.device = null
        // No device answer is expected to give code -2.
        assertFail(-2, call())
    }
}
