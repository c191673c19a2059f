/*
 * Draws a header band and a footer on each page of an iText PDF, acting as a page event handler.
 * onOpenDocument builds the shared header table, the direct content, a blank template and a
 * Courier font. onEndPage reuses them to write the header and a footer with the current date, the
 * user name and "Page N of", placing the template right after that text. onCloseDocument then
 * writes the final page count into the template, so every page shows the same total. Each handler
 * logs and swallows its own exceptions, so a failed setup leaves the header or footer undrawn
 * instead of stopping the PDF.
 */
package com.htc.iia.payroll.report.controller.form16;

import com.htc.iia.framework.log.Logger;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.Image;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
* PdfPageEventHelper that writes the header table and the page footer.
*/ 
public class HeaderFooter extends PdfPageEventHelper {
public Image headerImage;
public PdfContentByte cb;
public PdfPTable ptable;
public PdfPTable ptable1;
public PdfPCell pcell;
public BaseFont helv;
/** The template with the total number of pages. */
public PdfTemplate tpl;
/**
 * Printed in every footer after "By".
 */
public String userName;
public String companyLogo;
final static Logger log = Logger.getInstance(HeaderFooter.class);
/**
 * The handler must be registered on the PdfWriter before the document opens, since ptable, cb, tpl
 * and helv are set only in onOpenDocument.
 */
public HeaderFooter(String userName,String companyLogo) {
this.userName=userName;
this.companyLogo=companyLogo;
}

/**
* Initialize the header table, the page count template and the font.
* @see com.lowagie.text.pdf.PdfPageEventHelper#onOpenDocument(
* com.lowagie.text.pdf.PdfWriter, com.lowagie.text.Document)
*/
public void onOpenDocument(PdfWriter writer, Document document) {
try{
// A five-column table whose only row is one borderless cell spanning all columns, holding an empty
// phrase in a 1-point font; it is drawn as the header on every page.
ptable=new PdfPTable(5);

ptable.setWidthPercentage(99);
cb = writer.getDirectContent();

ptable.getDefaultCell().setBorderWidth(0);
Phrase phraseSubTitle = new Phrase("", FontFactory.getFont("Courier-Bold", 1, Font.NORMAL, new Color(0x00, 0x00, 0x00)));
PdfPCell pcell = new PdfPCell(phraseSubTitle);
pcell.setColspan(5);

pcell.setBorderWidthBottom(0);
pcell.setBorderWidthTop(0);
pcell.setBorderWidthRight(0);
pcell.setBorderWidthLeft(0);
pcell.setPaddingBottom(0);
pcell.setPaddingTop(0);
pcell.setHorizontalAlignment(Element.ALIGN_CENTER);
ptable.addCell(pcell);

// This template stays blank until onCloseDocument writes the total into it, using helv.
tpl = writer.getDirectContent().createTemplate(100, 100);
helv = BaseFont.createFont(BaseFont.COURIER, BaseFont.CP1252, false);
}catch(Exception e){ log.info(e);}
}

/**
* @see com.lowagie.text.pdf.PdfPageEventHelper#onStartPage(
* com.lowagie.text.pdf.PdfWriter, com.lowagie.text.Document)
*/
public void onStartPage(PdfWriter writer, Document document) {
try{	 		
super.onStartPage(writer, document);		
}catch(Exception e){ log.info(e);}
}

/**
* Writes the header table and the footer with date, user and page number.
* @see com.lowagie.text.pdf.PdfPageEventHelper#onEndPage(
* com.lowagie.text.pdf.PdfWriter, com.lowagie.text.Document)
*/
public void onEndPage(PdfWriter writer, Document document) {
try{
ptable.setTotalWidth(document.right() - document.left());
	// Rows 0 to -1 mean all rows; the table's top edge is 10 points below the page top, and it
	// spans the content width.
	ptable.writeSelectedRows(0, -1, document.left(), document.getPageSize().getHeight() - 10, cb);
ptable1=new PdfPTable(2);

// The date is taken when each page ends and formatted as day/month/four-digit year.
SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
String datestr=sdf.format(new Date());

Phrase phrasefooter = new Phrase("Generated on "+datestr+" By "+userName,FontFactory.getFont("Times-Roman", 9, Font.NORMAL, new Color(0x00, 0x00, 0x00)));

pcell = new PdfPCell(phrasefooter);

pcell.setBorderWidthBottom(0);
pcell.setBorderWidthTop(0.8f);
pcell.setBorderWidthRight(0);
pcell.setBorderWidthLeft(0);
pcell.setPaddingTop(7);
ptable1.addCell(pcell);

// Only "Page N of " is written here; the total comes later through the template.
Phrase phrasepageno = new Phrase("Page "+writer.getPageNumber()+" of ",FontFactory.getFont("Times-Roman", 9, Font.NORMAL, new Color(0x00, 0x00, 0x00)));

pcell = new PdfPCell(phrasepageno);
pcell.setBorderWidthBottom(0);
pcell.setBorderWidthTop(0.8f);
pcell.setBorderWidthRight(0);
pcell.setBorderWidthLeft(0);
pcell.setHorizontalAlignment(Element.ALIGN_RIGHT);
pcell.setPaddingTop(7);
pcell.setPaddingRight(25);
ptable1.addCell(pcell);
ptable1.setTotalWidth(document.right() - document.left());
// The footer's top is a fixed 802 points below the page top; on an 842-point-high page that is 40
// points above the bottom, and the template below lands 23 points above it.
ptable1.writeSelectedRows(0, -1, document.left(), document.getPageSize().getHeight() - 802, cb);

// The total page count is filled into this template when the document closes
cb.addTemplate(tpl, document.getPageSize().getWidth() - 50, document.getPageSize().getHeight() - 819);

cb.saveState();
cb.restoreState();
super.onEndPage(writer, document);
}catch(Exception e){ log.info(e);}


}

/**
* Fills out the total number of pages before the document is closed.
* @see com.lowagie.text.pdf.PdfPageEventHelper#onCloseDocument(
* com.lowagie.text.pdf.PdfWriter, com.lowagie.text.Document)
*/
public void onCloseDocument(PdfWriter writer, Document document) {
	try{	
tpl.beginText();
tpl.setFontAndSize(helv, 9.8f);
// When the document closes, the writer already counts one page past the last, so 1 is subtracted:
// for a 3-page document, getPageNumber() returns 4 and "3" is shown.
tpl.showText("" + (writer.getPageNumber() - 1));
tpl.endText();
super.onCloseDocument(writer, document);	
}catch(Exception e){ log.info(e);}
}
}
