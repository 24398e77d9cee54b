// Stand-in for a BLE IR dongle's own side: its GATT server, one service with a characteristic
// that takes writes and notifies. It stands between the platform's GATT client (under
// Robolectric, ShadowBluetoothGatt, which hands each write straight back to the callback) and the
// app's callback, passing every callback on. Written 0x14 frames are a code to send
// ([0x14, 0, freq_hi, freq_lo, len_hi, len_lo, durations…], then [0x14, n, durations…], durations
// four bytes each, big-endian, as the dongle library encodes them); once the last is in, the code
// is recorded and a 0x14 frame is notified, from the main looper as a real answer comes later. A
// 4-byte 0x15 request starts learning (byte 1 is the largest frame, 0 meaning 20); a code then
// received is notified in 0x15 frames: [0x15, 0, freq_hi, freq_lo, len_hi, len_lo, 0x80,
// durations…], then [0x15, seq, durations…].
package stubdevice;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BleIrDongle extends BluetoothGattCallback {
    // The codes the dongle sent, oldest first.
    public final List<ConsumerIrEmitter.Transmit> sent = new CopyOnWriteArrayList<>();
    public final BluetoothGattService service = new BluetoothGattService(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
    public final BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb"),
            BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_WRITE);
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private int remaining;
    private int learnFrameSize;

    public BleIrDongle() {
        characteristic.addDescriptor(new BluetoothGattDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"), BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
    }

    // The app connected: gatt is its client and app its callback.
    public void connect(BluetoothGatt gatt, BluetoothGattCallback app) {
        this.gatt = gatt;
        this.app = app;
    }

    // A remote's code reaches the dongle; it is taken only while learning. Returns whether it was.
    public synchronized boolean receive(int freq, int[] pattern) {
        if (learnFrameSize == 0) {
            return false;
        }
        ByteBuffer data = ByteBuffer.allocate(4 * pattern.length);
        for (int duration : pattern) {
            data.putInt(duration);
        }
        byte[] bytes = data.array();
        int offset = 0;
        for (int seq = 0; offset < bytes.length; seq++) {
            int header = seq == 0 ? 7 : 2;
            int size = Math.min(learnFrameSize - header, bytes.length - offset);
            byte[] frame = new byte[header + size];
            frame[0] = 0x15;
            frame[1] = (byte) seq;
            if (seq == 0) {
                frame[2] = (byte) (freq >> 8);
                frame[3] = (byte) freq;
                frame[4] = (byte) (bytes.length >> 8);
                frame[5] = (byte) bytes.length;
                frame[6] = (byte) 0x80;
            }
            System.arraycopy(bytes, offset, frame, header, size);
            offset += size;
            notifyFrame(frame);
        }
        learnFrameSize = 0;
        return true;
    }

    private synchronized void written(byte[] frame) {
        if (frame.length == 4 && frame[0] == 0x15) {
            learnFrameSize = frame[1] == 0 ? 20 : frame[1] & 0xFF;
        } else if (frame.length >= 2 && frame[0] == 0x14) {
            int header = 2;
            if (frame[1] == 0 && frame.length >= 6) {
                incoming.reset();
                incoming.write(frame, 2, 2);
                remaining = (frame[4] & 0xFF) << 8 | (frame[5] & 0xFF);
                header = 6;
            }
            incoming.write(frame, header, frame.length - header);
            remaining -= frame.length - header;
            if (remaining <= 0) {
                ByteBuffer data = ByteBuffer.wrap(incoming.toByteArray());
                int freq = data.getShort() & 0xFFFF;
                int[] pattern = new int[data.remaining() / 4];
                for (int i = 0; i < pattern.length; i++) {
                    pattern[i] = data.getInt();
                }
                sent.add(new ConsumerIrEmitter.Transmit(freq, pattern));
                new Handler(Looper.getMainLooper()).post(() -> notifyFrame(new byte[]{0x14, 0}));
            }
        }
    }

    private void notifyFrame(byte[] frame) {
        characteristic.setValue(frame);
        app.onCharacteristicChanged(gatt, characteristic);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        app.onConnectionStateChange(gatt, status, newState);
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        app.onMtuChanged(gatt, mtu, status);
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        app.onServicesDiscovered(gatt, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        app.onDescriptorWrite(gatt, descriptor, status);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        written(characteristic.getValue());
        app.onCharacteristicWrite(gatt, characteristic, status);
    }
}
