/*
 * Carries inventory flags, starting at 65535 until a caller sets them.
 */
package BrineRia.Structures;

public class TagInventoryParms {
	
	public int flags = 65535;
}
