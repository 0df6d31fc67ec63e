/*
 * Callback interface whose single method receives a CommandResultEventArgs.
 */
package BrineRia.Command.Events;

public interface CommandResultEventListener
{
	void CommandResultEvent(CommandResultEventArgs e);
}
