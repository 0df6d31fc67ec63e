/*
 * Unit tests for the tag structures: hex, word and byte conversions, sorting of tag reports by
 * EPC, packing of config words, and singulation parameter sets round-tripping through int arrays.
 */
package BrineRia.Structures;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class TagValuesTest
{
	@Test
	void pcFromHexGivesLengthAndFlags()
	{
		// 0x3600 in binary starts 00110 1 1: the expected length 6 from the top five bits, then
		// both flags set.
		S_PC pc = new S_PC("3600");
		assertEquals(6, pc.EPCLength());
		assertTrue(pc.UMI());
		assertTrue(pc.XI());
		assertFalse(new S_PC("3000").UMI());
		assertEquals(0, new TagReadPcParms().pc.GetPC());
	}

	@Test
	void epcFromReadWordsBackToHex()
	{
		TagReadEpcParms parms = new TagReadEpcParms();
		parms.pData[0] = 0x3008;
		parms.pData[1] = 0x33B2;
		parms.pData[2] = 0xDDD9;
		// Count 2 limits the hex to the first two words, so the third word is left out.
		parms.count = 2;
		assertEquals("300833B2", parms.epc().ToString());
	}

	@Test
	void tidIdsAndTooShortCases()
	{
		S_TID tid = new S_TID("E2003412013F");
		assertEquals(0xE2, tid.GetACID());
		assertEquals(0x00, tid.GetIsoID());
		assertEquals(0x03, tid.GetEpcID());
		assertEquals("E2003412013F", tid.ToString());
		assertEquals(BrineRia.Constants.EPC_MDID.Impinj_with_xTid, new S_TID("E2801160200D").GetEpcID());
		// With one word only the ACID byte can be read; IsoID and EpcID come back as 0xFFFF, and
		// an empty array gives ACID 0xFF.
		S_TID one = new S_TID(new char[] { 0xE280 });
		assertEquals(0xE2, one.GetACID());
		assertEquals(0xFFFF, one.GetIsoID());
		assertEquals(0xFFFF, one.GetEpcID());
		assertEquals(0xFF, new S_TID(new char[0]).GetACID());
	}

	@Test
	void passwordBothWays()
	{
		S_PWD pwd = new S_PWD("89ABCDEF");
		// ToString gives lower case padded to eight digits, and ToShorts puts the high word first.
		assertEquals(0x89ABCDEF, pwd.pwd);
		assertEquals("89abcdef", pwd.ToString());
		assertArrayEquals(new short[] { (short) 0x89AB, (short) 0xCDEF }, pwd.ToShorts());
		assertEquals(0, new S_PWD("").pwd);
		assertEquals("0000001f", new S_PWD(0x1F).ToString());
	}

	@Test
	void maskAndDataHexRoundTrips()
	{
		S_MASK mask = new S_MASK("30A5FF");
		assertArrayEquals(new byte[] { 0x30, (byte) 0xA5, (byte) 0xFF }, mask.ToBytes());
		assertEquals("30A5FF", mask.ToString());
		S_DATA data = new S_DATA("1234ABCD");
		assertArrayEquals(new char[] { 0x1234, 0xABCD }, data.GetData());
		assertEquals("1234ABCD", data.ToString());
		// Byte pairs become big-endian words, 0x12 and 0x34 giving 0x1234, and trailing zero bytes
		// stay as a 0000 word.
		assertEquals("12340000", new S_DATA(new byte[] { 0x12, 0x34, 0, 0 }).ToString());
	}

	@Test
	void tagReportsSortByEpc()
	{
		List<TagCallbackInfo> tags = new ArrayList<TagCallbackInfo>();
		for (char first : new char[] { 0xB000, 0x0A00, 0xA000 })
			tags.add(new TagCallbackInfo(new S_PC((char) 0x3000), new S_EPC(new char[] { first, 1 }, 2), (short) 0));
		// Collections.sort needs TagCallbackInfo to be Comparable; the expected order 0A00, A000,
		// B000 is ascending by first EPC word.
		Collections.sort(tags);
		assertEquals("0A000001", tags.get(0).epc.ToString());
		assertEquals("A0000001", tags.get(1).epc.ToString());
		assertEquals("B0000001", tags.get(2).epc.ToString());
	}

	@Test
	void configWords()
	{
		G2iXConfigWordParms cw = new G2iXConfigWordParms();
		cw.tamper_alarm = 1;
		cw.invert_digital_output = 1;
		cw.read_protect_EPC = 1;
		cw.PSF_alarm = 1;
		assertEquals(0x8805, cw.GenerateConfigWord());
		G2iXMemoryConfigWordParms mw = new G2iXMemoryConfigWordParms();
		mw.num_EPC_block = 2;
		mw.num_protected_block = 0x13;
		mw.num_private_block = 4;
		// The expected 0x234 fits one nibble per field: 2, then only the low nibble 3 of 0x13,
		// then 4.
		assertEquals(0x234, mw.GenerateMemConfigWord());
	}

	@Test
	void singulationParametersToArrayAndBack()
	{
		SingulationAlgorithmParms[] sent = {
			new FixedQParms(4, 1, 1, 0),
			new DynamicQParms(4, 0, 15, 2, 3, 1),
			new DynamicQAdjustParms(5, 1, 14, 3, 4, 0),
			new DynamicQThresholdParms(6, 2, 13, 4, 7, 1) };
		SingulationAlgorithmParms[] back = { new FixedQParms(), new DynamicQParms(), new DynamicQAdjustParms(), new DynamicQThresholdParms() };
		int[][] arrays = {
			((FixedQParms) sent[0]).StructureToPtr(),
			((DynamicQParms) sent[1]).StructureToPtr(),
			((DynamicQAdjustParms) sent[2]).StructureToPtr(),
			((DynamicQThresholdParms) sent[3]).StructureToPtr() };
		// The first element is the array size in bytes: 5 ints give 20 and 7 ints give 28; in the
		// threshold set the fifth constructor argument, 7, comes last.
		assertArrayEquals(new int[] { 20, 4, 1, 1, 0 }, arrays[0]);
		assertArrayEquals(new int[] { 28, 6, 2, 13, 4, 1, 7 }, arrays[3]);
		assertTrue(((FixedQParms) back[0]).PtrToStructure(arrays[0]));
		assertTrue(((DynamicQParms) back[1]).PtrToStructure(arrays[1]));
		assertTrue(((DynamicQAdjustParms) back[2]).PtrToStructure(arrays[2]));
		assertTrue(((DynamicQThresholdParms) back[3]).PtrToStructure(arrays[3]));
		assertArrayEquals(arrays[1], ((DynamicQParms) back[1]).StructureToPtr());
		assertArrayEquals(arrays[2], ((DynamicQAdjustParms) back[2]).StructureToPtr());
		assertEquals(7, ((DynamicQThresholdParms) back[3]).thresholdMultiplier);
		assertEquals(1, ((FixedQParms) back[0]).toggleTarget);

		FixedQParms fixed = new FixedQParms(9, 9, 9, 9);
		// Arrays of the wrong length give false and leave the fields as they were, so qValue keeps
		// 9.
		assertFalse(fixed.PtrToStructure(new int[7]));
		assertFalse(new DynamicQParms().PtrToStructure(new int[5]));
		assertEquals(9, fixed.qValue);
	}
}
