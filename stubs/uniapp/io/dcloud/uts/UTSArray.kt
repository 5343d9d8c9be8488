// Stand-in for the uni-app x runtime: UTS arrays and maps with JavaScript meaning.
package io.dcloud.uts

open class UTSArray<T> : ArrayList<T> {
    constructor() : super()
    constructor(c: Collection<T>) : super(c)

    var length: Number
        get() = size
        set(v) {
            val n = v.toInt()
            while (size > n) removeAt(size - 1)
        }

    operator fun get(i: Number): T = get(i.toInt())

    /**
     * Writing at size appends. An index past size throws IndexOutOfBoundsException, where
     * JavaScript extends the array with holes.
     */
    operator fun set(i: Number, v: T) {
        val n = i.toInt()
        if (n == size) add(v) else set(n, v)
    }

    fun push(vararg items: T): Number {
        addAll(items)
        return size
    }

    fun pop(): T? = if (isEmpty()) null else removeAt(size - 1)
    fun shift(): T? = if (isEmpty()) null else removeAt(0)

    fun unshift(vararg items: T): Number {
        addAll(0, items.toList())
        return size
    }

    fun <R> map(fn: (T) -> R): UTSArray<R> = mapTo(UTSArray(), fn)
    fun <R> map(fn: (T, Number) -> R): UTSArray<R> {
        val r = UTSArray<R>()
        for (i in indices) r.add(fn(get(i), i))
        return r
    }

    fun filter(fn: (T) -> Boolean): UTSArray<T> = filterTo(UTSArray(), fn)
    fun filter(fn: (T, Number) -> Boolean): UTSArray<T> {
        val r = UTSArray<T>()
        for (i in indices) if (fn(get(i), i)) r.add(get(i))
        return r
    }

    fun forEach(fn: (T) -> Unit) {
        for (x in ArrayList(this)) fn(x)
    }

    fun forEach(fn: (T, Number) -> Unit) {
        val copy = ArrayList(this)
        for (i in copy.indices) fn(copy[i], i)
    }

    fun find(fn: (T) -> Boolean): T? = firstOrNull(fn)
    fun findIndex(fn: (T) -> Boolean): Number = indexOfFirst(fn)
    fun some(fn: (T) -> Boolean): Boolean = any(fn)
    fun every(fn: (T) -> Boolean): Boolean = all(fn)
    /**
     * numberEquals compares doubles with ==, so includes(NaN) is false here. JavaScript's includes
     * uses SameValueZero and finds NaN.
     */
    fun includes(v: T): Boolean = any { jsEquals(it, v) }

    fun join(sep: String = ","): String = joinToString(sep) { if (it == null) "" else jsString(it) }

    fun slice(start: Number = 0, end: Number? = null): UTSArray<T> {
        val s = clampIndex(start, size)
        val e = if (end == null) size else clampIndex(end, size)
        return if (s >= e) UTSArray() else UTSArray(subList(s, e))
    }

    fun splice(start: Number, deleteCount: Number, vararg items: T): UTSArray<T> {
        val s = clampIndex(start, size)
        val n = deleteCount.toInt().coerceIn(0, size - s)
        val removed = UTSArray(subList(s, s + n))
        subList(s, s + n).clear()
        addAll(s, items.toList())
        return removed
    }

    fun concat(vararg others: UTSArray<T>): UTSArray<T> {
        val r = UTSArray(this)
        for (o in others) r.addAll(o)
        return r
    }

    fun reverse(): UTSArray<T> {
        java.util.Collections.reverse(this)
        return this
    }

    fun sort(compare: (T, T) -> Number): UTSArray<T> {
        sortWith { a, b -> compare(a, b).toDouble().let { if (it < 0) -1 else if (it > 0) 1 else 0 } }
        return this
    }

    fun <R> reduce(fn: (R, T) -> R, initial: R): R {
        var acc = initial
        for (x in ArrayList(this)) acc = fn(acc, x)
        return acc
    }

    fun <R> reduce(fn: (R, T, Number) -> R, initial: R): R {
        var acc = initial
        val copy = ArrayList(this)
        for (i in copy.indices) acc = fn(acc, copy[i], i)
        return acc
    }
}

internal fun clampIndex(i: Number, size: Int): Int {
    val n = i.toInt()
    return if (n < 0) maxOf(0, size + n) else minOf(n, size)
}

internal fun jsEquals(a: Any?, b: Any?): Boolean =
    if (a is Number && b is Number) numberEquals(a, b) else a == b

fun <T> _uA(vararg items: T): UTSArray<T> = UTSArray(items.toList())

open class Map<K, V> : LinkedHashMap<K, V> {
    constructor() : super()
    constructor(m: kotlin.collections.Map<out K, V>) : super(m)

    fun set(k: K, v: V): Map<K, V> {
        put(k, v)
        return this
    }

    fun has(k: K): Boolean = containsKey(k)
    fun delete(k: K): Boolean {
        val had = containsKey(k)
        remove(k)
        return had
    }
}

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> {
    val m = Map<K, V>()
    for ((k, v) in pairs) m.put(k, v)
    return m
}
