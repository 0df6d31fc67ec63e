/*
 * Holds the passwords, retry count and flags for a kill request.
 */
package BrineRia.Structures;

public class TagKillParms {
	public int accessPassword = 0;
	public int killPassword = 0;
	
	public int retryCount = 0;
	public int flags = 65535;
}
