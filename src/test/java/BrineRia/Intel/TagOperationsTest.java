/*
 * Runs tag operations through a freshly opened reader per test, against three tags reported in the
 * order EPC0, EPC1, EPC2. Inventory, ranging and search report through reflection: the parms name
 * an object and the method "Report", which the library calls once per tag with a TagCallbackInfo
 * and a CallbackType value. Access operations such as reads, writes, lock, kill and the
 * chip-specific commands act on the first tag that passes the select criteria, which is EPC0
 * unless a test selects or removes it. A later read or inventory in the same session sees the
 * state that earlier writes leave behind.
 */
package BrineRia.Intel;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import BrineRia.ReaderInterface;
import BrineRia.Constants.CallbackType;
import BrineRia.Constants.Permission;
import BrineRia.Constants.RadioOperationMode;
import BrineRia.Constants.SelectFlags;
import BrineRia.Structures.*;

/** Tag operations through ReaderInterface and the native stand-in's three tags. */
class TagOperationsTest
{
	/**
	 * EPC0's first 16 digits, 300833B2DDD90140, are the words that the PC and EPC write tests
	 * change.
	 */
	static final String EPC0 = "300833B2DDD9014000000001", EPC1 = "300833B2DDD9014000000002", EPC2 = "E2801160600002050A1B2C3D";
	/**
	 * EPC0's access and kill passwords: lockAndKill opens EPC0 with ACC0 and kills it with KILL0.
	 */
	static final int ACC0 = 0x11112220, KILL0 = 0x55556660;

	/** The tag report callback: int name(TagCallbackInfo info, int type). */
	public static class Collector
	{
		/**
		 * Synchronized lists, because a non-blocking inventory calls Report while the test thread
		 * reads the sizes.
		 */
		public final List<TagCallbackInfo> tags = Collections.synchronizedList(new ArrayList<TagCallbackInfo>());
		public final List<Integer> types = Collections.synchronizedList(new ArrayList<Integer>());
		/** Report answers 1, stopping the operation, at this many reports; 0 never stops. */
		int stopAt;

		/**
		 * Any other return value is 0, so with stopAt at 0 the operation never stops: the size is
		 * at least 1 after the add.
		 */
		public int Report(TagCallbackInfo info, int type)
		{
			tags.add(info);
			types.add(type);
			return tags.size() == stopAt ? 1 : 0;
		}

		List<String> Epcs()
		{
			List<String> epcs = new ArrayList<String>();
			// A synchronized list must be locked by hand while it is iterated.
			synchronized (tags) { for (TagCallbackInfo t : tags) epcs.add(t.epc.ToString()); }
			return epcs;
		}
	}

	private final List<ReaderInterface> readers = new ArrayList<ReaderInterface>();
	private ReaderInterface reader;

	@BeforeEach
	void OpenReader()
	{
		reader = ReaderSessionTest.Open(readers, false);
	}

	@AfterEach
	void ShutdownReader()
	{
		// Only this reader is shut down; readers is used just to satisfy Open's signature.
		reader.Shutdown();
	}

	private static InternalTagInventoryParms InventoryParms(Collector c, int flags, boolean blocking)
	{
		InternalTagInventoryParms inv = new InternalTagInventoryParms();
		inv.flags = flags;
		inv.callbackClass = c;
		inv.callbackName = "Report";
		inv.blockingMode = blocking;
		return inv;
	}

	private Collector Inventory(int flags)
	{
		Collector c = new Collector();
		// Blocking mode, so every report is already in c when TagSearchAny returns.
		assertEquals(0, reader.TagSearchAny(0, InventoryParms(c, flags, true)));
		return c;
	}

	private void SetContinuous()
	{
		// Only cycleMode is set; the other fields stay at their defaults.
		AntennaPortOperation mode = new AntennaPortOperation();
		mode.cycleMode = RadioOperationMode.CONTINUOUS;
		assertEquals(0, reader.RadioSetOperationMode(0, mode));
	}

