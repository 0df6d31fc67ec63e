/*
 * Holds a write-PC request's password, retry count and the 16-bit PC value.
 */
package BrineRia.Structures;

public class TagWritePcParms {
	public int length = 14;
	public int accessPassword = 0;
	public int retryCount = 0;
	public short pc = 0;
}
