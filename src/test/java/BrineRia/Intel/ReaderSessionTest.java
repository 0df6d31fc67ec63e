/*
 * Drives ReaderInterface from outside its package the way a caller does: Startup, then
 * RetrieveAttachedRadiosList, then RadioOpen, then configuration calls whose set values are read
 * back with the matching get. The tests pin down the return codes for calls made out of order, for
 * example -9990 for RadioOpen before the radio list has been fetched and -9983 for calls on a
 * radio that isn't open. Every reader created is added to readers, so the after-each hook shuts it
 * down even when a test fails partway.
 */
package BrineRia.Intel;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import BrineRia.ReaderInterface;
import BrineRia.Constants.RadioOperationMode;
import BrineRia.Constants.SingulationAlgorithm;
import BrineRia.Structures.AntennaPortConfig;
import BrineRia.Structures.AntennaPortOperation;
import BrineRia.Structures.AntennaPortStatus;
import BrineRia.Structures.DynamicQAdjustParms;
import BrineRia.Structures.DynamicQParms;
import BrineRia.Structures.DynamicQThresholdParms;
import BrineRia.Structures.FixedQParms;
import BrineRia.Structures.TagGroup;

/** The reader API as a caller outside package BrineRia uses it, over the native stand-in. */
class ReaderSessionTest
{
	/**
	 * Shutdown return codes are ignored in the hook, since a test may have shut a reader down
	 * already.
	 */
	private final List<ReaderInterface> readers = new ArrayList<ReaderInterface>();

	@AfterEach
	void ShutdownAll()
	{
		for (ReaderInterface r : readers) r.Shutdown();
	}

	/** Starts a reader over TCP (or USB), lists the radios and opens radio 0. */
	static ReaderInterface Open(List<ReaderInterface> readers, boolean usb)
	{
		ReaderInterface reader = new ReaderInterface();
		readers.add(reader);
		// The transport must be chosen before Startup; with USB, the radio listed is
		// "USB-SIM-0001".
		reader.SetUSB(usb);
		assertEquals(0, reader.Startup("localhost", 5084, 3000));
		assertEquals(0, reader.RetrieveAttachedRadiosList());
		assertEquals(0, reader.RadioOpen(0, false));
		return reader;
	}

	private static String RadioId(ReaderInterface reader) throws Exception
	{
		// ReaderInterface declares no fields, so the radio id is read from its superclass's
		// private g_pRadioNames by reflection and decoded as US-ASCII.
		Field f = reader.getClass().getSuperclass().getDeclaredField("g_pRadioNames");
		f.setAccessible(true);
		return new String((byte[]) f.get(reader), "US-ASCII");
	}

	@Test
	void tcpSession() throws Exception
	{
		ReaderInterface reader = new ReaderInterface();
		readers.add(reader);
		// An unresolvable host fails with -9976 and leaves the reader free to Startup again.
		assertEquals(-9976, reader.Startup("no-such-reader.invalid", 5084, 3000));
		assertEquals(0, reader.Startup("localhost", 5084, 3000));
		// A second Startup without a Shutdown in between returns -9999.
		assertEquals(-9999, reader.Startup("localhost", 5084, 3000));
		assertEquals(-9990, reader.RadioOpen(0, false));
		assertEquals(0, reader.RetrieveAttachedRadiosList());
		assertEquals(1, reader.TotalNumberOfRadios());
		// Driver versions are readable once the list is fetched, before any radio is opened.
		assertEquals(1, reader.GetDriverVersion(0).major);
		assertEquals(4, reader.GetDriverVersion(0).minor);
		assertTrue(RadioId(reader).matches("TCP-.*-5084"), RadioId(reader));
		// The radio is listed but not yet open, so this returns -9983.
		assertEquals(-9983, reader.RadioSetCurrentLinkProfile(0, 2));
		assertEquals(0, reader.RadioOpen(0, true));
		assertEquals(3, reader.GetFirmwareVersion(0).major);
		assertEquals(2, reader.GetFirmwareVersion(0).minor);
		assertEquals(1, reader.GetFirmwareVersion(0).patch);
		assertEquals(2, reader.GetLibraryVersion().major);
		assertEquals(6, reader.GetLibraryVersion().minor);
		assertEquals(0, reader.RadioClose(0));
		// A second close of the same radio returns -9983.
		assertEquals(-9983, reader.RadioClose(0));
		assertEquals(0, reader.Shutdown());
		assertEquals(0, reader.Startup("localhost", 5084, 3000));
		// Shutdown drops the radio list, so after a new Startup the list must be fetched again
		// before RadioOpen.
		assertEquals(-9990, reader.RadioOpen(0, false));
	}