	/**
	 * The mask's offset and count are in bits; the single criterion always uses SelectAction(4, 0,
	 * 0).
	 */
	private static SelectCriteria Select(int bank, int offset, int count, byte[] mask)
	{
		SelectCriterion c = new SelectCriterion();
		c.mask = new SelectMask(bank, offset, count, mask);
		c.action = new SelectAction(4, 0, 0);
		SelectCriteria criteria = new SelectCriteria();
		criteria.countCriteria = 1;
		criteria.pCriteria = new SelectCriterion[] { c };
		return criteria;
	}

	private int WriteUser(int password, char word)
	{
		TagWriteUserParms w = new TagWriteUserParms();
		w.accessPassword = password;
		// The write always goes to word 1 of user memory.
		w.offset = 1;
		w.count = 1;
		w.pData = new char[] { word };
		return reader.TagWriteUser(0, w);
	}

	private char ReadUser(int offset)
	{
		TagReadUserParms r = new TagReadUserParms();
		r.offset = (short) offset;
		r.count = 1;
		assertEquals(0, reader.TagReadUser(0, r));
		return r.pData[0];
	}

	@Test
	void blockingInventoryReportsEveryTagOnce()
	{
		Collector c = Inventory(0xFFFF);
		assertEquals(List.of(EPC0, EPC1, EPC2), c.Epcs());
		assertEquals(List.of(CallbackType.TAG_INVENTORY, CallbackType.TAG_INVENTORY, CallbackType.TAG_INVENTORY), c.types);
		TagCallbackInfo first = c.tags.get(0);
		// A PC length of 6 words matches the 12 bytes in the 24-digit EPC.
		assertEquals(6, first.pc.EPCLength());
		assertEquals(0, first.port);
		assertTrue(first.rssi < 0);
		// index numbers the reports 0, 1, 2.
		assertEquals(2, c.tags.get(2).index);

		// After this mode change, every report carries an rssi of 0.0.
		assertEquals(0, reader.RadioSetResponseDataMode(0, 0, 0));
		for (TagCallbackInfo t : Inventory(0xFFFF).tags) assertEquals(0.0f, t.rssi);
	}

	@Test
	void continuousInventoryStopsOnCancelAndOnAbort() throws Exception
	{
		SetContinuous();
		for (int abort = 0; abort < 2; abort++)
		{
			Collector c = new Collector();
			assertEquals(0, reader.TagSearchAny(0, InventoryParms(c, 0xFFFF, false)));
			long end = System.currentTimeMillis() + 5000;
			while (c.tags.size() < 9 && System.currentTimeMillis() < end) Thread.sleep(5);
			assertTrue(c.tags.size() >= 9);
			// While the inventory runs, another tag operation is refused with -9985.
			assertEquals(-9985, reader.TagReadPC(0, new TagReadPcParms()));
			assertEquals(0, abort == 0 ? reader.RadioCancelOperation(0) : reader.RadioAbortOperation(0));
			int seen = c.tags.size();
			Thread.sleep(100);
			// No report may arrive in the 100 ms after the cancel or abort returns.
			assertEquals(seen, c.tags.size());
		}
	}

	@Test
	void cancelFromAnotherThreadStopsABlockingInventory() throws Exception
	{
		SetContinuous();
		Collector c = new Collector();
		// A backstop: if the cancel fails, the callback still ends the search at 600, which the
		// last assertion then catches.
		c.stopAt = 600;
		int[] rc = { 1 };
		// The array lets the lambda store the return code; it starts at 1, so reading 0 proves the
		// search returned 0.
		Thread search = new Thread(() -> rc[0] = reader.TagSearchAny(0, InventoryParms(c, 0xFFFF, true)));
		search.start();
		long end = System.currentTimeMillis() + 5000;
		while (c.tags.size() < 9 && System.currentTimeMillis() < end) Thread.sleep(5);
		assertEquals(0, reader.RadioCancelOperation(0));
		search.join();
		assertEquals(0, rc[0]);
		assertTrue(c.tags.size() < 600, "reports: " + c.tags.size());
	}

