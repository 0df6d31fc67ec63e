/*
 * Int region codes 1 to 29, with UNKNOWN as 0, plus conversion to and from region names. ToString
 * looks up a name table in which each name sits at the index equal to its code. ToInt maps a name
 * back by exact comparison, so the two methods undo each other for every code from 0 to 29.
 */
package BrineRia.Constants;

public class RegionCode
{
	public static final int FCC = 1;
	public static final int ETSI = 2;
	public static final int CN = 3;
	public static final int TW = 4;
	public static final int KR = 5;
	public static final int HK = 6;
	public static final int JP = 7;
	public static final int AU = 8;
	public static final int MY = 9;
	public static final int SG = 10;
	public static final int IN = 11;
	public static final int G800 = 12;
	public static final int ZA = 13;
	public static final int BR1 = 14;
	public static final int BR2 = 15;
	public static final int CN1 = 16;
	public static final int CN2 = 17;
	public static final int CN3 = 18;
	public static final int CN4 = 19;
	public static final int CN5 = 20;
	public static final int CN6 = 21;
	public static final int CN7 = 22;
	public static final int CN8 = 23;
	public static final int CN9 = 24;
	public static final int CN10 = 25;
	public static final int CN11 = 26;
	public static final int CN12 = 27;
	public static final int JP21 = 28;
	public static final int JP2012 = 29;
	/**
	 * UNKNOWN being 0 matches slot 0 of the name table, which ToString also returns for any code
	 * out of range.
	 */
	public static final int UNKNOWN = 0;
	/**
	 * The entries must follow the constant values: entry n is the name of code n, so index 12 is
	 * G800 and index 29 is JP2012. Adding a region means appending its name here and adding a
	 * branch to ToInt.
	 */
	private static final String RegionCodeName[] = { "UNKNOWN", "FCC", "ETSI",
			"CN", "TW", "KR", "HK", "JP", "AU", "MY", "SG", "IN", "G800", "ZA",
			"BR1", "BR2", "CN1", "CN2", "CN3", "CN4", "CN5", "CN6", "CN7",
			"CN8", "CN9", "CN10", "CN11", "CN12", "JP21","JP2012"};

	public static String ToString(int n)
	{
		// Codes below 0, or equal to or above the table length of 30, return "UNKNOWN" instead of
		// throwing; both ToString(30) and ToString(-1) give "UNKNOWN".
		if ((n < 0) || (n >= RegionCodeName.length))
		{
			return RegionCodeName[0];
		} else
		{
			return RegionCodeName[n];
		}
	}

	/**
	 * Matching is exact and case-sensitive, so "fcc" or " FCC" gives UNKNOWN 0, as does "UNKNOWN".
	 * A null argument throws NullPointerException at the first equals call.
	 */
	public static int ToInt(String s)
	{
		if (s.equals("FCC"))
		{
			return FCC;
		} else if (s.equals("ETSI"))
		{
			return ETSI;
		} else if (s.equals("CN"))
		{
			return CN;
		} else if (s.equals("CN1"))
		{
			return CN1;
		} else if (s.equals("CN2"))
		{
			return CN2;
		} else if (s.equals("CN3"))
		{
			return CN3;
		} else if (s.equals("CN4"))
		{
			return CN4;
		} else if (s.equals("CN5"))
		{
			return CN5;
		} else if (s.equals("CN6"))
		{
			return CN6;
		} else if (s.equals("CN7"))
		{
			return CN7;
		} else if (s.equals("CN8"))
		{
			return CN8;
		} else if (s.equals("CN9"))
		{
			return CN9;
		} else if (s.equals("CN10"))
		{
			return CN10;
		} else if (s.equals("CN11"))
		{
			return CN11;
		} else if (s.equals("CN12"))
		{
			return CN12;
		} else if (s.equals("TW"))
		{
			return TW;
		} else if (s.equals("KR"))
		{
			return KR;
		} else if (s.equals("HK"))
		{
			return HK;
		} else if (s.equals("JP"))
		{
			return JP;
		} else if (s.equals("JP21"))
		{
			return JP21;
		} else if (s.equals("JP2012"))
		{
			return JP2012;
		} else if (s.equals("AU"))
		{
			return AU;
		} else if (s.equals("MY"))
		{
			return MY;
		} else if (s.equals("SG"))
		{
			return SG;
		} else if (s.equals("IN"))
		{
			return IN;
		} else if (s.equals("G800"))
		{
			return G800;
		} else if (s.equals("ZA"))
		{
			return ZA;
		} else if (s.equals("BR1"))
		{
			return BR1;
		} else if (s.equals("BR2"))
		{
			return BR2;
		} else
		{
			return UNKNOWN;
		}
	}
}
