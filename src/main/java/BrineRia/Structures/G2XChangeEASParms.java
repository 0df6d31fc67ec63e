/*
 * Inputs for a change-EAS operation; flags starts at 0xFFFF, while the other fields start at zero.
 */
package BrineRia.Structures;

public class G2XChangeEASParms {
	public int accessPassword;
	public int retryCount;
	public int EAS_flag;
	public int flags;
	
	public G2XChangeEASParms()
	{
		this.accessPassword = 0;
		this.retryCount = 0;
		this.EAS_flag = 0;
		this.flags = 0xFFFF;
	}
}