	@Test
	void callbackStopsAContinuousBlockingInventory()
	{
		SetContinuous();
		Collector c = new Collector();
		c.stopAt = 7;
		assertEquals(0, reader.TagSearchAny(0, InventoryParms(c, 0xFFFF, true)));
		assertEquals(7, c.tags.size());
		// Reports cycle EPC0, EPC1, EPC2, so report 7 = 2 × 3 + 1 is EPC0 again.
		assertEquals(EPC0, c.tags.get(6).epc.ToString());
	}

	@Test
	void rangingAndSearchOne()
	{
		Collector c = new Collector();
		InternalTagRangingParms rng = new InternalTagRangingParms();
		rng.callbackClass = c;
		rng.callbackName = "Report";
		rng.blockingMode = true;
		assertEquals(0, reader.TagRanging(0, rng));
		assertEquals(List.of(EPC0, EPC1, EPC2), c.Epcs());
		assertEquals(CallbackType.TAG_RANGING, (int) c.types.get(0));

		// EPC0's TID has 1000 in bits 80 to 95 (see readsOfEachBank), so the mask 1001 leaves
		// TagSearchOne only EPC1.
		assertEquals(0, reader.SetSelectCriteria_18K6C(0, Select(2, 80, 16, new byte[] { 0x10, 0x01 }), 0));
		Collector one = new Collector();
		InternalTagSearchOneParms search = new InternalTagSearchOneParms();
		search.callbackClass = one;
		search.callbackName = "Report";
		search.blockingMode = true;
		assertEquals(0, reader.TagSearchOne(0, search));
		assertEquals(List.of(EPC1), one.Epcs());
		assertEquals(CallbackType.TAG_SEARCHING, (int) one.types.get(0));
	}

	@Test
	void selectAndPostMatchCriteria()
	{
		// Bit 112 of bank 1 is EPC bit 80, after the 32 bits of CRC and PC, so the mask tests the
		// last EPC word, which is 0002 only in EPC1.
		SelectCriteria criteria = Select(1, 32 + 80, 16, new byte[] { 0x00, 0x02 });
		// The read-back shows SelectAction takes target, then action, then enableTruncate.
		criteria.pCriteria[0].action = new SelectAction(1, 3, 1);
		assertEquals(0, reader.SetSelectCriteria_18K6C(0, criteria, 0));
		SelectCriteria back = new SelectCriteria();
		assertEquals(0, reader.GetSelectCriteria_18K6C(0, back));
		assertEquals(1, back.countCriteria);
		assertEquals(1, back.pCriteria[0].mask.bank);
		assertEquals(112, back.pCriteria[0].mask.offset);
		assertEquals(16, back.pCriteria[0].mask.count);
		assertEquals(0x02, back.pCriteria[0].mask.mask[1]);
		assertEquals(1, back.pCriteria[0].action.target);
		assertEquals(3, back.pCriteria[0].action.action);
		assertEquals(1, back.pCriteria[0].action.enableTruncate);
		assertEquals(List.of(EPC1), Inventory(SelectFlags.SELECT).Epcs());
		// With SelectFlags.ZERO, the select criteria are ignored and all three tags report.
		assertEquals(3, Inventory(SelectFlags.ZERO).tags.size());

		// Only EPC2's user memory starts with byte 03; bank 0 can't be a select bank and is
		// refused with -9991.
		assertEquals(0, reader.SetSelectCriteria_18K6C(0, Select(3, 0, 8, new byte[] { 0x03 }), 0));
		assertEquals(List.of(EPC2), Inventory(SelectFlags.SELECT).Epcs());
		assertEquals(-9991, reader.SetSelectCriteria_18K6C(0, Select(0, 0, 8, new byte[] { 0x03 }), 0));
		SelectCriteria none = new SelectCriteria();
		none.pCriteria = new SelectCriterion[0];
		// An empty criteria array clears the selection; the last inventory with SelectFlags.SELECT
		// again reports all three tags.
		assertEquals(0, reader.SetSelectCriteria_18K6C(0, none, 0));

		SingulationCriterion post = new SingulationCriterion();
		post.match = 0;
		// EPC0 and EPC1 start with 3008 and EPC2 with E280: match 0 keeps the tags that miss the
		// mask, and match 1 keeps the ones that hit it.
		post.mask = new SingulationMask(0, 16, new byte[] { 0x30, 0x08 });
		SingulationCriteria postCriteria = new SingulationCriteria();
		postCriteria.countCriteria = 1;
		postCriteria.pCriteria = new SingulationCriterion[] { post };
		assertEquals(0, reader.SetPostMatchCriteria_18K6C(0, postCriteria, 0));
		assertEquals(List.of(EPC2), Inventory(SelectFlags.POST_MATCH).Epcs());
		post.match = 1;
		assertEquals(0, reader.SetPostMatchCriteria_18K6C(0, postCriteria, 0));
		assertEquals(List.of(EPC0, EPC1), Inventory(0xFFFF).Epcs());
		// SelectFlags.SELECT alone doesn't apply the post-match criteria.
		assertEquals(3, Inventory(SelectFlags.SELECT).tags.size());
	}