	@Test
	void radioListGrowsItsBufferForALongId() throws Exception
	{
		ReaderInterface reader = new ReaderInterface();
		readers.add(reader);
		assertEquals(0, reader.Startup("::1", 50000, 0));
		assertEquals(0, reader.RetrieveAttachedRadiosList());
		// The id spells out all 16 IPv6 bytes, 4 + 47 + 6 = 57 characters, and the list call must
		// return it whole.
		assertEquals("TCP-00:00:00:00:00:00:00:00:00:00:00:00:00:00:00:01-50000", RadioId(reader));
		assertEquals(0, reader.RadioOpen(0, false));
	}

	@Test
	void usbSessionIsASeparateRadio() throws Exception
	{
		ReaderInterface tcp = Open(readers, false);
		ReaderInterface usb = Open(readers, true);
		assertEquals("USB-SIM-0001", RadioId(usb));
		assertTrue(RadioId(tcp).startsWith("TCP-"));
		assertNotNull(usb.GetFirmwareVersion(0));
		assertEquals(2, usb.GetLibraryVersion().major);
		// Profile 4 set on the TCP radio doesn't reach the USB radio, which still reads 1; closing
		// and shutting down the USB reader leaves TCP's 4 in place.
		assertEquals(0, tcp.RadioSetCurrentLinkProfile(0, 4));
		int[] profile = new int[1];
		assertEquals(0, usb.RadioGetCurrentLinkProfile(0, profile));
		assertEquals(1, profile[0]);
		assertEquals(0, usb.RadioClose(0));
		assertEquals(0, usb.Shutdown());
		assertEquals(0, tcp.RadioGetCurrentLinkProfile(0, profile));
		assertEquals(4, profile[0]);
	}

	@Test
	void radioConfiguration()
	{
		ReaderInterface reader = Open(readers, false);
		int[] value = new int[1];
		assertEquals(0, reader.RadioSetConfigurationParameter(0, 0x0A08, 77));
		assertEquals(0, reader.RadioSetConfigurationParameter(0, 0x0A09, 5));
		// The second write to 0x0A08 replaces 77 with 78 and leaves 0x0A09 at 5.
		assertEquals(0, reader.RadioSetConfigurationParameter(0, 0x0A08, 78));
		assertEquals(0, reader.RadioGetConfigurationParameter(0, 0x0A08, value));
		assertEquals(78, value[0]);
		assertEquals(0, reader.RadioGetConfigurationParameter(0, 0x0A09, value));
		assertEquals(5, value[0]);

		assertEquals(0, reader.RadioSetCurrentLinkProfile(0, 3));
		// Profile 6 is rejected with -9991, and the current profile stays 3.
		assertEquals(-9991, reader.RadioSetCurrentLinkProfile(0, 6));
		assertEquals(0, reader.RadioGetCurrentLinkProfile(0, value));
		assertEquals(3, value[0]);

		AntennaPortOperation mode = new AntennaPortOperation();
		mode.cycleMode = RadioOperationMode.CONTINUOUS;
		mode.sequenceMode = 1;
		mode.sequenceSize = 3;
		mode.freqAgile = 1;
		assertEquals(0, reader.RadioSetOperationMode(0, mode));
		AntennaPortOperation back = new AntennaPortOperation();
		// Preset to 9 so the assertion proves RadioGetOperationMode overwrites cycleMode.
		back.cycleMode = 9;
		assertEquals(0, reader.RadioGetOperationMode(0, back));
		assertEquals(RadioOperationMode.CONTINUOUS, back.cycleMode);
		assertEquals(1, back.sequenceMode);
		assertEquals(3, back.sequenceSize);
		assertEquals(1, back.freqAgile);
	}

