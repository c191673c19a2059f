package com.htc.grt.printing;

import com.htc.iia.framework.log.Logger;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.IOException;
import java.util.Iterator;
import java.util.Stack;

/***********************************************************************************************************************
 * A class to take content objects (PrintableParagraph, LayoutTable, TableCell, etc.) and create corresponding
 * iText types (Paragraph, PdfPTable, PdfPCell, etc.) with which it then creates a printable PDF document.
 */
public class PDFGenerator extends SimplePDFGenerator {
    /**
     * One TableHolder per table under construction. The bottom entry is the outermost table and
     * the top entry receives new cells.
     */
    protected Stack tableStack;
	
    protected static Logger log = Logger.getInstance(PDFGenerator.class);
    
    PDFGenerator() 
    {
    	super();
    	tableStack = new Stack();
    }
   
    /****************************************************************************************************************
     * A quick container/wrapper class to group a Pdf table object with
     * the user table object which fully describes it; basically, to
     * unite this data into one object for ease of management.
     */
    class TableHolder
    {
    	/**
    	 * backupTable is a copy of pdfTable at the last commit. Rollback swaps it back in.
    	 */
    	private PdfPTable pdfTable, backupTable;
    	private LayoutTable userTable;
    	/**
    	 * placeInRow is the column the next cell starts in. It wraps to 0 once it reaches
    	 * rowLength, which is the user table's column count.
    	 */
    	int placeInRow = 0, backupPlaceInRow = 0, trueNext = 0, rowLength;
    	
    	public TableHolder(PdfPTable pdfTable, LayoutTable userTable)
    	{
    		this.pdfTable = pdfTable;
    		this.userTable = userTable;
    		backupTable = new PdfPTable(pdfTable);
    		backupTable.setWidthPercentage(100);
    		rowLength = userTable.getColumns();
    	}
    	
    	public void rollback()
    	{
    		// After the swap, a fresh copy becomes the backup so that the live table and the
    		// backup are never the same object.
    		pdfTable = backupTable;
    		backupTable = new PdfPTable(backupTable);
    		backupTable.setWidthPercentage(100);
    		placeInRow = backupPlaceInRow;
    	}
    	
    	public void commit()
    	{
    		backupTable = new PdfPTable(pdfTable);
    		backupTable.setWidthPercentage(100);
    		backupPlaceInRow = placeInRow;
    	}
    	
    	public void addCell(PdfPCell cell)
    	{
    		pdfTable.addCell(cell);
    		// Colspan is counted, but any overshoot is not carried into the next row. For example,
    		// with rowLength 3, place 2 and colspan 2, the count reaches 4 and resets to 0.
    		placeInRow += cell.getColspan();
    		if (placeInRow >= rowLength)
    			placeInRow = 0;
    	}
    	
    	public void addedTable()
    	{
			// A nested table always occupies exactly one column of its parent.
			placeInRow++;
			if (placeInRow >= rowLength)
				placeInRow = 0;
    	}
    	
    	public void removedTable()
    	{
    		placeInRow = backupPlaceInRow; 
    	}
    }
    
	protected PdfPTable addTable(PrintableContent nextChunk, boolean nested) throws Exception, DocumentException,
			IOException {
		/* basic setup */
		LayoutTable userTable = (LayoutTable) nextChunk;
		PdfPTable table = newTable(userTable, true);
		// The holder must be pushed before addCells, because cells are added to whatever is on top
		// of the stack.
		tableStack.push(new TableHolder(table, userTable));

		/* add cells */
		addCells(userTable, table);

		/* finish everything up */
		// pop from stack, merge into the table below it in the stack or
		// directly to document if not nested
		TableHolder tos = (TableHolder) tableStack.pop();

		if (!nested) {
			pdfDoc.add(tos.pdfTable);
		} else {
			TableHolder parent = (TableHolder) tableStack.peek();
			// Commit right after the merge so that a later rollback of the parent keeps this
			// nested table.
			parent.pdfTable.addCell(tos.pdfTable);
			parent.addedTable();
			parent.commit();
		}

		return table;
	}

