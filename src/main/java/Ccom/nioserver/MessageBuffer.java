package Ccom.nioserver;

/**
 * Hands out the messages a reader collects its bytes in.
 */
public class MessageBuffer {

    // a short C3 frame is 24 bytes, a fir packet some kB: the message grows for those
    private static final int CAPACITY = 1024;

    public Message getMessage() {
        return new Message(CAPACITY);
    }
}
