/*
 * Selects whether searching averages RSSI, which it does by default.
 */
package BrineRia.Structures;

public class TagSearchingParms {
		
	public boolean  avgRssi = true;
}
