/*
 * Draws the header, footer and page total of a PDF report as an iText page-event listener. When
 * the document opens, it writes a borderless header table once onto the writer's direct content:
 * logo, company lines, contact grid and a report title. At every page end it writes a footer with
 * the generation date, the user and "Page n of ". At close it writes the total page count into a
 * single PdfTemplate. That template is created at open and stamped at the same spot on each page,
 * so every page shows the final count. The events must come in that order, because contentByte and
 * template stay null until onOpenDocument runs.
 */
package com.htc.iia.efin.report.controller.gl.proformaregister;

import com.htc.iia.framework.log.Logger;
import com.lowagie.text.Chunk;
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
 * An instance keeps contentByte and template from one document's open to its close, so each
 * document being written needs its own instance.
 */
public class ProformaRegisterHdrFtrEventHelper extends PdfPageEventHelper {

	/**
	 * Direct content layer of the writer; the header, the footer and each placement of the
	 * template are drawn through it rather than through the document flow.
	 */
	private PdfContentByte contentByte;
	/**
	 * A 100 by 100 placeholder that holds the total page count; it stays empty until
	 * onCloseDocument writes into it.
	 */
	private PdfTemplate template;

	/**
	 * Printed in the footer after "by".
	 */
	private String userName;
	private String companyLogo;
	private String reportHeading;
	/**
	 * Appended to REPORT_HEADING to make the title row of the header.
	 */
	private String year;

	/**
	 * The four contact values fill the right-hand column of the grid built in prepareHeading1.
	 */
	private String phone;
	private String fax;
	private String eMail;
	private String webSite;

	final static Logger log = Logger.getInstance(ProformaRegisterHdrFtrEventHelper.class);

	/**
	 * Static, so it is shared by every instance and thread; SimpleDateFormat is not thread-safe,
	 * hence the synchronized block around its only use.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");

	private static final String REPORT_HEADING = "Proforma Register for the year ";

	/**
	 * Only stores the values; nothing is checked here, and companyLogo is first read when the
	 * document opens.
	 */
	public ProformaRegisterHdrFtrEventHelper(String userName, String companyLogo, String reportHeading, String year, String phone, String fax,
		String eMail, String webSite) {
		this.userName = userName;
		this.companyLogo = companyLogo;
		this.reportHeading = reportHeading;
		this.year = year;
		this.phone = phone;
		this.fax = fax;
		this.eMail = eMail;
		this.webSite = webSite;
	}

	/**
	 * Runs once at open, so the header is written here only. Any exception, such as a logo path
	 * that Image.getInstance cannot load, is logged and the whole header is skipped.
	 */
	@Override
	public void onOpenDocument(PdfWriter pdfWriter, Document document) {
		try {
			/*
	          * Prepare table header columns and logo also 
	         */
			PdfPTable headerTable = new PdfPTable(5);
			// Relative widths summing to 13, so for example the logo column gets 1.5/13, about
			// 11.5% of the table width.
			float[] cwidths = { 1.5f, 3.0f, 3.7f, 2.8f, 2.0f };
			headerTable.setWidths(cwidths);
			headerTable.setWidthPercentage(99);
			// Both are assigned before the logo is loaded, so a logo failure still leaves them set
			// for onEndPage and onCloseDocument.
			contentByte = pdfWriter.getDirectContent();
			template = pdfWriter.getDirectContent().createTemplate(100, 100);
			headerTable.getDefaultCell().setBorderWidth(0f);
			// The logo spans 1 column and each heading cell spans 2, filling the five columns of
			// row one; the report heading spans all 5 and forms row two.
			headerTable.addCell(prepareLogo());
			headerTable.addCell(prepareHeading());
			headerTable.addCell(prepareHeading1());
			headerTable.addCell(prepareReportHeading());
			// Must come last, after all cells are added, since it renders the finished table at
			// once.
			setHeaderTableProperties(headerTable, document);

		}
		catch (Exception e) {
			log.error(e);
		}
	}

	@Override
	public void onStartPage(PdfWriter pdfWriter, Document document) {
		super.onStartPage(pdfWriter, document);
	}