	@Test
	void antennaPorts()
	{
		ReaderInterface reader = Open(readers, false);
		AntennaPortConfig config = new AntennaPortConfig();
		config.powerLevel = 250;
		config.dwellTime = 500;
		config.numberInventoryCycles = 16;
		config.physicalRxPort = 2;
		config.physicalTxPort = 2;
		config.antennaSenseThreshold = 1000;
		assertEquals(0, reader.AntennaPortSetConfiguration(0, 2, config));
		AntennaPortConfig back = new AntennaPortConfig();
		assertEquals(0, reader.AntennaPortGetConfiguration(0, 2, back));
		assertEquals(250, back.powerLevel);
		assertEquals(500, back.dwellTime);
		assertEquals(16, back.numberInventoryCycles);
		assertEquals(1000, back.antennaSenseThreshold);
		// Port 1 keeps its own physicalTxPort of 1, so the settings written to port 2 didn't reach
		// it.
		assertEquals(0, reader.AntennaPortGetConfiguration(0, 1, back));
		assertEquals(1, back.physicalTxPort);

		AntennaPortStatus status = new AntennaPortStatus();
		status.startQ = 5;
		status.profile = 2;
		status.channel = 7;
		// The status fields and the state are set by separate calls, and GetStatus returns both;
		// switching the state back to 0 leaves the rest alone.
		assertEquals(0, reader.AntennaPortSetStatus(0, 1, status));
		assertEquals(0, reader.AntennaPortSetState(0, 1, 1));
		AntennaPortStatus read = new AntennaPortStatus();
		assertEquals(0, reader.AntennaPortGetStatus(0, 1, read));
		assertEquals(1, read.state);
		assertEquals(5, read.startQ);
		assertEquals(2, read.profile);
		assertEquals(7, read.channel);
		assertEquals(0, reader.AntennaPortSetState(0, 1, 0));
		assertEquals(0, reader.AntennaPortGetStatus(0, 1, read));
		assertEquals(0, read.state);

		// Ports 4 and -1 are out of range and return -9991, for get and set alike.
		assertEquals(-9991, reader.AntennaPortSetState(0, 4, 1));
		assertEquals(-9991, reader.AntennaPortGetConfiguration(0, 4, back));
		assertEquals(-9991, reader.AntennaPortGetStatus(0, -1, read));
	}

