/*
 * Renders a Printable's list of content objects into a PDF on a caller's stream, using the iText
 * library. createPDF sends SimplePrintable documents through this class and any other printable
 * through PDFGenerator. generatePDF fetches the content list and lets setDocumentProperties pull
 * out page settings first, because the Document is built from those fields. It then opens the
 * document and dispatches each element to an add* method that appends iText objects to the shared
 * pdfDoc. For a BatchPrintable it repeats this for each further batch until none is returned.
 * mergeFiles can join the PDF files named in fileChunks into one output stream.
 */
package com.htc.grt.printing;

import com.htc.grt.printing.templates.StandardHeader;
import com.htc.iia.framework.log.Logger;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.HeaderFooter;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.Barcode128;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;
import com.lowagie.text.pdf.draw.LineSeparator;

import java.awt.Color;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;

public class SimplePDFGenerator {
	protected static Logger log = Logger.getInstance(SimplePDFGenerator.class);    

	/**
	 * Default page geometry in points; setDocumentProperties may rotate it and replace the four
	 * margins (36 points is half an inch) before the Document is built.
	 */
	protected Rectangle pageSize = PageSize.LETTER;
	float marginLeft = 36;
	float marginRight = 36;
	float marginTop = 36;
	float marginBottom = 36;
	/**
	 * Set from DocumentProperties.getSupportsPaging; generatePDF resets it to false both before
	 * and after rendering.
	 */
	protected boolean batchMode = false;
	protected int batchNumber = 0;
	/**
	 * True once a BatchPrintable is seen, which makes generatePDF's render loop fetch further
	 * batches.
	 */
	protected boolean reentrant = false;
	HeaderFooter pageHeader = null;
	HeaderFooter pageFooter = null;
	protected OutputStream documentOutputStream;
	/**
	 * File names added in creation order by getNewTempFile; mergeFiles appends their pages in that
	 * order.
	 */
	protected ArrayList fileChunks = new ArrayList();
	protected Document pdfDoc = null;
	protected PdfWriter writer = null;
	protected PageEventHandler pageEventHandler = new PageEventHandler();


	/**
	 * Instances are made through createPDF, which builds a fresh generator for each document, so
	 * field state starts clean each time.
	 */
	protected SimplePDFGenerator() {
	}


/**
 * This factory method generates a PDF file from the printable object which is passed in.
 * A SimplePrintable is rendered by this simplified generator; any other printable
 * is handed to PDFGenerator.  All PDF generation should be done using this method
 * (instead of using the generator objects directly).
 */
	public static void createPDF(Printable doc, OutputStream out) throws Exception {
		if (doc instanceof SimplePrintable) {
			SimplePDFGenerator gen = new SimplePDFGenerator();
			gen.generatePDF(doc,out);
		} else {
			PDFGenerator gen = new PDFGenerator();
			gen.generatePDF(doc,out);
		}
	}


	

