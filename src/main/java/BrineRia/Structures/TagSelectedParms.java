/*
 * Holds selection flags with an EPC mask, its length and its offset.
 */
package BrineRia.Structures;

public class TagSelectedParms
{
    public int flags = 0; 
    public S_MASK epcMask;
    public int epcMaskLength = 0;
    public int epcMaskOffset = 0;
	
}
