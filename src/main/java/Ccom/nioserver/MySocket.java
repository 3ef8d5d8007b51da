package Ccom.nioserver;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;

/**
 * A non blocking connection to a C3 unit.
 */
public class MySocket {

    public SocketChannel socketChannel = null;
    public boolean endOfStreamReached = false;

    public MySocket(SocketChannel socketChannel) {
        this.socketChannel = socketChannel;
    }

    /**
     * Reads what the channel has now, until the buffer is full.
     */
    public int read(ByteBuffer buffer) throws IOException {
        int total = 0;
        int n;
        while ((n = socketChannel.read(buffer)) > 0) {
            total += n;
        }
        if (n == -1) {
            endOfStreamReached = true;
        }
        return total;
    }
}