	/**
	 * Called for each page; builds a fresh two-column footer so the page number is current.
	 */
	@Override
	public void onEndPage(PdfWriter pdfWriter, Document document) {
		PdfPTable footerTable = new PdfPTable(2);
		footerTable.addCell(getFooterUserDetails());
		footerTable.addCell(getFooterPageDetails(pdfWriter));
		setFooterTableProperties(footerTable, document);
		// The same template object goes on every page, so filling it once at close updates the
		// total everywhere.
		contentByte.addTemplate(template, document.getPageSize().getWidth() - 50, document.getPageSize().getHeight() - 819);
		contentByte.saveState();
		contentByte.restoreState();
		super.onEndPage(pdfWriter, document);
	}

	/**
	 * Exceptions are logged at info level; the template then stays empty and pages read "Page n of
	 * " with no total.
	 */
	@Override
	public void onCloseDocument(PdfWriter pdfWriter, Document document) {
		try {
			// the total page count is written into the template shown after "Page n of "
			BaseFont helv = BaseFont.createFont("Times-Roman", "Cp1252", false);
			template.beginText();
			template.setFontAndSize(helv, 9.8f);
			// By close the writer's page number has already moved past the last page, so three
			// pages report 4 here and 3 is written.
			template.showText("" + (pdfWriter.getPageNumber() - 1));
			template.endText();
			super.onCloseDocument(pdfWriter, document);
		}
		catch (Exception e) {
			log.info(e);
		}
	}

	/**
    * Method to set width of Footer and write it to the page.
    * @param pTable
    * @param document
    */
	private void setFooterTableProperties(PdfPTable pTable, Document document) {
		// Width is the space between the left and right margins. The top edge sits 802 pt below
		// the page top, which is 40 pt above the bottom on a page 842 pt tall.
		pTable.setTotalWidth(document.right() - document.left());
		pTable.writeSelectedRows(0, -1, document.left(),
			document.getPageSize().getHeight() - 802, contentByte);
	}

	/**
    * Method to set width of Header and write it to the page.
    * 
    * @param pTable
    * @param document
    */
	private void setHeaderTableProperties(PdfPTable pTable, Document document) {
		// Same width rule as the footer; the table's top edge is 10 pt below the top of the page.
		pTable.setTotalWidth(document.right() - document.left());
		pTable.writeSelectedRows(0, -1, document.left(), document.getPageSize().getHeight() - 10, contentByte);
	}

	/**
    * Footer
    * 
    * @return PdfPCell Object
    */
	private PdfPCell getFooterUserDetails() {
		String displayDate;
		// Locks the shared static formatter, whose output is day/month/four-digit year.
		synchronized (dateFormat) {
			displayDate = dateFormat.format(new Date());
		}
		Phrase phrasefooter = new Phrase("Generated on " + displayDate + " by " + userName, getFooterFont());
		PdfPCell pcell = new PdfPCell(phrasefooter);
		pcell.setBorderWidthBottom(0.0f);
		// Only the top border is drawn, giving one 0.8 pt rule across the footer row.
		pcell.setBorderWidthTop(0.8f);
		pcell.setBorderWidthRight(0.0f);
		pcell.setBorderWidthLeft(0.0f);
		pcell.setPaddingTop(7.0f);
		return pcell;
	}

	private PdfPCell getFooterPageDetails(PdfWriter pdfWriter) {
		// During onEndPage this is the number of the page being finished; the total is supplied
		// separately by the template.
		Phrase phrasepageno = new Phrase("Page " + pdfWriter.getPageNumber() + " of ", getFooterFont());
		PdfPCell pcell = new PdfPCell(phrasepageno);
		pcell.setBorderWidthBottom(0.0f);
		pcell.setBorderWidthTop(0.8f);
		pcell.setBorderWidthRight(0.0f);
		pcell.setBorderWidthLeft(0.0f);
		// 2 is right alignment; the 25 pt right padding leaves room beside the text.
		pcell.setHorizontalAlignment(2);
		pcell.setPaddingTop(7.0f);
		pcell.setPaddingRight(25.0f);
		return pcell;
	}

