/*
 * Contract for a printable document: its content list, printer preference name, print quantity and
 * one of three document type codes.
 */
package com.htc.grt.printing;

import java.util.ArrayList;

public interface Printable {
	
	public int TYPE_PDF = 0;
	public int TYPE_TEXT_ONLY = 1;
	public int TYPE_STRIP_PRINTER_ASCII = 2;
	
	public ArrayList getPrintableContent() throws Exception;
	public String getPrinterPreferenceName();
	public String getPrintQuantityForPrinter();
	public int getDocumentType();
}
