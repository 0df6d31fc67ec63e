/*
 * Tests UDPCommand's device-board commands against one board process that stubs/board.sh starts
 * for the whole class. Each test gets a fresh UDPCommand whose event listeners append to
 * thread-safe lists, and it asserts on those lists after each call returns. GPI input levels are
 * changed by writing lines such as "gpi0 1" to the board process's standard input. Before each
 * test, ForceReset puts the board back into a known state, and its own result event is cleared, so
 * results holds only the test's own commands.
 */
package BrineRia.Command;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import BrineRia.Command.Constants.Connection;
import BrineRia.Command.Constants.IntMode;
import BrineRia.Command.Events.GPIStateInfoEventArgs;
import BrineRia.Command.Events.StatusInfoEventArgs;

/** UDPCommand against the device-board stand-in, started by stubs/board.sh in its own namespace. */
class UDPCommandTest
{
	/**
	 * Shared by every test; its standard input drives the GPI levels and its output gives the two
	 * addresses.
	 */
	static Process board;
	/**
	 * Filled from words 1 and 3 of the board's first output line; hostIp is an address where no
	 * board answers.
	 */
	static String boardIp, hostIp;

	private UDPCommand udp;
	/**
	 * Copy-on-write lists, because events can arrive on the receive threads while the test thread
	 * reads; the rising-edge test polls gpi for that reason.
	 */
	private final List<Integer> results = new CopyOnWriteArrayList<Integer>();
	private final List<StatusInfoEventArgs> status = new CopyOnWriteArrayList<StatusInfoEventArgs>();
	private final List<GPIStateInfoEventArgs> gpi = new CopyOnWriteArrayList<GPIStateInfoEventArgs>();
	/**
	 * GPO states, GPI interrupt modes and POE values all land here in arrival order, so each test
	 * reads its check from seen.get(0).
	 */
	private final List<int[]> seen = new CopyOnWriteArrayList<int[]>();

	@BeforeAll
	static void StartBoard() throws Exception
	{
		// The "stubs" system property must name the script's directory; stderr is inherited so the
		// script's errors show up, and stdout is piped for the handshake below.
		board = new ProcessBuilder("bash", System.getProperty("stubs") + "/board.sh").redirectError(ProcessBuilder.Redirect.INHERIT).start();
		BufferedReader out = new BufferedReader(new InputStreamReader(board.getInputStream()));
		// Blocks until the first line arrives; the line must have at least four space-separated
		// words.
		String[] words = out.readLine().split(" ");
		hostIp = words[1];
		boardIp = words[3];
		// Waiting for this second line keeps any test from sending before the board listens.
		assertTrue(out.readLine().startsWith("DeviceBoard listening"));
	}

	@AfterAll
	static void StopBoard() throws Exception
	{
		// waitFor after destroy, so the process has ended before the run goes on.
		board.destroy();
		board.waitFor();
	}

	@BeforeEach
	void Connect()
	{
		udp = new UDPCommand();
		udp.addCommandResultEventListener(e -> results.add(e.result));
		udp.addStatusInfoEventListener(e -> status.add(e));
		udp.addGPIStateInfoEventListener(e -> gpi.add(e));
		udp.addGPOStateInfoEventListener(e -> seen.add(new int[] { e.GPO0state, e.GPO1state }));
		udp.addGPIIntModeInfoEventListener(e -> seen.add(new int[] { e.GPI0IntMode, e.GPI1IntMode }));
		udp.addPOEInfoEventListener(e -> seen.add(new int[] { e.POEType, e.PDPower, e.PSEPower }));
		// The assertion also fails the test early when the board can't be reached.
		assertTrue(udp.ForceReset(boardIp));
		// Removes ForceReset's own result event; statusShowsKeepAlive counts exactly three results
		// from its own calls.
		results.clear();
	}

	@AfterEach
	void Dispose()
	{
		udp.Dispose();
	}

	private static void Input(String line) throws Exception
	{
		OutputStream in = board.getOutputStream();
		// The flush is needed, or the line can sit in the pipe buffer and the board never sees the
		// level change.
		in.write((line + "\n").getBytes());
		in.flush();
	}

	@Test
	void statusShowsKeepAlive() throws Exception
	{
		assertTrue(udp.CheckStatus(boardIp));
		// The keep-alive is off after the reset, and the board reports itself as listening, not
		// connected.
		assertEquals(0, status.get(0).info.udp_keepalive);
		assertEquals(1, status.get(0).info.power);
		assertEquals(Connection.LISTENING, status.get(0).info.connection);
		assertNotEquals(Connection.CONNECTED, status.get(0).info.connection);
		assertEquals(boardIp, status.get(0).sourceAddr.getHostAddress());
		assertTrue(udp.SetUDPKeepalive(boardIp, true));
		// After 1.1 s, the second status reports 1 second since the last command.
		Thread.sleep(1100);
		// Same query through the byte-array overload, with the address resolved to its raw bytes.
		assertTrue(udp.CheckStatus(java.net.InetAddress.getByName(boardIp).getAddress()));
		assertEquals(1, status.get(1).info.udp_keepalive);
		assertEquals(1, status.get(1).info.time_on_last_sent.seconds);
		// One result of 0 each for CheckStatus, SetUDPKeepalive and CheckStatus.
		assertEquals(List.of(0, 0, 0), results);
	}

