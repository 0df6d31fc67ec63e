/*
 * Event object carrying two int state values and the InetAddress they came from. Every field is
 * public and mutable, and is stored as given without any check.
 */
package BrineRia.Command.Events;

import java.net.InetAddress;
import java.util.EventObject;

public class GPIStateInfoEventArgs extends EventObject
{
	public int GPI0state;
	public int GPI1state;
	public InetAddress	sourceAddr;

	public GPIStateInfoEventArgs(Object src, int state0, int state1, InetAddress sourceAddr)
	{
		super(src);
		GPI0state = state0;
		GPI1state = state1;
		this.sourceAddr = sourceAddr;
	}
}
