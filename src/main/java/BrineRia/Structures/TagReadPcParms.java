/*
 * Holds a length of 14, password and retry count for a PC read, with pc preset from an empty
 * string.
 */
package BrineRia.Structures;

public class TagReadPcParms {
	
	public int length = 14;
	
	public int accessPassword = 0;
	public int retryCount = 0;
	
	public S_PC pc = new S_PC("");
}
