/*
 * Callback interface through which listeners receive a DeviceFoundEventArgs for each reported
 * device.
 */
package BrineRia.Net.Events;

public interface DeviceFoundEventListener
{
	public void DeviceFoundEvent(DeviceFoundEventArgs e);
}
