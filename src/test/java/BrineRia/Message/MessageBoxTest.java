/*
 * Checks that each MessageBox kind shows a modal dialog with the expected title and message, by
 * showing it on a side thread and reading the open windows.
 */
package BrineRia.Message;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.util.function.Consumer;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class MessageBoxTest
{
	/** Opens the dialog on another thread, reads it off the screen, closes it, and returns title and text. */
	private static String[] ShowAndRead(Consumer<String> show, String msg) throws Exception
	{
		// Runs the show call on its own thread, since a modal dialog keeps that call from
		// returning until it is disposed.
		Thread t = new Thread(() -> show.accept(msg));
		t.start();
		String[] seen = new String[3];
		long end = System.currentTimeMillis() + 10000;
		// Polls every 50 ms for up to 10 s; if no dialog appears, seen stays null and the caller's
		// comparison fails.
		while (seen[0] == null && System.currentTimeMillis() < end)
		{
			Thread.sleep(50);
			SwingUtilities.invokeAndWait(() -> {
				for (Window w : Window.getWindows())
				{
					if (w instanceof JDialog && w.isShowing())
					{
						JDialog d = (JDialog) w;
						JOptionPane pane = (JOptionPane) d.getContentPane().getComponent(0);
						seen[0] = d.getTitle();
						seen[1] = String.valueOf(pane.getMessage());
						seen[2] = String.valueOf(d.isModal());
						d.dispose();
					}
				}
			});
		}
		t.join(10000);
		// Disposing the dialog lets the show call return, so a thread still alive here means it
		// never did.
		assertFalse(t.isAlive());
		return seen;
	}

	@Test
	void eachKindShowsItsTitleAndMessage() throws Exception
	{
		assertArrayEquals(new String[] { "Information", "saved", "true" }, ShowAndRead(MessageBox::InfoShow, "saved"));
		assertArrayEquals(new String[] { "Error", "no reader", "true" }, ShowAndRead(MessageBox::ErrorShow, "no reader"));
		assertArrayEquals(new String[] { "Warning", "low power", "true" }, ShowAndRead(MessageBox::WarningShow, "low power"));
	}
}
