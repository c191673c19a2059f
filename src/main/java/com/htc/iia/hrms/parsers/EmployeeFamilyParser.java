/*
 * Turns an XML document of ROW elements into PersonDependency records, each holding a newly built
 * DependentPerson. parse escapes ampersands and builds a DOM with the shared builder under a class
 * lock. For every ROW it then calls createDependentPesron and then createPersonDependency. Both
 * read child tags through getElementValue, which falls back to a default and decodes entities with
 * EmployeePublicationParser's helpers, while company, modifier, person and nomination values come
 * from otherParameters rather than the XML. A non-numeric key or percentage, or an unparsable
 * date, throws out of parse, so no partial list is returned.
 */
package com.htc.iia.hrms.parsers;

import com.htc.iia.co.db.DependentPerson;
import com.htc.iia.co.db.PersonDependency;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.Utilities;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class EmployeeFamilyParser
{

    public EmployeeFamilyParser()
    {
    }

    public static ArrayList<PersonDependency> parse(String xmlString, HashMap<String,String> otherParameters)
        throws Exception
    {
        // Every '&' is escaped before parsing, so a raw ampersand in a value still parses. For
        // example, "a & b" parses to "a & b", and "&lt;" becomes "&amp;lt;", parses to "&lt;", and
        // is turned back into "<" by getDefaultvalue.
        xmlString = EmployeePublicationParser.convertEntites(xmlString);
        ArrayList<PersonDependency> personDependencies = new ArrayList<PersonDependency>();
        Document document;
        // DocumentBuilder instances are not thread-safe and this one is shared by every caller, so
        // parsing is serialized on the class. The DOM walk after it runs without the lock.
        synchronized(EmployeeFamilyParser.class)
        {
            document = docbuilder.parse(new InputSource(new StringReader(xmlString)));
        }
        Element element = document.getDocumentElement();
        // getElementsByTagName searches every descendant, so ROW elements nested at any depth are
        // included, in document order. A document with no ROW yields an empty list.
        NodeList nodelist = element.getElementsByTagName("ROW");
        for(int count = 0; count < nodelist.getLength(); count++)
        {
            Node node = nodelist.item(count);
            // The DependentPerson is built first because createPersonDependency links it and may
            // later force its status to ACTIVE.
            DependentPerson dependentPesron = createDependentPesron(node, otherParameters);
            log.debug(" DependentPerson created.");
            PersonDependency personDependency = createPersonDependency((Element)node, dependentPesron, otherParameters);
            log.debug("PersonDependency created.");
            personDependencies.add(personDependency);
        }
        return personDependencies;
    }

    private static DependentPerson createDependentPesron(Node node, HashMap<String,String> otherParameters)
    {
        DependentPerson dependentPerson = new DependentPerson();
        Element element = (Element)node;
        // A missing or empty tag falls back to "0", giving a key of 0. Any non-numeric text throws
        // NumberFormatException.
        String data = getElementValue(element, "dependentPersonSK", "0");
        dependentPerson.setDependentPersonsSK(new Long(data));
        data = getElementValue(element, "status", "");
		// Only the exact text ACTIVE counts, so "active", "Active" or a missing tag all give
		// INACTIVE.
		if (!Utilities.isNull(data) && data.equals("ACTIVE")) {
			dependentPerson.setActive("ACTIVE");
		} else {
			dependentPerson.setActive("INACTIVE");
		}
        data = getElementValue(element, "dependent", "");
        // toBoolean maps Y or N in any case, so the "" default for a missing tag becomes false.
        dependentPerson.setDependent(toBoolean(data));
        data = getElementValue(element, "employed", "");
        dependentPerson.setEmployed(toBoolean(data));
        data = getElementValue(element, "qualification", "");
        dependentPerson.setQualification(data);
        data = getElementValue(element, "dateOfBirth", "");
        // Dates are set only when present, which leaves the field unset rather than defaulting it.
        if(!Utilities.isNull(data))
            dependentPerson.setDateOfBirth(Utilities.getTimeStamp(data));
        data = getElementValue(element, "name", "");
        dependentPerson.setDependentPersonsName(data);
        data = getElementValue(element, "bloodGroup", "");
        dependentPerson.setBloodGroup(data);
        data = getElementValue(element, "dateCreated", "");
        if(!Utilities.isNull(data))
            dependentPerson.setDateCreated(Utilities.getTimeStamp(data));
        data = getElementValue(element, "userCreated", "");
        dependentPerson.setUserCreated(data);
        data = getElementValue(element, "medicalCardNumber", "");
        dependentPerson.setMedicalCardNumber(data);
        data = getElementValue(element, "cardLastIssuedDate", "");
        if(!Utilities.isNull(data))
            dependentPerson.setCardLastIssuedDate(Utilities.getTimeStamp(data));
        data = getElementValue(element,"dependentPhotoPath","");
        if (!Utilities.isNull(data))
			dependentPerson.setPhotographPath(data);
        // These three values come from the caller's map and are applied to every row alike.
        data = otherParameters.get("companyID");
        if(!Utilities.isNull(data))
            dependentPerson.setCompanyID(data);
        data = otherParameters.get("userModified");
        if(!Utilities.isNull(data))
            dependentPerson.setUserModified(data);
        data = otherParameters.get("dateModified");
        if(!Utilities.isNull(data))
            dependentPerson.setDateModified(Utilities.getTimeStamp(data));
        return dependentPerson;
    }

    /**
     * Y or y gives true and N or n gives false. Anything else goes to Boolean(String), which is
     * true only for "true" in any case, so "yes", "" and null all give false.
     */
    private static Boolean toBoolean(String formValue)
    {
        if(formValue != null)
            if(formValue.equalsIgnoreCase("Y"))
                formValue = "true";
            else
            if(formValue.equalsIgnoreCase("N"))
                formValue = "false";
        return new Boolean(formValue);
    }

    private static PersonDependency createPersonDependency(Element element, DependentPerson dependentPerson, HashMap<String,String> otherParameters)
    {
        PersonDependency personDependency = new PersonDependency();
        String data = getElementValue(element, "personDependencySK", "0");
        // Same rule as the person key: a missing tag gives 0 and non-numeric text throws.
        personDependency.setPersonDependencySK(new Long(data));
        data = getElementValue(element, "familyRelation", "0");
        if(!Utilities.isNull(data))
            personDependency.setPersonDependencyTypeSK(new Long(data));
        // When present, nomineeRelation overwrites the key set from familyRelation. For example,
        // familyRelation 3 with nomineeRelation 7 stores 7.
        data = getElementValue(element, "nomineeRelation", "");
        if(!Utilities.isNull(data))
            personDependency.setPersonDependencyTypeSK(new Long(data));
        personDependency.setDependentPerson(dependentPerson);
        data = getElementValue(element, "guardian", "");
        if(!Utilities.isNull(data))
            personDependency.setGuardian(data);
        // A missing percentage falls back to "0", which gives 0.0. Text such as "12.5" becomes
        // 12.5, while "12%" throws NumberFormatException.
        data = getElementValue(element, "percentage", "0");
        if(!Utilities.isNull(data))
            personDependency.setPercentage(new Double(data));
        data = getElementValue(element, "status", "");
		if (!Utilities.isNull(data) && data.equals("ACTIVE")) {
			personDependency.setActive("ACTIVE");
		} else {
			personDependency.setActive("INACTIVE");
		}
        data = otherParameters.get("companyID");
        if(!Utilities.isNull(data))
            personDependency.setCompanyID(data);
        data = getElementValue(element, "dateCreated", "");
        if(!Utilities.isNull(data))
            personDependency.setDateCreated(Utilities.getTimeStamp(data));
        data = getElementValue(element, "userCreated", "");
        personDependency.setUserCreated(data);
        data = getElementValue(element, "familyMode", "");
        personDependency.setMode(data);
        data = otherParameters.get("userModified");
        if(!Utilities.isNull(data))
            personDependency.setUserModified(data);
        data = otherParameters.get("dateModified");
        if(!Utilities.isNull(data))
            personDependency.setDateModified(Utilities.getTimeStamp(data));
        data = otherParameters.get("personSK");
        if(!Utilities.isNull(data))
            personDependency.setPersonSK(new Long(data));
        data = otherParameters.get("usageType");
        // usageType is copied as it is, so an absent key stores null.
        personDependency.setUsageType(data);
        data = otherParameters.get("nominationTypeSK");
        // A nomination type overrides both status tags, forcing the dependency and its
        // DependentPerson to ACTIVE even when the row said INACTIVE.
        if(!Utilities.isNull(data))
        {
            personDependency.setNominationTypeSK(new Long(data));
            personDependency.setActive("ACTIVE");
            personDependency.getDependentPerson().setActive("ACTIVE");
        }
        return personDependency;
    }

    private static String getElementValue(Element element, String nodeName, String defaultValue)
    {
        // The search covers all descendants of the ROW, so the first matching tag in document
        // order wins even if it is nested deeper. Later duplicates are ignored.
        NodeList list = element.getElementsByTagName(nodeName);
        String data = null;
        if(list != null && list.getLength() > 0)
        {
            Node currentNode = element.getElementsByTagName(nodeName).item(0);
            if(currentNode != null && currentNode.getFirstChild() != null)
            {
                // Only the first child node is read, so for <name>Ann<b>x</b></name> the result is
                // "Ann". When the first child is an element, its node value is null, and that null
                // is passed on to getDefaultvalue.
                data = currentNode.getFirstChild().getNodeValue();
                return getDefaultvalue(data, defaultValue);
            } else
            {
                return defaultValue;
            }
        } else
        {
            return defaultValue;
        }
    }

    /**
     * Text not rejected by Utilities.isNull gets a second decoding pass after the XML parser's own
     * pass. The ampersand escaping in parse is what lets the entities survive the first pass.
     */
    private static String getDefaultvalue(String data, String defaultValue)
    {
        if(!Utilities.isNull(data))
        {
            data = EmployeePublicationParser.convertEntityToDisplay(data);
            return data;
        } else
        {
            return defaultValue;
        }
    }

    private static Logger log;
    /**
     * These are the keys of otherParameters and the tag names inside each ROW. The methods above
     * spell the same strings out as literals, so a rename must change both places.
     */
    private static final String COMPANY_ID_KEY = "companyID";
    private static final String USER_MODIFIED_KEY = "userModified";
    private static final String DATE_MODIFIED_KEY = "dateModified";
    private static final String PERSON_SK_KEY = "personSK";
    private static final String NOMINATION_TYPE_SK_KEY = "nominationTypeSK";
    private static final String USAGE_TYPE_KEY = "usageType";
    private static final String TAG_NAME_ROW_IDENTIFIER = "ROW";
    private static final String TAG_NAME_DEPENDENT_PERSON_SK = "dependentPersonSK";
    private static final String TAG_NAME_PERSON_DEPENDENCY_SK = "personDependencySK";
    private static final String TAG_NAME_STATUS = "status";
    private static final String TAG_NAME_DEPENDENT = "dependent";
    private static final String TAG_NAME_EMPLOYEED = "employed";
    private static final String TAG_NAME_BLOODGROUP = "bloodGroup";
    private static final String TAG_NAME_QUALIFICATION = "qualification";
    private static final String TAG_NAME_DATE_OF_BIRTH = "dateOfBirth";
    private static final String TAG_NAME_DEPENDENT_PERSON_NAME = "name";
    private static final String TAG_NAME_PERSON_DEPENDENCY_TYPE_SK = "familyRelation";
    private static final String TAG_NAME_PERSON_NOMINEE_DEPENDENCY_TYPE_SK = "nomineeRelation";
    private static final String TAG_NAME_GUARDIAN = "guardian";
    private static final String TAG_NAME_PERCENTAGE = "percentage";
    private static final String TAG_NAME_DATE_CREATED = "dateCreated";
    private static final String TAG_NAME_MODE = "familyMode";
    private static final String TAG_NAME_USER_CREATED = "userCreated";
    private static final String TAG_NAME_MEDICAL_CARD_NUMBER = "medicalCardNumber";
    private static final String TAG_NAME_CARD_LAST_ISSUED_DATE = "cardLastIssuedDate";
    private static final String TAG_NAME_PHOTO_PATH = "dependentPhotoPath";
    /**
     * Built once in the static block and shared by every parse call, guarded by the class lock in
     * parse.
     */
    private static DocumentBuilderFactory docfactory;
    private static DocumentBuilder docbuilder;

    static 
    {
        log = Logger.getInstance(EmployeeFamilyParser.class);
        docfactory = null;
        docbuilder = null;
        try
        {
            docfactory = DocumentBuilderFactory.newInstance();
            // reject DOCTYPE declarations so no external entities are resolved
            docfactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            docbuilder = docfactory.newDocumentBuilder();
        }
        catch(Exception exception)
        {
            // A setup failure is logged and printed, and class loading still completes.
            log.fatal(" Error Occured In the static block", exception);
            exception.printStackTrace();
        }
    }
}
