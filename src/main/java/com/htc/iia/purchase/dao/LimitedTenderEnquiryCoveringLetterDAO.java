/*
 * Declares the reads needed to build a limited tender enquiry covering letter. The map that
 * fetchCompanyDetails returns has the same type that fetchTemplateContents takes, and the supplier
 * details come back as a list of maps.
 */
package com.htc.iia.purchase.dao;

import com.htc.iia.purchase.vo.LimitedTenderEnquiryCoveringLetterIB;

import java.util.HashMap;
import java.util.List;

public interface LimitedTenderEnquiryCoveringLetterDAO
{
	public HashMap<String, Object> fetchCompanyDetails() throws Exception;
	
	public String fetchTemplateContents(HashMap<String, Object> organizationDetails) throws Exception;
	
	public List<HashMap<String, Object>> fetchSupplierDetails(LimitedTenderEnquiryCoveringLetterIB limitedTenderEquiryDetail) throws Exception;
}
