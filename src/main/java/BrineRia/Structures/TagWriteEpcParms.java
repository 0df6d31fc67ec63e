/*
 * Holds a write-EPC request's password, retries, word offset, count and EPC.
 */
package BrineRia.Structures;

public class TagWriteEpcParms {
	public int length = 78;
	
	public int accessPassword = 0;
	public int retryCount = 0;
	public short offset = 0;
	public short count = 0;
	public S_EPC epc;
}