	/**
	 * Whole run for one document: properties, Document and writer setup, header/footer pre-scan,
	 * open, logo, content dispatch per batch, then close. Any failure is printed and rethrown
	 * wrapped in a new Exception.
	 */
	public void generatePDF(Printable doc,OutputStream out) throws Exception {
		batchMode = false;
		if (doc instanceof BatchPrintable) reentrant = true;
		documentOutputStream = out;
		try {
			ArrayList printableContent = null;
			try {
				printableContent = doc.getPrintableContent();  // separate try/catch so a data fetch error is reported apart from PDF errors
			} catch(Exception data) {
				data.printStackTrace();
				throw new Exception("Error getting printable content",data);
			}
			// Must run before the Document is constructed, since it sets the page size and margins
			// used below and removes the properties object from the list.
			setDocumentProperties(printableContent);
			// These ivars may/will be updated by the document properties.  If no document properties are sent, the defaults will be used.
			pdfDoc = new Document(pageSize,marginLeft,marginRight,marginTop,marginBottom); 
	
	
	
			if (batchMode) {
				writer = PdfWriter.getInstance(pdfDoc,out);
			} else {
				writer = PdfWriter.getInstance(pdfDoc, out);
			}


			// check headers and footers: these have to be in the first 4 array elements at most			
			if (printableContent.size() > 0) {
				if (printableContent.get(0) instanceof Footer) {
					addPageFooter((PrintableContent)printableContent.get(0));
				} else if (printableContent.get(0) instanceof Header) {
					addPageHeader((PrintableContent)printableContent.get(0));
				}
				
			}
			if (printableContent.size() > 1)  {
				if (printableContent.get(1) instanceof Footer) addPageFooter((PrintableContent)printableContent.get(1));					
				if (printableContent.get(1) instanceof Header) addPageHeader((PrintableContent)printableContent.get(1));					
			}
			if (printableContent.size() > 2)  {
				if (printableContent.get(2) instanceof Footer) addPageFooter((PrintableContent)printableContent.get(2));					
				if (printableContent.get(2) instanceof Header) addPageHeader((PrintableContent)printableContent.get(2));					
			}
			if (printableContent.size() > 3)  {
				if (printableContent.get(3) instanceof Footer) addPageFooter((PrintableContent)printableContent.get(3));					
				if (printableContent.get(3) instanceof Header) addPageHeader((PrintableContent)printableContent.get(3));					
			}
				
			// Opening starts the first page, so everything added after this point is laid out on
			// it.
			pdfDoc.open();
			attachCompanyLogo();
			boolean moreData = false;
			// Runs once for a plain Printable; for a BatchPrintable it runs again for each
			// non-null list that getMorePrintableContent returns.
			do {
					
					for (Iterator iter = printableContent.iterator();iter.hasNext();) {
						Object next = iter.next();
						if (next == null) {
							log.warn("Warning, a null object was detected in the print object stream");
							continue;
						}
						// Any non-null element that is not a PrintableContent makes this cast
						// throw, which ends generation through the outer catch.
						PrintableContent nextChunk = (PrintableContent)next;
						// StandardHeader is tested before Header, so a StandardHeader is rendered
						// as the full block header even when it also matches a later branch.
						if (nextChunk instanceof StandardHeader) {
							addStandardHeader(nextChunk);
						} else if (nextChunk instanceof Header) {
							addPageHeader(nextChunk);
						} else if (nextChunk instanceof Footer) {
							addPageFooter(nextChunk);
						} else if (nextChunk instanceof PrintableParagraph) {
							addParagraph(nextChunk);
						} else if (nextChunk instanceof LayoutTable) {
							addTable(nextChunk,false);
						} else if (nextChunk instanceof HorizontalLine) {
							addHorizontalLine(nextChunk);
						} else if (nextChunk instanceof Spacer) {
							addSpacer(nextChunk);
						} else if (nextChunk instanceof Barcode) {
							addBarcode(nextChunk);
						} else if (nextChunk instanceof DocumentProperties) {
							// setDocumentProperties only scans the first list, so a properties
							// object met here, including one in a later batch, is logged and
							// skipped.
							log.info("Oops, document properties found in content stream.  Only allowed to be at the beginning of the arraylist");
						} else { 
							log.warn("Error: unknown PrintableContent type encountered in printing:" + nextChunk.getClass().getName());
						} 
				} // end for loop
				if (reentrant) {
					printableContent = ((BatchPrintable)doc).getMorePrintableContent();
					batchNumber++;
					// A null batch ends the loop; an empty list is rendered as nothing and the
					// loop asks for another batch.
					moreData = (printableContent != null);
				}
		} while (moreData);
		// Closing the document finishes the last page and writes the PDF structure to the output
		// stream before the writer is flushed and closed.
		pdfDoc.close();
		writer.flush();
		writer.close();
			batchMode = false;
			if (batchMode) mergeFiles(documentOutputStream);
 
		} catch(Exception d) {
			d.printStackTrace();
		   throw new Exception(d);
		} 
	}
	
	/**
	 * Finds at most one DocumentProperties object in list positions 0 to 3, taking the first
	 * found, and removes it from the list. Removal shifts later elements down one place; with
	 * properties at index 1, the element at index 2 moves to index 1, so the header pre-scan in
	 * generatePDF sees it there.
	 */
	protected void setDocumentProperties(ArrayList printableContent) {
		DocumentProperties props = null;
		// document properties may be in any of the first 4 array elements
		if (printableContent.size() > 0) {
			if (printableContent.get(0) instanceof DocumentProperties) {
				props = (DocumentProperties)printableContent.get(0);
				printableContent.remove(0); // remove the document properties from the content stream - they aren't needed there
			} else if (printableContent.size() > 1) {
				if (printableContent.get(1) instanceof DocumentProperties) {
					props = (DocumentProperties)printableContent.get(1);
					printableContent.remove(1);
				} else if (printableContent.size() > 2) {
					if (printableContent.get(2) instanceof DocumentProperties) {
						props = (DocumentProperties)printableContent.get(2);
						printableContent.remove(2);
					} else if (printableContent.size() > 3) {
						if (printableContent.get(3) instanceof DocumentProperties) {
							props = (DocumentProperties)printableContent.get(3);
							printableContent.remove(3);
						}
					}
				}
			}
		}
		if (props != null) {
			marginTop = props.getMarginTop();
			marginBottom = props.getMarginBottom();
			marginLeft = props.getMarginLeft();
			marginRight = props.getMarginRight();
			// rotate swaps width and height; LETTER is 612 by 792 points, so landscape gives a 792
			// by 612 page, which also changes where attachCompanyLogo places the logo.
			if (props.getIsLandscape()) 	pageSize = pageSize.rotate();
			batchMode = props.getSupportsPaging();
			
		}
		
	}
	
