package com.htc.iia.framework.web;

import com.htc.iia.co.security.login.LoginConstants;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 *
 * This Filter check whether User is authorized to continue
 */

public class AuthorizationFilter implements Filter {

	private static final Logger log = Logger.getInstance(AuthorizationFilter.class);
   //This Array List contains Exclusion URLs 
	private static ArrayList<String> exclusionList = new ArrayList<String>();
	static {
		exclusionList.add("/login.do");
		exclusionList.add("/forgotpassword.do");
		exclusionList.add("/changePwd.do");
		exclusionList.add("/studentregistration.do");
		exclusionList.add("/studentregnavigation.do");
		exclusionList.add("/commonlistofvalues.do");
		exclusionList.add("/instituteRegistration.do");
		exclusionList.add("/academicStudentRegistration.do");
		exclusionList.add("/stickyImg");
		exclusionList.add("/instituteUpdate.do");
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws ServletException, IOException {
		try {

			HttpServletRequest httpRequest = (HttpServletRequest) request;
			HttpServletResponse httpResponse = (HttpServletResponse) response;
			HttpSession session = httpRequest.getSession();
			//User Profile Holds User And System Details
			UserProfile userProfile = (UserProfile) session.getAttribute("userProfile");
			String urlApplicationName = "";
			// get Requested URI
			String url = httpRequest.getRequestURI();
			//split URL on "/"
			String[] data = url.split("/");
			if (data.length >= 3) {
				// The first path segment is the URL Application Name
				urlApplicationName = data[1];
			}
			 //getRequested URL, UserStatus and Exclusion URLs
			log.debug(" Requested URL :->>" + httpRequest.getRequestURL());
			String servletPath = httpRequest.getServletPath();
			String pathInfo = httpRequest.getPathInfo();
			String requestPath = (pathInfo == null) ? servletPath : servletPath + pathInfo;
			if ((userProfile == null) && !(isExclusionURL(servletPath) || isExclusionURL(requestPath))) {

				//Get Application Name for the URL Application Name
				if (data.length >= 3) {
					String applicationName = LoginConstants.getApplication(urlApplicationName);
					if (applicationName != null) {
						session.setAttribute("path", applicationName);
					}
				}

				if (userProfile == null) {
					if (url.equalsIgnoreCase("/lookup.do")) {
						session.setAttribute("message", "Lookup Session is Expired");
					}
					if (url.equalsIgnoreCase("/ReportServlet.rpt")) {
						session.setAttribute("message", "Report Session is Expired");
					}
				}
				// Redirect to Login jsp Page If User Is not LoggedIn
				httpResponse.sendRedirect("/jsp/login/loginnitttr.jsp");
			} else {
				// If User already LoggedIn assign Modulesk,moduleName to Session
				setApplicationInSession(userProfile, urlApplicationName, session);
				chain.doFilter(request, response);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new ServletException(e);
		}
	}

	public void init(FilterConfig config) throws ServletException {

	}

	public void destroy() {

	}

	private void setApplicationInSession(UserProfile userProfile,
			String urlApplicationName, HttpSession session) throws Exception {
		//If User Already LoggedIn
		if (userProfile != null) {
			// System Module Name
			String sessionApplicationName = userProfile.getApplicationName();
			// get Application Name for the URL Application Name
			String applicationName = LoginConstants.getApplication(urlApplicationName);
            // Compare Application Name of the URL with the one in the User Profile
			if (!sessionApplicationName.equalsIgnoreCase(applicationName) && applicationName != null) {
				//Get the Applications the user is privileged for
				HashMap hMapApplication = (HashMap) session.getAttribute("UserApplicationPrivilege");
				if(hMapApplication.size()>0){
				String moduleSK =(String)hMapApplication.get(applicationName);
				userProfile.setModuleSK(moduleSK);
				userProfile.setApplicationID(moduleSK);
				userProfile.setApplicationName(applicationName);
				session.setAttribute("userProfile", userProfile);
			    }
			}
		}

	}
	private boolean isExclusionURL(String url) {
		for (String excusionURL : exclusionList) {
			if (url != null && url.equals(excusionURL)) {
				return true;
			}
		}
		return false;
	}
}
