/*
 * Turns contingency recovery XML into a list of BapFinanceTransaction objects.
 * recoveryToDomainObject first adds the user's company, user name and current date to
 * otherParameters, then has DOMToVO build the list from the XML using XMLMapping. Unlike the
 * purchase helper, it passes the XML to DOMToVO without escaping it.
 */
package com.htc.iia.purchase.helper;

import com.htc.iia.co.db.BapFinanceTransaction;
import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.framework.util.XMLGenerationUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class ContingencyRecoveryHelper
{
  private static final Logger log = Logger.getInstance(ContingencyRecoveryHelper.class);


  public static ArrayList<BapFinanceTransaction> recoveryToDomainObject(HashMap<String,String> otherParameters , UserProfile userProfile , HashMap<String,String> XMLMapping , String XMLString) throws Exception
  {
    getOtherParameters(otherParameters, userProfile);

    ArrayList<BapFinanceTransaction> recovery = (ArrayList<BapFinanceTransaction>)DOMToVO.createValuable(XMLString, "com.htc.iia.co.db.BapFinanceTransaction", XMLMapping, otherParameters);

    XMLGenerationUtil.toXML(recovery);

    return recovery;

  }

  /**
   * Mutates and returns the caller's map, replacing any existing companyID, userModified or
   * dateModified entries.
   */
  private static HashMap<String,String> getOtherParameters(HashMap<String,String> otherParameters,UserProfile userprofile)
  {
    otherParameters.put("companyID" , userprofile.getCompanyID());
    otherParameters.put("userModified" , userprofile.getUserName());
    otherParameters.put("dateModified" , Utilities.getCurrentDateWithoutTime().toString());

    return otherParameters;
  }

}
