package com.htc.iia.hrms.servlet;

import com.htc.iia.framework.log.Logger;
import com.htc.iia.hrms.constants.EmployeeConstants;
import com.htc.iia.hrms.service.EmployeeService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Servlet implementation class for employee image
 */
public class EmployeeImageServlet extends HttpServlet {

	static final Logger log = Logger.getInstance(EmployeeImageServlet.class);
	private static final long serialVersionUID = 0L;

	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		try {
			response.setContentType("image/jpeg");
			getEmployeePhoto(request, response);
		} catch (Exception exception) {
			log.fatal("Exception occured in the doGet method of EmployeeImageServlet: ", exception);
		}
	}
	
	/**
	 * Writes the photo at the "photoPath" parameter to the response, or the
	 * "not available" image if that file does not exist or lies outside the
	 * employee photo folder (project parameter HRMS_EMP_PHOTO).
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	private void getEmployeePhoto(HttpServletRequest request, HttpServletResponse response) throws Exception {

		String photoPath = request.getParameter("photoPath");
		String notAvailableFilePath = File.separator + "images" + File.separator + "PhotoNotAvail.JPG";
		File file = new File(photoPath);
		String photoFolderPath = new File(EmployeeService.getEmployeeService().getPhotoPath(EmployeeConstants.EMPLOYEE_PHOTO_PATH)).getCanonicalPath();

		if (!file.exists() || !file.getCanonicalPath().startsWith(photoFolderPath + File.separator)) {
			file = new File(getRealPath(request, notAvailableFilePath));
		}
		FileInputStream fileInputStream = new FileInputStream(file);

		int imageFileLength = (int) file.length();
		byte[] byteArray = new byte[imageFileLength];

		response.setContentLength(imageFileLength);
		fileInputStream.read(byteArray);
		fileInputStream.close();
		response.getOutputStream().write(byteArray);
		response.getOutputStream().close();
		
	}

	/**
	 * Resolves a file name relative to the context path to its real path.
	 * @param request
	 * @param fileName
	 * @return the real path of the file
	 */
	public static String getRealPath(HttpServletRequest request, String fileName) {
		ServletContext context = request.getSession().getServletContext();

		String filePath = fileName;

		return context.getRealPath(filePath);
	}
}
