/*
 * Event object pairing a StatusInfo with the InetAddress it came from. It keeps the reference it
 * is given, so later changes to that StatusInfo show through this event.
 */
package BrineRia.Command.Events;

import BrineRia.Command.Structures.StatusInfo;

import java.net.InetAddress;
import java.util.EventObject;

public class StatusInfoEventArgs extends EventObject
{
	public StatusInfo info;
	public InetAddress sourceAddr;

	public StatusInfoEventArgs(Object src, StatusInfo info, InetAddress sourceAddr)
	{
		super(src);
		this.info = info;
		this.sourceAddr = sourceAddr;
	}
}
