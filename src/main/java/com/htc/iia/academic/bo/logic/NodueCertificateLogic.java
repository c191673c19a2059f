/*
 * Builds No Due certificate data for a student and company from the first rows returned by the DAO
 * singleton, flattening them into lists of strings. Most empty columns are replaced by the text
 * "NULL" so callers get a placeholder rather than a blank. Saving is passed straight to the DAO
 * with the caller's entity manager.
 */
package com.htc.iia.academic.bo.logic;

import com.htc.iia.academic.dao.NodueCertificateDAO;
import com.htc.iia.academic.daoimpl.NodueCertificateDAOImpl;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.db.NodueHeader;

import java.util.ArrayList;

import javax.persistence.EntityManager;

public class NodueCertificateLogic
{
	// Fetch the No Due header details followed by the approvers of the No Due Certificate.
	public static ArrayList<String> fetchApprovers(Long studentSK, String companyID,Long purposeSK) throws Exception
	{
		// Only the first row of each query is read. With neither a header row nor an approver row
		// the list is empty; otherwise it holds 7, 3 or 10 entries, depending on which rows exist.
		ArrayList<String> resultList = new ArrayList<String>();
		NodueCertificateDAO nodueDAO = getNodueDAO();
		ArrayList resultHeader = nodueDAO.fetchNodueHeader(studentSK,companyID);
		if ((resultHeader!=null) && (resultHeader.size()> 0))	
		{
			ArrayList tempList = (ArrayList)resultHeader.get(0);
			// The first two header columns are copied as they are, while columns 2 to 6 go through
			// getValue.
			resultList.add((String)tempList.get(0));
			resultList.add((String)tempList.get(1));
			resultList.add(getValue((String)tempList.get(2)));
			resultList.add(getValue((String)tempList.get(3)));
			resultList.add(getValue((String)tempList.get(4)));
			resultList.add(getValue((String)tempList.get(5)));
			resultList.add(getValue((String)tempList.get(6)));
		}
		ArrayList resultApprover = nodueDAO.fetchApprovers(studentSK,companyID,purposeSK);
		if((resultApprover != null) && (resultApprover.size() > 0))
		{
			ArrayList tempList = (ArrayList)resultApprover.get(0);
			resultList.add(getValue((String)tempList.get(0)));
			resultList.add(getValue((String)tempList.get(1)));
			resultList.add(getValue((String)tempList.get(2)));
		}
		return resultList;
	}
	
	public static ArrayList<String> fetchNodueHeader(Long studentSK, String companyID,Long purposeSK) throws Exception
	{
		NodueCertificateDAO nodueDAO = getNodueDAO();
		// This DAO overload also filters by purpose, unlike the two-argument header lookup in
		// fetchApprovers.
		ArrayList result = nodueDAO.fetchNodueHeader(studentSK,companyID,purposeSK);
		ArrayList<String> tempList = new ArrayList<String>();
		if(result.size() >0)
		{
			tempList = (ArrayList)result.get(0);
		}
		else
		{
			// When no row matches, a four-entry row is returned instead: "NULL", today's display
			// date, "NULL", "NULL". Callers can then index it like a real row.
			String currenDate = Utilities.getDisplayDate(Utilities.now());
			tempList.add("NULL");
			tempList.add(currenDate);
			tempList.add("NULL");
			tempList.add("NULL");
		}
		return tempList;
	}
	
	public static void saveNodueCertificate(EntityManager entityManager,NodueHeader nodueHeader)throws Exception
	{
		NodueCertificateDAO nodueDAO = getNodueDAO();
		nodueDAO.saveNodueCertificate(entityManager,nodueHeader);
	}
	
	/*
	 	Class instantiated for data access operations.
	*/
	private static NodueCertificateDAO getNodueDAO()
	{
		NodueCertificateDAO nodueDAO = NodueCertificateDAOImpl.getInstance();
		return nodueDAO;
	}
	/*
	 	Returns "NULL" for an empty value.
	*/
	private static String getValue(String value)
	{
		String retValue = "";
		if(Utilities.isNull(value))
			retValue = "NULL";
		else
			retValue = value;
		return retValue;
	}
}