	@Test
	void accessFindsNoTagWhenNoneMatches()
	{
		assertEquals(0, reader.SetSelectCriteria_18K6C(0, Select(2, 0, 16, new byte[] { 0x12, 0x34 }), 0));
		// No tag passes the mask, so access operations find nothing and return -9975.
		assertEquals(-9975, reader.TagReadPC(0, new TagReadPcParms()));
		assertEquals(-9975, reader.TagKill(0, new TagKillParms()));
		TagKillParms noSelect = new TagKillParms();
		noSelect.flags = SelectFlags.ZERO;
		// Without the select, TagKill reaches EPC0, and its default kill password fails with
		// -9997.
		assertEquals(-9997, reader.TagKill(0, noSelect));
	}

	@Test
	void readsOfEachBank()
	{
		TagReadPcParms pc = new TagReadPcParms();
		assertEquals(0, reader.TagReadPC(0, pc));
		// The top five bits of 0x3000 give the EPC length, 6 words.
		assertEquals(0x3000, pc.pc.GetPC());

		TagReadEpcParms epc = new TagReadEpcParms();
		epc.offset = 1;
		epc.count = 5;
		assertEquals(0, reader.TagReadEPC(0, epc));
		// Offset 1 skips the first EPC word, 3008, leaving 20 hex digits.
		assertEquals(EPC0.substring(4), epc.epc().ToString());

		TagReadPwdParms acc = new TagReadPwdParms(), kill = new TagReadPwdParms();
		assertEquals(0, reader.TagReadAccPwd(0, acc));
		assertEquals(0, reader.TagReadKillPwd(0, kill));
		assertEquals(ACC0, acc.password.pwd);
		assertEquals(KILL0, kill.password.pwd);

		TagReadTidParms tid = new TagReadTidParms();
		tid.count = 6;
		assertEquals(0, reader.TagReadTid(0, tid));
		assertEquals("E2003412013FF00000001000", tid.tid().ToString());
		assertEquals(0xE2, tid.tid().GetACID());

		TagReadUserParms user = new TagReadUserParms();
		user.offset = 30;
		user.count = 2;
		assertEquals(0, reader.TagReadUser(0, user));
		// User word n holds 0x0100 + n here: 30 gives 0x011E, and 1 gives 0x0101 in lockAndKill.
		assertArrayEquals(new char[] { 0x011E, 0x011F }, user.pData);
		user.count = 3;
		// Words 30 and 31 are the last; 3 words from 30 go past the end. Likewise TID words 4 to 6
		// exceed the 6-word TID.
		assertEquals(-9991, reader.TagReadUser(0, user));
		tid.offset = 4;
		tid.count = 3;
		assertEquals(-9991, reader.TagReadTid(0, tid));
	}

