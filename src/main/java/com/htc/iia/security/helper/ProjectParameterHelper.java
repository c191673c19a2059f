package com.htc.iia.security.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.components.db.ProjectParameter;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.constants.ProjectParameterConstants;
import com.htc.iia.security.form.ProjectParametersForm;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * ProjectParameterHelper
 * This class takes the projectParameters XML and its associated details from the form and 
 * converts them into ProjectParameter VO objects.
 */
public class ProjectParameterHelper {

	final static Logger log = Logger.getInstance(ProjectParameterHelper.class);

	/**
	 * This method take data from the ProjectParametersForm. receives the XML string and passes to DOMTOVO class
	 * to generate ProjectParameter VO objects.
	 * 
	 * @param projectParametersForm
	 * @param userProfile
	 * @return ArrayList<ProjectParameter>
	 * @throws Exception
	 */
	public static ArrayList<ProjectParameter> toDomainObject(ProjectParametersForm projectParametersForm, UserProfile userProfile) throws Exception {

		HashMap<String, String> otherParameters = getOtherParameters(projectParametersForm,userProfile);	
		String parameterXML = projectParametersForm.getProjectParametersXML();
		log.debug("Generated XML ::::::::: "+parameterXML);
		ArrayList<ProjectParameter> projectParameters = DOMToVO.createValuable(parameterXML,ProjectParameterConstants.className.get("projectParameter"),ProjectParameterConstants.projectParameterHashMap,otherParameters);
		log.debug("Setted projectParameters domain objects. ");
		return projectParameters;
	}

	/**
	 * This method stored other parameters and their values into hashmap.
	 * 
	 * @param projectParametersForm
	 * @param userprofile
	 * @return HashMap<String,String>
	 */
	private static HashMap<String, String> getOtherParameters(ProjectParametersForm projectParametersForm, UserProfile userprofile) {
		HashMap<String, String> otherParameters = new HashMap<String, String>();
		otherParameters.put("companyID",userprofile.getCompanyID());
		otherParameters.put("userModified",userprofile.getUserName());
		otherParameters.put("dateModified",Utilities.getCurrentDateWithoutTime().toString());
		log.debug("Setted Other parameters for dynamic table. ");
		return otherParameters;
	}
}
