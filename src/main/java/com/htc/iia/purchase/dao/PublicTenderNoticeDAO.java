/*
 * Declares the reads needed for a public tender notice: company details as a map, template
 * contents chosen from that same map, tender details for an input bean, and materials for a filter
 * map.
 */
package com.htc.iia.purchase.dao;

import com.htc.iia.purchase.vo.PublicTenderNoticeIB;

import java.util.HashMap;
import java.util.List;

public interface PublicTenderNoticeDAO
{
	public HashMap<String, Object> fetchCompanyDetails() throws Exception;
	
	public String fetchTemplateContents(HashMap<String, Object> organizationDetails) throws Exception;
	
	public List<HashMap<String, Object>> fetchTenderDetails(PublicTenderNoticeIB publicTenderEnquiryDetail) throws Exception;
	
	/**
	 * Takes a raw HashMap, so the types of its keys and values are not checked at compile time.
	 */
	public List<HashMap<String, Object>> fetchMaterials(HashMap materialFilter) throws Exception;
}
