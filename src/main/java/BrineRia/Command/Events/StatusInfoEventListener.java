/*
 * Callback interface whose single method receives a StatusInfoEventArgs.
 */
package BrineRia.Command.Events;

public interface StatusInfoEventListener 
{
	void StatusInfoEvent(StatusInfoEventArgs e);
}
