/*
 * Builds the HTML for a configured list: a scrolling data table, first/previous/next/last paging
 * arrows, optional New/Edit/Delete buttons and a record-count caption. The constructor reads the
 * list's settings from ListPropertiesAdapter by list name and picks one of two data sources.
 * INTERNAL lists read their rows through reflection from a detail collection on a master value
 * object kept in the session. Every other list type reads one page of string rows from the "Data"
 * request attribute. generateList calls generateListDiv and generateCountDiv, and all three rely
 * on the paging fields that only the constructor sets.
 */
package com.htc.iia.framework.list;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.exception.ListException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.Utilities;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

public class ListGenerator
{

    private String listName            = "";
    private HttpServletRequest request = null;

    private String listTitle = "";
    private String buttonPlacement  = "";

    private String masterVOClass = "";

    /**
     * Rows for non-INTERNAL lists, taken from the "Data" request attribute; it stays null for
     * INTERNAL lists.
     */
    private StringList stringList = null;

    /**
     * Rows for INTERNAL lists, returned by the master value object's getter; it stays null for
     * every other list type.
     */
    private ArrayList detailList = null;

    private int pageSize = 0;
    /**
     * Total number of records shown in the count caption: the detail list size for INTERNAL lists,
     * or the "Count" request attribute otherwise.
     */
    private int count = 0;
    /**
     * Zero-based absolute offset of the first displayed record. The table writes it out as OFFSET,
     * and the count caption shows it plus one.
     */
    private int firstRow = 0;
    private int lastRow = 0;
    /**
     * firstRec and lastRec bound the loop index used to fetch rows, so they are positions inside
     * the local data source rather than absolute record numbers.
     */
    private int firstRec = 0;
    private int lastRec = 0;
    /**
     * One-based row to preselect in the rendered table; the default of 1 is kept when the
     * "Preselect" request attribute is absent.
     */
    private int preselect = 1;
    private boolean isInternalTable = false;
    private boolean isCheckBoxTable = false;   
    private boolean isList = false;

    static final Logger log = Logger.getInstance(ListGenerator.class);                                

    /**
     * Must be called with a request whose attributes and session already hold the data for this
     * list type, because every later generate method reads the fields set here.
     */
    public ListGenerator(String newListName,
                         HttpServletRequest newRequest) throws Exception
    {
        listName = newListName;
        request = newRequest;

        listTitle = ListPropertiesAdapter.getListTitle(listName);
        pageSize = ListPropertiesAdapter.getPageSize(listName);
        masterVOClass = ListPropertiesAdapter.getMasterVOClass(listName);
        buttonPlacement = ListPropertiesAdapter.getEditButtonPlacement(listName);
        // INTERNAL lists get their data through reflection on session objects; all other types
        // read request attributes.
        if (ListPropertiesAdapter.getListType(listName).equals("INTERNAL"))
        {
            Class[] emptySig = new Class[0];

            isInternalTable = true;

            Class masterClass = Class.forName(masterVOClass);
            // The master value object is stored in the session under its fully qualified class
            // name. The detail property name is then turned into a "get" accessor that takes no
            // arguments.
            Object masterVO = request.getSession().getAttribute(masterVOClass);
            String detailVOProp = ListPropertiesAdapter.getDetailVOProperty(listName);
            Method m = masterClass.getMethod(getMethodName(detailVOProp), emptySig);
            detailList = (ArrayList)m.invoke(masterVO, new Object[0]);

            // For internal List Tag
            if (detailList != null)
            {
                count = detailList.size();
            }

            if (request.getAttribute("IntOffset") !=  null)
            {
              // INTERNAL lists hold every detail row, so rendering runs from the "IntOffset"
              // position to the end of the list. For example, IntOffset 0 with 12 items renders
              // rows 0 to 11.
              firstRow = ((Integer)request.getAttribute("IntOffset")).intValue();
            }

            lastRow = count;
            log.info(" lastRow Of the list :" + lastRow);
            firstRec = firstRow;
            lastRec = lastRow;

        }
        else
        {
          if (ListPropertiesAdapter.getListType(listName).equals("CHECKBOX_LOOKUP"))
          {
            //For displaying the list with checkboxes.
            isCheckBoxTable = true;
          }
          else if (ListPropertiesAdapter.getListType(listName).equals("LIST"))
          {
          	isList = true;
          }
          // The "Data" list is expected to hold only the current page. firstRec therefore stays 0
          // while firstRow carries the absolute offset.
          stringList = (StringList)request.getAttribute("Data");

          if (request.getAttribute("Offset") !=  null)
          {
            firstRow = ((Integer)request.getAttribute("Offset")).intValue();
          }

          if (stringList != null)
          {
            lastRec = stringList.getListSize();           
          }

          if (request.getAttribute("Count") !=  null)
          {
            count = ((Integer)request.getAttribute("Count")).intValue();
          }
          // This gives an absolute end position. For example, Offset 20 with 10 rows in Data gives
          // lastRow 30, and the caption reads "21 - 30 of 95" when Count is 95.
          lastRow = firstRow + lastRec;

          if (request.getAttribute("Preselect") !=  null)
          {
            preselect = ((Integer)request.getAttribute("Preselect")).intValue();
          }

          if (lastRec > 0)
          {
            // Only the first row is checked. It must supply at least as many values as configured
            // columns, otherwise rendering would later ask for columns that do not exist.
            ArrayList al = stringList.getRow(0);
            if (al.size() <
                ((ListPropertiesAdapter.getColumnCount(listName) )))
            {
              throw new ListException("Insufficient Query Columns: " +
                                              al.size() + " for " +
                                              ListPropertiesAdapter.getColumnCount(listName) + " columns.");
            }
          }
        }
    }

