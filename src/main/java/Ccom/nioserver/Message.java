package Ccom.nioserver;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * Bytes of one C3 frame (DA FE ... FE DA), or the bytes read so far for the next frames.
 */
public class Message {

    public byte[] data;
    public int length = 0;

    public Message(int capacity) {
        data = new byte[capacity];
    }

    /**
     * Appends the remaining bytes of buffer, the array grows when needed.
     */
    public void writeToMessage(ByteBuffer buffer) {
        int n = buffer.remaining();
        if (length + n > data.length) {
            data = Arrays.copyOf(data, Math.max(2 * data.length, length + n));
        }
        buffer.get(data, length, n);
        length += n;
    }
}
