/*
 * Handles rent-collection bill requests: saving a bill header with its detail lines, searching a
 * bill, deleting one, and opening or finding the screen. execute passes Cmd to processCommand only
 * when it is present, and processCommand dispatches by command. For save, search and Delete, the
 * work methods write XML straight into the response. Saved and searched headers both pass through
 * fetchHeaderDetails, which fills allocation fields from the
 * RentCollectiionSearchAllocationDetailsSQL query before serialization. Failures inside
 * processCommand are reported as an XML message instead of an error forward, so only exceptions
 * that escape it reach ExceptionHandler.
 */
package com.htc.iia.accommodation.action;

import com.htc.iia.accommodation.db.AccomodationBillDetail;
import com.htc.iia.accommodation.db.AccomodationBillHeader;
import com.htc.iia.accommodation.form.RentCollectionForm;
import com.htc.iia.accommodation.helper.RentCollectionHelper;
import com.htc.iia.accommodation.service.RentCollectionService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class RentCollectionAction extends BaseAction {

	private static final Logger log = Logger.getInstance(RentCollectionAction.class);
	
	public ActionForward execute(	
			final ActionMapping mapping, final ActionForm form,
			final HttpServletRequest request, final HttpServletResponse response
	) throws Exception {

		String forwardPath = null;
		UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
		String command =  request.getParameter("Cmd");
		
		final RentCollectionForm rentcollectionForm =(RentCollectionForm) form;
		try {
			// When Cmd is absent, processCommand is skipped entirely and forwardPath stays null.
			if(!Utilities.isNull(command))
			{
				forwardPath = processCommand(request, command, userProfile, response, rentcollectionForm);
			}
		}
		catch (final Exception exception) {
			log.fatal(exception);
			return ExceptionHandler.prepareException(request, mapping, exception);
		}
		return mapping.findForward(forwardPath);
	}

		private String processCommand(	final HttpServletRequest request,
					final String command,
					final UserProfile userProfile,
					final HttpServletResponse response,
					final RentCollectionForm form)
	{
		// This null is returned for unknown commands and after any caught exception. search and
		// Delete also return null, because their answer is already in the response body.
		final String forwardCommand = null;
		String cmd =null;
		try {
			if(userProfile == null)
				throw new Exception("Session expired");

			// Every screenParameter value, including onLoad, search or none at all, leads to the
			// success forward.
			if ("Find".equals(command)) {
				
				cmd = request.getParameter("screenParameter");
				if("onLoad".equals(cmd))
					return "success";
				else if("search".equals(cmd))
				{
					return "success";
				}
				return "success";
			}else if ("save".equals(command)) {
				saveExpensesDetails(request, response,
						userProfile, command, form);
				// saveExpensesDetails catches its own errors, so Find is returned even when the
				// save failed and a failure message was written.
				return "Find";
			}else if ("Open".equals(command)) {
				return "Open";
			}
			else if (("search").equals(command))
				return processSearch(form, request, response, userProfile, command);
			else if (("Delete").equals(command))
				return delete(form, request,response, userProfile);
		}
		catch (Exception exception) {
			exception.printStackTrace();
			String exceptionXML = null;
			// Only the exact message text Session expired selects the session message; every other
			// failure gets the generic text.
			if ("Session expired".equals(exception.getMessage()))
				exceptionXML = prepareResponseXML("Session expired");
			else
				exceptionXML = prepareResponseXML("Unable to complete the transaction.");
			// Writing the message can itself fail; that error is only logged, so the method still
			// returns.
			try {
				setResponseXML(response, exceptionXML);
			} catch (Exception e) {
				log.fatal(e);
			}
		}
		return forwardCommand;
	}
	
	
	private void saveExpensesDetails(	final HttpServletRequest request,
			final HttpServletResponse response,final UserProfile userProfile,
			final String command,final RentCollectionForm form) throws Exception {
	String forwardPath = null;
	String responseXML="";
	
	AccomodationBillHeader headerDetails= null;

	// The total amount defaults to 0 when the request carries none, and it is stored on the form
	// before the helper converts the form.
	String totalAmt= request.getParameter("totalAmt")!=null?request.getParameter("totalAmt"):"0";
	form.setTotalAmt(totalAmt);
	
	String billDetails_XML=form.getBillDetailsXML()!=null?form.getBillDetailsXML():"";
	try {
		// The order matters. The header and detail objects are built from the form and saved
		// together, the saved header is then passed through the service's search, and the result
		// is enriched with allocation fields before it becomes XML.
		final AccomodationBillHeader rentCollection= RentCollectionHelper.headerToDomainObject(form,userProfile);
		final ArrayList<AccomodationBillDetail> list= RentCollectionHelper.detailsToDomainObject(form,userProfile);
		headerDetails = RentCollectionService.getInstance().saveExpenseDetails(rentCollection,list,userProfile);
		headerDetails =RentCollectionService.getInstance().search(headerDetails);
		headerDetails = fetchHeaderDetails(headerDetails);
		responseXML = XMLGenerationUtil.toXML(headerDetails);
		setResponseXML(response, responseXML);
		log.info(responseXML);
	} catch (Exception e) {
		// The exception is not rethrown; the client sees only this fixed message.
		responseXML = prepareResponseXML("Unable to save the transaction.");
		setResponseXML(response, responseXML);
		log.info(responseXML);
		e.printStackTrace();
	}
	forwardPath = null;
	
}

	
	
	
	@SuppressWarnings("unchecked")
	private String processSearch(final RentCollectionForm form, final HttpServletRequest request, final HttpServletResponse response, final UserProfile userProfile, final String command) throws Exception 
	 {
		
		log.debug("in save");

		String forwardPath = null;
		String responseXML = "";
	
		AccomodationBillHeader header = new AccomodationBillHeader();

		try {
			
			// The search is keyed by the bill number and the header SK from the form, with
			// Utilities.convertToLong converting the SK string.
			header.setBillNumber(form.getBillNumber());
			header.setBillHeaderSK(Utilities.convertToLong(form.getHeaderSK()));
	         header =RentCollectionService.getInstance().search(header);
	         header = fetchHeaderDetails(header);
	         responseXML = XMLGenerationUtil.toXML(header);
	         // The XML is escaped before it is written, whereas the save path writes it unescaped.
	         responseXML = Utilities.convertToEscapes(responseXML);
	
	         log.info("responseXML for search\n" + responseXML);
	         
	         setResponseXML(response, responseXML);
			
		}catch (Exception exception) {
			// Here the raw exception message becomes the response text, whereas delete and save
			// send fixed messages.
			String exceptionMsg = null;
			exceptionMsg = exception.getMessage();
			responseXML = prepareResponseXML(exceptionMsg);
			responseXML = Utilities.convertToEscapes(responseXML);

			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response, responseXML);
			
		}
		return forwardPath;
	}
	
	private AccomodationBillHeader fetchHeaderDetails(AccomodationBillHeader header)throws Exception
			{
		ArrayList list = null;
		HashMap<String, Object> map = new HashMap<String, Object>();
		// The allocation key is read from the header returned by the service, so this method must
		// run after search.
		map.put("AllocationSK", header.getAllocationSK());
		list =
				QueryManager.executeQuery("RentCollectiionSearchAllocationDetailsSQL", map);
		
		if(list.size() > 0)
		{
			// Each row is a list read by column position, and the loop overwrites the same header
			// fields, so with several rows the last row's values remain. For example, with two
			// rows the room number ends up as column 13 of the second row.
			for (int i = 0; i < list.size(); i++) {
				ArrayList list1 = (ArrayList) list.get(i);
				header.setAloocationNumber(((String)list1.get(2)));
				header.setAllocatedDate(((String)list1.get(7)));
				header.setAccomodationType(((String)list1.get(22)));
				header.setAccomodationTypeCode(((String)list1.get(21)));
				// The guest name is taken from column 4 only when the type from column 22 matches
				// COMMUNITY_HALL ignoring case; otherwise the header keeps the guest name it
				// already had.
				if(header.getAccomodationType().equalsIgnoreCase("COMMUNITY_HALL"))
				{
					header.setGuestName(((String)list1.get(4)));
				}
				header.setVisitorType(((String)list1.get(15)));
				header.setCheck_inDate(((String)list1.get(8)));
				header.setCheck_outDate(((String)list1.get(9)));
				header.setInsCategory(((String)list1.get(17)));
				header.setRoomType(((String)list1.get(14)));
				header.setRoomNo(((String)list1.get(13)));
				header.setAllotedFlat(((String)list1.get(26)));
				// The address joins columns 19 and 20 with a comma; through string concatenation,
				// a null column appears as the text null.
				header.setAddress(((String)list1.get(19))+","+((String)list1.get(20)));
				
			}
			
			
		}
		
		return header;
	}
	
	
	private String delete(final RentCollectionForm form, final HttpServletRequest request, final HttpServletResponse response, final UserProfile userProfile) throws Exception 
	{
		String forwardPath = null;
		String responseXML = "";
		try {
			// Deletion is keyed only by the form's header SK string. Success and failure each send
			// a fixed message, and the exception itself is only logged.
			RentCollectionService.getInstance().delete(form.getHeaderSK());
			responseXML = prepareResponseXML("Transaction completed successfully");
			responseXML = Utilities.convertToEscapes(responseXML);

			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response, responseXML);
		
			
		}catch (Exception exception) {
			log.fatal(exception);
			String exceptionMsg = null;
			exceptionMsg = "Unable to complete the transaction.";
			responseXML = prepareResponseXML(exceptionMsg);
			responseXML = Utilities.convertToEscapes(responseXML);

			log.info("responseXML for search\n" + responseXML);
			setResponseXML(response, responseXML);
			
		}
		return forwardPath;
	}
	
}
