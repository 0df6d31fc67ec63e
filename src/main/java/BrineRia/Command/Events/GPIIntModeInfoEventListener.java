/*
 * Callback interface whose single method receives a GPIIntModeInfoEventArgs.
 */
package BrineRia.Command.Events;

public interface GPIIntModeInfoEventListener
{
	void GPIIntModeInfoEvent(GPIIntModeInfoEventArgs e);
}
