/*
 * Appends each socket read to one growing message and scans it for frames. A frame starts with DA
 * FE, has a little-endian length of at least MIN_FRAME in bytes 2-3 and ends with FE DA. Each such
 * frame is copied into a new message in completeMessages. Bytes that start no valid frame are
 * dropped one at a time, and an unfinished frame is kept at the front for the next read. init must
 * run before read.
 */
package Ccom.nioserver;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Cuts the bytes from a unit into C3 frames: DA FE, total length in bytes 2-3 (LE),
 * ..., FE DA (see C3SendParser). Bytes that are no frame are skipped.
 */
public class C3MessageReader implements IMessageReaderInterface {

    private static final int MIN_FRAME = 24;
    private MessageBuffer messageBuffer = null;
    private Message nextMessage = null;
    /**
     * The list keeps growing across reads and is not cleared here; getMessages returns this same
     * list.
     */
    private List<Message> completeMessages = new ArrayList<Message>();

    @Override
    public void init(MessageBuffer readBuffer) {
        messageBuffer = readBuffer;
        nextMessage = messageBuffer.getMessage();
    }

    @Override
    public void read(MySocket socket, ByteBuffer socketBuffer) throws IOException {
        socket.read(socketBuffer);
        socketBuffer.flip();
        nextMessage.writeToMessage(socketBuffer);
        socketBuffer.clear();

        byte[] d = nextMessage.data;
        int start = 0;
        // Four bytes are needed to read the start marker and the length.
        while (nextMessage.length - start >= 4) {
            // For example, bytes 18 00 give a length of 24.
            int len = (d[start + 2] & 0xFF) | ((d[start + 3] & 0xFF) << 8);
            if ((d[start] & 0xFF) != 0xDA || (d[start + 1] & 0xFF) != 0xFE || len < MIN_FRAME) {
                start++;
                continue;
            }
            // Leaving start here keeps the partial frame, which is then moved to the front.
            if (nextMessage.length - start < len) {
                break; //wait for the rest of the frame
            }
            // A wrong tail means this DA FE was not a frame start, so the scan goes on from the
            // next byte.
            if ((d[start + len - 2] & 0xFF) != 0xFE || (d[start + len - 1] & 0xFF) != 0xDA) {
                start++;
                continue;
            }
            Message message = messageBuffer.getMessage();
            message.writeToMessage(ByteBuffer.wrap(d, start, len));
            completeMessages.add(message);
            start += len;
        }
        // Moves the unscanned bytes to index 0, so the next read appends after them.
        System.arraycopy(d, start, d, 0, nextMessage.length - start);
        nextMessage.length -= start;
    }

    @Override
    public List<Message> getMessages() {
        return completeMessages;
    }
}