	protected void addParagraph(PrintableContent nextChunk) throws DocumentException {
		PrintableParagraph next = (PrintableParagraph)nextChunk;
		// The font family, size and style all come from the content object; the style is applied
		// after construction.
		Font font = new Font(next.getFont(),next.getFontSize());
		font.setStyle(next.getFontStyle());
		Paragraph paragraph = new Paragraph(next.getText(),font);
		pdfDoc.add(paragraph);						
	}
	protected void addHorizontalLine(PrintableContent nextChunk) throws DocumentException {
		// The single space gives the paragraph a line of text for the separator to be drawn on; an
		// empty paragraph would leave it no line height.
		Paragraph p = new Paragraph(" ");
		p.add(new LineSeparator());
		pdfDoc.add(p);					
		
	}
	protected void addSpacer(PrintableContent nextChunk) throws DocumentException {
		Spacer spacer = (Spacer)nextChunk;
		// A one-column borderless table with one empty cell makes a vertical gap; the cell's
		// minimum height is the requested spacer height in points.
		PdfPTable spacerTable  = new PdfPTable(1);
		PdfPCell spacerCell = new PdfPCell(new Phrase(""));
		spacerCell.setMinimumHeight(spacer.getHeight());
		spacerCell.setBorder(com.lowagie.text.Rectangle.NO_BORDER);
		spacerTable.addCell(spacerCell);
		pdfDoc.add(spacerTable);
		
	}
	protected void addBarcode(PrintableContent nextChunk) throws DocumentException {
		Barcode userBarcode = (Barcode)nextChunk;
		// The barcode image is placed inline with zero x and y offsets, wrapped in a Phrase so it
		// flows like text.
		pdfDoc.add(new Phrase(new Chunk(generateBarcode(userBarcode),0,0)));
		
	}
	/**
	 * Builds a three-column, full-width table: left block, narrow gap, right block. With ship-to
	 * data the columns are 65/5/30 and the left block becomes a 30/5/30 table, so customer and
	 * ship-to details sit side by side; without it the columns are 45/10/45 and the left block is
	 * one column. getLeftSide and getRightSide must be non-null.
	 */
	protected void addStandardHeader(PrintableContent nextChunk) throws Exception {
		try {
			StandardHeader next = (StandardHeader)nextChunk;
			PdfPTable headerTable = new PdfPTable(3);
			PdfPCell spacer = null;
			PdfPTable leftTable = null;
			if (next.getShipToData() != null) {
				headerTable.setWidths(new int[] {65,5,30});
				leftTable = new PdfPTable(3);
				leftTable.setWidths(new int[] {30,5,30});
			} else {
				headerTable.setWidths(new int[] {45,10,45});
				leftTable = new PdfPTable(1);
			}
			headerTable.getDefaultCell().setBorderWidth(0); // no PDF table border
			headerTable.getDefaultCell().setNoWrap(true);
			headerTable.setWidthPercentage(100);  // 100 percent from margin to margin			
			
			// left side:
			leftTable.getDefaultCell().setNoWrap(true);
			leftTable.getDefaultCell().setBorderWidth(0); // no PDF table border
			leftTable.getDefaultCell().setBorderColor(Color.white);
			
			// process the details for the left (company) side
			for (int i=0;i<next.getLeftSide().length;i++) {
	
				Font font = new Font(next.getFont(),next.getFontSize());
				font.setStyle(next.getFontStyle());
				if (i == 0) {
					// The first left-side line is the company title, drawn bold and four points
					// larger than the base size; with size 10 it becomes bold 14.
					font = new Font(next.getFont(),new Float(next.getFontSize() + 4).floatValue(),Font.BOLD);
				}
				Chunk chunk = new Chunk(next.getLeftSide()[i],font);
				PdfPCell cell = new PdfPCell(new Phrase(chunk));
				cell.setBorderWidth(0);
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				leftTable.addCell(cell);
				// In the three-column left table each company line is followed by a two-column
				// empty cell, so every line fills a full row instead of sharing it.
				if (next.getShipToData() != null) {
					spacer = new PdfPCell(new Phrase(""));
					spacer.setColspan(2);
					spacer.setBorderWidth(0);
					leftTable.addCell(spacer);
				}				

			}
			// process the customer details if any for the left side
			if (next.getCustomerData() != null) {
				PdfPTable leftInnerLeftTable = new PdfPTable(1);
				leftInnerLeftTable.getDefaultCell().setBorderWidth(0); // no PDF table border
				leftInnerLeftTable.getDefaultCell().setNoWrap(true);
				for (int j=0;j<next.getCustomerData().length;j++) {
					PdfPCell cell;
					// The first customer line is a heading: bold at the base size with a 0.8 grey
					// fill; later lines use the normal font and style.
					if (j == 0) {
						Font font = new Font(next.getFont(),new Float(next.getFontSize()).floatValue(),Font.BOLD);
						Chunk chunk = new Chunk(next.getCustomerData()[j],font);
						cell = new PdfPCell(new Phrase(chunk)); 
						cell.setGrayFill((float)0.8);
					} else {
						Font font = new Font(next.getFont(),next.getFontSize());
						font.setStyle(next.getFontStyle());
						Chunk chunk = new Chunk(next.getCustomerData()[j],font);
						cell = new PdfPCell(new Phrase(chunk)); 
					}
					cell.setBorderWidth(0);
					cell.setHorizontalAlignment(Element.ALIGN_LEFT);
					leftInnerLeftTable.addCell(cell);
						
				}
				// Without ship-to data this is a new row of the one-column left table; with it, it
				// is the first of three cells that form a row.
				leftTable.addCell(leftInnerLeftTable);
			}
			// process any ship to data	
			if (next.getShipToData() != null) {
				// This empty cell is the middle column between the customer block and the ship-to
				// block, completing the three-cell row with the table added after it.
				spacer = new PdfPCell(new Phrase(""));
				spacer.setBorderWidth(0);
				leftTable.addCell(spacer);
				PdfPTable rightInnerLeftTable = new PdfPTable(1);
				rightInnerLeftTable.getDefaultCell().setBorderWidth(0); // no PDF table border
				rightInnerLeftTable.getDefaultCell().setNoWrap(true);
				for (int j=0;j<next.getShipToData().length;j++) {
					PdfPCell cell;
					if (j == 0) {
						Font font = new Font(next.getFont(),new Float(next.getFontSize()).floatValue(),Font.BOLD);
						Chunk chunk = new Chunk(next.getShipToData()[j],font);
						cell = new PdfPCell(new Phrase(chunk)); 
					    cell.setGrayFill((float)0.8);	
					} else {
						Font font = new Font(next.getFont(),next.getFontSize());
						font.setStyle(next.getFontStyle());
						Chunk chunk = new Chunk(next.getShipToData()[j],font);
						cell = new PdfPCell(new Phrase(chunk)); 
					}
					cell.setBorderWidth(0);
					cell.setHorizontalAlignment(Element.ALIGN_LEFT);
					
					rightInnerLeftTable.addCell(cell);
						
				}
				leftTable.addCell(rightInnerLeftTable);
			}

			// The header table's cells go in order left block, gap cell, right block, which fills
			// its one row of three columns.
			headerTable.addCell(leftTable);
			spacer = new PdfPCell(new Phrase(""));
			spacer.setBorderWidth(0);
			spacer.setBorderColor(Color.white);
			headerTable.addCell(spacer);

			// Right side: 
			
			PdfPTable rightTable = new PdfPTable(2);
			// Row 0 holds only the title in details[0][0]; every later row must have a key at
			// [i][0] and a value at [i][1]. An empty array makes the title access throw, which is
			// not caught by the DocumentException handler.
			String[][] details = next.getRightSide();

			Font font = new Font(next.getFont(),new Float(next.getFontSize() + 4).floatValue(),Font.BOLD);
			Chunk chunk = new Chunk(details[0][0],font);
			// The title spans both columns, centered, with a 0.8 grey fill and no border.
			PdfPCell title = new PdfPCell(new Phrase(chunk));
			title.setGrayFill((float)0.8);	
			title.setColspan(2);
			title.setBorderWidth(0);
			title.setHorizontalAlignment(Element.ALIGN_CENTER);
			title.setVerticalAlignment(Element.ALIGN_MIDDLE);
			rightTable.addCell(title);

			font = new Font(next.getFont(),next.getFontSize());
			font.setStyle(next.getFontStyle());

			for (int i=1;i<details.length;i++) {
					
				// Keys get a grey fill and right alignment, values left alignment; the one-point
				// white borders show as white lines between the grey cells.
				PdfPCell keyCell = new PdfPCell(new Phrase(new Chunk(details[i][0],font)));
				PdfPCell valCell = new PdfPCell(new Phrase(new Chunk(details[i][1],font)));	
				keyCell.setGrayFill((float)0.8);	
				keyCell.setHorizontalAlignment(Element.ALIGN_RIGHT);
				valCell.setHorizontalAlignment(Element.ALIGN_LEFT);
				keyCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				valCell.setVerticalAlignment(Element.ALIGN_MIDDLE);
				keyCell.setBorderColor(Color.white);
				valCell.setBorderColor(Color.white);
				keyCell.setBorderWidth(1);
				valCell.setBorderWidth(1);
				rightTable.addCell(keyCell);
				rightTable.addCell(valCell);
			}
			// one extra empty cell spanning the right table
			PdfPCell hack = new PdfPCell(new Phrase(new Chunk("")));
			hack.setBorderColor(Color.white);
			hack.setColspan(2);
			rightTable.addCell(hack);
			headerTable.addCell(rightTable);
			pdfDoc.add(headerTable);
			// add spacer table
			PdfPTable bottomSpacer  = new PdfPTable(1);
			PdfPCell spacerCell = new PdfPCell(new Phrase(""));
			// A fixed 20-point gap is always left below the standard header.
			spacerCell.setMinimumHeight(20);
			spacerCell.setBorder(com.lowagie.text.Rectangle.NO_BORDER);
			bottomSpacer.addCell(spacerCell);
			pdfDoc.add(bottomSpacer);
		} catch(DocumentException d) {
			d.printStackTrace();
		   throw new Exception(d);
		}
	}

