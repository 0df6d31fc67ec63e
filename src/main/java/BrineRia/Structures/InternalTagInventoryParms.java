/*
 * Internal inventory settings that name a callback by string and target object; length starts at
 * 12 and flags at 0xFFFF.
 */
package BrineRia.Structures;

public class InternalTagInventoryParms {
	public int length;
	public int flags;
	public String callbackName;
	public Object callbackClass;
	public boolean blockingMode;
	
	public InternalTagInventoryParms()
	{
		this.length = 12;
		this.flags = 0xFFFF;
	}
}
