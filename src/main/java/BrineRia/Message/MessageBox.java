/*
 * Shows modal JOptionPane message dialogs with a fixed title and icon for each severity. With a
 * null parent there is no owner window, and each call blocks until the user dismisses the dialog.
 */
package BrineRia.Message;

import javax.swing.JOptionPane;

public class MessageBox
{
	public static void InfoShow(String msg)
	{
		JOptionPane.showMessageDialog(null, msg, "Information", JOptionPane.INFORMATION_MESSAGE);
	}
	
	public static void ErrorShow(String msg)
	{
		JOptionPane.showMessageDialog(null, msg, "Error", JOptionPane.ERROR_MESSAGE);
	}
	
	public static void WarningShow(String msg)
	{
		JOptionPane.showMessageDialog(null, msg, "Warning", JOptionPane.WARNING_MESSAGE);
	}
}
