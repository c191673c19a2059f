/*
 * Renders one page of a list as HTML table markup for a JSP. The constructor reads the current
 * page of rows, its offset, the total count and a preselected row number from request attributes,
 * and reads the column layout from ListPropertiesAdapter by list name. generateList wraps
 * generateListDiv, which builds the headings and cells, and, when paging is on, adds a column of
 * First/PgUp/PgDown/Last links and the generateCountDiv line. All three generators read the fields
 * the constructor sets, so each request needs its own instance built before any of them is called.
 */
package com.htc.iia.framework.list;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.ListException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.Utilities;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

public class EditableListGenerator {

	private String listName = "";
	private HttpServletRequest request = null;
	private String listTitle = "";
	private String buttonPlacement = "";
	private String masterVOClass = "";

	private StringList stringList = null;
	private ArrayList detailList = null;
	private int pageSize = 0;
	private int count = 0;
	/**
	 * firstRow is the zero-based position of this page in the full result, and lastRow is firstRow
	 * plus the rows fetched. firstRec and lastRec bound the loop over stringList, and firstRec
	 * stays 0 because lastRow treats stringList as holding just this page.
	 */
	private int firstRow = 0;
	private int lastRow = 0;
	private int firstRec = 0;
	private int lastRec = 0;
	/**
	 * One-based row to highlight; it stays 1 unless the request carries a Preselect attribute.
	 */
	private int preselect = 1;
	private boolean isInternalTable = false;
	private boolean isCheckBoxTable = false;
	private boolean isList = false;

	static final Logger log = Logger.getInstance(EditableListGenerator.class);

	/**
	 * the constructor method is called from the frontend based on the
	 * list/lookup name, and the value object from the request
	 * 
	 * @param newListName
	 *            list/lookup name specified on the jsp
	 * @param newRequest
	 *            http request
	 */
	public EditableListGenerator(String newListName,
			HttpServletRequest newRequest) throws Exception {
		this.listName = newListName;
		this.request = newRequest;

		this.listTitle = ListPropertiesAdapter.getListTitle(listName);
		this.pageSize = ListPropertiesAdapter.getPageSize(listName);

		// request parameters to display list/lookup
		this.stringList = (StringList) request.getAttribute(ListConstants.PARM_DATA);
		// Offset and Count are optional, and a missing one leaves firstRow or count at 0, but a
		// present value must be an Integer or the cast throws ClassCastException.
		if (request.getAttribute(ListConstants.PARM_OFFSET) != null)
			this.firstRow = ((Integer) request.getAttribute(ListConstants.PARM_OFFSET))
					.intValue();
		if (stringList != null) {
			this.lastRec = stringList.getListSize();
		}
		if (request.getAttribute(ListConstants.PARM_COUNT) != null)
			this.count = ((Integer) request.getAttribute(ListConstants.PARM_COUNT))
					.intValue();
		// Example: offset 24 with 12 rows fetched gives lastRow 36.
		this.lastRow = firstRow + lastRec;

		if (request.getAttribute(ListConstants.PARM_PRESELECT) != null)
			this.preselect = ((Integer) request.getAttribute(ListConstants.PARM_PRESELECT))
					.intValue();

		// Only the first row is checked, and only when rows exist, so an empty result skips the
		// column check entirely.
		if (lastRec > 0) {

			ArrayList columns = stringList.getRow(0);

			if (columns.size() < ListPropertiesAdapter
					.getColumnCount(listName)) {
				throw new ListException(
						"Insufficient Query Columns: "
								+ columns.size()
								+ " for "
								+ ListPropertiesAdapter.getColumnCount(listName)
								+ " columns.");

			}
		}
	}

