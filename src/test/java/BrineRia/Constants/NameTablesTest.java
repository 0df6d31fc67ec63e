/*
 * Checks the name tables in both directions: a code outside the table, such as 30 or -1 for
 * RegionCode, maps to "UNKNOWN", and ToInt maps any name without an exact, case-sensitive match,
 * such as "fcc" or "on", to UNKNOWN.
 */
package BrineRia.Constants;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class NameTablesTest
{
	@Test
	void regionCodes()
	{
		assertEquals("BR1", RegionCode.ToString(RegionCode.BR1));
		// 29 is the last region code with a name; 30 is the first without one.
		assertEquals("JP2012", RegionCode.ToString(29));
		assertEquals("UNKNOWN", RegionCode.ToString(30));
		assertEquals("UNKNOWN", RegionCode.ToString(-1));
		assertEquals(RegionCode.CN12, RegionCode.ToInt("CN12"));
		assertEquals(RegionCode.UNKNOWN, RegionCode.ToInt("fcc"));
	}

	@Test
	void selected()
	{
		assertEquals("OFF", Selected.ToString(Selected.OFF));
		// Selected gives code 1 no name.
		assertEquals("UNKNOWN", Selected.ToString(1));
		assertEquals(Selected.ON, Selected.ToInt("ON"));
		assertEquals(Selected.UNKNOWN, Selected.ToInt("on"));
	}

	@Test
	void singulationAlgorithms()
	{
		assertEquals("DYNAMICQ_THRESH", SingulationAlgorithm.ToString(3));
		assertEquals("UNKNOWN", SingulationAlgorithm.ToString(7));
		assertEquals(SingulationAlgorithm.DYNAMICQ_ADJUST, SingulationAlgorithm.ToInt("DYNAMICQ_ADJUST"));
		assertEquals(SingulationAlgorithm.UNKNOWN, SingulationAlgorithm.ToInt("FIXED"));
	}
}
