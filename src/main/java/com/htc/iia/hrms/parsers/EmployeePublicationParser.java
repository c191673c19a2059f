/*
 * Turns an XML document of ROW elements into PersonPublication records, each linked to a newly
 * built Publication, using the same steps as EmployeeFamilyParser: escape, parse under a lock,
 * then build per row. Tag text is read through getElementValue with a default for each field,
 * while company, modifier and person values come from otherParameters. The class also supplies the
 * public entity helpers convertEntites and convertEntityToDisplay, which EmployeeFamilyParser
 * calls too, so changing either one changes both parsers. Bad numbers or dates throw out of parse.
 */
package com.htc.iia.hrms.parsers;

import com.htc.iia.co.db.PersonPublication;
import com.htc.iia.co.db.Publication;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.DOMToVO;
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

public class EmployeePublicationParser
{
    public EmployeePublicationParser()
    {
    }

    public static ArrayList<PersonPublication> parse(String xmlString, HashMap<String,String> otherParameters)
        throws Exception
    {
        // The whole document is escaped, markup included. A character reference such as &#38;
        // therefore reaches the text as the literal &#38;, because convertEntityToDisplay decodes
        // only named entities.
        xmlString = convertEntites(xmlString);
        ArrayList<PersonPublication> personPublications = new ArrayList<PersonPublication>();
        Document document;
        // The shared DocumentBuilder is not thread-safe, so parsing holds the class lock.
        // EmployeeFamilyParser locks a different class and has its own builder.
        synchronized(EmployeePublicationParser.class)
        {
            document = docbuilder.parse(new InputSource(new StringReader(xmlString)));
        }
        Element element = document.getDocumentElement();
        // ROW is matched at any depth, in document order, and a document with no ROW yields an
        // empty list.
        NodeList nodelist = element.getElementsByTagName("ROW");
        for(int count = 0; count < nodelist.getLength(); count++)
        {
            Node node = nodelist.item(count);
            Publication publication = createPublication(node, otherParameters);
            log.debug(" Publication created.");
            PersonPublication personPublication = createPersonPublicaiton((Element)node, publication, otherParameters);
            log.debug(" PersonPublication created.");
            personPublications.add(personPublication);
        }
        return personPublications;
    }

    private static Publication createPublication(Node node, HashMap<String,String> otherParameters)
    {
        Publication publication = new Publication();
        Element element = (Element) node;
        // A missing or empty key becomes 0, and non-numeric text throws NumberFormatException.
        String data = getElementValue(element, "publicationSK", "0");
        publication.setPublicationSK(new Long(data));
        // A missing impact factor becomes 0.0, and "2.5" becomes 2.5.
        data = getElementValue(element, "journalImpactFactor", "0.0");
        publication.setJournalImpactFactor(new Double(data));
        data = getElementValue(element, "publicationTypeSK", "0");
        publication.setPublicationTypeSK(new Long(data));
        data = getElementValue(element, "publicationDetail", "");
        publication.setPublicationDetail(data);
        // With no dateOfPublication, today's date without a time part is converted to text and fed
        // back through getTimeStamp. The stored value therefore depends on getTimeStamp accepting
        // that date's toString form.
        data = getElementValue(element, "dateOfPublication",Utilities.getCurrentDateWithoutTime().toString());
        publication.setDateOfPublication(Utilities.getTimeStamp(data));
        // The title here and the author name below both default to a single space rather than "",
        // unlike the other text fields.
        data = getElementValue(element, "publicationTitle", " ");
        publication.setTitle(data);
        data = getElementValue(element, "dateCreated", "");
        if(!Utilities.isNull(data))
            publication.setDateCreated(Utilities.getTimeStamp(data));
        data = getElementValue(element, "userCreated", "");
        publication.setUserCreated(data);
        // publicationMode is read again in createPersonPublicaiton, so both objects carry the same
        // mode.
        data = getElementValue(element, "publicationMode", "");
        publication.setMode(data);
        // These values are supplied by the caller and are the same for every row.
        data = otherParameters.get("companyID");
        if(!Utilities.isNull(data))
            publication.setCompanyID(data);
        data = otherParameters.get("userModified");
        if(!Utilities.isNull(data))
            publication.setUserModified(data);
        data = otherParameters.get("dateModified");
        if(!Utilities.isNull(data))
            publication.setDateModified(Utilities.getTimeStamp(data));
        return publication;
    }

