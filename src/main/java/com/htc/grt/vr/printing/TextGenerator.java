package com.htc.grt.vr.printing;

import com.htc.grt.co.Printable;
import com.htc.grt.printing.Barcode;
import com.htc.grt.printing.BatchPrintable;
import com.htc.grt.printing.DocumentProperties;
import com.htc.grt.printing.Footer;
import com.htc.grt.printing.Header;
import com.htc.grt.printing.HorizontalLine;
import com.htc.grt.printing.LayoutTable;
import com.htc.grt.printing.PrintableContent;
import com.htc.grt.printing.PrintableParagraph;
import com.htc.grt.printing.Spacer;
import com.htc.grt.printing.TableCell;
import com.htc.grt.printing.templates.StandardHeader;
import com.htc.iia.framework.log.Logger;

import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Writes a Printable as plain text; headers, lines, barcodes and document properties are dropped.
 */
public class TextGenerator {

	/** An instance of the com.htc.iia.framework.log.Logger class. */
	private static Logger log = Logger.getInstance(TextGenerator.class);
	/**
	 * Static: each createText call sets both before generating, and all instances read them.
	 */
	private static String delimiter;
	private static String separator;
	
	private boolean refFlag;

	/**
	 * Defaults: no delimiter around values and a tab between cells.
	 */
	public static synchronized void createText(Printable doc, OutputStream output)
			throws Exception {
		delimiter = "";
		separator = "\t";
		
		new TextGenerator().generateText(doc, output);
	}
	
	public static synchronized void createText(Printable doc, OutputStream output, String delimiterparam, String separatorparam)
			throws Exception {
		delimiter = delimiterparam;
		separator = separatorparam;;
		
		new TextGenerator().generateText(doc, output);
	}

	private void generateText(Printable doc, OutputStream output)
			throws Exception {

		// The stream is not closed here; the caller keeps ownership of output.
		PrintStream out = new PrintStream(output, true); // auto flush

		refFlag = false;
		try {

			ArrayList printableContent = null;
			try {

				printableContent = doc.getPrintableContent();
			} catch (Exception d) {
				d.printStackTrace();
				throw new Exception("Error getting printable content", d);
			}

			Object data = null;
			PrintableContent chunk = null;
			Footer footer = null;
			
			// loop through content and add it to doc
			Iterator it = printableContent.iterator();
			while (it.hasNext() || (it = moreContent(doc)).hasNext()) {
				
				data = it.next();
				if (data == null) {
					// if null data in doc list, log error and go on
					log.warn("Error.  Null data in print doc");
					continue;
				}
				
				// handle different types of printing chunks
				chunk = (PrintableContent) data;
				if ((chunk instanceof StandardHeader)||(chunk instanceof Header)){
					// headers are not written to the text output
					continue;
				}
				else if (chunk instanceof Footer) {
					// if footer type block, keep it and add it later
					footer = (Footer) chunk;
					continue;
				} 
				else if (chunk instanceof PrintableParagraph) {
					addParagraph(chunk, out);
				} 
				else if (chunk instanceof LayoutTable) {
					addTable(chunk, false, out);
				} 
				else if (chunk instanceof HorizontalLine) {
					continue;
				}
				else if (chunk instanceof Spacer) {
					addSpacer(chunk, out);
				}
				else if (chunk instanceof Barcode) {
					continue;
				}
				else if(chunk instanceof DocumentProperties){
					//do nothing not needed in Doc
					continue;
				}
				else {
					log.warn("Error: unknown PrintableContent type " + "encountered in printing:"+ chunk.getClass().getName());
				}
			}
			
			// check to add footers -- want to have this done later in case
			// elements of footer changed throughout course of printing
			if (footer != null) {
				out.println("");
				out.println("");
				String str = footer.getText();
				// Everything from "Page :" on is cut and the rest trimmed, so "Totals Page : 3"
				// prints "Totals".
				if(str.indexOf("Page :") != -1)
					str = str.substring(0, str.indexOf("Page :")).trim();
			
				out.println(delimiter + str + delimiter);
			}
		} catch (Exception d) {
			d.printStackTrace();
			throw new Exception(d);
		}
	}

	/**
	 * A batch printable hands out its further batches until it answers null; each batch is
	 * written before the next is fetched, as the next one may reuse its tables.
	 */
	private static Iterator moreContent(Printable doc) throws Exception {
		ArrayList more = doc instanceof BatchPrintable ? ((BatchPrintable) doc).getMorePrintableContent() : null;
		return more == null ? new ArrayList().iterator() : more.iterator();
	}

	private void addParagraph(PrintableContent nextChunk, PrintStream out) {

		PrintableParagraph paragraph = (PrintableParagraph) nextChunk;
		
		out.println(delimiter + paragraph.getText() + delimiter);
	}

	private void addSpacer(PrintableContent nextChunk, PrintStream out) {

		// just add the desired amount of space
		Spacer spacer = (Spacer) nextChunk;

		// One blank line per full 10 units of height: 25 gives 2 lines, under 10 gives none.
		for(int i=0;i< (int)( spacer.getHeight()/10.0F ); i++)
			out.println("");	
	}
	
