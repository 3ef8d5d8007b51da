/*
 * Contract with one method, process, which takes a Message and a WriteProxy.
 */
package Ccom.nioserver;

public interface IMessageProcessorInterface {

	public abstract void process(Message msg, WriteProxy writer);

}
