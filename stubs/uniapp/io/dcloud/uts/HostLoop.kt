// Stand-in for the uni-app x runtime: the host loop (a virtual clock), timers, and async work whose
// callbacks are posted back to the loop. Page code, timers and callbacks run on the caller's thread.
package io.dcloud.uts

import java.util.TreeMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executors

object HostLoop {
    private class Timer(val id: Int, var due: Long, val interval: Long?, val fn: () -> Unit, var seq: Long)

    private var clock = System.currentTimeMillis()
    private val timers = LinkedHashMap<Int, Timer>()
    private var nextId = 1
    private var seq = 0L
    private val queue = ConcurrentLinkedQueue<() -> Unit>()
    private val lock = Object()
    private var pending = 0
    private var asyncSeq = 0L
    private val results = TreeMap<Long, () -> Unit>()
    @Volatile private var generation = 0
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "host-async").apply { isDaemon = true } }

    /** Called after each task (timer, posted callback); the vue layer re-renders there. */
    var afterTask: (() -> Unit)? = null

    fun now(): Long = clock

    internal fun addTimer(fn: () -> Unit, ms: Number, repeat: Boolean): Int {
        val d = maxOf(0L, ms.toLong())
        val t = Timer(nextId++, clock + d, if (repeat) maxOf(1L, d) else null, fn, seq++)
        timers[t.id] = t
        return t.id
    }

    internal fun clearTimer(id: Number?) {
        if (id != null) timers.remove(id.toInt())
    }

    /** Queues fn to run on the loop (at the next advance/flush); may be called from any thread. */
    fun post(fn: () -> Unit) {
        val g = generation
        queue.add { if (g == generation) fn() }
    }

    /**
     * Runs work on a worker thread; done(result) runs on the loop. Callbacks of async work run in the
     * order the work was started, once all outstanding work has finished, so runs are deterministic.
     */
    fun <T> runAsync(work: () -> T, done: (T) -> Unit) {
        val g = generation
        val id = synchronized(lock) { pending++; asyncSeq++ }
        pool.execute {
            var task: () -> Unit = {}
            try {
                val r = work()
                task = { done(r) }
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                synchronized(lock) {
                    if (g == generation) { results[id] = task; pending-- }
                    lock.notifyAll()
                }
            }
        }
    }

    private fun runTask(fn: () -> Unit) {
        try {
            fn()
        } catch (e: Throwable) {
            System.err.println("[host] uncaught error in task: $e")
            e.printStackTrace()
        }
        afterTask?.invoke()
    }

    /** Waits (real time, up to 10 s) until no async work is outstanding, then runs posted tasks and callbacks. */
    private fun drain() {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            val ready = synchronized(lock) {
                while (pending > 0 && System.currentTimeMillis() < deadline) lock.wait(maxOf(1L, deadline - System.currentTimeMillis()))
                val r = ArrayList(results.values)
                results.clear()
                r
            }
            var ran = false
            while (true) { val t = queue.poll() ?: break; runTask(t); ran = true }
            for (t in ready) { runTask(t); ran = true }
            if (!ran) return
        }
    }

    /** Runs, in time order, every timer due up to now+ms, draining async work before each step. */
    fun advance(ms: Number) {
        val target = clock + maxOf(0L, ms.toLong())
        while (true) {
            drain()
            val t = timers.values.filter { it.due <= target }.minWithOrNull(compareBy<Timer>({ it.due }, { it.seq })) ?: break
            clock = maxOf(clock, t.due)
            if (t.interval != null) { t.due += t.interval; t.seq = seq++ } else timers.remove(t.id)
            runTask(t.fn)
        }
        clock = maxOf(clock, target)
    }

    fun flush() = advance(0)

    fun reset() {
        generation++
        timers.clear()
        queue.clear()
        synchronized(lock) { results.clear(); pending = 0 }
    }
}

fun setTimeout(callback: () -> Unit, delay: Number = 0): Number = HostLoop.addTimer(callback, delay, false)
fun setInterval(callback: () -> Unit, interval: Number = 0): Number = HostLoop.addTimer(callback, interval, true)
fun clearTimeout(id: Number?) = HostLoop.clearTimer(id)
fun clearInterval(id: Number?) = HostLoop.clearTimer(id)
