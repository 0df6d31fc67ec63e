/*
 * Event payload carrying tag callback info and a callback type code. The constructor replaces both
 * field defaults with the supplied values.
 */
package BrineRia.Events;

import BrineRia.Constants.CallbackType;
import BrineRia.Structures.TagCallbackInfo;

import java.util.EventObject;

public class AsyncCallbackEventArgs extends EventObject
{
    public TagCallbackInfo info  = new TagCallbackInfo();
    public int type = CallbackType.UNKNOWN;

    public AsyncCallbackEventArgs(Object src, TagCallbackInfo ainfo, int atype)
    {
        super(src);
        info = ainfo;
        type = atype;
    }
}
