/*
 * Registers a recording emitter as the consumer IR binder service, clears the holder, and reruns
 * its initializer with the app context. It then checks that one transmit through the holder's
 * manager reaches that emitter, as exactly one transmission carrying the same frequency and the
 * same pattern array.
 */
package unnamed

import android.content.Context
import android.hardware.IConsumerIrService
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowServiceManager
import stubdevice.ConsumerIrEmitter

@RunWith(RobolectricTestRunner::class)
class ConsumerIrHolderTest {
    @Test
    fun phoneEmitterTransmitsThroughTheHolder() {
        val emitter = ConsumerIrEmitter()
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService::class.java, emitter)
        ConsumerIrHolder.instance = null
        ConsumerIrHolder.initializer.initialize(ApplicationProvider.getApplicationContext())

        val pattern = intArrayOf(9000, 4500, 560, 560, 560, 1690)
        ConsumerIrHolder.instance.consumerIrManager.transmit(38000, pattern)
        assertEquals(38000, emitter.transmitted.single().frequency)
        assertArrayEquals(pattern, emitter.transmitted.single().pattern)
    }
}
