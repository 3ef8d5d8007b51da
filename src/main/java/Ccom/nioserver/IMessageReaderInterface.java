/*
 * Reader contract: init takes a MessageBuffer, read takes a MySocket and a ByteBuffer and may
 * throw IOException, and getMessages returns Messages.
 */
package Ccom.nioserver;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

public interface IMessageReaderInterface {

	public abstract void init(MessageBuffer readBuffer);

	public abstract void read(MySocket socket, ByteBuffer socketBuffer) throws IOException;

	public abstract List<Message> getMessages();

}