	/**
	 * Maps an alignment name, ignoring case, to the integer passed to iText's alignment setters.
	 * Null returns -1 silently; an unknown name is logged and also returns -1.
	 */
	protected int translateAlignment(String alignment) {
		if (alignment == null) return -1; 
		if (alignment.equalsIgnoreCase("Baseline")) {
			return 7;
		} else if (alignment.equalsIgnoreCase("Bottom")) {
			return 6;
		} else if (alignment.equalsIgnoreCase("Center")) {
			return 1;
		} else if (alignment.equalsIgnoreCase("Justify")) {
			return 3;
		} else if (alignment.equalsIgnoreCase("Left")) {
			return 0;
		} else if (alignment.equalsIgnoreCase("Middle")) {
			return 5;
		} else if (alignment.equalsIgnoreCase("Right")) {
			return 2;
		} else if (alignment.equalsIgnoreCase("Top")) {
			return 4;
		} else {
			log.warn("Oops, invalid cell alignment in printing " + alignment);
			return -1;
		}
	}

	
	/**
	 * Builds the footer from the content's text and font; the content's flag decides whether iText
	 * appends the page number. Setting a footer replaces any earlier one on the document.
	 */
	protected void addPageFooter(PrintableContent nextChunk) {
		Footer footer = (Footer)nextChunk;
		Font font = new Font(footer.getFont(),footer.getFontSize());
		font.setStyle(footer.getFontStyle());
		Phrase phrase = new Phrase(footer.getText(),font);
		pageFooter = new HeaderFooter(phrase,footer.getAppendPageNumber());

		pageFooter.setAlignment(translateAlignment(footer.getHorizontalAlignment()));
		pageFooter.setBorder(0);
		pdfDoc.setFooter(pageFooter);						
	}
	protected void addPageHeader(PrintableContent nextChunk) {
		Header header = (Header)nextChunk;
		Font font = new Font(header.getFont(),header.getFontSize());
		font.setStyle(header.getFontStyle());
		Phrase phrase = new Phrase(header.getText(),font);
		// Headers never carry page numbers, unlike footers whose flag comes from the Footer
		// object.
		pageHeader = new HeaderFooter(phrase,false); // false = don't append page numbers
		pageHeader.setBorder(0);
		pdfDoc.setHeader(pageHeader);						
	}
	/**
	 * Needs the writer, since the image is drawn through a content byte object tied to it; call it
	 * only after generatePDF has created the writer. Returns a Code 128 image with the
	 * human-readable text under the bars.
	 */
	protected Image generateBarcode(Barcode userBarcode) {
		PdfContentByte cb = new PdfContentByte(writer);
		Barcode128 code128 = new Barcode128();
		code128.setCode(userBarcode.getText());
		Font font = new Font(userBarcode.getFont(),userBarcode.getFontSize());
		font.setStyle(userBarcode.getFontStyle());
		code128.setFont(font.getBaseFont());
		// Integer.MIN_VALUE marks an unset barcode setting
		if (userBarcode.getBarHeight() != Integer.MIN_VALUE) code128.setBarHeight(userBarcode.getBarHeight());
		if (userBarcode.getBaseline() != Integer.MIN_VALUE) code128.setBaseline(userBarcode.getBaseline());
		if (userBarcode.getWidthMultiplier() != Integer.MIN_VALUE) code128.setN(userBarcode.getWidthMultiplier());
		if (userBarcode.getMinWidth() != Integer.MIN_VALUE) code128.setX(userBarcode.getMinWidth());
		
		
		
		
		// Null bar and text colours leave the library's default colours.
		return code128.createImageWithBarcode(cb, null, null);
	}