	@Test
	void writesAreReadBack()
	{
		TagWritePcParms pc = new TagWritePcParms();
		pc.pc = 0x2000;
		assertEquals(0, reader.TagWritePC(0, pc));
		TagReadPcParms readPc = new TagReadPcParms();
		assertEquals(0, reader.TagReadPC(0, readPc));
		assertEquals(4, readPc.pc.EPCLength());
		// PC 0x2000 shortens the EPC to 4 words, so the inventory reports the first 16 digits.
		assertEquals(EPC0.substring(0, 16), Inventory(0xFFFF).Epcs().get(0));

		TagWriteEpcParms epc = new TagWriteEpcParms();
		epc.offset = 2;
		epc.count = 2;
		epc.epc = new S_EPC(new char[] { 0xCAFE, 0xF00D }, 2);
		assertEquals(0, reader.TagWriteEPC(0, epc));
		// Words 2 and 3, DDD9 and 0140, become CAFE and F00D.
		assertEquals("300833B2CAFEF00D", Inventory(0xFFFF).Epcs().get(0));
		epc.offset = 7;
		// Two words from offset 7 lie beyond the 4-word EPC.
		assertEquals(-9991, reader.TagWriteEPC(0, epc));

		TagWritePwdParms pwd = new TagWritePwdParms();
		pwd.password = 0x0BADCAFE;
		assertEquals(0, reader.TagWriteAccPwd(0, pwd));
		pwd.password = 0x600DF00D;
		assertEquals(0, reader.TagWriteKillPwd(0, pwd));
		TagReadPwdParms acc = new TagReadPwdParms(), kill = new TagReadPwdParms();
		assertEquals(0, reader.TagReadAccPwd(0, acc));
		assertEquals(0, reader.TagReadKillPwd(0, kill));
		assertEquals(0x0BADCAFE, acc.password.pwd);
		assertEquals(0x600DF00D, kill.password.pwd);

		assertEquals(0, WriteUser(0, (char) 0xABCD));
		assertEquals(0xABCD, ReadUser(1));
		assertEquals(0x0100, ReadUser(0));
	}

	@Test
	void lockAndKill()
	{
		TagLockParms lock = new TagLockParms();
		lock.userMemoryBankPermissions = Permission.LOCK;
		lock.accessPasswordPermissions = Permission.P_LOCK;
		// A lock with the default password fails with -9997; with ACC0 it locks user memory and
		// applies P_LOCK to the access password.
		assertEquals(-9997, reader.TagLock(0, lock));
		lock.accessPassword = ACC0;
		assertEquals(0, reader.TagLock(0, lock));
		assertEquals(-9997, WriteUser(0x1234, (char) 1));
		// The failed write left word 1 at its initial 0x0101.
		assertEquals(0x0101, ReadUser(1));
		assertEquals(0, WriteUser(ACC0, (char) 2));
		assertEquals(2, ReadUser(1));
		// Reading the access password now needs ACC0, while the kill password still reads without
		// one.
		assertEquals(-9997, reader.TagReadAccPwd(0, new TagReadPwdParms()));
		TagReadPwdParms acc = new TagReadPwdParms();
		acc.accessPassword = ACC0;
		assertEquals(0, reader.TagReadAccPwd(0, acc));
		assertEquals(0, reader.TagReadKillPwd(0, new TagReadPwdParms()));

		TagLockParms unlock = new TagLockParms();
		unlock.accessPassword = ACC0;
		unlock.accessPasswordPermissions = Permission.UNLOCK;
		// After P_LOCK, unlocking the access password is refused even with ACC0, but user memory
		// unlocks, and password 0 can then write.
		assertEquals(-9997, reader.TagLock(0, unlock));
		unlock.accessPasswordPermissions = Permission.UNCHANGED;
		unlock.userMemoryBankPermissions = Permission.UNLOCK;
		assertEquals(0, reader.TagLock(0, unlock));
		assertEquals(0, WriteUser(0, (char) 3));

		TagKillParms kill = new TagKillParms();
		kill.killPassword = KILL0 + 1;
		assertEquals(-9997, reader.TagKill(0, kill));
		assertEquals(3, Inventory(0xFFFF).tags.size());
		kill.killPassword = KILL0;
		assertEquals(0, reader.TagKill(0, kill));
		// Only EPC0 is killed, and the next access falls to EPC1, so TagReadPC succeeds.
		assertEquals(List.of(EPC1, EPC2), Inventory(0xFFFF).Epcs());
		TagReadPcParms next = new TagReadPcParms();
		assertEquals(0, reader.TagReadPC(0, next));
	}