    /**
     * Builds the link record and attaches the Publication last. Unlike the family parser, it sets
     * no status.
     */
    private static PersonPublication createPersonPublicaiton(Element element, Publication publication, HashMap<String,String> otherParameters)
    {
        PersonPublication personPublication = new PersonPublication();
        String data = getElementValue(element, "personPublicationSK", "0");
        personPublication.setPersonPublicationSK(new Long(data));
        data = getElementValue(element, "authorName", " ");
        personPublication.setExternalAuthor(data);
        data = getElementValue(element, "publicationMode", "");
        personPublication.setMode(data);
        data = getElementValue(element, "dateCreated", "");
        if(!Utilities.isNull(data))
            personPublication.setDateCreated(Utilities.getTimeStamp(data));
        data = getElementValue(element, "userCreated", "");
        personPublication.setUserCreated(data);
        data = otherParameters.get("companyID");
        if(!Utilities.isNull(data))
            personPublication.setCompanyID(data);
        data = otherParameters.get("userModified");
        if(!Utilities.isNull(data))
            personPublication.setUserModified(data);
        data = otherParameters.get("dateModified");
        if(!Utilities.isNull(data))
            personPublication.setDateModified(Utilities.getTimeStamp(data));
        // personSK is parsed as a long, so a non-numeric value in the map throws.
        data = otherParameters.get("personSK");
        if(!Utilities.isNull(data))
            personPublication.setPersonSK(new Long(data));
        personPublication.setPublication(publication);
        return personPublication;
    }

    private static String getElementValue(Element element, String nodeName, String defaultValue)
    {
        // The first matching tag anywhere under the ROW wins, and any later duplicates are
        // ignored.
        NodeList list = element.getElementsByTagName(nodeName);
        String data = null;
        if(list != null && list.getLength() > 0)
        {
            Node currentNode = element.getElementsByTagName(nodeName).item(0);
            if(currentNode != null && currentNode.getFirstChild() != null)
            {
                // Only the first child node is read, so text after a nested element is dropped,
                // and an element as first child yields a null value.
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

    private static String getDefaultvalue(String data, String defaultValue)
    {
        // Text not rejected by Utilities.isNull is decoded once more after the parser's own
        // decoding.
        if(!Utilities.isNull(data))
        {
            data = convertEntityToDisplay(data);
            return data;
        } else
        {
            return defaultValue;
        }
    }

    /**
     * Turns &amp;, &lt; and &gt; back into characters, removes &nbsp; and turns &sbquo; into a
     * comma. &amp; is handled first, so "&amp;lt;" ends as "<". None of the patterns hold regex
     * metacharacters, so replaceAll acts literally here. Null input throws.
     */
    public static String convertEntityToDisplay(String data)
    {
        data = data.replaceAll("&amp;", "&");
        data = data.replaceAll("&lt;", "<");
        data = data.replaceAll("&gt;", ">");
        // Non-breaking space entities are dropped rather than turned into spaces, so "a&nbsp;b"
        // becomes "ab".
        data = data.replaceAll("&nbsp;", "");
        data = data.replaceAll("&sbquo;", ",");
        return data;
    }

    /**
     * Escapes every '&', including ones that already start an entity. For example, "a & b" becomes
     * "a &amp; b" and "&gt;" becomes "&amp;gt;". Null input throws.
     */
    public static String convertEntites(String xmlString)
    {
        // replaceAll treats both strings literally here, because neither holds regex
        // metacharacters nor the $ or \ that a replacement would interpret.
        xmlString = xmlString.replaceAll("&", "&amp;");
        return xmlString;
    }

    private static Logger log;
    /**
     * These are the map keys and tag-name strings. The methods above use the same strings as
     * literals, so a rename must change both places.
     */
    private static final String COMPANY_ID_KEY = "companyID";
    private static final String USER_MODIFIED_KEY = "userModified";
    private static final String DATE_MODIFIED_KEY = "dateModified";
    private static final String STATUS_KEY = "active";
    private static final String PERSON_SK_KEY = "personSK";
    private static final String TAG_NAME_ROW_IDENTIFIER = "ROW";
    private static final String TAG_NAME_JOURNAL_IMPACT_FACTOR = "journalImpactFactor";
    private static final String TAG_NAME_PUBLICATION_TYPE_SK = "publicationTypeSK";
    private static final String TAG_NAME_PUBLICATION_DETAIL = "publicationDetail";
    private static final String TAG_NAME_DATE_OF_PUBLICATION = "dateOfPublication";
    private static final String TAG_NAME_PUBLICATION_TITLE = "publicationTitle";
    private static final String TAG_NAME_AUTHOR_NAME = "authorName";
    private static final String TAG_NAME_PUBLICATION_SK = "publicationSK";
    private static final String TAG_NAME_PERSON_PUBLICATION_SK = "personPublicationSK";
    private static final String TAG_NAME_DATE_CREATED = "dateCreated";
    private static final String TAG_NAME_MODE = "publicationMode";
    private static final String TAG_NAME_USER_CREATED = "userCreated";
    /**
     * Created once in the static block and reused by every parse call under the class lock.
     */
    private static DocumentBuilderFactory docfactory;
    private static DocumentBuilder docbuilder;

    static 
    {
        // Log entries from this class are recorded under DOMToVO's logger name.
        log = Logger.getInstance(DOMToVO.class);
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
            // A setup failure is logged and printed, and the class still loads.
            log.fatal(" Error Occured In the static block", exception);
            exception.printStackTrace();
        }
    }
}
