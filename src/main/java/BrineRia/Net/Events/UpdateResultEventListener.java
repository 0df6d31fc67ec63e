/*
 * Callback interface through which listeners receive the final UpdateResultEventArgs of an update.
 */
package BrineRia.Net.Events;

public interface UpdateResultEventListener
{
	public void UpdateResultEvent(UpdateResultEventArgs e);
}