	/**
	 * builds all the components for the list/lookup including the list and
	 * the paging buttons
	 * 
	 * @return string buffer for entire list/lookup table
	 */
	public String generateList() throws Exception {
		StringBuffer html = new StringBuffer();

		String displayAllRecords = ListPropertiesAdapter
				.getDisplayAllRecords(listName);

		html.append("<TABLE CELLSPACING=0 CELLPADDING=0 WIDTH=100% id=mainTable>\n");

		// Height assumes 22 pixels per row plus 26 for the heading row; with paging on it follows
		// pageSize so a short last page keeps the same frame, e.g. pageSize 12 gives 12 * 22 + 26
		// = 290.
		int pageHeight = lastRec;
		if (displayAllRecords.equalsIgnoreCase("False")) {
			pageHeight = pageSize;
		}
		html.append("\t<TR id=\"mainTR\" HEIGHT="
				+ (pageHeight * 22 + 26)
				+ ">\n");
		html.append("\t\t<TD VALIGN=top width='100%'>\n");
		html.append(generateListDiv());
		html.append("\t\t</TD>\n");
		// Any value other than False, ignoring case, shows all rows with no paging column and no
		// count line.
		if (displayAllRecords.equalsIgnoreCase("False")) {

			html.append("\t\t<TD>\n");
			html.append("<TABLE CELLPADDING=0 id=\"paginationControls\" CELLSPACING=0 HEIGHT=100%>\n");
			html.append("\t<TR HEIGHT=22><TD>&nbsp</TD></TR>\n");
			// The strings passed to listCommand are the same text as ListConstants.CMD_FIRST,
			// CMD_PGUP, CMD_PGDOWN and CMD_LAST.
			html.append("\t<TR><TD><A HREF=# ONCLICK=\"");
			html.append("listCommand(");
			html.append("'First')\"><IMG SRC='/images/scroll_arrow_top.gif' ALT=First HEIGHT=16 WIDTH=16></A></TD></TR>\n");
			html.append("\t<TR><TD><A HREF=# ONCLICK=\"");
			html.append("listCommand(");
			html.append("'PgUp')\"><IMG SRC='/images/scroll_arrow_up.gif' ALT=Prev HEIGHT=16 WIDTH=16></A></TD></TR>\n");
			html.append("\t<TR><TD HEIGHT=100% BGCOLOR=lightgrey></TD><TD>&nbsp</TD></TR>\n");
			html.append("\t<TR><TD><A HREF=# ONCLICK=\"");
			html.append("listCommand(");
			html.append("'PgDown')\"><IMG SRC='/images/scroll_arrow_dn.gif' ALT=Next HEIGHT=16 WIDTH=16></A></TD></TR>\n");
			html.append("\t<TR><TD><A HREF=# ONCLICK=\"");
			html.append("listCommand(");
			html.append("'Last')\"><IMG SRC='/images/scroll_arrow_bot.gif' ALT=Last HEIGHT=16 WIDTH=16 NAME='arrow_bot'></A></TD></TR>\n");
			html.append("</TABLE>\n");
			html.append("\t\t</TD>\n");

			html.append("\t</TR>\n");

			html.append("\t<TR>\n\t\t<TD class=bdr2  STYLE='text-align:center'>");
			html.append(generateCountDiv());
			html.append("\t\t</TD>\n");
			html.append("\t</TR>\n");

		}

		html.append("</TABLE>\n");

		return html.toString();
	}

