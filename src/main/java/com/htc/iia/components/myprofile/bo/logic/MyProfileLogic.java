package com.htc.iia.components.myprofile.bo.logic;

import com.htc.iia.components.db.MyProfileAttribute;
import com.htc.iia.components.db.MyProfileAttributeValue;
import com.htc.iia.components.myprofile.dao.MyProfileDAO;
import com.htc.iia.components.myprofile.dao.impl.MyProfileDAOImpl;
import com.htc.iia.components.myprofile.ib.UserInformationIB;
import com.htc.iia.framework.log.Logger;

import java.util.ArrayList;

import javax.persistence.EntityManager;

/**
 * The logic class to send details to the My profile BO-MyProfileSessionBean.java class.
 * 
 * This class acts as controller for this component which configures the transmission of data
 * between the business and presentation.
 * 
 * @see com.htc.iia.components.myprofile.bo.logic.MyProfileLogic
 */

public class MyProfileLogic {

    // Create the handle to Logger.
    private static final Logger log = Logger.getInstance(MyProfileLogic.class);

    /**
     * Creates the instance of MyProfileDAO class.
     * 
     * @return MyProfileDAO an instance of MyProfileDAO class
     */
    private static MyProfileDAO getMyProfileDAO() {
        return MyProfileDAOImpl.getInstance();
    }

    /**
     * The fetchAttributes method of MyProfileLogic class will fetch the details of the employee.
     * 
     * Auto populated attributes take their value from the user details; the others take the
     * values stored for the employee's party.
     * 
     * @param entityManager
     *            of type EntityManager containing the persistence unit context.
     * @param userCode
     *            containing the emplyee id of the user.
     * @param companyID
     *            the company id.
     * @return ArrayList<MyProfileAttribute> to pass the employee details to the Action class as an
     *         attribute value object.
     * @exception Exception
     *                if the user details or attributes could not be fetched.
     */

    public static ArrayList<MyProfileAttribute> fetchAttributes(EntityManager entityManager,
            String userCode, Long companyID) throws Exception {

        // Declare a variable for storing Employee Information.
        UserInformationIB userInformationIB = MyProfileDataInitializer.fetchUserDetails(userCode);

        Long partySK = new Long(userInformationIB.getValue("prs_aa_party_sk"));
        log.info("party sk------------" + partySK);

        String photoPath = userInformationIB.getValue("prs_photograph_path");
        log.info("prs_photograph_path -----------" + photoPath);

        ArrayList<MyProfileAttribute> employeeAttributeList = getMyProfileDAO().fetchAttributes(
                entityManager);

        ArrayList<MyProfileAttributeValue> employeeAttributeValueList = getMyProfileDAO()
                .fetchAttributeValues(entityManager, partySK);

        String value = "";
        String value1 = "";
        String value2 = "";
        Long partyAttributeValueSk = null;

        for (MyProfileAttribute employeeAttribute : employeeAttributeList) {
            value = new String();
            value1 = new String();
            value2 = new String();
            partyAttributeValueSk = null;
            if (employeeAttribute.getIsAutoPopulate()) {
                value = userInformationIB.getValue(employeeAttribute.getColumnName());
            } else {
                for (MyProfileAttributeValue employeeAttributeValue : employeeAttributeValueList) {
                    if (employeeAttribute.getPartyAttributeSk().equals(
                            employeeAttributeValue.getPartyAttributeSk())) {
                        partyAttributeValueSk = employeeAttributeValue.getPartyAttributeValueSk();
                        value = employeeAttributeValue.getValue();
                        value1 = employeeAttributeValue.getValue1();
                        value2 = employeeAttributeValue.getValue2();
                    }
                }
            }
            employeeAttribute.setPartyAttributeValueSk(partyAttributeValueSk);
            employeeAttribute.setValue1(value1);
            employeeAttribute.setValue2(value2);
            employeeAttribute.setValue(value);
            employeeAttribute.setPhotoPath(photoPath);
        }
        return employeeAttributeList;
    }

    /**
     * Save the attributes and their corresponding values.
     * 
     * @param myProfileAttributeValue
     *            of type ArrayList<MyProfileAttributeValue> the atributes and its values.
     * @param partySK
     *            of type String The party sk.
     * @exception Exception
     *                if any exception occurs while saving employee details using
     *                saveAttributeValue method of MyProfileSessionBean() class.
     */
    public static void saveAttributeValue(EntityManager entityManager,
            ArrayList<MyProfileAttributeValue> myProfileAttributeValue, String partySK)
            throws Exception {

        getMyProfileDAO().saveAttributeValue(entityManager, myProfileAttributeValue, partySK);
    }

    /**
     * The fetchDocumentTypeSK method of MyProfileLogic class will fetch the Document Type
     * SK for a given Document Code
     * 
     * @param code
     *            of type String the document code.
     * @return String The Document Type SK
     * @exception Exception
     *                if any exception occurs while fetching document type for documentCodeusing
     *                fetchDocumentTypeSK method of MyProfileSessionBean() class.
     */

    public static String fetchDocumentTypeSK(EntityManager entityManager, String code)
            throws Exception {

        String documentTypeSK = getMyProfileDAO()
                .fetchDocumentTypeSK(entityManager, code);
        return documentTypeSK;
    }
}