    /**
     * Builds one iText cell from a TableCell, with unset values falling back to the library
     * default or to the enclosing table's settings.
     */
    protected PdfPCell translateCell(TableCell userCell,LayoutTable userTable) { 
	/* Translate the border and format information to an iText PdfPCell */ 

		Font font = new Font(userCell.getFont(),userCell.getFontSize());
		font.setStyle(userCell.getFontStyle());// set our modifiers such as bold,
		PdfPCell pdfCell = null;
		// A null text is replaced on the TableCell object itself, so the caller's cell holds a
		// single space afterwards.
		if (userCell.getText() == null) userCell.setText(new String(" "));
		// This marker text means the cell holds a barcode in its embedded object instead of text;
		// that object must be a Barcode or the cast throws.
		if (userCell.getText().equals("__?EMBEDDED_BARCODE?__")) { 
			Barcode userBarcode = (Barcode)userCell.getEmbeddedObject();
			pdfCell = new PdfPCell(new Phrase(new Chunk(generateBarcode(userBarcode),0,0)));
		}  else {
			pdfCell = new PdfPCell(new Phrase(new Chunk(userCell.getText(),font)));
		} 
		// A grey level of 0 means no fill, so a zero fill can't be requested; a fixed height of 0
		// likewise leaves the height to content.
		if (userCell.getGreyLevel() != 0) pdfCell.setGrayFill(userCell.getGreyLevel());
		if (userCell.getVerticalAlignment() != null) pdfCell.setVerticalAlignment(translateAlignment(userCell.getVerticalAlignment()));
		if (userCell.getHorizontalAlignment() != null) pdfCell.setHorizontalAlignment(translateAlignment(userCell.getHorizontalAlignment()));
		pdfCell.setColspan(userCell.getColspan());
		if (userCell.getFixedHeight() != 0) pdfCell.setFixedHeight(userCell.getFixedHeight()); 
		
		// A cell border width of -1 inherits the table's width, and a null cell colour inherits
		// the table's colour.
		if (userCell.getBorderWidth() == -1) {
			pdfCell.setBorderWidth(userTable.getBorderWidth());
		} else {
			pdfCell.setBorderWidth(userCell.getBorderWidth());
		}
		if (userCell.getBorderColor() == null) {
			pdfCell.setBorderColor(userTable.getBorderColor());
		} else {
			pdfCell.setBorderColor(userCell.getBorderColor());
		}
		// map the user border location code to iText border flags; 7 leaves the border untouched
		switch(userCell.getBorderLocation()) {
			case 1:
				pdfCell.setBorder(Rectangle.TOP);
				break;
			case 2:
				pdfCell.setBorder(Rectangle.BOTTOM);
				break;
			case 3:
				pdfCell.setBorder(Rectangle.LEFT);
				break;
			case 4:
				pdfCell.setBorder(Rectangle.RIGHT);
				break;
			case 5:
				pdfCell.setBorder(Rectangle.BOX);
				break;
			case 6:
				pdfCell.setBorder(0);
				break;
			case 7:
				break;
			default:
				log.warn("Yikes!  Invalid table cell border setting:" + userCell.getBorderLocation());
		}	
		return pdfCell;
   }
	  
