/*
 * Implemented by objects that receive asynchronous tag callback events.
 */
package BrineRia.Events;

public interface AsyncCallbackEventListener
{
    void AsyncCallbackEvent(AsyncCallbackEventArgs args);    
}
