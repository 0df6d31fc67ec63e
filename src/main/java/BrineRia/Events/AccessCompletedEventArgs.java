package BrineRia.Events;

import BrineRia.Constants.Bank;

import java.util.EventObject;

public class AccessCompletedEventArgs extends EventObject
{
    public int access;
    public boolean success;
    /**
     * The constructor always overwrites this default, so UNKNOWN is never seen.
     */
    public int bank = Bank.UNKNOWN;

    public AccessCompletedEventArgs(Object src, boolean asuccess, int abank, int aaccess)
    {
        super(src);
        access = aaccess;
        success = asuccess;
        bank = abank;
    }
}