	@Test
	void singulation()
	{
		ReaderInterface reader = Open(readers, false);
		int[] alg = new int[1];
		assertEquals(0, reader.SetCurrentSingulationAlgorithm_18K6C(0, SingulationAlgorithm.DYNAMICQ_ADJUST));
		assertEquals(0, reader.GetCurrentSingulationAlgorithm_18K6C(0, alg));
		assertEquals(SingulationAlgorithm.DYNAMICQ_ADJUST, alg[0]);
		// Algorithm 4 is out of range.
		assertEquals(-9991, reader.SetCurrentSingulationAlgorithm_18K6C(0, 4));

		assertEquals(0, reader.SetSingulationAlgorithmParameters_18K6C(0, 0, new FixedQParms(7, 2, 1, 1)));
		assertEquals(0, reader.SetSingulationAlgorithmParameters_18K6C(0, 1, new DynamicQParms(5, 1, 12, 3, 6, 0)));
		assertEquals(0, reader.SetSingulationAlgorithmParameters_18K6C(0, 2, new DynamicQAdjustParms(6, 2, 11, 4, 5, 1)));
		assertEquals(0, reader.SetSingulationAlgorithmParameters_18K6C(0, 3, new DynamicQThresholdParms(3, 0, 10, 2, 8, 1)));
		FixedQParms fixed = new FixedQParms();
		DynamicQParms dyn = new DynamicQParms();
		DynamicQAdjustParms adj = new DynamicQAdjustParms();
		DynamicQThresholdParms thr = new DynamicQThresholdParms();
		assertEquals(0, reader.GetSingulationAlgorithmParameters_18K6C(0, 0, fixed));
		assertEquals(0, reader.GetSingulationAlgorithmParameters_18K6C(0, 1, dyn));
		assertEquals(0, reader.GetSingulationAlgorithmParameters_18K6C(0, 2, adj));
		assertEquals(0, reader.GetSingulationAlgorithmParameters_18K6C(0, 3, thr));
		// The arrays lead with 20 and 28, four times their lengths of 5 and 7.
		assertArrayEquals(new int[] { 20, 7, 2, 1, 1 }, fixed.StructureToPtr());
		assertArrayEquals(new int[] { 28, 5, 1, 12, 3, 6, 0 }, dyn.StructureToPtr());
		assertArrayEquals(new int[] { 28, 6, 2, 11, 4, 5, 1 }, adj.StructureToPtr());
		// For the threshold parms, StructureToPtr puts the last two values in the opposite order
		// from the constructor: 8, 1 becomes 1, 8.
		assertArrayEquals(new int[] { 28, 3, 0, 10, 2, 1, 8 }, thr.StructureToPtr());
		// The parms object must match the algorithm index; a mismatch in either direction returns
		// -9991.
		assertEquals(-9991, reader.SetSingulationAlgorithmParameters_18K6C(0, 0, new DynamicQParms()));
		assertEquals(-9991, reader.GetSingulationAlgorithmParameters_18K6C(0, 3, new DynamicQAdjustParms()));

		TagGroup group = new TagGroup();
		group.selected = 3;
		group.session = 2;
		group.target = 1;
		assertEquals(0, reader.SetQueryTagGroup_18K6C(0, group));
		TagGroup back = new TagGroup();
		assertEquals(0, reader.GetQueryTagGroup_18K6C(0, back));
		assertEquals(3, back.selected);
		assertEquals(2, back.session);
		assertEquals(1, back.target);
	}

	@Test
	void macRegistersAndOemData()
	{
		ReaderInterface reader = Open(readers, false);
		char[] data = new char[1];
		assertEquals(0, reader.MacBypassWriteRegister(0, (char) 0xF000, (char) 0xBEEF));
		assertEquals(0, reader.MacBypassWriteRegister(0, (char) 0x0001, (char) 0x1234));
		// Writing register 0x0001 doesn't disturb 0xF000, which still reads 0xBEEF.
		assertEquals(0, reader.MacBypassReadRegister(0, (char) 0xF000, data));
		assertEquals(0xBEEF, data[0]);

		assertEquals(0, reader.MacWriteOemData(0, 10, 3, new int[] { 0x11, 0x22, 0x33 }));
		int[] out = new int[4];
		assertEquals(0, reader.MacReadOemData(0, 9, 4, out));
		// Addresses 10 to 12 were written; the read starts at 9, which reads 0 here.
		assertArrayEquals(new int[] { 0, 0x11, 0x22, 0x33 }, out);
		// A count larger than the array (5 into 4, 2 from 1) returns -9991.
		assertEquals(-9991, reader.MacReadOemData(0, 0, 5, out));
		assertEquals(-9991, reader.MacWriteOemData(0, 0, 2, new int[1]));
		// A read of 3 words from 254 fails with -9979, a different code from the array checks.
		assertEquals(-9979, reader.MacReadOemData(0, 254, 3, new int[3]));
	}

	@Test
	void tcpKeepAlive()
	{
		ReaderInterface reader = new ReaderInterface();
		readers.add(reader);
		assertEquals(0, reader.Startup("localhost", 5084, 3000));
		// SeTCPKeepAlive needs the radio list as well, and it rejects a first argument of 2 with
		// -9991.
		assertEquals(-9990, reader.SeTCPKeepAlive(1, 60, 10));
		assertEquals(0, reader.RetrieveAttachedRadiosList());
		assertEquals(0, reader.SeTCPKeepAlive(1, 60, 10));
		assertEquals(-9991, reader.SeTCPKeepAlive(2, 60, 10));
	}
}
