package BrineRia.Command.Events;

/**
 * Callback interface whose single method receives a GPIStateInfoEventArgs.
 */
public interface GPIStateInfoEventListener
{
	void GPIStateInfoEvent(GPIStateInfoEventArgs e);
}
