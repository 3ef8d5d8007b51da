/*
 * Contract for objects that create IMessageReaderInterface instances through createMessageReader.
 */
package Ccom.nioserver;

public interface IMessageReaderFactory {
    IMessageReaderInterface createMessageReader();
}
