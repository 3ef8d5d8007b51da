/*
 * Implements IMessageReaderFactory by returning a new C3MessageReader on every createMessageReader
 * call.
 */
package Ccom.nioserver;

public class C3MessageReaderFactory implements IMessageReaderFactory {

      @Override
    public IMessageReaderInterface createMessageReader() {
        return new C3MessageReader();
    }
}
