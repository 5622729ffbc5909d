// Stand-in for the UTS host runtime that loads this module: only what the module calls, and
// setAppContext, the way the host hands in its context.
package io.dcloud.uts

import android.content.Context
import java.util.concurrent.Executors

annotation class JsonNotNull

open class UTSObject

open class UTSJSONObject

/** A JS caller's function, as the host hands it in. */
abstract class UTSCallback {
    abstract fun invoke(vararg args: Any?)
}

object UTSAndroid {
    private var appContext: Context? = null
    private val dispatchers = HashMap<String, Dispatcher>()

    fun setAppContext(context: Context?) { appContext = context }

    fun getAppContext(): Context? = appContext

    @Synchronized
    fun getDispatcher(name: String): Dispatcher = dispatchers.getOrPut(name) { Dispatcher() }

    /** Runs its tasks on a background thread of its own, so the caller returns first. */
    class Dispatcher {
        private val executor = Executors.newSingleThreadExecutor { Thread(it).apply { isDaemon = true } }

        fun async(task: () -> Unit) = executor.execute(task)
    }
}
