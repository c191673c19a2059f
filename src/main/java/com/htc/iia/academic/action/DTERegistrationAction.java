package com.htc.iia.academic.action;

import com.htc.iia.academic.db.AcademicCandidate;
import com.htc.iia.academic.db.CandidateRegDetails;
import com.htc.iia.academic.form.DTERegistrationForm;
import com.htc.iia.academic.helper.DTERegistrationHelper;
import com.htc.iia.academic.service.DTERegistrationService;
import com.htc.iia.academic.vo.DTERegistrationVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.hrms.db.Candidate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Struts action behind the DTE registration screen. Find, Save and Submit write XML straight to
 * the response and leave the forward path null; only Open forwards to "success".
 */
public class DTERegistrationAction extends BaseAction
{
    private static final Logger log = Logger.getInstance(DTERegistrationAction.class);


    /**
     * Handles requests from the DTE registration screen.
     *
     * @param mapping The ActionMapping used to select this instance
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     * @return ActionForward Instance describing where and how
     *         control should be forwarded, or null if the
     *         response has already been completed
     * @exception Exception if business logic throws an exception
     */
    public ActionForward execute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws Exception
    {
        String forwardPath = null;

        DTERegistrationForm dteRegistrationForm = (DTERegistrationForm) form;
        try
        {
            forwardPath = processCommand(request, response, dteRegistrationForm);
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            return ExceptionHandler.prepareException(request, mapping, exception);
        }

        // forwardPath is still null for Find, Save, Submit, an unknown command or a missing Cmd.
        return mapping.findForward(forwardPath);
    }

    /**
     * Parses the command in request and delegates further processing.
     *
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are processing
     * @param dteRegistrationForm -
     * @return ActionForward Instance describing where and how
     *         control should be forwarded, or null if the
     *         response has been completed
     * @exception Exception if business logic throws an exception
     */
    private String processCommand(HttpServletRequest request, HttpServletResponse response,
                                 DTERegistrationForm dteRegistrationForm)
            throws Exception
    {
        UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

        String forwardPath = null;

        // A missing or unrecognised Cmd is not an error here; it falls through with a null forward
        // path.
        String command = request.getParameter("Cmd");

        log.info("Command: " + command);
        if(!Utilities.isNull(command))
        {
            // Save and Submit take the same path; the helper reads Cmd itself to tell them apart.
            if("Save".equals(command) || "Submit".equals(command))
            {
                forwardPath = processSave(request, response, dteRegistrationForm, userProfile);
            }
            else if ("Find".equals(command))
            {
                forwardPath = processSearch(request, response, userProfile, dteRegistrationForm);
            }
            else if ("Open".equals(command))
            {
                forwardPath = "success";
            }
        }

        return forwardPath;
    }

    /**
     * Handles search event on the DTE registration screen.
     *
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are processing
     * @param userProfile The UserProfile instance for authenticated user
     * @param dteRegistrationForm -
     * @return ActionForward Instance describing where and how
     *         control should be forwarded, or null if the
     *         response has been completed
     */
    private String processSearch(HttpServletRequest request, HttpServletResponse response,
                                 UserProfile userProfile, DTERegistrationForm dteRegistrationForm)
    {
        String responseXML = null;
        String forwardPath = null;
        String batchSk = request.getParameter("batchSK");
        String courseSk = request.getParameter("courseSk");
        String dteCandidateTypeID = request.getParameter("dteCandidateType");

        try
        {
            DTERegistrationVO dteRegistrationVO = new DTERegistrationVO();
            // The VO created above is replaced by the one the service returns.
            dteRegistrationVO = getService().searchDTEParticipantDetails(batchSk, courseSk, dteCandidateTypeID);

            responseXML = XMLGenerationUtil.toXML(dteRegistrationVO);

            responseXML = Utilities.convertToEscapes(responseXML);

            log.info("responseXML for search\n" + responseXML);
            setResponseXML(response, responseXML);
        }
        catch (Exception e)
        {
            // Failures are printed and passed up so the caller can forward to the error page.
            e.printStackTrace();
            throw new RuntimeException(e);
        }

        return forwardPath;
    }


