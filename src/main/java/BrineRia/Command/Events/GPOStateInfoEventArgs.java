/*
 * Event object carrying two int output state values and the InetAddress they came from. Every
 * field is public and mutable, and is stored as given without any check.
 */
package BrineRia.Command.Events;

import java.net.InetAddress;
import java.util.EventObject;

public class GPOStateInfoEventArgs extends EventObject
{
	public int GPO0state;
	public int GPO1state;
	public InetAddress sourceAddr;

	public GPOStateInfoEventArgs(Object src, int state0, int state1, InetAddress sourceAddr)
	{
		super(src);
		GPO0state = state0;
		GPO1state = state1;
		this.sourceAddr = sourceAddr;
	}
}
