/*
 * Inputs for a reset-read-protect operation; flags starts at 0xFFFF and the other fields at zero.
 */
package BrineRia.Structures;

public class G2XResetReadProtectParms 
{
	public int accessPassword;
	public int retryCount;
	public int flags;
	
	public G2XResetReadProtectParms()
	{
		this.accessPassword = 0;
		this.retryCount = 0;
		this.flags = 0xFFFF;
	}
}
