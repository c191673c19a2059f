package com.htc.iia.hrms.helper;

import com.htc.iia.co.security.login.UserProfile;
import com.htc.iia.framework.util.DOMToVO;
import com.htc.iia.framework.util.Utilities;
import com.htc.iia.hrms.constants.RecruitmentConstants;
import com.htc.iia.hrms.vo.RecruitmentVO;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * RecruitmentHelper class to convert xml(from front end) to VO.
 */
public class RecruitmentHelper {

    /**
     * Method that converts xml to Model
     * 
     * @param xmlData
     *            xml from the front end
     * @param profile
     */
    public ArrayList<RecruitmentVO> toDomainObject(String xmlData, UserProfile profile) throws Exception {
        // The list returned by DOMToVO is cast to RecruitmentVO elements without checking them.
        ArrayList<RecruitmentVO> candidateList = (ArrayList<RecruitmentVO>) DOMToVO.createValuable(xmlData,
                "com.htc.iia.hrms.vo.RecruitmentVO", RecruitmentConstants.getCandidateScreeningXmlMapping(),
                getOtherParameters(profile));
        return candidateList;
    }

    /**
     * @param userProfile
     * @return HashMap<String, String>
     */
    public HashMap<String, String> getOtherParameters(UserProfile userProfile) {
        HashMap<String, String> otherMapParams = new HashMap<String, String>();
        // Company and user name come from the profile, so a null profile throws a
        // NullPointerException.
        otherMapParams.put("companyID", userProfile.getCompanyID());
        otherMapParams.put("userCreated", userProfile.getUserName());
        // Created and modified dates come from two separate calls to Utilities.now(), each
        // formatted by getDateFromTimestamp.
        otherMapParams.put("dateCreated", Utilities.getDateFromTimestamp(Utilities.now()));
        otherMapParams.put("userModified", userProfile.getUserName());
        otherMapParams.put("dateModified", Utilities.getDateFromTimestamp(Utilities.now()));
        return otherMapParams;
    }
}