    /**
     * Turns a bean property into its getter name by upper-casing the first character, e.g. "name"
     * becomes "getName". An empty property name makes substring throw.
     */
    private String getMethodName(String propertyName)
    {
        return "get" +
               propertyName.substring(0,1).toUpperCase() +
               propertyName.substring(1);
    }
    /**
     * Gives the boolean-accessor form, e.g. "active" becomes "isActive"; generateListDiv uses it
     * when no "get" method exists.
     */
    private String getBooleanMethodName(String propertyName)
    {
        return "is" +
               propertyName.substring(0,1).toUpperCase() +
               propertyName.substring(1);
    }
    /**
     * Generate the Lists HTML for the list name specified in the constructor.
     */
    public String generateList() throws Exception
    {
        StringBuffer html = new StringBuffer();
        html.append("<TABLE CELLSPACING=0 CELLPADDING=0 WIDTH=100%>\n");

        // Only INTERNAL lists print their title above the table.
        if (isInternalTable && listTitle.length() > 0)
        {
           html.append(
                   "	<TR>\n" +
                   "		<TD><SPAN CLASS=header>&nbsp" + listTitle + "</SPAN></TD>\n" +
                   "	</TR>\n");
        }

        // Sets the data row's height from the page size, assuming 22 pixels per row plus 26 for
        // the header. For example, pageSize 10 gives HEIGHT=246.
        html.append("	<TR id=\"mainTR\" HEIGHT=" + (pageSize * 22 + 26) + ">\n");

        html.append("		<TD VALIGN=top width='100%'>\n");
        html.append(generateListDiv());
        html.append("		</TD>\n");

        html.append("		<TD>\n");
	
	
        html.append("<TABLE CELLPADDING=0 id=\"paginationControls\" CELLSPACING=0 HEIGHT=100%>\n");
        html.append("	<TR HEIGHT=22><TD>&nbsp</TD></TR>\n");

        // Each of the four paging arrows calls internalListCommand with the list name for INTERNAL
        // lists, so several lists on one page stay apart; other lists call listCommand with the
        // command only.
        html.append( "	<TR><TD><A HREF=# ONCLICK=\"");
        if (isInternalTable) 
        {
           html.append("internalListCommand('" + listName + "', ");
        }        
        else
        {
           html.append("listCommand(");
        }
        html.append("'First')\"><IMG SRC='/images/scroll_arrow_top.gif' " + "ALT=First HEIGHT=16 WIDTH=16></A></TD></TR>\n");

        html.append( "	<TR><TD><A HREF=# ONCLICK=\"");

        if (isInternalTable) 
        {
           html.append("internalListCommand('" + listName + "', ");
        }
        else
        {
           html.append("listCommand(");
        }

        html.append("'PgUp')\"><IMG SRC='/images/scroll_arrow_up.gif' " + "ALT=Prev HEIGHT=16 WIDTH=16></A></TD></TR>\n");
                
        html.append("	<TR><TD HEIGHT=100% BGCOLOR=lightgrey></TD><TD>&nbsp</TD></TR>\n");

        html.append( "	<TR><TD><A HREF=# ONCLICK=\"");
        if (isInternalTable) 
        {
           html.append("internalListCommand('" + listName + "', ");
        }
        else
        {
           html.append("listCommand(");
        }

        html.append("'PgDown')\"><IMG SRC='/images/scroll_arrow_dn.gif' " + "ALT=Next HEIGHT=16 WIDTH=16></A></TD></TR>\n");

        html.append( "	<TR><TD><A HREF=# ONCLICK=\"");
        
        if (isInternalTable) 
        {
           html.append("internalListCommand('" + listName + "', ");
        }
        else
        {
           html.append("listCommand(");
        }
        
        html.append("'Last')\"><IMG SRC='/images/scroll_arrow_bot.gif'" + " ALT=Last HEIGHT=16 WIDTH=16 NAME='arrow_bot'></A></TD></TR>\n");
        html.append( "</TABLE>\n");


        html.append("		</TD>\n");
        // The placement value is compared without regard to case. RIGHT stacks the buttons in a
        // column beside the table, LOWER puts them in a row beneath the count, and any other value
        // shows no buttons.
        if (buttonPlacement.equalsIgnoreCase("RIGHT"))
        {
          html.append("		<TD VALIGN=top>\n");
          html.append("			<TABLE CELLPADDING=0 CELLSPACING=0>\n");
          // The button ids are the list name with New, Edit or Delete appended, which keeps them
          // unique per list.
          html.append("				<TR><TD><SPAN CLASS=button><A HREF=# ONCLICK=\"internalListCommand('" + listName + "', '" + "Add" + "')\"><IMG SRC='/img/buttons/new_b.jpg' ALT='New' ID='" + listName+"New' HEIGHT=20 WIDTH=75></A></SPAN></TD></TR>\n");
          html.append("				<TR><TD><SPAN CLASS=button><A HREF=# ONCLICK=\"internalListCommand('" + listName + "', '" + "Edit" + "')\"><IMG SRC='/img/buttons/edit_b.jpg' ALT='Edit' ID='" + listName+"Edit' HEIGHT=20 WIDTH=75></A></SPAN></TD></TR>\n");
          html.append("				<TR><TD><SPAN CLASS=button><A HREF=# ONCLICK=\"internalListCommand('" + listName + "', '" + "Delete" + "')\"><IMG SRC='/img/buttons/delete_b.jpg' ALT='Delete' ID='" + listName+"Delete' HEIGHT=20 WIDTH=75></A></SPAN></TD></TR>\n");
          html.append("			</TABLE>\n");
          html.append("		</TD>\n");
        }
        html.append("	</TR>\n");
        html.append("	<TR>\n");         
        html.append("		<TD class=bdr2  STYLE='text-align:center'>");  
        html.append(generateCountDiv());
        html.append("		</TD>\n");
        html.append("	</TR>\n"); 
        if (buttonPlacement.equalsIgnoreCase("LOWER"))
        {
            html.append("	<TR>\n");
            html.append("		<TD ALIGN=right>\n");
            html.append("			<TABLE CELLPADDING=0 CELLSPACING=0>\n");
            html.append("				<TR>\n");
            html.append("					<TD><SPAN CLASS=button><A HREF=# ONCLICK=\"internalListCommand('" + listName + "', '" + "Add" + "')\"><IMG SRC='/img/buttons/new_b.jpg' ALT='New' ID='" + listName + "New' HEIGHT=20 WIDTH=75></A></SPAN></TD>\n");
            html.append("					<TD><SPAN CLASS=button><A HREF=# ONCLICK=\"internalListCommand('" + listName + "', '" + "Edit" + "')\"><IMG SRC='/img/buttons/edit_b.jpg' ALT='Edit' ID='" + listName + "Edit' HEIGHT=20 WIDTH=75></A></SPAN></TD>\n");
            html.append("					<TD><SPAN CLASS=button><A HREF=# ONCLICK=\"internalListCommand('" + listName + "', '" + "Delete" + "')\"><IMG SRC='/img/buttons/delete_b.jpg' ALT='Delete' ID='" + listName + "Delete' HEIGHT=20 WIDTH=75></A></SPAN></TD>\n");
            html.append("				</TR>\n");
            html.append("			</TABLE>\n");
            html.append("		</TD>\n");
            html.append("	</TR>\n");
     }
        html.append("</TABLE>\n");

        return html.toString();
    }

