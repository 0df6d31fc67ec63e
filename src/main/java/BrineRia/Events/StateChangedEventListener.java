/*
 * Implemented by objects told that a state value has changed.
 */
package BrineRia.Events;

public interface StateChangedEventListener
{
    void StateChangedEvent(StateChangedEventArgs args);
    
}