	@Test
	void forceResetRestoresGpo()
	{
		assertTrue(udp.SetGPO1State(boardIp, 1));
		// GPO1 was 1; after the reset both outputs read 0.
		assertTrue(udp.ForceReset(boardIp));
		assertTrue(udp.CheckGPOState(boardIp));
		assertArrayEquals(new int[] { 0, 0 }, seen.get(0));
	}

	@Test
	void gpoAndGpiStates() throws Exception
	{
		assertTrue(udp.SetGPO0State(boardIp, 1));
		assertTrue(udp.SetGPO1State(boardIp, 0));
		assertTrue(udp.CheckGPOState(boardIp));
		assertArrayEquals(new int[] { 1, 0 }, seen.get(0));
		Input("gpi1 1");
		// Gives the board time to apply the input before it is queried.
		Thread.sleep(200);
		assertTrue(udp.CheckGPIState(boardIp));
		assertEquals(0, gpi.get(0).GPI0state);
		assertEquals(1, gpi.get(0).GPI1state);
		// Puts GPI1 back low, since the board process outlives this test.
		Input("gpi1 0");
	}

	@Test
	void risingEdgeInterrupt() throws Exception
	{
		// GPI0 starts low so that the next "gpi0 1" is a rising edge.
		Input("gpi0 0");
		assertTrue(udp.SetGPI0IntMode(boardIp, IntMode.RaisingEdge));
		assertTrue(udp.SetGPI1IntMode(boardIp, IntMode.Off));
		assertTrue(udp.CheckGPIIntMode(boardIp));
		assertArrayEquals(new int[] { IntMode.RaisingEdge, IntMode.Off }, seen.get(0));
		// Each pass waits up to 3 s for exactly one new GPI event per rise, with no query sent;
		// the fall back to 0 must add none, checked again after 300 ms.
		for (int rise = 1; rise <= 2; rise++)
		{
			Input("gpi0 1");
			long end = System.currentTimeMillis() + 3000;
			while (gpi.size() < rise && System.currentTimeMillis() < end) Thread.sleep(10);
			assertEquals(rise, gpi.size());
			assertEquals(1, gpi.get(rise - 1).GPI0state);
			Input("gpi0 0");
			Thread.sleep(300);
			assertEquals(rise, gpi.size());
		}
	}

	@Test
	void poePdPower()
	{
		assertTrue(udp.SetPDPower(boardIp, 0x0123));
		assertTrue(udp.CheckPOEInformation(boardIp));
		// PDPower comes back as sent; PSEPower reads 2550 whatever was sent.
		assertEquals(0x0123, seen.get(0)[1]);
		assertEquals(2550, seen.get(0)[2]);
	}

	@Test
	void errors()
	{
		// Cutting off the last octet leaves no valid address, so CheckStatus returns false and no
		// result event arrives.
		assertFalse(udp.CheckStatus(boardIp.substring(0, boardIp.lastIndexOf('.'))));
		assertTrue(results.isEmpty());
		// Out-of-range values are still sent and return true; the board answers each with result
		// 1.
		assertTrue(udp.SetGPI0IntMode(boardIp, 7));
		assertTrue(udp.SetPDPower(boardIp, 3000));
		assertEquals(List.of(1, 1), results);
		long start = System.currentTimeMillis();
		// No board answers at hostIp; the call still returns true, but only after at least 4.9 s,
		// and a result 2 follows.
		assertTrue(udp.CheckStatus(hostIp));
		assertTrue(System.currentTimeMillis() - start >= 4900);
		assertEquals(List.of(1, 1, 2), results);
	}

	@Test
	void disposeEndsBothReceiveThreads() throws Exception
	{
		// Turning on an interrupt mode is what brings the interrupt receive thread up beside the
		// command one.
		assertTrue(udp.SetGPI0IntMode(boardIp, IntMode.Any));
		assertTrue(ReceiveThreads() >= 2);
		// Toggles GPI0 about every millisecond so that interrupt packets keep arriving while
		// Dispose runs; the interrupt ends the loop through the caught exception.
		Thread toggler = new Thread(() -> { try { for (int i = 0; ; i++) { Input("gpi0 " + (i & 1)); Thread.sleep(1); } } catch (Exception e) { } });
		toggler.start();
		Thread.sleep(300);
		udp.Dispose();
		toggler.interrupt();
		toggler.join();
		// One more input after Dispose; within 3 s no frame of either receive thread may remain.
		Input("gpi0 0");
		long end = System.currentTimeMillis() + 3000;
		while (ReceiveThreads() > 0 && System.currentTimeMillis() < end) Thread.sleep(10);
		assertEquals(0, ReceiveThreads());
	}

	/**
	 * Counts stack frames, not threads, so one thread with several matching frames counts more
	 * than once; only 0 and the lower bound are asserted.
	 */
	private static int ReceiveThreads()
	{
		int n = 0;
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
			for (StackTraceElement e : stack)
				if (e.getClassName().matches(".*UDPCommand\\$Recv(Int)?Thread")) n++;
		return n;
	}
}