	/**
	 * builds the table headings and table content of the list
	 * 
	 * @return string buffer for list table
	 */
	public String generateListDiv() throws Exception {
		StringBuffer html = new StringBuffer();
		html.append("<SPAN ID=ListLinesDiv>\n");
		html.append("<TABLE ID=List  ondblclick='handleSelection()'");
		// A preselect beyond the last row number falls back to row 1, e.g. lastRow 5 with
		// preselect 8 writes preselect=1; an empty page writes no preselect at all.
		if (lastRow > 0) {
			if (lastRow >= preselect) {
				html.append("preselect=" + preselect + " ");
			} else {
				html.append("preselect=1 ");
			}
		}

		// Dialog size attributes are written only when an edit page height is configured.
		if (ListPropertiesAdapter.getRecordEditPageHeight(listName) > 0) {
			html.append("DLGWIDTH="
					+ ListPropertiesAdapter.getRecordEditPageWidth(listName)
					+ " ");
			html.append("DLGHEIGHT="
					+ ListPropertiesAdapter.getRecordEditPageHeight(listName)
					+ " ");
		}

		html.append("PAGESIZE=" + pageSize + " COUNT=" + count + " OFFSET="
				+ firstRow + " RETURNCELL=-1 EDITABLE=0 WIDTH=100% "
				+ ListPropertiesAdapter.getTableAttributes(listName) + ">\n");
		html.append("\t<TR>\n");

		if (isCheckBoxTable) {
			html.append("\t\t<TH style=\"width:10px\" CLASS=bdr1><b> &radic; </b> </TH>\n");
		}
		
		//populate baseCCY sign
		UserProfile profile = (UserProfile)request.getSession().getAttribute("userProfile");
		String currencyPrefix = "";
		if(profile != null){
			currencyPrefix = profile.getBaseCurrency();
		}
		
		for (int col = 0; col < ListPropertiesAdapter.getColumnCount(listName); col++) {
			int colWidth = ListPropertiesAdapter
					.getColumnWidth(listName, col);
			html.append("\t\t<TH");
			// Width 0 hides the column, 1 makes it fill the remaining width, and any other value
			// is a fixed pixel width; the same 0 rule hides the data cells below.
			if (colWidth == 0)
				html.append(" CLASS=hidden");
			else if (colWidth == 1)
				html.append(" class=bdr1 WIDTH=100%");
			else
				html.append(" class=bdr1 style='WIDTH:" + colWidth + "px'");
			html.append(">");
			String heading = ListPropertiesAdapter
			.getColumnHeading(listName, col);
			heading = Utilities.convertCurrencyPrefix(heading,currencyPrefix);
			html.append(heading);
			html.append("</TH>\n");
		}
		html.append("\t</TR>\n");

		// Rows are written in stringList order, and the checkbox ids and populateEditableRow get
		// this page-relative index, not firstRow plus the index.
		for (int row = firstRec; row < lastRec; row++) {
			html
					.append("\t<TR  onmouseover=\"onTableMouseOver(this)\"  onmouseout=\"onTableMouseOut(this)\" onclick=\"onRowClick(this)\" >\n");

			if (isCheckBoxTable) {
				html
						.append("\t\t<TD style=\"width:10px\" class=tblbdr1><center> <input type=\"checkbox\" name=\"select_"
								+ "_"
								+ row
								+ "\"  id=\"select_"
								+ "_"
								+ row
								+ "\" /> </center></TD>\n");
			}

			for (int col = 0; col < ListPropertiesAdapter.getColumnCount(listName); col++) {
				// Columns whose type equals COL_LEFT_JUST are drawn as flags: 1, or Y, A or ACTIVE
				// in any case, shows a check mark, and anything else, null included, shows a blank
				// cell; these cells do not go through populateEditableRow.
				if (ListPropertiesAdapter.getColumnType(listName, col) == ListConstants.COL_LEFT_JUST) {
					if (stringList.getRowValue(row,col) != null 
							&& stringList.getRowValue(row,col).length() > 0  
							&& (stringList.getRowValue(row,col).equals("1")
							|| stringList.getRowValue(row,col).equalsIgnoreCase("Y") 
							|| stringList.getRowValue(row,col).equalsIgnoreCase("A")
							|| stringList.getRowValue(row,col).equalsIgnoreCase("ACTIVE"))) {
						html
								.append("\t\t<TD class=tblbdr1  STYLE='text-align:center'>&radic;</TD>\n");
					} else {
						html.append("\t\t<TD class=tblbdr1>&nbsp;</TD>\n");
					}
				} else {

					int colWidth = ListPropertiesAdapter.getColumnWidth(
							listName, col);

					// Contain the Column Align and Format Code
					int colFormat = ListPropertiesAdapter.getColumnFormat(
							listName, col);

					// Contain the column value to display
					String colData = stringList.getRowValue(row, col);

					html.append("\t\t<TD ");
					if (colWidth == 0)
						html.append(" CLASS=hidden");
					else
						html.append(" class=tblbdr1");

					// Right alignment is tested first, so a format with both alignment bits is
					// right aligned.
					if ((colFormat & ListConstants.COL_RIGHT_JUST) > 0)
						html.append("  STYLE='text-align:right'");
					else if ((colFormat & ListConstants.COL_CENTER_JUST) > 0)
						html.append("    STYLE='text-align:center'");
					html.append(">");

					// Format the column display
					if ((colFormat & ListConstants.COL_FORMAT_MONEY) > 0) {
						if (colData != null)
							colData =Utilities.displayMoney("",colData);
					} else if ((colFormat & ListConstants.COL_FORMAT_PERCENT) > 0) {
						// Percent and quantity values must be plain integer text, or
						// Integer.parseInt throws NumberFormatException and the whole list fails.
						if (colData != null)
							colData = Utilities.displayPercent(Integer.parseInt(colData));
					} else if ((colFormat & ListConstants.COL_FORMAT_QTY) > 0) {
						if (colData != null)
							colData = Utilities.displayQty(Integer.parseInt(colData));
					} else if ((colFormat & ListConstants.COL_FORMAT_DATE) > 0) {
						if (colData != null) {
							// Date text must start with a ten-character yyyy-MM-dd prefix;
							// anything after it is dropped and the date is written as dd/MM/yyyy.
							// Shorter text throws StringIndexOutOfBoundsException and a prefix
							// that does not parse throws ParseException.
							String smallDateString = colData.substring(0, 10);
							SimpleDateFormat oldFormat = new SimpleDateFormat(
									"yyyy-MM-dd");
							Date date = oldFormat.parse(smallDateString);
							SimpleDateFormat newFormat = new SimpleDateFormat(
									"dd/MM/yyyy");
							colData = newFormat.format(date);
						}
					} else if ((colFormat & ListConstants.COL_FORMAT_TIME) > 0) {
						// Text that does not fit the layout Timestamp.valueOf accepts makes it
						// throw IllegalArgumentException.
						if (colData != null) {
							// Timestamp only wants YYYY-MM-DD HH:MM:SS.NS
							Timestamp theTime = Timestamp.valueOf(colData);
							colData = Utilities.getTimeFromTimestamp(theTime);
						}
					}

					// Angle brackets are escaped after formatting, and null or whitespace-only
					// values then become an empty string before reaching populateEditableRow.
					if (colData != null)
						colData = colData.replaceAll(">", "&gt;").replaceAll(
								"<", "&lt;");
					colData = (colData != null && colData.trim().length() > 0) ? colData
							: "";
					// populateEditableRow receives the raw row, the page-relative row index, the
					// column and the prepared display text, and its result becomes the cell body.
					html.append(EditableListControl.populateEditableRow(
							listName, stringList.getRow(row), row,
							col, colData));
					html.append("</TD>\n");
				}
			}
			html.append("\t</TR>\n");
		}
		html.append("</TABLE>\n");
		html.append("</SPAN>\n");
		return html.toString();
	}

	/**
	 * builds the table count div structure for list and lookup
	 * 
	 * @return string buffer for get table count div structure
	 */
	public String generateCountDiv() throws Exception {

		StringBuffer html = new StringBuffer();
		if (isInternalTable) {
			html.append("<SPAN ID=" + listName + "CountDiv>");
		} else {
			html.append("<SPAN ID=RecordUpdateDiv>");
		}
		// Example: offset 24, 12 rows and count 40 show 25 - 36 of 40; a count of 0 shows the
		// fixed zero line even if rows are present.
		if (count > 0) {
			html.append((firstRow + 1) + " - " + lastRow + " of " + count);
		} else {
			html.append("0  - 0 of 0");
		}
		html.append("</SPAN>\n");

		return html.toString();
	}

}
