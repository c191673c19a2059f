/*
 * Dispatches live-over-till requests by the Cmd parameter. "Open" resolves the user's designation
 * into the session. "SaveLot" and "SaveLOTRevoke" convert the posted lotXML into value objects
 * through LiveOverTillHelper, then hand them to LiveOverTillService to process or to revoke. Every
 * command needs a userProfile in the session, and any exception ends at the exception forward.
 */
package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.helper.LiveOverTillHelper;
import com.htc.elcot.lpo.service.FileMovementService;
import com.htc.elcot.lpo.service.LiveOverTillService;
import com.htc.elcot.lpo.vo.LiveOverTillVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;

import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class LiveOverTillAction extends BaseAction
{
    private static final Logger log = Logger.getInstance(LiveOverTillAction.class);

    public LiveOverTillAction()
    {
    }

    /**
     * A failure is logged as fatal, and its message is stored in the request under "error message"
     * before the exception forward is prepared.
     */
    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        String forwardPath = null;
        try
        {
            forwardPath = processCommand(request, response);
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            log.fatal("Exception occured in the execute method of LiveOverTillAction: ", exception);
            request.setAttribute("error message", exception.getMessage());
            return ExceptionHandler.prepareException(request, mapping, exception);
        }
        return mapping.findForward(forwardPath);
    }

    private String processCommand(HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
        String forwardPath = null;
        // A command other than the three handled ones leaves forwardPath null.
        String command = request.getParameter("Cmd");
        // The profile is checked before dispatch, so an expired session raises an exception for
        // every command, "Open" included.
        if(userProfile == null)
            throw new Exception("Session expired");
        if("Open".equals(command))
            forwardPath = processOpen(request, userProfile);
        else
        if(!Utilities.isNull(command) && "SaveLot".equals(command))
        {
            saveLotDetails(request, response);
            // Reached only when saving succeeded, because any failure in saveLotDetails propagates
            // past this line.
            forwardPath = "success";
        } else
        if(!Utilities.isNull(command) && "SaveLOTRevoke".equals(command))
        {
            saveLotRevokeDetails(request, response);
            forwardPath = "success";
        }
        System.out.println((new StringBuilder()).append("command-->").append(command).toString());
        return forwardPath;
    }

    /**
     * lotXML is parsed outside the try, so a parsing failure reaches execute and its exception
     * forward. A failure in processLOT is printed and rethrown, so it also reaches the exception
     * forward, and the session "success" attribute is not set.
     */
    private void saveLotDetails(HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
        String lotXML = request.getParameter("lotXML");
        ArrayList<LiveOverTillVO> lotDetails = LiveOverTillHelper.getLOTDetails(lotXML, userProfile);
        try
        {
            LiveOverTillService.getInstance().processLOT(lotDetails);
            request.getSession().setAttribute("success", "success");
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            throw exception;
        }
    }

    /**
     * Same split as saveLotDetails. A parsing failure propagates, while a processLOTRevoke failure
     * is printed, rethrown to the exception forward, and leaves the "success" attribute unset.
     */
    private void saveLotRevokeDetails(HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        UserProfile userProfile = (UserProfile)request.getSession().getAttribute("userProfile");
        String lotXML = request.getParameter("lotXML");
        ArrayList<LiveOverTillVO> lotDetails = LiveOverTillHelper.getLOTDetails(lotXML, userProfile);
        try
        {
            LiveOverTillService.getInstance().processLOTRevoke(lotDetails);
            request.getSession().setAttribute("success", "success");
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            throw exception;
        }
    }

    /**
     * Resolves the designation the same way LessPaperOfficeHomeAction does: the value under key
     * true from FileMovementService, else FILE_MOVE_SECTION. It stores the result as session
     * DESIGNATION and always returns success.
     */
    private String processOpen(HttpServletRequest request, UserProfile userProfile)
        throws Exception
    {
        String designation = null;
        System.out.println((new StringBuilder()).append("UserProfile pam role is >>>>>>>>>>>>>> ").append(userProfile.getPmaRole()).toString());
        HashMap isAvaliable = FileMovementService.getInstance().isAdministrator(userProfile.getPmaRole());
        if(isAvaliable.containsKey(Boolean.valueOf(true)))
            designation = (String)isAvaliable.get(Boolean.valueOf(true));
        else
            designation = "FILE_MOVE_SECTION";
        System.out.println((new StringBuilder()).append("Designation is >>>>>>>>>>>>>> ").append(designation).toString());
        request.getSession().setAttribute("DESIGNATION", designation);
        return "success";
    }
}
