/*
 * Holds only a retry count for an EAS alarm operation, starting at zero.
 */
package BrineRia.Structures;

public class G2XEASAlarmParms {
	public int retryCount;
	
	public G2XEASAlarmParms(){
		this.retryCount = 0;	
	}
}
