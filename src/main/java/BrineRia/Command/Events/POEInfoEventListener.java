/*
 * Callback interface whose single method receives a POEInfoEventArgs.
 */
package BrineRia.Command.Events;

public interface POEInfoEventListener
{
	void POEInfoEvent(POEInfoEventArgs e);
}