	private void addHeaders(PrintableContent nextChunk, PrintStream out) throws Exception {
	}

	/**
	 * @param userCell
	 * @param out
	 * @param isEndOfRow
	 * @param columnWidth
	 * @param isData
	 */
	private void translateCell(TableCell userCell, PrintStream out,
			boolean isEndOfRow, double columnWidth, boolean isData) {

		StringBuffer strbuff = new StringBuffer();

		String str = userCell.getText();
		if (str == null)
			str = "";
		
		// Blank header cells get no delimiter; data cells are always delimited, even when empty.
		if (isData || (str != null && str.trim().length() != 0)) {
			strbuff.append(delimiter);
		}
		String space = null;
		strbuff.append(str);

		if (isData || (str != null && str.trim().length() != 0)) {
			strbuff.append(delimiter);
		}
		if (str.length() < columnWidth) {
			
		}
		// Getting the space required for alignment of text
		space = getSpacer((int) (columnWidth - str.length()));
		// Padding is added only with a tab separator; width 10 and "abc" give 7 spaces, and text
		// at or over the width gets none.
		if(separator.equals("\t"))
			strbuff.append(space);
		out.print(strbuff.toString());
		if (!isEndOfRow) {
			out.print(separator);

		} else {

			out.println("");
		}
	}

	/**
	 * @param userTable
	 * @param out 
	 * @param firstTime 
	 */
	private void newTable(LayoutTable userTable, PrintStream out, boolean firstTime) {

		LayoutTable userHeaderTable = null;

		if (userTable.getColumnWidths() != null) {

			// Get first time only headers, otherwise the regular headers
			if(firstTime && userTable.getFirstTimeOnlyHeaders() != null) {

				userHeaderTable = userTable.getFirstTimeOnlyHeaders();
				
			} else if (userTable.getHeaders() != null ) {
			
				userHeaderTable = userTable.getHeaders();
				userHeaderTable.getCells(); 
			}else
				return;
			// After the first header of a run, headers are passed as data: even positions are
			// skipped, every cell is delimited, and two blank lines follow.
			addCells(userHeaderTable, out, refFlag);
			if(refFlag) {
				out.println("");
				out.println("");
			}
			refFlag = true;
		}
	}

	/**
	 * @param nextChunk
	 * @param nested
	 * @param out
	 */
	private void addTable(PrintableContent nextChunk, boolean nested,
			PrintStream out) {

		LayoutTable userTable = (LayoutTable) nextChunk;

		newTable(userTable, out, true);

		if (userTable.getCells().size() == 1
				&& userTable.getCells().get(0) instanceof TableCell) {
			float height = ((TableCell) userTable.getCells().get(0))
					.getFixedHeight() / 10.0F;
			// When the delimiter is empty, a single-cell table first gets fixedHeight/10 blank
			// lines, rounded up, so 25 gives 3.
			for (int i = 0; i < height; i++) {
				if(delimiter.length() == 0)
					out.println("");
			}
		}

		if (userTable != null)
			addCells(userTable, out, true);
	}

	/**
	 * @param userTable
	 * @param out
	 * @param isData
	 */
	private void addCells(LayoutTable userTable, PrintStream out, boolean isData) {

		PrintableContent next = null;

		int colunms = 0;
		int count = 0;
		double length = 0;
		float width[] = userTable.getColumnWidths();

		if (width != null) {
			// Index of the last column; count runs 0..colunms and then wraps to 0.
			colunms = width.length - 1;
		}
		
		Iterator it = userTable.getCells().iterator();
		while (it.hasNext()) {
			next = (PrintableContent) it.next();
			if (next != null) {
				if (next instanceof LayoutTable) {
					LayoutTable nextUserTable = (LayoutTable) next;
					addTable(nextUserTable, true, out);
				} else if (next instanceof TableCell) {
					// for data rows only the cells at odd positions are written
					if(!(isData && (count % 2 == 0))){
						int ind = 0;
						if(isData) {
							ind = 1;
						}
						
						TableCell userCell = (TableCell) next;
						if (userCell != null) {	
							
							length = Math.ceil(userTable.getColumnWidths()[count]);

							//if it is the last coumn handle it accordingly
							if (count != colunms - ind) {
								translateCell(userCell, out, false, length, isData);

							} else {
								translateCell(userCell, out, true, length, isData);
							}
						}
					}
				} else {
					log.warn("Invalid data in table: " + next.getClass().getName());
				}
				// Null entries and nested tables still use up a column position.
				if (count == colunms) {
					count = -1;
				}
			}
			// increment to keep track of last column
			count++;
		}
	}

	/**
	 * @param length
	 * @return
	 */
	private String getSpacer(int length) {

		StringBuffer spacer = new StringBuffer("");
		for (int k = 0; k < length; k++) {
			spacer.append(" ");
		}
		return spacer.toString();
	}
}