	/**
	 * Creates the empty iText table for a LayoutTable at 100 percent width, with borderless
	 * default cells and the table's padding. Optional header specs are built by recursion and
	 * wrapped in a cell spanning all columns, so each header becomes one repeated header row.
	 */
	protected PdfPTable newTable(LayoutTable userTable,boolean firstTime) throws DocumentException, IOException { 
		PdfPTable pdfTable = new PdfPTable(userTable.getColumns());
		pdfTable.setWidthPercentage(100); 
		if (userTable.getColumnWidths() != null) {
			pdfTable.setWidths(userTable.getColumnWidths());
		}				
		PdfPCell defaultCell = pdfTable.getDefaultCell();
		defaultCell.setBorderColor(Color.white); // white background, so no table borders 
		defaultCell.setBorderWidth(0);
		defaultCell.setPadding(userTable.getCellPadding());
		
		int numheaders = 0;
		if (userTable.getFirstTimeOnlyHeaders() != null) { // special one time only headers
			LayoutTable userHeaderTable = userTable.getFirstTimeOnlyHeaders(); 
			PdfPTable headerTable = newTable(userHeaderTable,false); // recursively call ourselves to make a header table
			for (Iterator imp = userHeaderTable.getCells().iterator();imp.hasNext();) {
					TableCell next = (TableCell)imp.next();
					PdfPCell nextCell = translateCell(next,userHeaderTable);	
					headerTable.addCell(nextCell);
			}					
			PdfPCell tableWrapper = new PdfPCell(headerTable);
			tableWrapper.setBorderColor(Color.white); // white background, so no table borders 
			tableWrapper.setBorderWidth(0);
			tableWrapper.setColspan(userTable.getColumns());
			pdfTable.addCell(tableWrapper); // add user header table to the PDF form of the user main table
			// The one-time header is added first, so it is always row 0 when present.
			pdfTable.setHeaderRows(1); // chunk 0 is always the header if it is present
		}		
				
		if (userTable.getHeaders() != null) {
			LayoutTable userHeaderTable = userTable.getHeaders();
			PdfPTable headerTable = newTable(userHeaderTable,false); // recursively call ourselves to make a header table
			for (Iterator imp = userHeaderTable.getCells().iterator();imp.hasNext();) {
					TableCell next = (TableCell)imp.next();
					PdfPCell nextCell = translateCell(next,userHeaderTable);	

					headerTable.addCell(nextCell);
			}					
			PdfPCell tableWrapper = new PdfPCell(headerTable);
			tableWrapper.setBorderColor(Color.white); // white background, so no table borders 
			tableWrapper.setBorderWidth(0);
			tableWrapper.setColspan(userTable.getColumns());
			pdfTable.addCell(tableWrapper); // add user header table to the PDF form of the user main table
			// Counts on top of any one-time header: with both header kinds present the table ends
			// up with 2 header rows, with only this one it has 1.
			numheaders = pdfTable.getHeaderRows() + 1;
			pdfTable.setHeaderRows(numheaders);
		}		
		if (userTable.isRecycled()) { // If we are re-using an existing table spec.
			// A recycled spec skips drawing the header rows at the table's first placement; iText
			// still repeats them on later pages.
			pdfTable.setSkipFirstHeader(true);
			
		}	
			
	  return pdfTable;
   	}

// builds the PDF table for the user table; it is added to the document unless nested
	protected PdfPTable addTable(PrintableContent nextChunk, boolean nested) throws Exception, DocumentException, IOException { 

		LayoutTable userTable = (LayoutTable)nextChunk;
		PdfPTable table = newTable(userTable,true);
		addCells(userTable,table);
		if (!nested) pdfDoc.add(table);
		return table;
		
	}
	
