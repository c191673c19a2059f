package com.htc.iia.academic.helper;

import com.htc.iia.academic.constants.NodueCertificateConstants;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.NodueDetail;
import com.htc.iia.hrms.db.NodueHeader;
import com.htc.iia.hrms.enums.HRMSNodueStatusEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class NodueCertificateHelper 
{
	static final Logger log = Logger.getInstance(NodueCertificateHelper.class);
	public static void toDomainObjectForNodueHeader(HttpServletRequest request, NodueHeader nodueHeader, UserProfile userProfile) throws Exception
	{
		Map statusMap = HRMSNodueStatusEnum.getEnumMap(HRMSNodueStatusEnum.class);		
		nodueHeader.setNodueHeaderSK(Utilities.convertToLong(request.getParameter("nodueHeaderSK")));
		// The object reference and the student key are both read from the same studentSK
		// parameter.
		nodueHeader.setObjectReference(Utilities.convertToLong(request.getParameter("studentSK")));
		nodueHeader.setCompanyID(userProfile.getCompanyID());
		nodueHeader.setPurposeSK(Utilities.convertToLong(request.getParameter("purpose")));
		nodueHeader.setRequestedDate(Utilities.getTimeStamp(request.getParameter("requestedDate")));
		nodueHeader.setLastDayOfService(Utilities.getTimeStamp(request.getParameter("lastDayOfService")));
		nodueHeader.setStudentSK(Utilities.convertToLong(request.getParameter("studentSK")));
		String code = request.getParameter("nodueHeaderStatus");
		// A missing status code defaults the header to INPROGRESS. Any other code is resolved
		// through HRMSNodueStatusEnum.fromCode.
		if(Utilities.isNull(code))
		    nodueHeader.setStatus(HRMSNodueStatusEnum.INPROGRESS);
		else 
		    nodueHeader.setStatus(HRMSNodueStatusEnum.fromCode(code));
		
		// A null header key after conversion marks a new record, which takes the current user and
		// today's date as its creator. For an existing record, the creator and creation date come
		// back from request parameters, and the modifier is stamped instead.
		if(nodueHeader.getNodueHeaderSK() == null)
		{
			nodueHeader.setUserCreated(userProfile.getUserName());
			nodueHeader.setDateCreated(Utilities.getCurrentDateWithoutTime());
		}
		else
		{
			nodueHeader.setUserCreated(request.getParameter("userCreated"));
			nodueHeader.setDateCreated(Utilities.getTimeStamp(request.getParameter("dateCreated")));
			nodueHeader.setDateModified(Utilities.getCurrentDateWithoutTime());
			nodueHeader.setUserModified(userProfile.getUserName());
		}
		// The detail rows are parsed from the XML on every call and replace whatever list the
		// header already held.
		toDomainObjectForNodueDetails(request, nodueHeader, userProfile, statusMap);

	}
	
	public static void toDomainObjectForNodueDetails(HttpServletRequest request, NodueHeader nodueHeader, UserProfile userProfile, Map statusMap) throws Exception
	{
		String XMLString = request.getParameter("nodueCleranceXML");
		ArrayList<NodueDetail> nodueDetails = 
					DOMToVO.createValuable(XMLString, NodueDetail.class.getName(), NodueCertificateConstants.getNodueDetailsHashMap(), getOtherParametersForDynamicTable(userProfile));
		nodueHeader.setNodueDetails(nodueDetails);
	}
	
	/**
	 * The map holds companyID, userModified and dateModified. The date is today's date without
	 * time, turned into text with toString.
	 */
	private static HashMap<String,String> getOtherParametersForDynamicTable(UserProfile userProfile)
	{
		HashMap<String,String> otherParameters = new HashMap<String,String>();
		otherParameters.put("companyID", userProfile.getCompanyID());
		otherParameters.put("userModified", userProfile.getUserName());
		otherParameters.put("dateModified",Utilities.getCurrentDateWithoutTime().toString());		
		log.debug("Setted Other parameters for dynamic table. ");
		return otherParameters;
	}
}
