package BrineRia.Command.Events;

/**
 * Callback interface whose single method receives a GPOStateInfoEventArgs.
 */
public interface GPOStateInfoEventListener
{
	void GPOStateInfoEvent(GPOStateInfoEventArgs e);
}
