package BrineRia.Events;

import java.util.EventObject;

public class AccessCompletedEventArgs extends EventObject
{
    public int access;
    public boolean success;
    /**
     * The constructor always overwrites this default, so 9 is never seen.
     */
    public int bank = 9;

    public AccessCompletedEventArgs(Object src, boolean asuccess, int abank, int aaccess)
    {
        super(src);
        access = aaccess;
        success = asuccess;
        bank = abank;
    }
}
