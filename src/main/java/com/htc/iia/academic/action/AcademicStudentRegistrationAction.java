/*
 * Struts action behind the academic student registration screens. execute hands each request to
 * processCommand, which first prepares a screen from the Category parameter (short-term,
 * long-term, OTC or event), storing field metadata in the session and choosing a forward name. It
 * then runs the Cmd parameter: photo upload, save or submit, search, delete or degree lookup. All
 * of these except photo upload write an escaped XML reply through setResponseXML and keep the
 * forward chosen in the first step. The session attributes FieldNames, DynamicFieldNames, Details
 * and candidateSK are shared with the views, and photo files are written only under the configured
 * ACADEMIC_PHOTO directory after a canonical-path containment check.
 */
package com.htc.iia.academic.action;

import com.htc.iia.academic.db.AcademicCandidate;
import com.htc.iia.academic.db.CandidateRegDetails;
import com.htc.iia.academic.db.InstituteRegistrationDetail;
import com.htc.iia.academic.form.AcademicStudentRegistrationForm;
import com.htc.iia.academic.helper.AcademicStudentRegistrationHelper;
import com.htc.iia.academic.service.AcademicStudentRegistrationService;
import com.htc.iia.academic.vo.AcademicStudentRegistrationDynamicVO;
import com.htc.iia.academic.vo.AcademicStudentRegistrationVO;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.Role;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;
import com.htc.iia.vehicle.service.VehicleMasterService;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class AcademicStudentRegistrationAction extends BaseAction {

	/**
	 * Used only for debug output while the photo directory is being resolved.
	 */
	static final Logger log = Logger
			.getInstance(AcademicStudentRegistrationAction.class);

	/**
	 * Any exception from processCommand is printed and turned into a forward by
	 * ExceptionHandler.prepareException; otherwise the forward name returned by processCommand is
	 * looked up in the mapping.
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		AcademicStudentRegistrationForm academicForm = (AcademicStudentRegistrationForm) form;
		String forwardPath = null;
		try {
			forwardPath = processCommand(request, response,  academicForm);


		} catch (Exception ex) {
			ex.printStackTrace();
			return ExceptionHandler.prepareException(request, mapping, ex);

		}
		return mapping.findForward(forwardPath);

	}

	public String processCommand(HttpServletRequest request,
			HttpServletResponse response,
			AcademicStudentRegistrationForm form) throws Exception {
		String forwardPath = "";
		UserProfile userProfile = (UserProfile) request.getSession()
				.getAttribute("userProfile");
		String category = request.getParameter("Category");
		// Cmd defaults to an empty string, so the command.equals calls further down never run on
		// null.
		String command = request.getParameter("Cmd") != null ? request
				.getParameter("Cmd") : "";
		String screenParameter = request.getParameter("screenParameter");
		String candidateSK = request.getParameter("candidateSK");
		String screen = request.getParameter("Screen");
		// candidateSK is kept in the session only when both screenParameter and candidateSK are
		// present, so later requests can reuse it.
		if (!Utilities.isNull(screenParameter) && !Utilities.isNull(candidateSK)) {
			request.getSession().setAttribute("candidateSK", candidateSK);
		}
		// The company id is fixed at "1" for the category loaders, while the degree lookup uses
		// the company of the session profile instead.
		String companyId = "1";
        // The profile is passed through String.valueOf before the test, so a missing profile is
        // checked as the text "null" rather than as a null reference.
        if(Utilities.isNull(String.valueOf(userProfile))){
        	form.setIsThroughPortal("Y");
        }else{
        	form.setIsThroughPortal("N");
        }

		// Categories are matched with contains and tested in this order, so the first matching
		// branch wins. The long-term branch is skipped for searchDegree, so that command loads no
		// field metadata.
		if (category != null) {
			if (category.contains("SHORT_TERM")) {
				forwardPath = processShortTerm(request, response, category,
						companyId, userProfile);
				if (!Utilities.isNull(screenParameter) && screenParameter.equals("readOnly")){
					request.getSession().setAttribute("candidateSK", candidateSK);
					forwardPath = "shorttermreadonly";
				}
			} else if (category.contains("LONG_TERM") && !command.equals("searchDegree")) {
				forwardPath = processLongTerm(request, response, category,
						companyId);
				if (!Utilities.isNull(screenParameter)
						&& screenParameter.equals("readOnly")) {
					
					// For long-term read-only requests the Screen parameter must be present. A
					// non-stipendiary PhD screen, which processLongTerm maps to UOMphdstudent,
					// goes to uomphdreadonly; any other PhD screen goes to phdreadonly.
					if (screen.contains("PH.D"))
					{
						if(forwardPath == "UOMphdstudent"){
							forwardPath = "uomphdreadonly";
						}
						else{
						forwardPath = "phdreadonly";
						}
					} else if (screen.contains("M.TECH"))
						forwardPath = "masterreadonly";
				} 
			} else if (category.contains("OTC")) {
				forwardPath = processOTC(request, response, category, companyId);
				if (!Utilities.isNull(screenParameter)
						&& screenParameter.equals("readOnly")) {
					forwardPath = "otcreadonly";
				}
			} else if (category.contains("EVENT")) {
				forwardPath = processEvent(request, response, category,
						companyId, userProfile);
				if (!Utilities.isNull(screenParameter)
						&& screenParameter.equals("readOnly")) {
					forwardPath = "eventreadonly";
				}
			}
		}

		// Only uploadPhoto replaces the forward chosen above. Save, submit, search and delete
		// answer through the response XML, so a request with no Category and one of those commands
		// returns an empty forward name.
		if ("uploadPhoto".equals(command)) {
			forwardPath = processUploadPhoto(request, response, form,
					userProfile);
		} else if ("save".equals(command) || "submit".equals(command)) {
			processSave(request, response, form, userProfile, command);
		} else if ("search".equals(command)) {
			processSearch(request, response, form, userProfile);
		} else if ("delete".equals(command)) {
			processDelete(request, response, form, userProfile);

		}
		else if(command.equals("searchDegree") && screen.contains("PH.D") && category.contains("LONG_TERM")){
			searchDegreeAgainstDegreeType(request, response, form, userProfile);
		}

		return forwardPath;
	}

	/**
	 * Builds a two-element list of the lastIndex parameter and the fetchDegreeSQL result for the
	 * requested degreeType, serialises it to XML, escapes it and writes it to the response. Any
	 * failure, including a missing profile, is answered with the escaped text "Unable to process".
	 */
	private void searchDegreeAgainstDegreeType(HttpServletRequest request,
			HttpServletResponse response, AcademicStudentRegistrationForm form,
			UserProfile userProfile) throws Exception {
		String responseXML = null;
		String forwardPath = null;
		String statusGroup = request.getParameter("degreeType") != null ? request
				.getParameter("degreeType") : "";
		String lastIndex = request.getParameter("lastIndex") != null ? request
				.getParameter("lastIndex") : "";
		try {
			HashMap hmap = new HashMap();
			ArrayList degreeTypeList  = new ArrayList();
			hmap.put("CompanyID", userProfile.getCompanyID());
			hmap.put("statusGroup", statusGroup);
			degreeTypeList.add(lastIndex);
			degreeTypeList.add(QueryManager.executeQuery("fetchDegreeSQL", hmap));
			responseXML = XMLGenerationUtil.toXML(degreeTypeList);
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(response, responseXML);
		} catch (Exception e) {
			e.printStackTrace();
			responseXML = Utilities.convertToEscapes("Unable to process");
			setResponseXML(response, responseXML);
		}
	}

	/**
	 * Loads the field metadata for a short-term category with an empty courseType value and
	 * derives the dynamic field list from it. Both lists and an institute detail are stored in the
	 * session, and the forward is always shorttermstudent.
	 */
	public String processShortTerm(HttpServletRequest request,
			HttpServletResponse response, String category, String companyID,
			UserProfile profile) throws Exception {
		String path = "shorttermstudent";
		String courseType = "";
		HashMap paramMap = new HashMap();
		paramMap.put("courseType", courseType);
		paramMap.put("Category", category);
		paramMap.put("companyID", companyID);
		paramMap.put("QueryName", "fetchFieldNamesForStudentRegistrationSQL");
		ArrayList<AcademicStudentRegistrationVO> listvo = new ArrayList<AcademicStudentRegistrationVO>();
		if (!Utilities.isNull(category)) {
			listvo = AcademicStudentRegistrationService.getInstance()
					.getFieldNames(paramMap);

		}
		ArrayList<?> dynamicList = AcademicStudentRegistrationService
				.getInstance().getDynamicFieldNames(listvo);

		// The profile must be non-null here. Each role before the first INSTITUTE role marks the
		// blank detail as non-institute. An INSTITUTE role replaces it with the fetched address
		// detail flagged "true" and stops the loop. For example, roles [ADMIN, INSTITUTE] end with
		// the fetched detail flagged true; with no roles the flag is never set.
		ArrayList<Role> rol = profile.getRole();
		InstituteRegistrationDetail detail = new InstituteRegistrationDetail();

		Iterator<Role> it = rol.iterator();
		while (it.hasNext()) {
			Role role = it.next();
			if (role.getRoleCode().equals("INSTITUTE")) {

				detail = AcademicStudentRegistrationService.getInstance()
						.getAddress(profile.getPartySK());
				detail.setIsInstitute("true");
				break;
			}
			detail.setIsInstitute("false");
		}
		request.getSession().setAttribute("Details", detail);

		request.getSession().setAttribute("FieldNames", listvo);
		request.getSession().setAttribute("DynamicFieldNames", dynamicList);
		return path;
	}

	/**
	 * Same metadata loading as the short-term screen, but without the institute detail, and the
	 * forward is always otcstudent.
	 */
	public String processOTC(HttpServletRequest request,
			HttpServletResponse response, String category, String companyID)
			throws Exception {
		String path = "otcstudent";
		String courseType = "";
		HashMap paramMap = new HashMap();
		paramMap.put("courseType", courseType);
		paramMap.put("Category", category);
		paramMap.put("companyID", companyID);
		paramMap.put("QueryName", "fetchFieldNamesForStudentRegistrationSQL");
		ArrayList<AcademicStudentRegistrationVO> listvo = new ArrayList<AcademicStudentRegistrationVO>();
		if (!Utilities.isNull(category)) {
			listvo = AcademicStudentRegistrationService.getInstance()
					.getFieldNames(paramMap);

		}
		ArrayList<?> dynamicList = AcademicStudentRegistrationService
				.getInstance().getDynamicFieldNames(listvo);

		request.getSession().setAttribute("FieldNames", listvo);
		request.getSession().setAttribute("DynamicFieldNames", dynamicList);
		return path;
	}

	/**
	 * Chooses a course-type SQL fragment and forward from Screen and streamType. PH.D with
	 * STIPENDIARY gives phdstudent; PH.D with any other streamType, including none, gives the
	 * NON-STIPENDIARY fragment and UOMphdstudent; M.TECH gives masterstudent. Any other screen
	 * leaves the fragment empty and the path null.
	 */
	public String processLongTerm(HttpServletRequest request,
			HttpServletResponse response, String category, String companyID)
			throws Exception {
		String path = null;
		String courseType = "";

		String screen = request.getParameter("Screen");
		String streamType = request.getParameter("streamType") != null ? request
				.getParameter("streamType") : "";

		if (screen.contains("PH.D")) {
			if (streamType.equals("STIPENDIARY")) {
				courseType = "and courseType.course_type_code ='PH.D' and regm.usage_type = 'STIPENDIARY'";
				path = "phdstudent";
			} else {
				courseType = "and courseType.course_type_code ='PH.D' and regm.usage_type = 'NON-STIPENDIARY'";
				path = "UOMphdstudent";
			}
		} else if (screen.contains("M.TECH")) {
			courseType = "and courseType.course_type_code ='M.TECH'";
			path = "masterstudent";
		}

		HashMap paramMap = new HashMap();
		paramMap.put("courseType", courseType);
		paramMap.put("Category", category);
		paramMap.put("companyID", companyID);
		paramMap.put("QueryName", "fetchFieldNamesForStudentRegistrationSQL");
		ArrayList<AcademicStudentRegistrationVO> listvo = new ArrayList<AcademicStudentRegistrationVO>();
		if (!Utilities.isNull(category)) {
			listvo = AcademicStudentRegistrationService.getInstance()
					.getFieldNames(paramMap);

		}
		ArrayList<?> dynamicList = null;
		// The dynamic field list is built only when some field metadata came back; otherwise null
		// is stored in the session under DynamicFieldNames.
		if (listvo.size() > 0) {
			dynamicList = AcademicStudentRegistrationService.getInstance()
					.getDynamicFieldNames(listvo);
		}

		request.getSession().setAttribute("FieldNames", listvo);
		request.getSession().setAttribute("DynamicFieldNames", dynamicList);
		return path;
	}

	/**
	 * Mirrors processShortTerm, including the institute-role loop and its need for a non-null
	 * profile, but uses the event field-name query and forwards to eventstudent.
	 */
	public String processEvent(HttpServletRequest request,
			HttpServletResponse response, String category, String companyID,
			UserProfile profile) throws Exception {
		String path = "eventstudent";
		String courseType = "";
		HashMap paramMap = new HashMap();
		paramMap.put("courseType", courseType);
		paramMap.put("Category", category);
		paramMap.put("companyID", companyID);
		paramMap.put("QueryName", "fetchFieldNamesForEVENTStudentRegistrationSQL");
		ArrayList<AcademicStudentRegistrationVO> listvo = new ArrayList<AcademicStudentRegistrationVO>();
		if (!Utilities.isNull(category)) {
			listvo = AcademicStudentRegistrationService.getInstance()
					.getFieldNames(paramMap);

		}
		ArrayList<?> dynamicList = AcademicStudentRegistrationService
				.getInstance().getDynamicFieldNames(listvo);

		ArrayList<Role> rol = profile.getRole();
		InstituteRegistrationDetail detail = new InstituteRegistrationDetail();

		Iterator<Role> it = rol.iterator();
		while (it.hasNext()) {
			Role role = it.next();
			if (role.getRoleCode().equals("INSTITUTE")) {

				detail = AcademicStudentRegistrationService.getInstance()
						.getAddress(profile.getPartySK());
				detail.setIsInstitute("true");
				break;
			}
			detail.setIsInstitute("false");
		}
		request.getSession().setAttribute("Details", detail);
		request.getSession().setAttribute("FieldNames", listvo);
		request.getSession().setAttribute("DynamicFieldNames", dynamicList);
		return path;
	}

	/**
	 * Writes an uploaded photo for a stored candidate and records its path. The candidate is
	 * reloaded by candidateSK and fresher, and nothing happens unless it already has a register
	 * number. The result is a null forward when there is no file, no directory, a rejected
	 * extension or a rejected name.
	 */
	private String processUploadPhoto(HttpServletRequest request,
			HttpServletResponse response,
			AcademicStudentRegistrationForm academicForm, UserProfile userProfile)
			throws Exception {
		String forwardPath = null;

		FormFile photo = academicForm.getTheFile();
		AcademicCandidate candidate = new AcademicCandidate();
		String regNumber = academicForm.getRegistrationNumber();
		String candidateSK = request.getParameter("candidateSK");
		AcademicStudentRegistrationHelper.toDomainObjectForStudentRegistration(
				academicForm, candidate, userProfile);
		Thread.sleep(500);
		candidate = AcademicStudentRegistrationService.getInstance().search(
				candidateSK, academicForm.getFresher());

		if (!Utilities.isNull(candidate.getRegisterNumber())) {
			String path = getLocation(request, regNumber);

			// The extension is the text after the last dot, and it is matched without regard to
			// case. For example, "me.PNG" gives "PNG", which is accepted, and "me" gives "", which
			// is rejected with a message.
			String fileName = photo != null ? photo.getFileName() : "";
			String ext = fileName.lastIndexOf(".") == -1 ? "" : fileName
					.substring(fileName.lastIndexOf(".") + 1, fileName.length());
			
		  if (photo != null && !Utilities.isNull(path)) {
				if (!ext.matches("(?i)jpg|jpeg|png|gif|bmp")) {
					buildMessage(request, "Message", "Invalid photo file type");
					return forwardPath;
				}
				// Slashes are stripped from the form's registration number to build the file name.
				// For example, "AB/12/3" under directory D becomes D/AB123.png. The name is then
				// checked again so the resolved file still lies inside that directory.
				regNumber = regNumber.replaceAll("[/]", "");
				fileName = path + File.separator + regNumber + "." + ext;
				if (!isWithinDirectory(new File(path), new File(fileName))) {
					buildMessage(request, "Message", "Invalid photo file name");
					return forwardPath;
				}
				// The file is written before the path is set and the candidate saved, so a failed
				// write throws before the stored record changes.
				uploadImageToLocation(photo, fileName);
				candidate.setPhotoPath(fileName);
				AcademicStudentRegistrationService.getInstance()
						.save(candidate);
				// The forward is chosen by the form's screen name; a name outside these five
				// leaves the forward null.
				if (academicForm.getScreenName().equals("SHORT_TERM")) {
					forwardPath = "shorttermstudent";
				} else if (academicForm.getScreenName().equals("PHD")) {
					forwardPath = "phdstudent";
				} else if (academicForm.getScreenName().equals("MASTER")) {
					forwardPath = "masterstudent";
				} else if (academicForm.getScreenName().equals("EVENT")) {
					forwardPath = "eventstudent";
				} else if (academicForm.getScreenName().equals("OTC")) {
					forwardPath = "otcstudent";
				}
			}
		}
		return forwardPath;
	}

	/**
	 * Resolves the photo folder as the configured ACADEMIC_PHOTO location plus a sub-folder named
	 * by the given value, and creates it if absent. It returns null and sets a request message
	 * when no location is configured or when the joined path escapes the base, for example a value
	 * of "../other".
	 */
	private String getLocation(HttpServletRequest request, String vehicleNumber)
			throws Exception {
		StringBuffer path = new StringBuffer();
		String location = VehicleMasterService.getInstance().getPhotoPath(
				"ACADEMIC_PHOTO");
		log.debug("--------Photo path Location--------" + location);
		File file = null;

		if (!Utilities.isNull(location)) {
			path.append(location);
			path.append(File.separator + vehicleNumber);
			file = new File(path.toString());
			if (!isWithinDirectory(new File(location), file)) {
				buildMessage(request, "Message", "Invalid registration number");
				return null;
			}
			log.debug("----------Location's Absolute Path-------"
					+ file.getPath());
			if (!file.exists()) {
				log.debug("location does not exists");
				file.mkdirs();
			}

			return file.getPath();
		}
		buildMessage(request, "Message", "Photo path not available");
		return null;
	}

	/**
	 * Canonical paths resolve ".." segments and links before comparing. The separator is added to
	 * the base so that a sibling sharing the prefix is refused: with base /data/photos,
	 * /data/photos2/x does not start with /data/photos/ and fails. The base itself is accepted.
	 */
	private static boolean isWithinDirectory(File base, File target)
			throws IOException {
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath
				: basePath + File.separator;
		return targetPath.equals(basePath) || targetPath.startsWith(prefix);
	}

	/**
	 * Stores the message as a request attribute, where the forwarded view can read it.
	 */
	private void buildMessage(HttpServletRequest request,
			String attributeName, String message) {

		request.setAttribute(attributeName, message);

	}

	/**
	 * Reads the whole upload into memory and writes it to the path, replacing any existing file.
	 * The finally block closes the stream even when the write fails.
	 */
	private void uploadImageToLocation(FormFile photo, String path)
			throws Exception {

		byte[] photoBytes = photo.getFileData();

		BufferedOutputStream out = new BufferedOutputStream(
				new FileOutputStream(path));

		try {
			out.write(photoBytes);
			out.flush();
		} finally {
			out.close();
		}

	}

	/**
	 * Saves or submits a candidate and replies with the stored candidate as XML. "submit" sets
	 * status SUBMITTED and stage APPLIED; any other command handled here sets DRAFT. The HOD flag
	 * becomes true only when the check returns "true" in any letter case. The method always
	 * returns a null forward.
	 */
	public String processSave(HttpServletRequest request,
			HttpServletResponse response,
			AcademicStudentRegistrationForm form, UserProfile userProfile,
			String command) throws Exception {
		String responseXML = null;
		String forwardPath = null;
		String QualificationXML = null;
		String teachingXML = null;
		String experienceXML= null;
		String supervisorXML= null;
		
		String isHOD = "";
        Boolean val = false;
        ShorttermCourseTypeAction stc = new ShorttermCourseTypeAction();
		try {
			isHOD = stc.checkisHODforStudentRegistration(userProfile);
			val = new Boolean(isHOD);
			ArrayList<CandidateRegDetails> regDetails = new ArrayList<CandidateRegDetails>();
			ArrayList<AcademicStudentRegistrationDynamicVO> dynamicVO = new ArrayList<AcademicStudentRegistrationDynamicVO>();
			AcademicCandidate candidate = new AcademicCandidate();
	        candidate.setHOD(val);
			if (command.equals("submit")) {
				candidate.setStatus("SUBMITTED");
				candidate.setCandidateStage("APPLIED");

			} else
				candidate.setStatus("DRAFT");
			AcademicStudentRegistrationHelper.toDomainObjectForStudentRegistration(form, candidate, userProfile);
    		// The candidate is saved before the dynamic data, so the dynamic-field saves receive
    		// the candidate returned by save. The form's company id is set on that returned
    		// object.
    		candidate = AcademicStudentRegistrationService.getInstance().save(candidate);
			candidate.setCompanyId(form.getCompanyID());
			if (form.getCandidateXML() != null) {
				regDetails = AcademicStudentRegistrationHelper.getDynamicFieldDetails(form.getCandidateXML());
			}
			// Each of the four table XML payloads that is present is parsed and saved separately
			// against the candidate. The XML each save returns is kept so it can be attached to
			// the reply below.
			if (form.getQualificationXML() != null || form.getTeachingXML() != null || form.getExperienceXML() != null || form.getSupervisorXML() != null ){
				
				if(!Utilities.isNull(form.getQualificationXML()))
             	{
					dynamicVO = AcademicStudentRegistrationHelper.getDynamicFieldDetailsForDynamicTable(form.getQualificationXML());
					QualificationXML  = AcademicStudentRegistrationService.getInstance().saveDynamicFieldsForDynamicTable(candidate, dynamicVO, userProfile);

             	}
				if(!Utilities.isNull(form.getTeachingXML()))
             	{
					dynamicVO.clear();
					dynamicVO = AcademicStudentRegistrationHelper.getDynamicFieldDetailsForDynamicTable(form.getTeachingXML());
					teachingXML  = AcademicStudentRegistrationService.getInstance().saveDynamicFieldsForDynamicTable(candidate, dynamicVO, userProfile);

             	}
				if(!Utilities.isNull(form.getExperienceXML()))
             	{
					dynamicVO.clear();
					dynamicVO = AcademicStudentRegistrationHelper.getDynamicFieldDetailsForDynamicTable(form.getExperienceXML());
					experienceXML  = AcademicStudentRegistrationService.getInstance().saveDynamicFieldsForDynamicTable(candidate, dynamicVO, userProfile);

             	}
				if(!Utilities.isNull(form.getSupervisorXML()))
             	{
					dynamicVO.clear();
					dynamicVO = AcademicStudentRegistrationHelper.getDynamicFieldDetailsForDynamicTable(form.getSupervisorXML());
					supervisorXML  = AcademicStudentRegistrationService.getInstance().saveDynamicFieldsForDynamicTable(candidate, dynamicVO, userProfile);

             	}
			}

			// saveDynamicFields runs even without candidate XML, in which case it gets an empty
			// list. Each returned XML has its prolog stripped before being attached, so it can be
			// embedded in the candidate's own XML.
			String candidateXML = AcademicStudentRegistrationService
					.getInstance().saveDynamicFields(candidate, regDetails,
							userProfile);
			candidateXML = Utilities.removeApprovalProlog(candidateXML);
			if(QualificationXML != null){
				QualificationXML = Utilities.removeApprovalProlog(QualificationXML);
				candidate.setQualificationXML(QualificationXML);
			}
			if(experienceXML != null){
				experienceXML = Utilities.removeApprovalProlog(experienceXML);
				candidate.setExperienceXML(experienceXML);
			}
			if(teachingXML != null){
				teachingXML = Utilities.removeApprovalProlog(teachingXML);
				candidate.setTeachingXML(teachingXML);
			}
			if(supervisorXML != null){
				supervisorXML = Utilities.removeApprovalProlog(supervisorXML);
				candidate.setSupervisorXML(supervisorXML);
			}
			candidate.setRegDetailsXML(candidateXML);

			responseXML = XMLGenerationUtil.toXML(candidate);
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(response, responseXML);
		} catch (Exception e) {
			e.printStackTrace();
			// An exception without a message leaves responseXML null, and that null is what gets
			// sent.
			if (e.getMessage() != null) {
				responseXML = Utilities.convertToEscapes(e.getMessage());
			}
			setResponseXML(response, responseXML);
		}

		return forwardPath;
	}

	/**
	 * A masterCount parameter, when present, replaces the form's fresher value before the lookup
	 * by candidateSK. The found candidate is returned as escaped XML, and any failure is answered
	 * with "Unable to process".
	 */
	public String processSearch(HttpServletRequest request,
			HttpServletResponse response,
			AcademicStudentRegistrationForm form, UserProfile userProfile) throws Exception {
		String responseXML = null;
		String forwardPath = null;
        String masterCount = request.getParameter("masterCount");
        if (!Utilities.isNull(masterCount)){
        	form.setFresher(masterCount);
        }
		try {
			AcademicCandidate candidate = new AcademicCandidate();
			candidate = AcademicStudentRegistrationService.getInstance()
					.search(form.getCandidateSK(),form.getFresher());
			responseXML = XMLGenerationUtil.toXML(candidate);
			responseXML = Utilities.convertToEscapes(responseXML);
			setResponseXML(response, responseXML);
		} catch (Exception e) {
			e.printStackTrace();
			responseXML = Utilities.convertToEscapes("Unable to process");
			setResponseXML(response, responseXML);
		}
		return forwardPath;
	}

	/**
	 * Deletes the candidate by its form key. A successful delete writes nothing to the response;
	 * only a failure sends "Unable to process".
	 */
	public String processDelete(HttpServletRequest request,
			HttpServletResponse response,
			AcademicStudentRegistrationForm form, UserProfile userProfile) throws Exception {
		String responseXML = null;
		String forwardPath = null;
		try {
			AcademicStudentRegistrationService.getInstance().delete(
					form.getCandidateSK());
		} catch (Exception e) {
			e.printStackTrace();
			responseXML = Utilities.convertToEscapes("Unable to process");
			setResponseXML(response, responseXML);
		}
		return forwardPath;
	}


}