    /**
     * Generate the Lists HTML for the list name specified in the constructor.
     */
    public String generateListDiv() throws Exception
    {
        StringBuffer html = new StringBuffer();
        Class[] emptySig = new Class[0];
        Object detailVO = null;
        Class detailClass = null;

        if (isInternalTable)
        {
            String detailVOClass = ListPropertiesAdapter.getDetailVOClass(listName);
            detailClass = Class.forName(detailVOClass);

            html.append("<SPAN ID=" + listName + "Div>\n");
            html.append("<TABLE " + "ID=" + listName + "   "
                                + "onmouseover=\"onTableMouseOver()\" " +
                                " onmouseout=\"onTableMouseOut()\" "
                                + "onclick=\"onRowClick()\" ");

            // The configured table attributes are appended to this same tag later, so the default
            // Edit double-click is added only when those attributes do not already define
            // ONDBLCLICK in any letter case.
            if (ListPropertiesAdapter.getTableAttributes(listName).toUpperCase().indexOf("ONDBLCLICK") < 0)
            {
                html.append("ONDBLCLICK=\"" + "internalListCommand('" + listName + "', '" + "Edit" + "')\" ");
            }
            html.append("ONKEYDOWN=" +"internalHandleKey('" + listName + "') ");

        }
         
        //Create list div for Checkbox selection.
       //To display all List Tags with checkboxes.
        else if (isCheckBoxTable)
        {
    	   String selectedName = (String) request.getSession().getAttribute("SelectedName");
    	   html.append("<SPAN ID=ListLinesDiv style=\"overflow:auto\">\n");          
           html.append("<TABLE ID=List  STATUSFIELD=\"2\" CHECKBOXCELL=0 ");  
	       if (ListPropertiesAdapter.getTableAttributes(listName).toUpperCase().indexOf("ONDBLCLICK") >= 0)
           {
            		// Finds the first token that begins with upper-case "ONDBLCLICK".
            		// substring(11) drops that 10-character name and the character after it, so
            		// "ONDBLCLICK=doIt()" yields "doIt()", which is chained after the Select
            		// command.
            		StringTokenizer st = new StringTokenizer(ListPropertiesAdapter.getTableAttributes(listName));
					String dblClick="";
					String currentToken=null;
					while(st.hasMoreTokens())
					{
						currentToken = st.nextToken();
						if (currentToken.startsWith("ONDBLCLICK"))
						{
							dblClick = currentToken.substring(11,currentToken.length());
							break;
						}
					}
					html.append("onDblClick=listCommand('Select');"+dblClick+" ");          
           }
           else
           {
           		html.append("onDblClick=listCommand('Select') ");
           }
        }
        else if (ListPropertiesAdapter.hasCheckbox(listName))
        {
    	   // Tables with a checkbox in cell 1 always use the Select double-click action, whatever
    	   // the table attributes say.
    	   String selectedName = (String)     
    	     request.getSession().getAttribute("SelectedName");
    	     html.append("<SPAN ID=ListLinesDiv>\n");          
             html.append("<TABLE ID=List  STATUSFIELD=\"2\" CHECKBOXCELL=1 onDblClick=listCommand('Select') ");           
        }
        else
        {
            html.append("<SPAN ID=ListLinesDiv>\n");
            html.append("<TABLE ID=List  ");
            // Plain lists close their window with OK on double-click, unless the attributes define
            // their own handler or the list type is LIST.
            if (ListPropertiesAdapter.getTableAttributes(listName).toUpperCase().indexOf("ONDBLCLICK") < 0 
            		&& !isList)
            {
                 html.append("ONDBLCLICK=\"closeWindow('OK');\" ");
            }
        }

        if (lastRow > 0)
        {
          // A preselect value beyond the last row falls back to 1. For example, Preselect 5 with
          // lastRow 3 writes preselect=1. With no rows, no preselect attribute is written at all.
          if (lastRow >= preselect)
          {
            html.append("preselect=" + preselect + " ");
          }
          else
          {
            html.append("preselect=1 ");
          }
        }

        // Dialog size attributes are written only when a positive edit-page height is configured.
        if (ListPropertiesAdapter.getRecordEditPageHeight(listName) > 0)
        {
            html.append("DLGWIDTH=" + ListPropertiesAdapter.getRecordEditPageWidth(listName) + " ");
            html.append("DLGHEIGHT=" + ListPropertiesAdapter.getRecordEditPageHeight(listName) + " ");
        }

        html.append("PAGESIZE=" + pageSize + " ");
        html.append("COUNT=" + count + " ");
        html.append("OFFSET=" + firstRow + " ");
        html.append("RETURNCELL=-1 EDITABLE=0 WIDTH=100% ");
        html.append(ListPropertiesAdapter.getTableAttributes(listName) + ">\n");
        // One accessor slot per configured column. It is filled only for INTERNAL lists and then
        // indexed by column in the row loop.
        Method[] methods = new Method[ListPropertiesAdapter.getColumnCount(listName)];

        html.append("	<TR>\n");
        if (isCheckBoxTable)
        {
        	 // The check-mark header matches the extra checkbox cell that each row adds when the
        	 // list type is CHECKBOX_LOOKUP.
        	 html.append("		<TH style=\"width:10px\" CLASS=bdr1><b> &radic; </b> </TH>\n");
        }
        // Convert the currency prefix in the column headings to the user's base currency
        UserProfile profile = (UserProfile)request.getSession().getAttribute("userProfile");
        String currencyPrefix = "";
               
        if (profile != null)
        {
            // Column headings have their currency prefix converted to the user's base currency.
            // With no userProfile in the session, an empty prefix is passed instead.
            currencyPrefix = profile.getBaseCurrency();
        }
        for(int col=0; col< ListPropertiesAdapter.getColumnCount(listName);
            col++)
        {
            int colWidth = ListPropertiesAdapter.getColumnWidth(listName, col);
            // if width=1, use %, to display as much as possible
            html.append("		<TH");
            // Column widths: 0 hides the column, 1 lets it take all spare width, and any other
            // value is a pixel width.
            if (colWidth==0)
            {
                html.append(" CLASS=hidden");
            }
            else if (colWidth==1)
            {
                html.append(" class=bdr1 WIDTH=100%");
            }
            else
            {
                html.append(" class=bdr1 style='WIDTH:"+colWidth+"px'");
            }    
          
            html.append(">");
            String heading = ListPropertiesAdapter.getColumnHeading(listName, col);
            heading = Utilities.convertCurrencyPrefix(heading, currencyPrefix);            
            html.append(heading);
            html.append("</TH>\n");
            if (isInternalTable)
            {
                String colMethodName;
              try
              {

                // Tries the "get" accessor first and falls back to "is". If neither exists, the
                // second getMethod's NoSuchMethodException leaves this method.
                colMethodName =  getMethodName(
                                ListPropertiesAdapter.getColumnField(listName, col));
                methods[col] = detailClass.getMethod(colMethodName, emptySig);
              }
              catch (NoSuchMethodException n)
              {
                colMethodName =  getBooleanMethodName(ListPropertiesAdapter.getColumnField(listName, col));
                methods[col] = detailClass.getMethod(colMethodName, emptySig);
              }
            }
        }
        html.append("	</TR>\n");
        for(int row = firstRec; row < lastRec; row++)
        {
            if (isInternalTable)
            {
                // For INTERNAL lists, row indexes the full detail list, starting at the IntOffset
                // position.
                detailVO = detailList.get(row);
            }
            html.append("	<TR  "+
                                "onmouseover=\"onTableMouseOver(this)\" " +
                                " onmouseout=\"onTableMouseOut(this)\" "
                                + "onclick=\"onRowClick(this)\" " +
                                ">\n");
            if (isCheckBoxTable)
            {
                 // Checkbox names and ids carry the loop row index, e.g. select__0 for the first
                 // rendered row.
                 html.append("		<TD style=\"width:10px\" class=tblbdr1><center> <input type=\"checkbox\" name=\"select__"+ row+"\"  id=\"select__"+ row+"\" /> </center></TD>\n");
            }

            for (int col=0; col<ListPropertiesAdapter.getColumnCount(listName); col++)
            {
                // Column type 1 is drawn as a flag. "1", or Y, A or ACTIVE in any case, shows a
                // check mark, and anything else, including null, shows a blank cell.
                if (ListPropertiesAdapter.getColumnType(listName, col) == 1)
                {
                    Object flagObj = isInternalTable
                                     ? methods[col].invoke(detailVO, new Object[0])
                                     : stringList.getRowValue(row, col);
                    String flag = (flagObj == null) ? null : flagObj.toString();
                    if (flag != null &&
                        flag.length() > 0 &&
                        (flag.equals("1") ||
                         flag.equalsIgnoreCase("Y") ||
                         flag.equalsIgnoreCase("A") ||
                         flag.equalsIgnoreCase("ACTIVE")
                         ))
                    {
                        html.append("		<TD class=tblbdr1  STYLE='text-align:center'>&radic;</TD>\n");
                    }
                    else
                    {
                        html.append("		<TD class=tblbdr1>&nbsp;</TD>\n");
                    }
                }
                else
                {
                    // colFormat is a bit mask. Bit 2 right-aligns and bit 4 centers, with right
                    // winning if both are set. Of the value formats money (8), percent (0x20),
                    // quantity (0x40), date (0x10) and time (0x80), only the first set bit in that
                    // order applies. For example, 0x0A gives a right-aligned money value.
                    int colWidth = ListPropertiesAdapter.getColumnWidth(listName, col);
                    int colFormat = ListPropertiesAdapter.getColumnFormat(listName, col);
                    String colData;

                    if (isInternalTable)
                    {
                        // A getter that returns null leaves colData null.
                        Object value = methods[col].invoke(detailVO, new Object[0]);
                        colData = (value == null) ? null : value.toString();
                    }
                    else
                    {
                        colData = stringList.getRowValue(row, col);
                    }
                    html.append("		<TD ");
                    if (colWidth==0)
                    {
                        html.append(" CLASS=hidden");
                    }
                    else
                    {
                        html.append(" class=tblbdr1");
                    }
                    // right aligned
                    if ((colFormat & 2) > 0)
                    {
                        html.append("  STYLE='text-align:right'");
                    }
                    // centered
                    else if ((colFormat & 4) > 0)
                    {
                        html.append("    STYLE='text-align:center'");
                    }
                    html.append(">");
                    // money
                    if ((colFormat & 8) > 0)
                    {
                        if (colData != null)
                        {
                            colData = Utilities.displayMoney("",colData);
                        }
                        
                    }
                    // percent
                    else if ((colFormat & 0x20) > 0)
                    {
                        if (colData != null)
                        {
                            // Percent and quantity values must parse as whole integers; anything
                            // else throws NumberFormatException out of this method.
                            colData = Utilities.displayPercent(Integer.parseInt(colData));
                        }
                    }
                    // quantity
                    else if ((colFormat & 0x40) > 0)
                    {
                        if (colData != null)
                        {
                            colData = Utilities.displayQty(Integer.parseInt(colData));
                        }
                    }
                    // date
                    else if ((colFormat & 0x10) > 0)
                    {

                        if (colData != null)
                        {
                            // Only the first 10 characters are read as yyyy-MM-dd and rewritten as
                            // dd/MM/yyyy. A shorter value makes substring throw, and a value that
                            // does not parse throws ParseException.
                            String smallDateString=colData.substring(0, 10);
                            SimpleDateFormat oldFormat =  new SimpleDateFormat("yyyy-MM-dd");
                            Date date = oldFormat.parse(smallDateString);
                            SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy");
                            colData = newFormat.format(date);
                        }
                    }
                    // time
                    else if ((colFormat & 0x80) > 0)
                    {
                        if (colData != null)
                        {
                           // Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss[.f...] form and
                           // throws IllegalArgumentException otherwise.
                           Timestamp theTime = Timestamp.valueOf(colData);
                           colData = Utilities.getTimeFromTimestamp(theTime);
                        }
                    }


                    //Escape html
                    if (colData != null)
                    {
                        // Angle brackets are replaced with entities so that cell text is not read
                        // as markup. This happens after formatting, so formatted output is escaped
                        // too.
                        colData = colData.replaceAll(">","&gt;").replaceAll("<","&lt;");
                    }

                    // Null or whitespace-only values get a non-breaking space, so the cell keeps
                    // its borders.
                    html.append(colData !=null && colData.trim().length()>0?colData:"&nbsp; ");



                    html.append( "</TD>\n");
                }
            }
            html.append("	</TR>\n");
        }
        html.append("</TABLE>\n");
        html.append("</SPAN>\n");

        return html.toString();
    }

    /**
     * Generate the Lists record count HTML for the list name specified in
     * the constructor.
     */
    public String generateCountDiv() throws Exception
    {
        StringBuffer html = new StringBuffer();
        if (isInternalTable)
        {
            html.append("<SPAN ID=" + listName + "CountDiv>");
        }
        else
        {
            html.append("<SPAN ID=RecordUpdateDiv>");
        }

        if (count > 0)
        {
            // The addition firstRow+1 is evaluated before the string joins, so Offset 0 shows "1 -
            // 10 of 40" rather than "01 - ...".
            html.append(firstRow+1 + " - " + lastRow + " of " + count);
        }
        else
        {
            // When the total is zero, the caption is fixed text, whatever the offset.
            html.append("0  - 0 of 0");
        }

        html.append("</SPAN>\n");

        return html.toString();
    }
}