	@Test
	void nxpCommands()
	{
		G2XReadProtectParms protect = new G2XReadProtectParms();
		protect.accessPassword = ACC0 + 1;
		assertEquals(-9997, reader.G2XReadProtect(0, protect));
		protect.accessPassword = ACC0;
		assertEquals(0, reader.G2XReadProtect(0, protect));
		// Read protection hides EPC0 from inventory until the reset; a second reset finds no
		// protected tag and returns -9975.
		assertEquals(List.of(EPC1, EPC2), Inventory(0xFFFF).Epcs());
		G2XResetReadProtectParms reset = new G2XResetReadProtectParms();
		reset.accessPassword = ACC0;
		assertEquals(0, reader.G2XResetReadProtect(0, reset));
		assertEquals(3, Inventory(0xFFFF).tags.size());
		assertEquals(-9975, reader.G2XResetReadProtect(0, reset));

		// The EAS alarm gets -9975 until a tag's EAS flag is set, and again after it is cleared.
		assertEquals(-9975, reader.G2XEASAlarm(0, new G2XEASAlarmParms()));
		G2XChangeEASParms eas = new G2XChangeEASParms();
		eas.accessPassword = ACC0;
		eas.EAS_flag = 1;
		assertEquals(0, reader.G2XChangeEAS(0, eas));
		assertEquals(0, reader.G2XEASAlarm(0, new G2XEASAlarmParms()));
		eas.EAS_flag = 0;
		assertEquals(0, reader.G2XChangeEAS(0, eas));
		assertEquals(-9975, reader.G2XEASAlarm(0, new G2XEASAlarmParms()));

		G2iXConfigWordParms config = new G2iXConfigWordParms();
		config.accessPassword = ACC0;
		config.read_protect_TID = 1;
		config.PSF_alarm = 1;
		config.configWord = config.GenerateConfigWord();
		assertEquals(0, reader.G2iLChangeConfig(0, config));
		// The call writes the tag's resulting word back into configWord; sending 0x0001 flips that
		// bit of 0x0003, giving 0x0002.
		assertEquals(0x0003, config.configWord);
		config.configWord = 0x0001;
		assertEquals(0, reader.G2iLChangeConfig(0, config));
		assertEquals(0x0002, config.configWord);
	}

	@Test
	void qtCommandWriteThenRead()
	{
		QTCommandParms qt = new QTCommandParms();
		qt.accessPassword = ACC0;
		qt.readwrite = 1;
		qt.persistence = 1;
		qt.payload = 0x4000;
		assertEquals(0, reader.QTCommand(0, qt));
		QTCommandParms read = new QTCommandParms();
		// A fresh QTCommandParms leaves readwrite unset, so this call reads and returns the
		// persistence and payload written above.
		read.accessPassword = ACC0;
		assertEquals(0, reader.QTCommand(0, read));
		assertEquals(1, read.persistence);
		assertEquals(0x4000, read.payload);
	}
}
