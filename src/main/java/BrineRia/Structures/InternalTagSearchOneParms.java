/*
 * Internal single-tag search settings with a named callback; only length is set, to 12.
 */
package BrineRia.Structures;

public class InternalTagSearchOneParms {
	public int  length;
	public boolean avgRssi;
	public String callbackName;
	public Object callbackClass;
	public boolean blockingMode;
	
	public InternalTagSearchOneParms()
	{
		this.length = 12;
	}
}