	/**
	 * For each cell, a trial layout checks whether the whole nested structure still fits on the
	 * current page. If it does not, a page break happens before the cell is added for real.
	 */
	protected void addCells(LayoutTable userTable, PdfPTable table) throws IOException, Exception, DocumentException {
		int count = 0;
		for (Iterator it = userTable.getCells().iterator(); it.hasNext();) {
			// get next object from table
			PrintableContent next = (PrintableContent) it.next();

			// if it's a table, recurse
			if (next instanceof LayoutTable) {
				LayoutTable nextUserTable = (LayoutTable) next;
				addTable(nextUserTable, true);
			}
			// it's not a table
			else if (next instanceof TableCell) {
				TableCell userCell = (TableCell) next;
				PdfPCell cell = translateCell(userCell, userTable);

				// need to check to see if there is enough room to print on this
				// page: add the cell, collapse the stack into the top table and
				// render it in simulation mode. Afterwards the backup tables are
				// restored; if it doesn't fit, a new page is started.

				/* Top Stack represents the current table */
				TableHolder currentHolder = (TableHolder) tableStack.peek();
				currentHolder.addCell(cell);
				// Collapses every open table into the bottom one so the trial measures the
				// complete structure, including padded partial rows.
				padAndAddTablesToParents();

				TableHolder topHolder = (TableHolder) tableStack.firstElement();
				PdfPTable master = topHolder.pdfTable;

				PdfContentByte pbytes = writer.getDirectContent();
				ColumnText c = new ColumnText(pbytes);
				c.setSimpleColumn(pdfDoc.left(), pdfDoc.bottom(), pdfDoc.right(), writer.getVerticalPosition(true));
				c.addElement(master);

				int status = 0;
				try {
					// Simulation mode lays the content out without writing anything to the page.
					status = c.go(true);
				} catch (Exception e) {
					// on a rendering failure, add the cell anyway without a page break
					log.warn("Simulated layout failed: " + e.getMessage());
					status = ColumnText.NO_MORE_TEXT;
				}

				// Undoes the trial cell and the collapse in every holder, returning each table to
				// its last commit.
				restoreBackupTables();

				// fits: add the cell; otherwise break the page first
				if (!ColumnText.hasMoreText(status)) {
					currentHolder.pdfTable.addCell(cell);
					currentHolder.commit();
				} else {
					// Rebuilds the collapsed structure so doPageBreak writes the outermost table
					// with all nested content.
					padAndAddTablesToParents();
					doPageBreak();
					currentHolder.pdfTable.addCell(cell);
					currentHolder.commit();
				}
			} else {
				log.warn("Invalid data in table: " + next.getClass().getName());
			}
			count++;
		}
	}
	
	/****************************************************************************************************************
	 * Returns a fully defined and translated Pdf table for the given user
	 * table, with a header appropriate for printing on a new page.
	 * 
	 * @param userTable
	 * @param firstTime
	 * @return
	 */
	protected PdfPTable newTable(LayoutTable userTable, boolean firstTime) throws DocumentException, IOException {
		// setup basics
		PdfPTable pdfTable = new PdfPTable(userTable.getColumns());
		pdfTable.setWidthPercentage(100);
		if (userTable.getColumnWidths() != null)
			pdfTable.setWidths(userTable.getColumnWidths());

		PdfPCell defaultCell = pdfTable.getDefaultCell();
		// Default cells are drawn with no visible border.
		defaultCell.setBorderColor(Color.white);
		defaultCell.setBorderWidth(0f);
		defaultCell.setPadding(userTable.getCellPadding());

		// Recycled tables get no header row, except when they are rebuilt during a page break.
		if (!performingPageBreak && userTable.isRecycled())
			return pdfTable;

		LayoutTable userHeaderTable = null;
		if (firstTime && userTable.getFirstTimeOnlyHeaders() != null) {
			userHeaderTable = userTable.getFirstTimeOnlyHeaders();
		} else if (userTable.getHeaders() != null) {
			userHeaderTable = userTable.getHeaders();
		} else {
			return pdfTable;
		}

		PdfPTable headerTable = newTable(userHeaderTable, false);
		for (Iterator it = userHeaderTable.getCells().iterator(); it.hasNext();) {
			// Every header entry must be a TableCell; any other type fails this cast.
			TableCell next = (TableCell) it.next();
			PdfPCell nextCell = translateCell(next, userHeaderTable);
			headerTable.addCell(nextCell);
			// no support for nested tables in headers
		}

		PdfPCell tableWrapper = new PdfPCell(headerTable);
		tableWrapper.setBorderColor(Color.white);
		tableWrapper.setBorderWidth(0f);
		// The header table spans one complete row of the outer table.
		tableWrapper.setColspan(userTable.getColumns());

		pdfTable.addCell(tableWrapper);

		return pdfTable;
	}
	

