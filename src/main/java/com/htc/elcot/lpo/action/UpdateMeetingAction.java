/*
 * Serves meeting-update requests whose Cmd parameter selects the work. "Add" saves a new
 * description through UpdateMeetingService and writes the saved object as XML. "Edit" updates the
 * description of the record named by updatemeetingItemsSK and writes its description back as the
 * response message, and "fetchMessage" loads that record and writes its description the same way.
 * Each command writes its reply straight to the response through setResponseXML. Any exception
 * raised outside processSave is turned into the forward from ExceptionHandler.prepareException.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.db.UpdateMeeting;
import com.htc.elcot.lpo.form.UpdateMeetingForm;
import com.htc.elcot.lpo.helper.UpdateMeetingHelper;
import com.htc.elcot.lpo.service.UpdateMeetingService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UpdateMeetingAction extends BaseAction {

	static final Logger log = Logger.getInstance(UpdateMeetingAction.class);
	@SuppressWarnings("unused")
    public ActionForward execute(ActionMapping mapping, ActionForm form,HttpServletRequest request, HttpServletResponse response) throws Exception
    {
		String cmd = null;
		String path = null;
		cmd = (Utilities.isNull(request.getParameter("Cmd")))? "":request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		UpdateMeetingForm frm = (UpdateMeetingForm)form;
		try{
			path = processCommand(frm,request,response);
		}
		catch(Exception ex){
			log.fatal("Exception occured in the execute method of BonusAction : "+ ex);
			return ExceptionHandler.prepareException(request, mapping, ex);
		}
		return mapping.findForward(path);
    }

	public String processCommand(UpdateMeetingForm frm, HttpServletRequest request,
			HttpServletResponse response) throws Exception
	{
		String path = null;
		String cmd = null;
		cmd = (Utilities.isNull(request.getParameter("Cmd")))? "":request.getParameter("Cmd");
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		if(!Utilities.isNull(cmd))
		{
			// Add always yields "Success" because processSave reports its own failures in the
			// response XML instead of throwing.
			if("Add".equals(cmd))
			{
				processSave(frm, response, userProfile, cmd);
				path = "Success";
			}
			else if("Edit".equals(cmd)){
				String xml =null;
				System.out.println("inside edit");
				UpdateMeeting updatemeeting = new UpdateMeeting();
				// A missing or non-numeric updatemeetingItemsSK makes Long.valueOf throw
				// NumberFormatException, which reaches the catch in execute.
				Long updatemeetingItemsSK =Long.valueOf(request.getParameter("updatemeetingItemsSK"));
				System.out.println("++++++++"+updatemeetingItemsSK);
				// This four-argument helper overload carries the record key, unlike the
				// three-argument call used when saving.
				UpdateMeetingHelper.toDomainObjectForUpdate(frm,updatemeeting , userProfile,updatemeetingItemsSK );
				updatemeeting = UpdateMeetingService.getInstance().updateDescription(Utilities.getSystemDateTime(), updatemeeting);
				// the text is stored escaped (UpdateMeetingHelper), so as the answer's message it reads back as typed
				xml = prepareResponseXML(updatemeeting.getDescription());
				setResponseXML(response, xml);
				path="Sucess";

			}
			else if("fetchMessage".equals(cmd)){
        String xml =null;
				UpdateMeeting updatemeeting = new UpdateMeeting();
				Long updatemeetingItemsSK =Long.valueOf(request.getParameter("updatemeetingItemsSK"));
				System.out.println("++++++++"+updatemeetingItemsSK);
				// The key must name an existing record, since getDescription is called on the
				// result directly.
				updatemeeting = UpdateMeetingService.getInstance().fetchUpdateMeetingByID(updatemeetingItemsSK );
				xml = prepareResponseXML(updatemeeting.getDescription());
				setResponseXML(response, xml);

			}
		}
		return path;
	}

	/**
	 * Any error here is caught and reported as an "Unable to Save" message in the response XML, so
	 * it never reaches the exception forward in execute and never changes the forward name.
	 */
	private void processSave(UpdateMeetingForm frm, HttpServletResponse response, UserProfile userProfile, String cmd)throws Exception {
		String xmlData = "";
		try {
			System.out.println("**************inside the update Meeting");
			System.out.println("%%%%%%%%%%%%" + Utilities.convertEscapes(frm.getDescription()) + frm.getReferenceSK());
			UpdateMeeting updatemeeting = new UpdateMeeting();
			UpdateMeetingHelper.toDomainObjectForUpdate(frm, updatemeeting, userProfile);
			updatemeeting = UpdateMeetingService.getInstance().saveDescription(Utilities.getSystemDateTime(), updatemeeting);
			xmlData = XMLGenerationUtil.toXML(updatemeeting);
			setResponseXML(response, xmlData);
		} catch (Exception e) {
			e.printStackTrace();
			String msg = "Unable to Save";
			xmlData = prepareResponseXML(msg);
			setResponseXML(response, xmlData);

		}
	}
}
