/*
 * Checks that SysLogger appends info, warning and error lines, each stamped and labelled, to the
 * log file named by the set MAC and today's date in the working directory.
 */
package BrineRia;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class SysLoggerTest
{
	@Test
	void linesGoToTheLogOfTheMac() throws Exception
	{
		String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		File log = new File(System.getProperty("user.dir"), "(00-11-22-33-44-55)(" + day + ")System.log");
		// Deleted first so the file holds only this test's three lines.
		log.delete();
		SysLogger.SetMAC("00-11-22-33-44-55");
		SysLogger.LogInfo("reader started");
		SysLogger.LogWarning("antenna 1 open");
		SysLogger.LogError("no tag");
		List<String> lines = Files.readAllLines(log.toPath());
		assertEquals(3, lines.size());
		// Matches a yyyy-MM-dd HH:mm:ss timestamp followed by a colon and a space.
		String stamp = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d: ";
		assertTrue(lines.get(0).matches(stamp + "Info: reader started"), lines.get(0));
		assertTrue(lines.get(1).matches(stamp + "Warning: antenna 1 open"), lines.get(1));
		assertTrue(lines.get(2).matches(stamp + "Error: no tag"), lines.get(2));
		log.delete();
	}
}
