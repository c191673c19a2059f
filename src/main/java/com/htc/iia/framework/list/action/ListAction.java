/*
 * Handles a list request: it reads list settings from request parameters and then request
 * attributes, checks the list name and command, picks a default sort column, counts matching
 * records, fetches one page, publishes the results as request attributes and forwards. The
 * selection set for a list lives in the session under selectedName. NewSelect or First snapshots
 * it under "oldHash", and a later CancelCheckbox puts that snapshot back, so the two commands must
 * come in that order. Any exception, including a missing name or command, goes to ExceptionHandler
 * instead of the forward.
 */
package com.htc.iia.framework.list.action;

import com.htc.iia.framework.exception.ListException;
import com.htc.iia.framework.list.ListPropertiesAdapter;
import com.htc.iia.framework.list.logic.ListLogic;
import com.htc.iia.framework.list.logic.Listible;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.list.StringList;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.io.IOException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * ListAction action for lists
 */

public class ListAction extends Action {
	static final Logger log = Logger.getInstance(ListAction.class);

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		String listName = "";
		String orderBy = "";
		int offset = 0;
		int count = 0;
		String filter = "";


		
		String command = "";
		int preselect = 1;
		String selectedName = "";
		String codesString = "";
		String forwardString = "success";

		HttpSession httpSession = request.getSession();
		HashMap params = new HashMap();
		HashSet selected = new HashSet();
		HashSet old = new HashSet();

