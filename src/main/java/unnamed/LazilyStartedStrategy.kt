/*
 * Provides a SharingStarted policy that starts sharing when the first subscriber appears. command
 * watches subscriptionCount through a collector that emits START only once.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

class LazilyStartedStrategy : SharingStarted {
  override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
    // The flag is created per collection of the command flow. No STOP is ever emitted, so sharing
    // keeps running after the count falls back to zero.
    val started = Ref.BooleanRef()
    subscriptionCount.collect(LazilyCommandCollector(started, this))
  }

  // 首次出现订阅者时发出一次 START，之后不再发出
  private class LazilyCommandCollector(
    val started: Ref.BooleanRef,
    val collector: FlowCollector<SharingCommand>,
  ) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
      if (value <= 0) return
      if (started.element) return
      started.element = true
      collector.emit(SharingCommand.START)
    }
  }

  override fun toString(): String = "SharingStarted.Lazily"
}
