package Ccom.nioserver;

import java.util.Queue;

/**
 * Lets a message processor queue the messages to send back.
 */
public class WriteProxy {

    private final Queue<Message> writeQueue;

    public WriteProxy(Queue<Message> writeQueue) {
        this.writeQueue = writeQueue;
    }

    public boolean enqueue(Message message) {
        return writeQueue.offer(message);
    }
}
