/*
 * Maps singulation algorithm codes to their names and back. ToString and ToInt mirror each other,
 * and both fall back to UNKNOWN for anything not listed.
 */
package BrineRia.Constants;

public class SingulationAlgorithm
{
	public static final int FIXEDQ=0;
    public static final int DYNAMICQ=1;
    public static final int DYNAMICQ_ADJUST=2;
    public static final int DYNAMICQ_THRESH=3;
    public static final int UNKNOWN=0xFFFF;
    
    public static String ToString(int intvalue)
    {
    	switch(intvalue)
    	{
    		case FIXEDQ:
    			return("FIXEDQ");
    		case DYNAMICQ:
     			return("DYNAMICQ");
    		case DYNAMICQ_ADJUST:
    			return("DYNAMICQ_ADJUST");
    		case DYNAMICQ_THRESH:
   				return("DYNAMICQ_THRESH");
    		// UNKNOWN (0xFFFF) and every unlisted code end here, so ToInt("UNKNOWN") still yields
    		// 0xFFFF.
    		default:
    			return("UNKNOWN");
    	}
    }
    /**
     * Matching is exact and case-sensitive, so "fixedq" yields UNKNOWN. A null value throws
     * NullPointerException at the first equals call.
     */
    public static int ToInt(String value)
    {
    	if(value.equals("UNKNOWN"))return(UNKNOWN);
    	if(value.equals("FIXEDQ"))return(FIXEDQ);
    	if(value.equals("DYNAMICQ"))return(DYNAMICQ);
    	if(value.equals("DYNAMICQ_ADJUST"))return(DYNAMICQ_ADJUST);
    	if(value.equals("DYNAMICQ_THRESH"))return(DYNAMICQ_THRESH);
    	return(UNKNOWN);
    }
}