	private Font getFooterFont() {
		return FontFactory.getFont("Times-Roman", 10, Font.NORMAL, new Color(0, 0, 0));
	}

	/**
    * Header chunks
    * 
    * @return PdfPCell Object
    * @throws Exception
    */
	private PdfPCell prepareLogo() throws Exception {
		// Throws if the image cannot be read, which aborts the whole header in onOpenDocument; the
		// image is scaled to 60% of its size.
		Image headerImage = Image.getInstance(companyLogo);
		headerImage.scalePercent(60f);
		// Wrapping the image in a Chunk with zero offsets places it inline in the cell's text.
		Phrase phraseImage = new Phrase(new Chunk(headerImage, 0, 0));
		PdfPCell pcell = new PdfPCell(phraseImage);
		pcell.setBorderWidthBottom(0.0f);
		pcell.setBorderWidthTop(0.0f);
		pcell.setBorderWidthRight(0.0f);
		pcell.setBorderWidthLeft(0.0f);
		return pcell;
	}

	private Font getHeaderFont() {
		return FontFactory.getFont("Times-Roman", 10, Font.BOLD, new Color(0, 0, 0));
	}

	private Font getCompanyFont() {
		return FontFactory.getFont("Times-Roman", 10, Font.BOLD, new Color(0, 0, 0));
	}

	private Font getSubHeaderFont() {
		return FontFactory.getFont("Times-Roman", 10, Font.BOLD, new Color(0, 0, 0));
	}

	/**
	 * Builds a one-column table of three lines: the company name right-aligned, then two address
	 * lines. It returns the table in a cell spanning 2 header columns.
	 */
	private PdfPCell prepareHeading() {
		Phrase phraseOthers;
		PdfPCell pcell;

		PdfPTable table = new PdfPTable(1);
		table.getDefaultCell().setBorderWidth(0);

		//for COMPANY NAME
		phraseOthers = new Phrase("EXAMPLE RESEARCH CENTRE", getHeaderFont());
		pcell = new PdfPCell(phraseOthers);
		pcell.setBorderWidthBottom(0.0f);
		pcell.setBorderWidthTop(0.0f);
		pcell.setBorderWidthRight(0.0f);
		pcell.setBorderWidthLeft(0.0f);
		pcell.setPaddingTop(1.0f);
		pcell.setPaddingLeft(0f);
		pcell.setHorizontalAlignment(2);
		table.addCell(pcell);

		phraseOthers = new Phrase("Sector 5,Sample Town", getOtherHeaderFont());
		pcell = new PdfPCell(phraseOthers);
		pcell.setBorderWidthBottom(0.0f);
		pcell.setBorderWidthTop(0.0f);
		pcell.setBorderWidthRight(0.0f);
		pcell.setBorderWidthLeft(0.0f);
		pcell.setPaddingTop(4f);
		pcell.setPaddingLeft(87f);
		// 1 centers the text, with 87 pt of left padding shifting it right; the same values are
		// used for the third line.
		pcell.setHorizontalAlignment(1);
		table.addCell(pcell);

		pcell = new PdfPCell(table);
		pcell.setColspan(2);
		pcell.setBorderWidthBottom(0.0f);
		pcell.setBorderWidthTop(0.0f);
		pcell.setBorderWidthRight(0.0f);
		pcell.setBorderWidthLeft(0.0f);
		pcell.setHorizontalAlignment(0);

		phraseOthers = new Phrase("Sample City - 100 001", getOtherHeaderFont());
		pcell = new PdfPCell(phraseOthers);
		pcell.setBorderWidthBottom(0.0f);
		pcell.setBorderWidthTop(0.0f);
		pcell.setBorderWidthRight(0.0f);
		pcell.setBorderWidthLeft(0.0f);
		pcell.setPaddingTop(4f);
		pcell.setPaddingLeft(87f);
		pcell.setHorizontalAlignment(1);
		table.addCell(pcell);

		pcell = new PdfPCell(table);
		pcell.setColspan(2);
		pcell.setBorderWidthBottom(0.0f);
		pcell.setBorderWidthTop(0.0f);
		pcell.setBorderWidthRight(0.0f);
		pcell.setBorderWidthLeft(0.0f);
		pcell.setHorizontalAlignment(0);
		return pcell;
	}

