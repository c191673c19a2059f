package com.htc.iia.hrms.action;

import com.htc.iia.co.action.BaseAction;
import com.htc.iia.co.db.DependentPerson;
import com.htc.iia.co.db.Employee;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.form.UploadForm;
import com.htc.iia.hrms.service.EmployeeService;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

public class UploadAction extends BaseAction {

	static final Logger log = Logger.getInstance(UploadAction.class);

	/**
	 * Method declared to handle the struts request based on command.
	 * 
	 * After the upload the request is forwarded to the screen from which
	 * it was initiated.
	 * 
	 */
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		String forward = null;
		try {
			forward = processCommand(request, response, form);
		} catch (Exception e) {
			if (e instanceof FileNotFoundException) {
				buildMessage(request, "errMessage", "Unable to create the file");
				forward = "success";
			} else {
				throw e;
			}
		}
		return mapping.findForward(forward);
	}

	/**
	 * Method is defined to handle the struts request based on the command.
	 * 
	 * @param request
	 *            - the http servletRequest object
	 * @param response
	 *            - the http servletResponse object
	 * @param form
	 *            - The ActionForm
	 * @return a action forward to be used to redirect or forward the request
	 *         going on.
	 * 
	 * 
	 */
	private String processCommand(HttpServletRequest request, HttpServletResponse response, ActionForm form)
			throws Exception {
		String forward = null;

		UploadForm uploadForm = (UploadForm) form;

		// take the calling command from to deal with
		String command = Utilities.isNull(request.getParameter("Cmd")) ? uploadForm.getCommand() : request
				.getParameter("Cmd");
		// gets the screen from which the file upload option was dispatched.
		String screenName = Utilities.isNull(request.getParameter("screenName")) ? "" : request
				.getParameter("screenName");

		// check for null again..
		if (!Utilities.isNull(command)) {
			// upload photo.
			if ("uploadPhoto".equals(command)) {
				uploadPhoto(request, response, uploadForm, screenName);
				//get the screen name from which the photo upload was initiated
				if ("Candidate".equals(screenName)){
				    forward = "candidate";    
				}
				else if("Dependent".equals(screenName)){
					forward = "dependent";
				}
                else if("StudentRegistration".equals(screenName)){
                    forward = "studentregistration";
                }
				else {
				    forward = "success";    
				}
			}

		} else {
			buildMessage(request, "Message", "Command is Null");
		}

		return forward;
	}

	private String uploadPhoto(HttpServletRequest request, HttpServletResponse response, UploadForm form, String screenName)
			throws Exception {
		String forward = null;
		// get the formfile object which holds the properties and the image data
		FormFile photo = form.getTheFile();
		// get the Employee ID
		String employeeID = form.getEmployeeID();
		//temp employee id
		String tmpEmployeeID = employeeID;

		// get the userprofile from session.
		UserProfile userProfile = (UserProfile) request.getSession().getAttribute("userProfile");

		// Employee Id should be different null
		if (!Utilities.isNull(employeeID) && userProfile != null) {
			
			
		    
			//check whether it is for dependent screen
			if ("Dependent".equals(screenName)){
				//get the Dependent SK 
				String dependentSK=Utilities.isNull(request.getParameter("dependentSK")) ? "" : request.getParameter("dependentSK");
				//get the Dependent name 
				String dependentName=Utilities.isNull(request.getParameter("dependentName")) ? "" : request.getParameter("dependentName");
					
				//employeeid_dependentid
				String dependent=employeeID+"_"+dependentSK;
				
				// get the location from where the image to be stored.
				String path = getLocation(request, employeeID);
				// file name
				String fileName = photo.getFileName();

				String ext = (fileName.lastIndexOf(".") == -1) ? "" : fileName.substring(fileName.lastIndexOf(".") + 1, fileName
						.length());

				if (photo != null && !Utilities.isNull(path)) {
					//filename as dependent.extension
					fileName =path + File.separator + dependent + "." + ext;
					if (!isWithinDirectory(new File(path), new File(fileName))) {
						buildMessage(request, "Message", "Invalid file name");
						return forward;
					}
					uploadImageToLocation(photo, fileName);
					//save the path in database
					DependentPerson dependentPerson = new DependentPerson();
					dependentPerson.setDependentPersonsSK(Utilities.convertToLong(dependentSK));
					dependentPerson.setPhotographPath(fileName);
					dependentPerson.setUserModified(userProfile.getUserName());
					dependentPerson.setDateModified(Utilities.now());
					EmployeeService.getEmployeeService().saveDependentPhotoPath(dependentPerson);
				}
				
			}
			else { //for candidate and employee
				// get the location from where the image to be stored.
				String path = getLocation(request, employeeID);
				// file name
				String fileName = photo.getFileName();

				String ext = (fileName.lastIndexOf(".") == -1) ? "" : fileName.substring(fileName.lastIndexOf(".") + 1, fileName.length());

				if (photo != null && !Utilities.isNull(path)) {
					employeeID = employeeID.replaceAll("[/]", "");
				   //filename as empId.extension
					fileName =path + File.separator + employeeID + "." + ext;
					if (!isWithinDirectory(new File(path), new File(fileName))) {
						buildMessage(request, "Message", "Invalid file name");
						return forward;
					}
					uploadImageToLocation(photo, fileName);
					Employee employee = new Employee();
					employee.setPersonID(tmpEmployeeID);
					employee.setPhotographPath(fileName);
					employee.setUserModified(userProfile.getUserName());
					employee.setDateModified(Utilities.now());
					EmployeeService.getEmployeeService().savePhotoPath(employee);
				}
				
			}

		} else {
			buildMessage(request, "Message", "EmployeeID not available");
		}

		return forward;
	}

	private String getLocation(HttpServletRequest request, String employeeID) throws Exception {
		StringBuffer path = new StringBuffer();
		// get the photo path from data base and check
		String location = EmployeeService.getEmployeeService().getPhotoPath("HRMS_EMP_PHOTO");
		log.debug("--------Photo path Location--------"+location);

		File file = null;

		if (!Utilities.isNull(location)) {
			path.append(location);
			path.append(File.separator+employeeID);

			file = new File(path.toString());
			if (!isWithinDirectory(new File(location), file)) {
				buildMessage(request, "Message", "Invalid employee ID");
				return null;
			}
			log.debug("----------Location's Absolute Path-------"+file.getPath());
			if (!file.exists()) {
				log.debug("location does not exists");
				file.mkdirs();
			}

			return file.getPath();

		} else {
			buildMessage(request, "Message", "Photo path not available");
		}

		return null;
	}

	private boolean isWithinDirectory(File base, File target) throws IOException {
		String basePath = base.getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		return targetPath.equals(basePath) || targetPath.startsWith(prefix);
	}

	private void uploadImageToLocation(FormFile photo, String path) throws Exception {
		byte[] photoBytes = photo.getFileData();

		BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(path));
		try {
			out.write(photoBytes);
			out.flush();
		} finally {
			out.close();
		}
	}

	private void buildMessage(HttpServletRequest request, String attributeName, String message) {
		request.setAttribute(attributeName, message);
	}

}
