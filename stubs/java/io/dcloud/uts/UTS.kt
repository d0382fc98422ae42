// Stand-in for the DCloud UTS runtime (io.dcloud.uts): a host not rebuilt; the top-level functions the app's Kotlin
// calls (Java cannot declare them), written from its callers. The rest of the package is Java, beside this file.
package io.dcloud.uts

fun <T> utsArrayOf(vararg elements: T): UTSArray<T> {
    val array = UTSArray<T>()
    array.addAll(elements)
    return array
}

fun <T> resolveUTSValueIterator(value: Iterable<T>): Iterable<T> = value

operator fun Number.compareTo(other: Number): Int = toDouble().compareTo(other.toDouble())
