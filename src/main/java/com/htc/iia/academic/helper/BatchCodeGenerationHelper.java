/*
 * Supports batch code generation in two independent ways: it parses the form's batch-details XML
 * into BatchDetails entities, and it finds the course coordinators for a head of department. The
 * coordinator lookup runs two named queries through QueryManager, the second only when the first
 * reports the person as head. It returns the coordinator identifiers as one comma-separated
 * string.
 */
package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.BatchCodeGenerationConstants;
import com.htc.iia.academic.db.BatchDetails;
import com.htc.iia.academic.form.BatchCodeGenerationForm;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.persistence.sql.QueryManager;
import com.htc.iia.framework.util.DOMToVO;

import java.util.ArrayList;
import java.util.HashMap;

public class BatchCodeGenerationHelper {
	static final Logger log = Logger.getInstance(BatchCodeGenerationHelper.class);

	public static ArrayList<BatchDetails> toDomainObject(BatchCodeGenerationForm batchCodeGenerationForm)
			throws Exception {
		// This empty list is replaced by the parsed result on the next assignment.
		ArrayList<BatchDetails> batchDetailsList = new ArrayList<BatchDetails>();
		String xmlSource = batchCodeGenerationForm.getBatchDetailsXML();
		batchDetailsList = (ArrayList<BatchDetails>) DOMToVO.createValuable(xmlSource,
				"com.htc.iia.academic.db.BatchDetails", BatchCodeGenerationConstants.getBatchDetailsMapping());
		return batchDetailsList;
	}

	public String checkisHOD(UserProfile user)throws Exception {

		HashMap<String, String> params = new HashMap<String, String>();
		HashMap<String, String> map = new HashMap<String, String>();
		StringBuffer coOrdinators = new StringBuffer();
		String orgsSK = "";
		String isHOD = "";
		
	    params.put("PRSSK", user.getPrsSK());
		ArrayList list = null;
		ArrayList listofcoordinators = null;
		list = QueryManager.executeQuery("GetHeadOfDepartmentSQL", params);
		if (list.size() > 0) {

			// Each row overwrites orgsSK and isHOD, so when there are several rows only the last
			// row's department and flag are used.
			for (int i = 0; i < list.size(); i++) {
				ArrayList deptRow = (ArrayList) list.get(i);
				orgsSK = (String) deptRow.get(0);
				isHOD = (String) deptRow.get(1);
				
			}
		}
		// The flag match ignores case, so "y" also counts.
		if(isHOD.equalsIgnoreCase("Y"))
		{
	        map.put("orgsSK", orgsSK);
	        listofcoordinators = QueryManager.executeQuery("DepartmentCourseCoordinatorsSQL", map);
	        if(listofcoordinators.size()>0)
	        {
	        	// A comma is added before every value except the first, so rows A, B and C give
	        	// "A,B,C".
	        	for (int i = 0; i < listofcoordinators.size(); i++) {
	        		if(i != 0)
	        		{
	        			coOrdinators.append(",");
	        		}
	        		ArrayList deptRow = (ArrayList) listofcoordinators.get(i);
	        		coOrdinators.append((String) deptRow.get(0));
	        	}
	        }
		}
		log.info(coOrdinators.toString()+"<<<<<<<<<<<<<<<<<<<<<<<<--------------------------->>>>>>>>>>>");
		return coOrdinators.toString() ;
		
	}
}
