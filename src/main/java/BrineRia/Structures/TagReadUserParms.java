/*
 * Holds read-user settings; pData starts empty, so it holds nothing until replaced.
 */
package BrineRia.Structures;

public class TagReadUserParms {
	public int length = 20;
	public int accessPassword = 0;
	public int retryCount = 0;
	public short offset = 0;
	public short count = 0;
	
	public char[] pData = new char[0];
	
}
