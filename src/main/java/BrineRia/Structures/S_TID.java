/*
 * Wraps a TID as an array of 16-bit chars, built from a char array, a hex string via Hex or a
 * leading slice, and extracts fixed bit fields from its first two words, returning all-ones
 * sentinels when the array is too short.
 */
package BrineRia.Structures;

import BrineRia.Text.Hex;

public class S_TID
{

    public char[] tid;

    /**
     * Initializes a new instance of the S_TID class.
     */
    public S_TID(char[] tid)
    {
        // Cloned, so later edits to the caller's array do not reach this TID.
        this.tid = tid.clone();
    }

    public S_TID(String tid)
    {
        this.tid = Hex.ToCharArray(tid);
    }
    /**
     * Copies only the first len chars; a len above tid.length makes arraycopy throw, and a
     * negative len throws on allocation.
     */
    public S_TID(char[] tid, int len)
    {
        this.tid = new char[len];
        System.arraycopy(tid, 0, this.tid, 0, len);

    }

    public int Length()
    {
        if (this.tid == null || this.tid.length == 0)
        {
            return 0;
        }
        return this.tid.length;
    }

    public String ToString()
    {
        return Hex.ToString(this.tid);
    }

    /**
     * Returns the high byte of tid[0], e.g. 0xE2AB gives 0xE2; empty or null gives 0xFF.
     */
    public int GetACID()
    {
        if (this.tid == null || this.tid.length <= 0)
            return 0xFF;
        else
            return ((tid[0] >> 8) & 0xFF);
    }

    /**
     * Low byte of tid[0] shifted left four, ORed with tid[1]'s top nibble: 0xE2AB, 0x5000 gives
     * 0xAB5. Two or fewer chars yield 0xFFFF.
     */
    public int GetEpcID()
    {
        if (this.tid == null || this.tid.length <= 2)
            return 0xFFFF;
        else
            return ((((tid[0] & 0x00FF) << 4) | ((tid[1] >> 12) & 0x000F)) & 0xFFFF);
    }

    /**
     * Low byte of tid[0]; fewer than two chars yield 0xFFFF.
     */
    public int GetIsoID()
    {
        if (this.tid == null || this.tid.length <= 1)
            return 0xFFFF;
        else
            return ((tid[0] & 0x00FF) & 0xFFFF);
    }

}
