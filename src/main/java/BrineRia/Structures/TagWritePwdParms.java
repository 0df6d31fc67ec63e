/*
 * Holds a write-password request's access password, retry count and new password.
 */
package BrineRia.Structures;

public class TagWritePwdParms {
	public int length = 16;
	public int accessPassword = 0;
	public int retryCount = 0;
	public int password = 0;
}
