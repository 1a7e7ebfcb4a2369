// Stand-in for koin-core 3.1.6's org.koin.core.time.Measure (class MeasureKt), which startKoin uses to time the
// module loading when it logs at INFO (androidLogger()): the served class calls kotlin.time.TimeMark as the abstract
// class it was in Kotlin 1.6, and Kotlin 2.1's stdlib (TimeMark an interface) refuses it at run time. Same functions,
// timed with System.nanoTime; milliseconds as before.
package org.koin.core.time

fun measureDuration(code: () -> Unit): Double {
    val start = System.nanoTime()
    code()
    return (System.nanoTime() - start) / 1_000_000.0
}

fun <T> measureDurationForResult(code: () -> T): Pair<T, Double> {
    val start = System.nanoTime()
    val result = code()
    return Pair(result, (System.nanoTime() - start) / 1_000_000.0)
}
