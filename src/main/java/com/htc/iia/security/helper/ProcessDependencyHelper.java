package com.htc.iia.security.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.security.constants.ProcessDependencyConstants;
import com.htc.iia.security.db.ProcessDependencyDetails;
import com.htc.iia.security.form.ProcessDependencyForm;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class converts the dependency details from ProcessDependencyForm to VO.
 * From the xml string, VO objects are created.
 */
public class ProcessDependencyHelper {

	/**
	 * This method convert the dependency details to VO objects.
	 * 
	 * @param processDependencyForm
	 * @param userProfile
	 * @return ArrayList<ProcessDependencyDetails>
	 * @throws Exception
	 */
	public static ArrayList<ProcessDependencyDetails> toDomainObject(ProcessDependencyForm processDependencyForm, UserProfile userProfile) throws Exception {
		ArrayList<ProcessDependencyDetails> processDependencyDetailsList = getDependencyVOFromXML(processDependencyForm.getDependencyXML(),userProfile);
		Iterator<ProcessDependencyDetails> iterator = processDependencyDetailsList.iterator();
		while(iterator.hasNext()){
			iterator.next().setProcessSK(Utilities.convertToLong(processDependencyForm.getHdnProcessSK()));
		}
		return processDependencyDetailsList;
	}

	/**
	 * This method create Dependency VO objects from the XML string.
	 * 
	 * @param xmlSource
	 * @param userProfile
	 * @return ArrayList<ProcessDependencyDetails>
	 * @throws Exception
	 */
	public static ArrayList<ProcessDependencyDetails> getDependencyVOFromXML(String xmlSource,UserProfile userProfile) throws Exception {
		ArrayList<ProcessDependencyDetails> dependencyList = new ArrayList<ProcessDependencyDetails>();
		try{
			dependencyList = DOMToVO.createValuable(xmlSource,"com.htc.iia.security.db.ProcessDependencyDetails",ProcessDependencyConstants.getProcessDependencyXmlVoMapping());
			for(int i=0;i<dependencyList.size();i++){
				if(dependencyList.get(i).getProcessDependencySk().intValue() == 0){
					if(dependencyList.get(i).getActiveFlag()){
						dependencyList.get(i).setActiveDate(Utilities.now());
					}
					dependencyList.get(i).setDateCreated(Utilities.now());
					dependencyList.get(i).setUserCreated(userProfile.getUserName());
				}
				else if("update".equals(dependencyList.get(i).getMode())){
					dependencyList.get(i).setUserModified(userProfile.getUserName());
					dependencyList.get(i).setDateModified(Utilities.now());
				}
			}
			return dependencyList;
		}
		catch(Exception exp){
			throw new Exception(exp.getLocalizedMessage());
		}
	}
}