	/**
	 * Spans all 5 columns to form its own row; the 148 pt left padding moves the left-aligned
	 * title toward the middle.
	 */
	private PdfPCell prepareReportHeading() {
		Phrase phraseHeading = new Phrase(REPORT_HEADING + year, getHeaderFont());
		PdfPCell pcell = new PdfPCell(phraseHeading);
		pcell.setColspan(5);
		pcell.setBorderWidthBottom(0.0f);
		pcell.setBorderWidthTop(0.0f);
		pcell.setBorderWidthRight(0.0f);
		pcell.setBorderWidthLeft(0.0f);
		pcell.setPaddingTop(1.0f);
		pcell.setPaddingLeft(148.0f);
		pcell.setHorizontalAlignment(0);
		pcell.setVerticalAlignment(1);
		return pcell;
	}

	/**
	 * Builds a three-column grid with label, colon and value in four rows (Phone, Fax, Email,
	 * Website). It is nested in a cell spanning 2 header columns.
	 */
	private PdfPCell prepareHeading1() {
		PdfPTable table = new PdfPTable(3);

		table.getDefaultCell().setBorderWidth(0);

		try {
			// Ratio 1.6 : 0.3 : 2.2 of 4.1 in total. If setWidths fails, the trace is printed and
			// the grid keeps its default equal columns.
			float[] cwidths = { 1.6F, 0.3F, 2.2F };
			table.setWidths(cwidths);
			table.setWidthPercentage(100);
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		Phrase phraseOthers;
		PdfPCell pcell1;

		phraseOthers = new Phrase("Phone", getOtherHeaderFont());
		pcell1 = new PdfPCell(phraseOthers);
		pcell1.setBorderWidthBottom(0.0f);
		pcell1.setBorderWidthTop(0.0f);
		pcell1.setBorderWidthRight(0.0f);
		pcell1.setBorderWidthLeft(0.0f);
		pcell1.setPaddingTop(1f);
		// The 40 pt left padding indents each label; only the Phone row also gets 1 pt of top
		// padding.
		pcell1.setPaddingLeft(40f);
		pcell1.setHorizontalAlignment(0);
		table.addCell(pcell1);

		phraseOthers = new Phrase(":", getOtherHeaderFont());
		pcell1 = new PdfPCell(phraseOthers);
		pcell1.setBorderWidthBottom(0.0f);
		pcell1.setBorderWidthTop(0.0f);
		pcell1.setBorderWidthRight(0.0f);
		pcell1.setBorderWidthLeft(0.0f);
		pcell1.setPaddingTop(1f);
		pcell1.setHorizontalAlignment(1);
		table.addCell(pcell1);

		phraseOthers = new Phrase(phone, getOtherHeaderFont());
		pcell1 = new PdfPCell(phraseOthers);
		pcell1.setBorderWidthBottom(0.0f);
		pcell1.setBorderWidthTop(0.0f);
		pcell1.setBorderWidthRight(0.0f);
		pcell1.setBorderWidthLeft(0.0f);
		pcell1.setPaddingTop(1f);
		pcell1.setHorizontalAlignment(0);
		table.addCell(pcell1);

		phraseOthers = new Phrase("Fax", getOtherHeaderFont());
		pcell1 = new PdfPCell(phraseOthers);
		pcell1.setBorderWidthBottom(0.0f);
		pcell1.setBorderWidthTop(0.0f);
		pcell1.setBorderWidthRight(0.0f);
		pcell1.setBorderWidthLeft(0.0f);
		pcell1.setPaddingLeft(40f);
		pcell1.setHorizontalAlignment(0);
		table.addCell(pcell1);

		phraseOthers = new Phrase(":", getOtherHeaderFont());
		pcell1 = new PdfPCell(phraseOthers);
		pcell1.setBorderWidthBottom(0.0f);
		pcell1.setBorderWidthTop(0.0f);
		pcell1.setBorderWidthRight(0.0f);
		pcell1.setBorderWidthLeft(0.0f);
		pcell1.setHorizontalAlignment(1);
		table.addCell(pcell1);

		phraseOthers = new Phrase(fax, getOtherHeaderFont());
		pcell1 = new PdfPCell(phraseOthers);
		pcell1.setBorderWidthBottom(0.0f);
		pcell1.setBorderWidthTop(0.0f);
		pcell1.setBorderWidthRight(0.0f);
		pcell1.setBorderWidthLeft(0.0f);
		pcell1.setHorizontalAlignment(0);
		table.addCell(pcell1);

		phraseOthers = new Phrase("Email", getOtherHeaderFont());
		pcell1 = new PdfPCell(phraseOthers);
		pcell1.setBorderWidthBottom(0.0f);
		pcell1.setBorderWidthTop(0.0f);
		pcell1.setBorderWidthRight(0.0f);
		pcell1.setBorderWidthLeft(0.0f);
		pcell1.setPaddingLeft(40f);
		pcell1.setHorizontalAlignment(0);
		table.addCell(pcell1);

		phraseOthers = new Phrase(":", getOtherHeaderFont());
		pcell1 = new PdfPCell(phraseOthers);
		pcell1.setBorderWidthBottom(0.0f);
		pcell1.setBorderWidthTop(0.0f);
		pcell1.setBorderWidthRight(0.0f);
		pcell1.setBorderWidthLeft(0.0f);
		pcell1.setHorizontalAlignment(1);
		table.addCell(pcell1);

		phraseOthers = new Phrase(eMail, getOtherHeaderFont());
		pcell1 = new PdfPCell(phraseOthers);
		pcell1.setBorderWidthBottom(0.0f);
		pcell1.setBorderWidthTop(0.0f);
		pcell1.setBorderWidthRight(0.0f);
		pcell1.setBorderWidthLeft(0.0f);
		pcell1.setHorizontalAlignment(0);
		table.addCell(pcell1);

		phraseOthers = new Phrase("Website", getOtherHeaderFont());
		pcell1 = new PdfPCell(phraseOthers);
		pcell1.setBorderWidthBottom(0.0f);
		pcell1.setBorderWidthTop(0.0f);
		pcell1.setBorderWidthRight(0.0f);
		pcell1.setBorderWidthLeft(0.0f);
		pcell1.setPaddingLeft(40f);
		pcell1.setHorizontalAlignment(0);
		table.addCell(pcell1);

		phraseOthers = new Phrase(":", getOtherHeaderFont());
		pcell1 = new PdfPCell(phraseOthers);
		pcell1.setBorderWidthBottom(0.0f);
		pcell1.setBorderWidthTop(0.0f);
		pcell1.setBorderWidthRight(0.0f);
		pcell1.setBorderWidthLeft(0.0f);
		pcell1.setHorizontalAlignment(1);
		table.addCell(pcell1);

		phraseOthers = new Phrase(webSite, getOtherHeaderFont());
		pcell1 = new PdfPCell(phraseOthers);
		pcell1.setBorderWidthBottom(0.0f);
		pcell1.setBorderWidthTop(0.0f);
		pcell1.setBorderWidthRight(0.0f);
		pcell1.setBorderWidthLeft(0.0f);
		pcell1.setHorizontalAlignment(0);
		table.addCell(pcell1);

		PdfPCell cell = new PdfPCell(table);
		cell.setColspan(2);
		cell.setBorderWidthBottom(0.0f);
		cell.setBorderWidthTop(0.0f);
		cell.setBorderWidthRight(0.0f);
		cell.setBorderWidthLeft(0.0f);
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		return cell;
	}

	/**
	 * Every header font, including this one, is Times-Roman 10 pt bold in black.
	 */
	private Font getOtherHeaderFont() {
		return FontFactory.getFont("Times-Roman", 10, Font.BOLD, new Color(0, 0, 0));
	}

}
