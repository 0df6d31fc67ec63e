/*
 * Callback interface through which listeners receive an AssignResultEventArgs for an assign
 * outcome.
 */
package BrineRia.Net.Events;

public interface AssignResultEventListener
{
	public void AssignResultEvent(AssignResultEventArgs e);
}
