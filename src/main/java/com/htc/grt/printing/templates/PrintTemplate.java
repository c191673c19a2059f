/*
 * Supplies print templates with shared pieces: a footer stamped with the current date and time, a
 * closing message table, and the printer preference and quantity printer names.
 * printerPreferenceName and preferencesMessage are static, so every instance of every subclass
 * shares one value of each.
 */
package com.htc.grt.printing.templates;

import com.htc.grt.co.Printable;
import com.htc.grt.printing.Footer;
import com.htc.grt.printing.LayoutTable;
import com.htc.grt.printing.PrintableContent;
import com.htc.grt.printing.TableCell;
import com.htc.grt.printing.TableRow;

import java.awt.Color;
import java.text.DateFormat;
import java.util.Date;

public abstract class PrintTemplate implements Printable {

	protected static String printerPreferenceName;
	protected String quantityPrinterName = "default";

	protected static String preferencesMessage;

	public PrintTemplate() {
		super();
	}

	public String getPrinterPreferenceName() {
		return printerPreferenceName;
	}

	public String getPrintQuantityForPrinter() {
		return quantityPrinterName;
	}

	protected PrintableContent getFooter() {

		// Uses the default locale's SHORT date and time style; the long run of spaces separates
		// the timestamp from "Page " in the right-aligned footer.
		String timestamp = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(new Date());
		Footer f = new Footer(timestamp + "                                                                                                Page ");
		f.setHorizontalAlignment("Right");
		return f;
	}

	protected PrintableContent getFriendlyMessage() {

		LayoutTable msg =
		        new LayoutTable(1, new float[] { 1.0f }, 0.0f, 0.0f, 0.0f, Color.white);

		preferencesMessage = "Thank You For Your Business";

		TableCell cell =
		        new TableCell(preferencesMessage, 0.0f, "Middle", "Center",
		                1, 0, Color.white);

		TableRow msgRow = new TableRow(0.0f, "Middle", "Center", 1,
		        Color.white);

		// Propagation keeps the cell's explicit values, so its border width stays 0 instead of
		// taking the row's 1.
		msgRow.addCell(cell, true);
		msg.addRow(msgRow);

		return msg;

	}

	public int getDocumentType() {
		return 0;
	}

}
