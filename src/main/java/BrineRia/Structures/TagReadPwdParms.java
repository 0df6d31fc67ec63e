/*
 * Holds a length of 16, password and retry count for a password read, with password preset from
 * "0".
 */
package BrineRia.Structures;

public class TagReadPwdParms {
	
	public int length = 16;
	
	public int accessPassword = 0;
	public int retryCount = 0;
	
	public S_PWD password = new S_PWD("0");
}
