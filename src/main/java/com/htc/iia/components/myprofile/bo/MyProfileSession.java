package com.htc.iia.components.myprofile.bo;

import com.htc.iia.components.db.MyProfileAttribute;
import com.htc.iia.components.db.MyProfileAttributeValue;

import java.util.ArrayList;

import javax.ejb.Remote;

/**
 * The Interface with remote/local annotations is used to define the methods that need to be
 * implemented in the My profile screen BO session bean class.
 * 
 * @see com.htc.iia.components.myprofile.bo.MyProfileSession
 */
@Remote
public interface MyProfileSession {
    /**
     * The fetchAttributes method within the MyProfileSession Bean interface will fetch employee
     * related atributes.
     * 
     * 
     * @param userCode
     *            of type String to get the employee id.
     * @return ArrayList<MyProfileAttribute> The employee profile attributes
     * @exception Exception
     *                if any exception occurs while fetching employee attributesusing
     *                fetchAttributes method of MyProfileSessionBean() class.
     */
    public ArrayList<MyProfileAttribute> fetchAttributes(String userCode, Long companyID)
            throws Exception;

    /**
     * Save the attributes and their corresponding values.
     * 
     * @param myProfileAttributeValue
     *            of type ArrayList<MyProfileAttributeValue> the atributes and its values.
     * @exception Exception
     *                if any exception occurs while saving employee details using
     *                saveAttributeValue method of MyProfileSessionBean() class.
     */
    public void saveAttributeValue(ArrayList<MyProfileAttributeValue> myProfileAttributeValue,
            String partySK) throws Exception;

    /**
     * The fetchDocumentTypeSK method of MyProfileSession Bean calss will fetch the Document Type SK
     * for a given Document Code
     * 
     * @param code
     *            of type String the document code.
     * @return String The Document Type SK
     * @exception Exception
     *                if any exception occurs while fetching document type for documentCodeusing fetchDocumentTypeSK method of MyProfileSessionBean() class.
     */
    public String fetchDocumentTypeSK(String code) throws Exception;
}