		try {

			// get all parameters from request
			for (Enumeration e = request.getParameterNames(); e
					.hasMoreElements();) {
				String key = (String) e.nextElement();
				String value = request.getParameter(key);

				log.info(" Key " +key + " Value " + value);

				// A blank Offset, Count or Preselect keeps its default, but a non-numeric one
				// throws NumberFormatException, which the outer catch turns into an error forward.
				// Unrecognised keys go into params for the queries.
				if (key.equalsIgnoreCase("ListName"))
					listName = value;
				else if (key.equalsIgnoreCase("Cmd"))
					command = value;
				else if (key.equalsIgnoreCase("Filter"))
					filter = value;
				else if (key.equalsIgnoreCase("OrderBy"))
					orderBy = value;
				else if (key.equalsIgnoreCase("Offset"))
					offset = Utilities.isNull(value) ? offset : Integer.parseInt(value);
				else if (key.equalsIgnoreCase("Count"))
					count = Utilities.isNull(value) ? count : Integer.parseInt(value);
				else if (key.equalsIgnoreCase("Preselect"))
					preselect = Utilities.isNull(value) ? preselect : Integer.parseInt(value);
				else if (key.equalsIgnoreCase("SelectedName"))
					selectedName = value;
				else
					params.put(key, value);
			}
			// Attributes are read after parameters, so an attribute with the same key overrides
			// the parameter. An attribute that is neither String nor StringBuffer yields "", and
			// ListName, Cmd, Filter and OrderBy take that value with no blank check.
			for (Enumeration e = request.getAttributeNames();e.hasMoreElements();) {
				String key = (String) e.nextElement();
				System.out.println(" KEEEEE"+key);
				Object attributes=request.getAttribute(key);
				String value="";
				if (attributes instanceof String) {
					value = (String) attributes;
				}
				else if (attributes instanceof StringBuffer && attributes!= null) {
						value = ((StringBuffer) attributes).toString();
				}
				if (key.equalsIgnoreCase("ListName"))
					listName = value;
				else if (key.equalsIgnoreCase("Cmd"))
					command = value;
				else if (key.equalsIgnoreCase("Filter"))
					filter = value;
				else if (key.equalsIgnoreCase("OrderBy"))
					orderBy = value;
				else if (key.equalsIgnoreCase("Offset") && !Utilities.isNull(value))
					offset = Integer.parseInt(value);
				else if (key.equalsIgnoreCase("Count") && !Utilities.isNull(value))
					count = Integer.parseInt(value);
				else if (key.equalsIgnoreCase("Preselect") && !Utilities.isNull(value))
					preselect = Integer.parseInt(value);
				else if (key.equalsIgnoreCase("SelectedName") && !Utilities.isNull(value))
					selectedName = value;
				else if (!Utilities.isNull(value))
					params.put(key, value);
			}
			// params keeps the offset as read from the request; the later resets for Find,
			// NewSelect/First and short lists change only the local offset passed to getListPage.
			params.put("Offset", offset);

			// Select returns before the list name and command are checked, so it needs neither.
			if (command.equals("Select")) {
				markSelected(request, selectedName);

				return mapping.findForward("Nothing");
			}

			if (listName.equals("")) {
				
				throw new ListException(
						"Missing list name from HTTP request");
			}
			
			if (command.equals("")){
				
				throw new ListException(
						"Missing command from HTTP request");
			}
			
							
			String listType = ListPropertiesAdapter.getListType(listName);
			// The editable_list forward can still be replaced by a configured forward action
			// further down.
			if (listType.equalsIgnoreCase("EDITABLE_LIST")){
				
				forwardString="editable_list";
				
			}
			//Get max list size from properties
						int pageSize = ListPropertiesAdapter.getPageSize(listName);									
			
			//initialise the orderBy value to default value if null is coming to the action: the first column shown
			//(width 0 hides a column), or the first with a field where none is shown
			if (orderBy.equals("")){
				
				// Picks the first non-empty field with a non-zero width, or the first non-empty
				// field if none is shown. For fields "", "ID" (width 0) and "Name" (width 120): ""
				// is skipped, "ID" is taken because orderBy is still empty, then "Name" replaces
				// it and the loop breaks.
				for (int field=0; field <ListPropertiesAdapter.getColumnCount(listName); field++){
					String fieldname = ListPropertiesAdapter.getColumnField(listName, field);
					if (!fieldname.equals("") && (orderBy.equals("") || ListPropertiesAdapter.getColumnWidth(listName, field) != 0)){
						orderBy=fieldname;
						if (ListPropertiesAdapter.getColumnWidth(listName, field) != 0)
							break;
					}
				}
			}
			params.put("OrderBy", orderBy);
			params.put("Filter", filter);
			ListPropertiesAdapter.getFactory(listName);
			Listible session = null;
			

			// Restores the snapshot before the count, so this request's page and counts see the
			// restored set.
			if (command.equalsIgnoreCase("CancelCheckbox")) {
				cancelHashSetChange(request, selectedName);
			}

			if (command.equalsIgnoreCase("Find")) {
				offset = 0;
			}
			count = ListLogic.getListRecordCount(ListPropertiesAdapter.getSQLCountName(listName), params);

			if (command.equalsIgnoreCase("NewSelect")
					|| command.equalsIgnoreCase("First")) {
				// list select starts from the beginning
				offset = 0;
				// populate count variable

				count = ListLogic.getListRecordCount(ListPropertiesAdapter.getSQLCountName(listName), params);

				// get selected set from session, or build it from DB and store it in session

				selected = (HashSet) request.getSession().getAttribute(
						selectedName);
				// With no stored selection, every row of the list (up to 10000) starts out
				// selected.
				if (selected == null)
					selected = createSelectedHashSet(request, listName, params,
							session, selectedName);
				// old is a new set filled from selected, so later edits to the session set leave
				// the snapshot as it was.
				old.addAll(selected);
				// keep a copy of the selection in the session so it can be
				// restored on cancel
				httpSession.setAttribute("oldHash", old);
			}


			// Replaces the stored selection with every row of the current query, whatever was
			// selected before.
			if (command.equalsIgnoreCase("SelectAll"))
				createSelectedHashSet(request, listName, params, session,
						selectedName);

			if (command.equalsIgnoreCase("ClearAll"))
				httpSession.setAttribute(selectedName, new HashSet());

			StringList lookupList = null;

			// A result that fits in one page always starts at row 0. For example, count 15,
			// pageSize 20 and offset 20 give offset 0.
			if (count <= pageSize) {
				offset = 0;
			}

			// populate page variable only if we do not populate an entry form
			if (!command.equalsIgnoreCase("Open")) {

				lookupList = ListLogic.getListPage(ListPropertiesAdapter.getSQLName(listName), params,
						pageSize, offset);
				// Find joins the first row's formatted values with commas, writing commas inside
				// values as &sbquo;. For example, ["12","Ann, B"] becomes "12,Ann&sbquo; B" once
				// the trailing comma is cut off.
				if (command.equalsIgnoreCase("Find")) {
					// build the selected name from the first row
					if (lookupList.getListSize() > 0) {

						ArrayList row = lookupList.getRow(0);
						StringBuffer sBuf = new StringBuffer("");
						String temp = "";
						// add all column values
						for (int i = 0; i < row.size(); i++) {
							temp = (String) row.get(i);

							int colFormat=ListPropertiesAdapter.getColumnFormat(listName,i);
							temp=getFormatedValue(temp,colFormat);
							
							sBuf.append(temp != null ? temp.replaceAll(",",
									"&sbquo;") : "");
							sBuf.append(",");
						}
						selectedName = sBuf.toString();
						selectedName = selectedName.substring(0, selectedName
								.length() - 1);
					}
				}
			} // generate list

			log.info("command= " + command + " listName= " + listName
					+ " orderBy= " + orderBy + " offset= " + offset + "count= "
					+ count+" Selected Name "+selectedName);

			// put everything in the request attributes
			request.setAttribute("ListName", listName);
			request.setAttribute("Filter", filter);
			request.setAttribute("OrderBy", orderBy);
			request.setAttribute("Offset", new Integer(offset));
			request.setAttribute("Count", new Integer(count));
			request.setAttribute("Preselect", new Integer(preselect));
			request.setAttribute("Data", lookupList);
			request.setAttribute("ID", new Integer(0));
			request.setAttribute("Params", params);
			request.setAttribute("command", command);
			// With no matching records, the session's SelectedName is cleared rather than left
			// holding an earlier value.
			if (count > 0)
				httpSession.setAttribute("SelectedName", selectedName);
			else
				httpSession.setAttribute("SelectedName", null);
			codesString = ListPropertiesAdapter.getCodesCategory(listName);
			request.setAttribute("CodesCategory", codesString);

			String forwardActionPath=ListPropertiesAdapter.getForwardAction(listName);
			// A non-blank forward action from the list properties takes precedence over both
			// "success" and "editable_list".
			if (forwardActionPath!=null && forwardActionPath.trim().length()>0){
				forwardString=forwardActionPath;
			}

		} catch (Exception e) {
			e.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, e);
		}

		return mapping.findForward(forwardString);
	}

	static void markSelected(HttpServletRequest request, String selectedName) {
	}

	/*
	 * Called when the popup window is cancelled. Will restore the users list
	 * selection from a history object.
	 */
	static void cancelHashSetChange(HttpServletRequest request, String selectedName) {
		// If no snapshot was ever saved, this sets null, which under the servlet API removes the
		// selection attribute.
		HashSet old = (HashSet) request.getSession()
				.getAttribute("oldHash");
		request.getSession().setAttribute(selectedName, old);
	}

	/**
	 * Collects the first column of up to 10000 rows from offset 0, stores the set and the row
	 * count in the session, and returns the set. Duplicate values merge in the set, so the stored
	 * Size counts rows and can exceed the set's size.
	 */
	static HashSet createSelectedHashSet(HttpServletRequest request,
			String listName, HashMap params, Listible session,
			String selectedName) throws Exception {

		HashSet selected = new HashSet();

		// limit of number of records to fetch from the DB in case of select all
		StringList selectedList = ListLogic.getListPage(ListPropertiesAdapter.getSQLName(listName), params,
				10000, 0);
		for (int row = 0; row < selectedList.getListSize(); row++)
			selected.add(selectedList.getRowValue(row, 0));

		request.getSession().setAttribute(selectedName + "Size",
				new Integer(selectedList.getListSize()));
		request.getSession().setAttribute(selectedName, selected);

		return selected;

	}
	//*****************************************************************************	
		private String getFormatedValue(String colData , int colFormat)throws Exception{
			// The flags are tested in the order 8, 32, 64, 16, 128 and only the first one set
			// applies. For example, 24 (8|16) formats as money only. Null data is returned
			// unchanged.
			if ((colFormat & 8) > 0){
				if (colData!= null){
					colData=Utilities.displayMoney("",colData);
				}
			}
			else if ((colFormat & 32) > 0){
				if (colData!= null){
					// Percent and quantity need integer text; a decimal such as "1.5" throws
					// NumberFormatException.
					colData=Utilities.displayPercent(Integer.parseInt(colData));
				}
				
			}
			else if ((colFormat & 64) > 0){
				if (colData!= null){
					colData=Utilities.displayQty(Integer.parseInt(colData));
				}	
			}
			else if ((colFormat & 16) > 0){
				//this method is written to format date without time, for example: 15/12/2007
				if (colData!= null){
					// Uses only the first 10 characters, so "2007-12-15 15:30:59" becomes
					// "2007-12-15" before it is reformatted; shorter text throws.
					String smallDateString = colData.substring(0,10);
					SimpleDateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd");
					Date date = oldFormat.parse(smallDateString);
					SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy");							
					colData = newFormat.format(date);
				}
				
			}
			
			//this logic is written to format date with time, for example: 15/12/2007 15:30:59							
			else if((colFormat & 128) > 0){
				if (colData!= null){
					// Timestamp.valueOf needs the yyyy-mm-dd hh:mm:ss[.f...] form, or it throws
					// IllegalArgumentException.
					Timestamp theTime = Timestamp.valueOf(colData);				
					colData = Utilities.getTimeFromTimestamp(theTime);
				}
				
				}
			
			return colData;
			
			
		}
	
	
}
