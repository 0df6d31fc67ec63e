/*
 * Event payload carrying one int state code. The constructor overwrites the default zero.
 */
package BrineRia.Events;

import java.util.EventObject;

public class StateChangedEventArgs extends EventObject
{
    public int state = 0;

    public StateChangedEventArgs(Object src, int astate)
    {
        super(src);
        state = astate;
    }
}
