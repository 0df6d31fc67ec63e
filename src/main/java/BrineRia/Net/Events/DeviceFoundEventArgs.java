/*
 * Event object pairing the raising source with the DeviceInformation of a found device; the
 * constructor stores that reference as given.
 */
package BrineRia.Net.Events;

import BrineRia.Net.Structures.DeviceInformation;

import java.util.EventObject;

public class DeviceFoundEventArgs extends EventObject
{
	public DeviceInformation info;
	
	public DeviceFoundEventArgs(Object source, DeviceInformation info)
	{
		super(source);
		this.info = info;
	}
}