	/**
	 * Adds the table's entries in list order, so they fill the iText table row by row; a nested
	 * LayoutTable takes one cell and is built recursively.
	 */
	protected void addCells(LayoutTable userTable,PdfPTable table) throws IOException, Exception, DocumentException {
		int count = 0;
		for (Iterator it = userTable.getCells().iterator();it.hasNext();) {
			PrintableContent next = (PrintableContent)it.next();
			if (next instanceof LayoutTable) {
				LayoutTable nextUserTable = (LayoutTable) next;
				PdfPTable nestedTable = addTable(nextUserTable,true);  // "true" tells addTable that it will be nested
				table.addCell(nestedTable);
			} else if (next instanceof TableCell) {
				TableCell userCell = (TableCell)next;
				PdfPCell cell = translateCell(userCell,userTable);	
				table.addCell(cell);
			} else {	
				// Anything else is logged and skipped, taking no cell, so the following cells
				// shift left by one place in the grid.
				log.warn("Invalid data in table: " + next.getClass().getName());
			}
			count++; 
		} // end for there are more cells
	
	}

	/**
	 * Opens a new temp file for writing and records its name, so mergeFiles later reads the files
	 * in creation order. The caller must close the returned stream.
	 */
	protected OutputStream getNewTempFile() throws IOException {
		String filename = IOUtils.getTempFileName(); // a new empty file that no one else holds
		fileChunks.add(filename); // append next file to end of array
		OutputStream newOutput = new FileOutputStream(filename);
		return newOutput;
			
	}
	/**
	 * Copies every page of every file in fileChunks, in list order, into one new PDF on the given
	 * stream. This local writer is separate from the generation writer field. With no files
	 * recorded the document stays null and closing it fails, which surfaces as the wrapped merge
	 * exception.
	 */
	protected void mergeFiles(OutputStream outputStream) throws Exception {
		try {
			int numDocsRead = 0;
			PdfReader reader = null;
			Document document = null;
			PdfWriter writer = null;
			PdfContentByte cb = null;
			PdfImportedPage page = null;
			for (Iterator ff = fileChunks.iterator();ff.hasNext();) {

				String filename = (String)ff.next();
				int totalPagesInNextDoc;	
				int numImportedPages; 
				if (numDocsRead == 0) { 

				    reader = new PdfReader(filename);
					totalPagesInNextDoc = reader.getNumberOfPages();
				    //Create document.
					document = new Document(reader.getPageSizeWithRotation(1));
				    //Create output PDF.
					writer = PdfWriter.getInstance(document, outputStream);
					document.open();
					cb = writer.getDirectContent();
				} else {
					 reader = new PdfReader(filename);
					totalPagesInNextDoc = reader.getNumberOfPages();
				} 
						  
				for (numImportedPages=1; numImportedPages<=totalPagesInNextDoc; numImportedPages++){
					// The size must be set before newPage, since iText applies it to the page
					// being started; this keeps mixed portrait and landscape pages at their own
					// sizes.
					document.setPageSize(reader.getPageSizeWithRotation(numImportedPages));
					document.newPage();
					page = writer.getImportedPage(reader, numImportedPages);
					int rotation = reader.getPageRotation(numImportedPages); 
					// Pages rotated 90 or 270 degrees are drawn with a matrix that turns them a
					// quarter turn, shifted up by the page's rotated height; others are copied
					// unchanged at the origin.
					if( rotation == 90 || rotation == 270 ) {
						cb.addTemplate(page, 0, -1f, 1f, 0, 0, reader.getPageSizeWithRotation(numImportedPages).getHeight());
					} else {
						cb.addTemplate(page, 1f, 0, 0, 1f, 0, 0);
					}
				
			   }
			   numDocsRead++;
			} // end for there are more files 
		    document.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception("Error merging file chunks into complete file",e);
		}
	}
	/**
	 * Page event callbacks that all do nothing as written.
	 */
	class PageEventHandler extends PdfPageEventHelper {