	/****************************************************************************************************************
	 * Perform a page break, moving the top Pdf table object to the iText
	 * document, recreating the tables on the stack, and resetting any relevant
	 * state variables.
	 * 
	 * two modes:
	 * if batchmode:
	 * 	WRITE OUT TOP TABLE, CLOSE DOC, NEW DOC, PROCEED
	 * else:
	 * 	WRITE OUT TOP TABLE, NEW PAGE, REPLACE TABLES, PROCEED
	 */
	boolean performingPageBreak = false;

	protected void doPageBreak() throws DocumentException, IOException {
		// This flag makes newTable add headers even to recycled tables while the replacement
		// tables are being built.
		performingPageBreak = true;
		if (batchMode)
			doMultiDocPageBreak();
		else {
			// write top table to document
			pdfDoc.add(((TableHolder) tableStack.firstElement()).pdfTable);
			pdfDoc.newPage();

			// recreate and fill replacement tables
			for (Iterator it = tableStack.iterator(); it.hasNext();) {
				TableHolder next = (TableHolder) it.next();
				// throw away the content generated on the previous page
				// note: new headers are added by newTable()
				next.pdfTable = newTable(next.userTable, false);
				next.backupTable = newTable(next.userTable, false);
				// Resume at the column of the last committed cell.
				next.placeInRow = next.backupPlaceInRow;
				
				// add back empty cells up to the current place in the row
				for (int i = 0; i < next.placeInRow; i++)
					next.pdfTable.addCell("");
				
				// Commit so the backup also holds the padding.
				next.commit();
			}
		}
		performingPageBreak = false;
	}

	/**
	 * The current document is closed and a new one is opened on a new temp file, using the same
	 * page size, margins, header and footer.
	 */
	protected void doMultiDocPageBreak() throws DocumentException, IOException {
		// write top table to document
		pdfDoc.add(((TableHolder) tableStack.firstElement()).pdfTable);

		// close and reopen the document in a "new instance"
		pdfDoc.close();
		writer.flush();
		writer.close();
		pdfDoc = new Document(pageSize, marginLeft, marginRight, marginTop, marginBottom);
		writer = PdfWriter.getInstance(pdfDoc, getNewTempFile());
		pdfDoc.setHeader(pageHeader);
		pdfDoc.setFooter(pageFooter);
		pdfDoc.open();

		// recreate and fill replacement tables
		for (Iterator it = tableStack.iterator(); it.hasNext();) {
			TableHolder next = (TableHolder) it.next();

			// throw away the content generated on the previous page
			next.pdfTable = newTable(next.userTable, false);
			next.backupTable = newTable(next.userTable, false);
			next.placeInRow = next.backupPlaceInRow;
			for (int i = 0; i < next.placeInRow; i++)
				next.pdfTable.addCell("");
			next.commit();
		}
	}

	/****************************************************************************************************************
	 * Collapses the table stack from the bottom up: each table is added to
	 * its parent, and any incomplete row is padded with empty cells.
	 */
	protected void padAndAddTablesToParents() {
		// Walks from the innermost table outward. Each finished table becomes one cell of its
		// parent, and then that parent's partial row is padded.
		TableHolder descendant = null;
		for (int i = tableStack.size() - 1; i >= 0; i--) {
			TableHolder next = (TableHolder) tableStack.elementAt(i);
			if (descendant != null) {
				next.pdfTable.addCell(descendant.pdfTable);
				next.addedTable();
			}

			if (next.placeInRow != 0) {
				// Padding goes straight to pdfTable, so placeInRow is not advanced. For example,
				// with rowLength 3 and placeInRow 1, two empty cells are added.
				for (int j = next.placeInRow; j < next.rowLength; j++)
					next.pdfTable.addCell("");
			}
			descendant = next;
		}
	}

	protected void restoreBackupTables() {
		for (Iterator it = tableStack.iterator(); it.hasNext();) {
			TableHolder next = (TableHolder) it.next();
			// Rollback restores both the table contents and placeInRow.
			next.rollback();
		}
	}

}
