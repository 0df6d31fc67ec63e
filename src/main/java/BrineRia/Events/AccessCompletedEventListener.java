/*
 * Implemented by objects told that a tag access operation finished.
 */
package BrineRia.Events;

public interface AccessCompletedEventListener
{
    void TagAccessCompletedEvent(AccessCompletedEventArgs args); 
}