		public void onOpenDocument(PdfWriter writer, Document document) {
		}
		public void onCloseDocument(PdfWriter writer, Document document) {
		}

		public void onStartPage(PdfWriter writer, Document document) {
		}

		public void onEndPage(PdfWriter writer, Document document) {

		}
	}

	/**
	 * Places a 40 by 30 point logo loaded from the classpath near the top right of the current
	 * page. It is added once, right after open, so it appears on the first page only. Any failure,
	 * such as a missing resource, is printed and skipped, so the PDF is still produced without the
	 * logo.
	 */
	private void attachCompanyLogo() {
		try {
			int pageWidth = (int) pageSize.getWidth();
			int imageCorner = pageWidth - 40;
			String path = "/logo.png";
			// Tries the class loader first and falls back to the class's own lookup when that
			// returns null.
			URL url = SimplePDFGenerator.class.getClassLoader().getResource(path);

			if (url == null) {
				url = SimplePDFGenerator.class.getResource(path);
			}
			Image companyLogo = Image.getInstance(url);
			companyLogo.scaleAbsolute(40, 30);
			int imageXPos = imageCorner - (int) companyLogo.getScaledWidth();

			// Widths over 700 points mean a landscape page. For portrait letter, width 612 gives a
			// corner at 572 and an x of 532 with the 40-point logo, drawn at height 715; landscape
			// letter (792 wide) uses x 712 and height 540.
			if (pageWidth > 700) {
				companyLogo.setAbsolutePosition(imageXPos, 540);
			} else {
				companyLogo.setAbsolutePosition(imageXPos, 715);
			}

			pdfDoc.add(companyLogo);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}


}
