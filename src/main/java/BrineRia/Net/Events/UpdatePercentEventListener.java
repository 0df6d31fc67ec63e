/*
 * Callback interface through which listeners receive UpdatePercentEventArgs progress reports.
 */
package BrineRia.Net.Events;

public interface UpdatePercentEventListener
{
	public void UpdatePercentEvent(UpdatePercentEventArgs e);
}
