package com.htc.iia.framework.report;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

/**
 * Lays out the pages of a plain text report for printing: a number of report pages (layouts) are
 * placed side by side on one printed page, e.g. two pay slips across one sheet.
 */
public class ReportAlignment {

	/** Line separator the text exporter writes after each line. */
	private static final String LINE_SEPARATOR = System.getProperty("line.separator");

	/** Text the text exporter writes between two pages: the line separator twice. */
	private static final String PAGE_SEPARATOR = LINE_SEPARATOR + LINE_SEPARATOR;

	/**
	 * Places the given number of report pages side by side in each printed row.
	 * 
	 * @param rptByteArr the text report as exported
	 * @param params the number of report pages per printed page (servlet parameter PARAMS)
	 * @param request the report request
	 * @return the aligned text report; the report unchanged when params is not a number above one
	 */
	public byte[] getRowContent(byte[] rptByteArr, String params, HttpServletRequest request) {
		int layoutsPerRow;
		if (params == null) {
			return rptByteArr;
		}
		try {
			layoutsPerRow = Integer.parseInt(params.trim());
		} catch (NumberFormatException e) {
			return rptByteArr;
		}
		if (rptByteArr == null || layoutsPerRow <= 1) {
			return rptByteArr;
		}
		// Each page ends with a line separator and is followed by the page separator.
		String[] pages = new String(rptByteArr).split(Pattern.quote(LINE_SEPARATOR + PAGE_SEPARATOR));
		StringBuffer content = new StringBuffer();
		for (int first = 0; first < pages.length; first += layoutsPerRow) {
			int last = Math.min(first + layoutsPerRow, pages.length);
			List pageLines = new ArrayList();
			int rows = 0;
			for (int i = first; i < last; i++) {
				String[] lines = pages[i].split(Pattern.quote(LINE_SEPARATOR), -1);
				pageLines.add(lines);
				rows = Math.max(rows, lines.length);
			}
			if (first > 0) {
				content.append(LINE_SEPARATOR).append(PAGE_SEPARATOR);
			}
			for (int row = 0; row < rows; row++) {
				StringBuffer line = new StringBuffer();
				for (int page = 0; page < pageLines.size(); page++) {
					String[] lines = (String[]) pageLines.get(page);
					String text = row < lines.length ? lines[row] : "";
					line.append(text);
					if (page < pageLines.size() - 1) {
						// pad to the page's width so the next page starts in the same column
						for (int pad = text.length(); pad < getWidth(lines); pad++) {
							line.append(' ');
						}
					}
				}
				content.append(line);
				if (row < rows - 1) {
					content.append(LINE_SEPARATOR);
				}
			}
		}
		return content.toString().getBytes();
	}

	/**
	 * Returns the length of the longest line of a page.
	 */
	private int getWidth(String[] lines) {
		int width = 0;
		for (int i = 0; i < lines.length; i++) {
			width = Math.max(width, lines[i].length());
		}
		return width;
	}
}
