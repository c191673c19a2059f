package com.htc.elcot.lpo.action;

import com.htc.elcot.lpo.db.PersonalRegister;
import com.htc.elcot.lpo.form.PersonalRegisterForm;
import com.htc.elcot.lpo.helper.LPOHelper;
import com.htc.elcot.lpo.helper.PersonalRegisterHelper;
import com.htc.elcot.lpo.service.AssignedSectionService;
import com.htc.elcot.lpo.service.PersonalRegisterService;
import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.CommonConstants;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

/**
 * This class is used for performing the corresponding actions for 
 * the user choices like save and send in Personal Register.
 */
public class PersonalRegisterAction extends BaseAction {

	/** Reference to instance of <code>Logger</code> */
	static final Logger log = Logger.getInstance(PersonalRegisterAction.class);

	/**
	 * This is the main action called from the Struts framework.
	 * 
	 * @param mapping
	 *            Gets <code>ActionMapping</code> instance.
	 * @param form
	 *            Gets <code>ActionForm</code> instance.
	 * @param request
	 *            Gets <code>HttpServletRequest</code> instance.
	 * @param response
	 *            Gets <code>HttpServletResponse</code> instance.
	 * @return Returns <code>ActionForward</code> instance.
	 * @throws Exception
	 *             The thrown exception.
	 */
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String forwardPath = null;
		PersonalRegisterForm personalregisterForm = (PersonalRegisterForm) form;
		try {
			forwardPath = processCommand(personalregisterForm, request, response);
		} catch (Exception exception) {
			return ExceptionHandler.prepareException(request, mapping, exception);
		}

