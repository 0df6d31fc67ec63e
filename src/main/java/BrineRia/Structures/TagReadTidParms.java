/*
 * Holds read-TID settings plus a 31-char data buffer.
 */
package BrineRia.Structures;

public class TagReadTidParms {
	public int length = 78;
	public int accessPassword = 0;
	public int retryCount = 0;
	public short offset = 0;
	public short count = 0;
	
	public char[] pData = new char[31];
	/**
	 * Copies the first count chars of pData; a count above 31 or below zero throws.
	 */
	public S_TID tid() {
			return new S_TID(pData, count);
	}
}