    /**
     * Handles save and submit events: stores the participant details and
     * the registration fields of candidates without institute details.
     *
     * @param request
     * @param response
     * @param dteRegistrationForm
     * @param userProfile
     * @return String
     * @throws Exception
     */
    private String processSave(HttpServletRequest request, HttpServletResponse response,
                               DTERegistrationForm dteRegistrationForm, UserProfile userProfile)
            throws Exception
    {
        String responseXML = null;
        String forwardPath = null;
        String participantDetailXml = request.getParameter("participantDetailXml");
        String command = request.getParameter("Cmd");
        // The candidate type must be on the form before the helper reads the form.
        dteRegistrationForm.setDTECandidateTypeID(request.getParameter("dteCandidateType"));

        // The XML used from here on is the form's value, not the request parameter read above.
        participantDetailXml  = dteRegistrationForm.getParticipantDetailXml();
         
        log.info("$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$participantDetailXml$$$$$$$$$$$$$$$"+participantDetailXml);
 
        try
        {
            Candidate candidate = new Candidate();
            CandidateRegDetails candidateRegDetails = new CandidateRegDetails();
            HashMap params = new HashMap();
            DTERegistrationVO dteRegistrationVO = new DTERegistrationVO();
            ArrayList regMasterSKList = new ArrayList();
            ArrayList regMaster = null;

          
            ArrayList<AcademicCandidate> candidateList= new ArrayList <AcademicCandidate>();

           
            candidateList = DTERegistrationHelper.toDomainObject(participantDetailXml, userProfile, dteRegistrationForm,command);                  
           
            dteRegistrationVO = getService().saveDTEParticipantDetails( candidateList );
            // The loop below walks the list the service returns, not the one sent in, so each
            // candidate carries its saved CandidateSK.
            candidateList = dteRegistrationVO.getCandidateList();

            for(Iterator<AcademicCandidate> iter = candidateList.iterator(); iter.hasNext();)
            {
                AcademicCandidate academicCandidate = iter.next();
                // Only candidates with no institute details get a registration-detail row, whose
                // value is the institute code.
                if(academicCandidate.getInstituteDetailsSK() == null)
                {
                    // One CandidateRegDetails object is reused for every candidate. Each pass sets
                    // all of its fields again before saving.
                    candidateRegDetails.setCandidateSK(academicCandidate.getCandidateSK());
                    candidateRegDetails.setValue(academicCandidate.getInstituteCode());
                    candidateRegDetails.setDateCreated(Utilities.now());
                    candidateRegDetails.setUserCreated(userProfile.getUserName());
                    candidateRegDetails.setCompanyID(userProfile.getCompanyID());
                     
                    // params is always empty, so this query runs once per candidate with the same
                    // result. Only the first column of the first row is used as RegMasterSK. With
                    // no rows, nothing is saved for that candidate.
                    regMasterSKList = QueryManager.executeQuery("RegistrationMasterSQL", params);
                    if(regMasterSKList.size() > 0)
                    {
                        regMaster = (ArrayList) regMasterSKList.get(0);
                        candidateRegDetails.setRegMasterSK(Utilities.convertToLong((String)regMaster.get(0)));
                        getService().saveRegDetailFields(candidateRegDetails);
                    }
                }
            }
            
            responseXML = XMLGenerationUtil.toXML(dteRegistrationVO);

            responseXML = Utilities.convertToEscapes(responseXML);

            log.info("responseXML for search\n" + responseXML);
            setResponseXML(response, responseXML);
        }
        catch (Exception exception)
        {
            // A save failure is printed and passed up. Rows stored before the
            // failure are not undone here.
            exception.printStackTrace();
            throw exception;
        }
        return forwardPath;
    }


    /**
     * Returns the single instance of the service.
     *
     * @return DTERegistrationService instance
     * @exception Exception if there is a problem finding the instance
     */
    private DTERegistrationService getService() throws Exception
    {
        return DTERegistrationService.getInstance();
    }

}