		return (mapping.findForward(forwardPath));
	}

	/**
	 * This method is used to do required operation based on the command
	 * sent with the request.
	 * 
	 * @param personalregisterForm
	 *            Gets <code>PersonalRegisterForm</code> instance.
	 * @return Returns forwardPath String depending on the result.
	 * @throws Exception
	 *             The thrown exception.
	 */
	@SuppressWarnings("rawtypes")
	private String processCommand(PersonalRegisterForm personalregisterForm, HttpServletRequest request, HttpServletResponse response) throws Exception {

		String forwardPath = null;
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");
		String command = (Utilities.isNull(request.getParameter("Cmd")) ? personalregisterForm.getCommand() : request.getParameter("Cmd"));
		log.info("in Process command --:---:---:---" + command);

		if (!Utilities.isNull(command)) {
			if ("fetchEmployees".equals(command)) {
				Long sectionSK = Utilities.convertToLong(request.getParameter("sectionSK"));
				String personSK = request.getParameter("personSK");
				String rPerson = request.getParameter("reportingPersons");
				fetchEmployees(Utilities.convertToLong(userProfile.getPrsSK()), sectionSK, response, personSK, rPerson);
				return null;
			} else if ("fetchAllEmployees".equals(command)) {
				Long sectionSK = Utilities.convertToLong(request.getParameter("sectionSK"));
				fetchEmployees(new Long(0), sectionSK, response, null, null);
				return null;
			} else if ("fetchSections".equals(command)) {
				Long departmentSK = Utilities.convertToLong(request.getParameter("departmentSK"));
				String personSK = request.getParameter("personSK");
				String rPerson = request.getParameter("reportingPersons");
				fetchSection(departmentSK, response, personSK);
				return null;
			} else if ("readonly".equals(command)) {
				Long personalRegisterSK = Utilities.convertToLong(request.getParameter("PersonalRegisterSK"));
				fetchPersonalRegister(personalregisterForm, personalRegisterSK, response);
				return "readonly";
			} else if ("fetchDesignations".equals(command)) {
				String personSK = request.getParameter("approverPrsSK");
				fetchDesignation(response, personSK);
				return null;
			} else if ("Save".equals(command)) {
				savePersonalRegister(request, response, personalregisterForm, userProfile);
			} else if ("send".equals(command)) {
				System.out.println("before send");
				sendPersonalRegister(request, response, personalregisterForm, userProfile);
			} else if ("attach".equals(command)) {
				attachFile(request, personalregisterForm);
				personalregisterForm.setRequestedDate(Utilities.getDateFromTimestamp(Utilities.now()));
				personalregisterForm.setCommand(command);
				forwardPath = "success";
			} else if ("fetchDepartmentEmployees".equals(command)) {
				System.out.println("request.getParameter---" + request.getParameter("departmentSK"));
				Long departmentSK = Utilities.convertToLong(request.getParameter("departmentSK"));
				String personSK = request.getParameter("personSK");
				String rPerson = request.getParameter("reportingPersons");
				fetchEmployees(departmentSK, response, personSK, rPerson);
				return null;
			}
		}
		return forwardPath;
	}

	/**
	 * This method is for attach the file.
	 * 
	 * @param request
	 *            <code>HttpServletRequest</code> instance whose session keeps
	 *            the attached files.
	 * @param personalregisterForm
	 *            <code>PersonalRegisterForm</code> instance holding the
	 *            uploaded file.
	 * @throws Exception
	 *             The thrown exception.
	 */
	@SuppressWarnings("unchecked")
	private void attachFile(HttpServletRequest request, PersonalRegisterForm personalregisterForm) throws Exception {

		log.info("in attach ()");
		HttpSession session = request.getSession();
		FormFile uploadedFile = personalregisterForm.getUploadedFile();
		try {
			isValidFile(personalregisterForm);
		} catch (Exception exception) {
			if (exception.getMessage().equals("Please select a file.")) {
				request.setAttribute("fileException", exception.getMessage());
			} else if (exception.getMessage().equals(" Invalid file, please select a valid file type. ")) {
				request.setAttribute("fileException", exception.getMessage());
			} else {
				throw exception;
			}

			return;
		}

		ArrayList<FormFile> fileslist = (session.getAttribute("AttachedFileObjectsList") == null) ? new ArrayList<FormFile>() : (ArrayList<FormFile>) session.getAttribute("AttachedFileObjectsList");
		fileslist.add(uploadedFile);
		session.setAttribute("AttachedFileObjectsList", fileslist);

		ArrayList<String> downloadfilesnameslist = (session.getAttribute("AttachedFileNamesList") == null) ? new ArrayList<String>() : (ArrayList<String>) session.getAttribute("AttachedFileNamesList");
		downloadfilesnameslist.add(uploadedFile.getFileName());
		session.setAttribute("AttachedFileNamesList", downloadfilesnameslist);
	}

	/**
	 * This method will check whether a valid file is selected for upload.
	 * Conditions to be satisfied are: 1. Not empty. 2. Not to fall in the list
	 * of restricted mime types.
	 * 
	 * @param personalregisterForm
	 *            the corresponding <code>PersonalRegisterForm</code>
	 *            instance holding the uploaded file.
	 * @return boolean true if everything is fine, otherwise an Exception is
	 *         thrown with the Error Message as Exception Message.
	 * @throws Exception
	 *             The thrown exception.
	 */
	private boolean isValidFile(PersonalRegisterForm personalregisterForm) throws Exception {

		FormFile txtFile = personalregisterForm.getUploadedFile();
		if (txtFile == null || txtFile.getFileSize() == 0) {
			throw new Exception("Please select a file.");
		} else {
			if (CommonConstants.isRestrictedMimeType(txtFile.getContentType())
					|| CommonConstants.isRestrictedMimeType(getServlet().getServletContext().getMimeType(txtFile.getFileName()))) {
				throw new Exception(" Invalid file, please select a valid file type. ");
			}
		}
		return true;
	}

	/**
	 * This method is for get the employee list for the current loggedin
	 * employee.
	 * 
	 * @param loggedinPrsSK
	 *            <code>Long</code> instance to use storing loggedin
	 *            EmployeeSK.
	 * @param sectionSK
	 *            <code>Long</code> instance to use for store sectionSK.
	 * @param response
	 *            <code>HttpServletResponse</code> instance to generate the
	 *            corresponding response.
	 * @param personSK
	 *            the corresponding <code>String</code>instance used as the
	 *            employee for the reporting person query.
	 * @param rPersons
	 *            the corresponding <code>String</code>instance to use for check
	 *            whether reporting person are available or not.
	 * @throws Exception
	 *             the thrown exception.
	 */
	@SuppressWarnings("rawtypes")
	private void fetchEmployees(Long loggedinPrsSK, Long sectionSK, HttpServletResponse response, String personSK, String rPersons) throws Exception {

		String responseXML = null;
		HashMap params = new HashMap();
		if (rPersons == null) {
			rPersons = "false";
		}

		if (rPersons.equals("false")) {
			ArrayList employee = AssignedSectionService.getInstance().fetchEmployees(loggedinPrsSK, sectionSK);
			responseXML = XMLGenerationUtil.toXML(employee);
		} else {
			params.put("sectionSK", sectionSK);
			params.put("empSK", personSK);
			ArrayList employee = QueryManager.executeQuery("fetchReportingPersonEmployeeSQL", params);
			responseXML = XMLGenerationUtil.toXML(employee);
		}
		setResponseXML(response, responseXML);
	}

	/**
	 * This method is for get the sections list for the selected departmentSK.
	 * 
	 * @param departmentSK
	 *            <code>Long</code> instance to use storing departmentSK.
	 * @param response
	 *            <code>HttpServletResponse</code> instance to generate the
	 *            corresponding response.
	 * @param personSK
	 *            the corresponding <code>String</code> instance; not used by
	 *            the query.
	 * @throws Exception
	 *             the thrown exception.
	 */
	@SuppressWarnings("rawtypes")
	public void fetchSection(Long departmentSK, HttpServletResponse response, String personSK) throws Exception {

		log.info("calling fetchsection");
		HashMap params = new HashMap();
		String responseXML = null;
		params.put("departmentSK", departmentSK);
		ArrayList sections = QueryManager.executeQuery("InwardSectionSQL", params);
		responseXML = XMLGenerationUtil.toXML(sections);
		setResponseXML(response, responseXML);
	}

	/**
	 * This method is for get the Designations for the selected approverprsSK.
	 * 
	 * @param response
	 *            <code>HttpServletResponse</code> instance to generate the
	 *            corresponding response.
	 * @param personSK
	 *            the corresponding <code>String</code> instance to use for
	 *            getting designations based on the approverSK.
	 * @throws Exception
	 *             the thrown exception.
	 */
	@SuppressWarnings("rawtypes")
	private void fetchDesignation(HttpServletResponse response, String personSK) throws Exception {

		String responseXML = null;
		HashMap params = new HashMap();
		params.put("personSK", personSK);
		ArrayList designations = QueryManager.executeQuery("FetchEmployeeRoleAndDesignationDetails", params);
		responseXML = XMLGenerationUtil.toXML(designations);
		setResponseXML(response, responseXML);
	}

	/**
	 * This method is for get the Employees Names for the selected departments
	 * using AJAX call.
	 * 
	 * @param departmentSK
	 *            <code>Long</code> instance to use storing departmentSK.
	 * @param response
	 *            <code>HttpServletResponse</code> instance to generate the
	 *            corresponding response.
	 * @param personSK
	 *            the corresponding <code>String</code> instance; not used by
	 *            the query.
	 * @param rPersons
	 *            the corresponding <code>String</code> instance; not used by
	 *            the query.
	 * @throws Exception
	 *             the thrown exception.
	 */
	@SuppressWarnings("rawtypes")
	private void fetchEmployees(Long departmentSK, HttpServletResponse response, String personSK, String rPersons) throws Exception {

		HashMap params = new HashMap();
		String responseXML = null;
		params.put("departmentSK", departmentSK);
		ArrayList employee = QueryManager.executeQuery("InwardDepartmentEmployeeSQL", params);
		responseXML = XMLGenerationUtil.toXML(employee);
		setResponseXML(response, responseXML);
	}

	/**
	 * This method is for get the details for the selected personalRegisterSK.
	 * 
	 * @param personalregisterForm
	 *            <code>PersonalRegisterForm</code> instance to use for set
	 *            attributes.
	 * @param personalRegisterSK
	 *            <code>Long</code> instance to use personalRegisterSK.
	 * @param response
	 *            <code>HttpServletResponse</code> instance to generate the
	 *            corresponding response.
	 * @throws Exception
	 *             the thrown exception.
	 */
	@SuppressWarnings("rawtypes")
	private void fetchPersonalRegister(PersonalRegisterForm personalregisterForm, Long personalRegisterSK, HttpServletResponse response) throws Exception {
		HashMap params = new HashMap();
		String responseXML = null;
		params.put("personalRegisterSK", personalRegisterSK);
		ArrayList personalRegister = QueryManager.executeQuery("FetchPersonalRegisterSQL", params);
		responseXML = XMLGenerationUtil.toXML(personalRegister);
		responseXML = Utilities.convertToEscapes(responseXML);
		System.out.println("responseXML" + responseXML);
		personalregisterForm.setResponseXML(responseXML);
	}

	/**
	 * This method is for saving the entered details in Personal Register screen
	 * 
	 * @param request
	 *            <code>HttpServletRequest</code> instance to use storing the
	 *            request details.
	 * @param response
	 *            <code>HttpServletResponse</code> instance to use generate the
	 *            required response.
	 * @param personalRegisterForm
	 *            <code>PersonalRegisterForm</code> instance to use storing the
	 *            form details.
	 * @param userProfile
	 *            <code>UserProfile</code> instance to use storing the details
	 *            of userName and companyName.
	 * @return always <code>null</code>; the response XML is written to the
	 *         response.
	 * @throws Exception
	 *             the thrown exception.
	 */
	public String savePersonalRegister(HttpServletRequest request, HttpServletResponse response, PersonalRegisterForm personalRegisterForm, UserProfile userProfile) throws Exception {

		String responseXML = null;
		try {
			log.info("save() calling");
			String command = (Utilities.isNull(request.getParameter("Cmd")) ? personalRegisterForm.getCommand() : request.getParameter("Cmd"));
			personalRegisterForm.setCommand(command);
			String companyId = userProfile.getCompanyID();
			String userName = userProfile.getUserName();
			Long companySK = new Long(companyId);
			PersonalRegister personalRegister = PersonalRegisterHelper.toDomainObject(personalRegisterForm, userProfile);

			@SuppressWarnings("unchecked")
			ArrayList<FormFile> uploadedFilesList = (ArrayList<FormFile>) request.getSession().getAttribute("AttachedFileObjectsList");
			ArrayList<String> notesList = null;
			if (uploadedFilesList != null && uploadedFilesList.size() > 0) {
				for (int index = 0; index < uploadedFilesList.size(); index++) {
					if (uploadedFilesList.get(index) != null) {
						if (notesList == null) {
							notesList = new ArrayList<String>();
						}
						notesList.add((uploadedFilesList.get(index)).getFileName());
					}
				}
			}
			personalRegister.setNotesSKList(notesList);

			if (personalRegisterForm.getAttsSK() != null && personalRegisterForm.getAttsSK().length() > 0) {
				deleteFiles(personalRegisterForm);
			}
			personalRegister = PersonalRegisterService.getInstance().savePersonalRegister(personalRegister, Utilities.convertToLong(userProfile.getPrsSK()), personalRegisterForm.getAttsSK(), userName, companySK);

			if (uploadedFilesList != null && uploadedFilesList.size() > 0) {
				int count = 0;
				String folderPath = PersonalRegisterService.getInstance().getCurrentFolderPath("PER_REG_ATTACHMENT");
				personalRegisterForm.setParentFolderPath(folderPath);
				for (int index = 0; index < uploadedFilesList.size(); index++) {
					if (uploadedFilesList.get(index) != null) {

						LPOHelper.uploadFile(Long.valueOf(personalRegister.getNotesSKList().get(count).toString()), uploadedFilesList.get(index), folderPath);
						count++;
					}
				}
			}

			request.getSession().removeAttribute("AttachedFileObjectsList");
			request.getSession().removeAttribute("AttachedFileNamesList");

			uploadedFilesList = new ArrayList<FormFile>();
			ArrayList filesInfoList = PersonalRegisterService.getInstance().getAttachedFilesDetails(String.valueOf(personalRegisterForm.getEmployeeSK()), "PER_REG_ATTACHMENT");
			ArrayList fileNamesList = (filesInfoList != null && filesInfoList.size() > 0) ? PersonalRegisterHelper.getAttachedFileNames(filesInfoList, personalRegisterForm) : null;
			if (fileNamesList != null && fileNamesList.size() > 0) {
				for (int i = 0; i < fileNamesList.size(); i++) {
					uploadedFilesList.add(null);
				}
			}

			request.getSession().setAttribute("AttachedFileObjectsList", uploadedFilesList);
			request.getSession().setAttribute("AttachedFileNamesList", fileNamesList);

			Long personalRegisterSK = personalRegister.getPersonalRegisterSK();
			request.setAttribute("personalRegisterSK", personalRegisterSK.toString());
			log.info("=====PersonalRegisterSK========" + personalRegister.getPersonalRegisterSK());
			PersonalRegisterHelper.toFormBean(personalRegisterForm, personalRegister);

			responseXML = XMLGenerationUtil.toXML(personalRegister);
			System.out.println(responseXML + "<<>>>");
			setResponseXML(response, responseXML);

			buildMessage(request, "Message", "Transaction completed successfully.");
		} catch (Exception exception) {
			exception.printStackTrace();
			throw exception;
		}
		return null;
	}

	/**
	 * This method is for sending the entered details in Personal Register
	 * screen
	 * 
	 * @param request
	 *            <code>HttpServletRequest</code> instance to use storing the
	 *            request details.
	 * @param response
	 *            <code>HttpServletResponse</code> instance to use generate the
	 *            required response.
	 * @param personalRegisterForm
	 *            <code>PersonalRegisterForm</code> instance to use storing the
	 *            form details.
	 * @param userProfile
	 *            <code>UserProfile</code> instance to use storing the details
	 *            of userName and companyName.
	 * 
	 * @return always "success"; the response XML is written to the response.
	 * @throws Exception
	 *             the thrown exception.
	 */
	public String sendPersonalRegister(HttpServletRequest request, HttpServletResponse response, PersonalRegisterForm personalRegisterForm, UserProfile userProfile) throws Exception {

		String responseXML = null;
		try {
			log.info("send() calling");
			String command = (Utilities.isNull(request.getParameter("Cmd")) ? personalRegisterForm.getCommand() : request.getParameter("Cmd"));
			personalRegisterForm.setCommand(command);
			String companyId = userProfile.getCompanyID();
			String userName = userProfile.getUserName();
			Long companySK = new Long(companyId);
			PersonalRegister personalRegister = new PersonalRegister();
			personalRegister = PersonalRegisterHelper.toDomainObjectForSend(personalRegisterForm, userProfile);
			personalRegister = PersonalRegisterService.getInstance().savePersonalRegister(personalRegister, Utilities.convertToLong(userProfile.getPrsSK()), personalRegisterForm.getAttsSK(), userName,
					companySK);
			Long personalRegisterSK = personalRegister.getPersonalRegisterSK();
			request.setAttribute("personalRegisterSK", personalRegisterSK.toString());
			log.info("=====PersonalRegisterSK========" + personalRegister.getPersonalRegisterSK());
			PersonalRegisterHelper.toFormBean(personalRegisterForm, personalRegister);

			responseXML = XMLGenerationUtil.toXML(personalRegister);
			System.out.println(responseXML + "<<>>>");
			setResponseXML(response, responseXML);

			buildMessage(request, "Message", "Transaction completed successfully.");
		} catch (Exception exception) {
			exception.printStackTrace();
			throw exception;
		}
		return "success";
	}

	/**
	 * This method is for deleting the files from server location if any
	 * 
	 * @param personalRegisterForm
	 *            the corresponding<code>PersonalRegisterForm</code> instance to
	 *            use for get the file name details for deletion.
	 * @throws Exception
	 *             The thrown exception.
	 */
	@SuppressWarnings("rawtypes")
	public void deleteFiles(PersonalRegisterForm personalRegisterForm) throws Exception {

		String[] delAttSk = null;
		if (personalRegisterForm.getAttsSK().indexOf(",") == -1) {
			delAttSk = new String[1];
			delAttSk[0] = personalRegisterForm.getAttsSK();
		} else {
			delAttSk = personalRegisterForm.getAttsSK().split(",");
		}
		String folderPath = PersonalRegisterService.getInstance().getCurrentFolderPath("PER_REG_ATTACHMENT");
		personalRegisterForm.setParentFolderPath(folderPath);
		for (int i = 0; i < delAttSk.length; i++) {
			ArrayList fileNameList = PersonalRegisterService.getInstance().getFileName(delAttSk[i]);
			if (fileNameList != null && fileNameList.size() > 0) {
				String fileName = (String) ((ArrayList) fileNameList.get(0)).get(0);
				int dotIndex = fileName.lastIndexOf(".");
				fileName = (dotIndex == -1) ? fileName + "_" + delAttSk[i] : fileName.substring(0, dotIndex) + "_" + delAttSk[i] + fileName.substring(dotIndex);
				String filePath = LPOHelper.getFileNameWithFullPath(folderPath, fileName);
				File file = new File(filePath);
				if (file.exists()) {
					boolean isDeleted = file.delete();
					log.debug("File exists - " + filePath);
					log.debug("isDeleted - " + isDeleted);
				}
			}
		}
		log.debug("File(s) deleted successfully.");
	}

	/**
	 * This method is used to set the string value to the name for the currently
	 * executed action.
	 * 
	 * @param request
	 *            Gets <code>HttpServletRequest</code> instance.
	 * @param attributeName
	 *            Gets <code>String</code> instance.
	 * @param message
	 *            Gets <code>String</code> instance.
	 */
	private void buildMessage(HttpServletRequest request, String attributeName, String message) {
		request.setAttribute(attributeName, message);
	}
}
