/*
 * Loads named list definitions from a fixed set of XML classpath resources into one static map
 * when the class is first initialised, and answers per-list questions through static getters. The
 * private constructor, run by the eager singleton, parses each resource in turn and hands every
 * document to createAdaptation. That method turns each list element into a positional ArrayList of
 * settings, keyed by the list's name attribute. Every getter first checks that the name is
 * present, throwing ListException if not. It then reads one slot by an IDX_ constant and may
 * convert it to an int or a fixed string, so the order in which createAdaptation appends values
 * must stay in step with those constants.
 */
package com.htc.iia.framework.list;

import com.htc.iia.framework.exception.ListException;
import com.htc.iia.framework.exception.XMLAdaptationException;
import com.htc.iia.framework.log.Logger;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.PropertyLoader;
import com.htc.iia.framework.xml.DocumentBuilderWrapper;
import com.htc.iia.framework.xml.DocumentFactoryWrapper;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;
import com.htc.iia.framework.xml.XMLToOOAdapter;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public final class ListPropertiesAdapter
    implements XMLToOOAdapter
{
    /**
     * Shared logger; only getPageSize writes to it, when a list name is missing.
     */
    static final Logger log = Logger.getInstance(ListPropertiesAdapter.class);

    /**
     * Created during static initialisation, so all XML loading happens the first time the class is
     * used. A RuntimeException from the constructor surfaces as an ExceptionInInitializerError at
     * that first use, and later uses of the class then fail too.
     */
    private static ListPropertiesAdapter instance = new ListPropertiesAdapter();

    /**
     * Classpath resource paths passed to PropertyLoader.getResourceStream. The constructor loads
     * them in its own listed order, and a list name may appear in only one of all these files.
     */
    private static final String ASSET = "/list/AssetsListProperties.xml";
    private static final String BILLSANDCLAIMS = "/list/BillsAndClaimsListProperties.xml";
    private static final String EFIN = "/list/EfinListProperties.xml";
    private static final String FRAMEWORK = "/list/FrameworkListProperties.xml";
    private static final String HRM = "/list/HRMSListProperties.xml";
    private static final String PAYROLL = "/list/PayrollListProperties.xml";
    private static final String PURCHASE = "/list/PurchaseListProperties.xml";
    private static final String STORES = "/list/StoresListProperties.xml";
    private static final String SECURITY = "/list/SecurityListProperties.xml";
    private static final String WORKFLOW = "/list/WorkflowListProperties.xml";
    private static final String GRT = "/list/ReportingListProperties.xml";
    private static final String LPO = "/list/LPOListProperties.xml";
    private static final String LEGALCASE = "/list/LegalCaseListProperties.xml";
    private static final String ACADEMIC = "/list/AcademicListProperties.xml";
    private static final String MEETING = "/list/MeetingListProperties.xml";
    private static final String VEHICLE = "/list/VehicleListProperties.xml";
    private static final String ACCOMMODATION = "/list/AccommodationListProperties.xml";

    // indexes into list properties
    private static final int IDX_LIST_TYPE          = 0;
    /**
     * Slot positions inside each list's value ArrayList. Each must equal the position at which
     * createAdaptation appends the matching value, so a new setting has to be appended at the end
     * and given the next number here.
     */
    private static final int IDX_LIST_TITLE         = 1;
    private static final int IDX_SQL_NAME           = 2;
    private static final int IDX_SQL_COUNT_NAME     = 3;
    private static final int IDX_PAGE_SIZE          = 4;
    private static final int IDX_RETURN_COL         = 5;
    private static final int IDX_COLUMNS            = 6;

    /**
     * Slots 7 to 20 hold the table, include, edit and value-object settings, in the order
     * createAdaptation adds them after the column list at slot 6.
     */
    private static final int IDX_TABLE_ATTRIBUTES   = 7;
    private static final int IDX_RINCLUDE           = 8;
    private static final int IDX_LINCLUDE           = 9;
    private static final int IDX_TOP_BUTTONS        = 10;
    private static final int IDX_BOT_BUTTONS        = 11;
    private static final int IDX_SESSION_HOME       = 12;
    private static final int IDX_EDIT_PAGE          = 13;
    private static final int IDX_EDIT_PAGE_WIDTH    = 14;
    private static final int IDX_EDIT_PAGE_HEIGHT   = 15;
    private static final int IDX_EDIT_BUTTONS       = 16;
    private static final int IDX_MASTER_VO          = 17;
    private static final int IDX_DETAIL_VO          = 18;
    private static final int IDX_DETAIL_VO_PROP     = 19;
    private static final int IDX_FACTORY            = 20;

    /**
     * Holds the checkbox text that hasCheckbox parses.
     */
    private static final int IDX_CHECKBOX           = 21;

    // OVERLAPPING INDICES
    private static final int IDX_BOT_BUTTONS_EDIT   = 22;
    /**
     * Slots 22 and 23 are filled with the edit and new attributes of the jspBottomButtonsInclude
     * element.
     */
    private static final int IDX_BOT_BUTTONS_NEW    = 23;
    /**
     * IDX_VO_NAME and IDX_ENTITY_RESOLVER name the same two slots as the bottom-button edit and
     * new attributes. So getVOName returns the same string as getJspBottomButtonsEditString, and
     * getEntityResolverClass the same as getJspBottomButtonsNewString.
     */
    private static final int IDX_VO_NAME            = 22;
    private static final int IDX_ENTITY_RESOLVER    = 23;

    private static final int IDX_CODES				= 24;   // codesCategory property
    private static final int IDX_FORWARD_ACTION_PATH		= 25;   // forwardactionpath property
    
    
    private static final int IDX_DISPLAY_ALL_RECORDS	= 26;   // displayAllRecords 
    /**
     * Slots 27 and 28 hold the scroll settings as text, "False" when the element is absent.
     */
    private static final int IDX_DISPLAY_X_SCROLL	    = 27;
    private static final int IDX_DISPLAY_Y_SCROLL	    = 28;  
    // indexes into column properties 
    private static final int IDX_COL_HEAD           = 0;
    /**
     * Positions inside each five-element column ArrayList, matching the order createAdaptation
     * adds heading, fieldName, width, format and type.
     */
    private static final int IDX_COL_SORTFIELD      = 1;
    private static final int IDX_COL_WIDTH          = 2;
    private static final int IDX_COL_FORMAT         = 3;
    private static final int IDX_COL_TYPE           = 4;
    
    // feature strings
    private static final String LIST_TYPE_LIST     = "LIST";
    private static final String LIST_TYPE_LOOKUP   = "LOOKUP";
    private static final String LIST_TYPE_INCLUDED = "INCLUDED";
    /**
     * Format strings that getColumnFormat matches exactly and case-sensitively, each mapped to a
     * fixed int code.
     */
    private static final String COL_LEFT_JUST      = "LEFT_JUST";
    private static final String COL_RIGHT_JUST     = "RIGHT_JUST";
    private static final String COL_CENTER_JUST    = "CENTER_JUST";
    private static final String COL_MONEY_FIELD    = "MONEY_FIELD";
    private static final String COL_DATE_FIELD     = "DATE_FIELD";
    private static final String COL_TIME_FIELD     = "TIME_FIELD";
    private static final String COL_PERCENT_FIELD  = "PERCENT_FIELD";
    private static final String COL_QTY_FIELD      = "QTY_FIELD";

    /**
     * Placement strings that getEditButtonPlacement compares ignoring case.
     */
    private static final String BUTTON_PLACEMENT_NONE   = "BUTTON_PLACEMENT_NONE";
    private static final String BUTTON_PLACEMENT_RIGHT  = "BUTTON_PLACEMENT_RIGHT";
    private static final String BUTTON_PLACEMENT_LOWER  = "BUTTON_PLACEMENT_LOWER";

    /**
     * Maps each list name to its ArrayList of settings. It must keep no initialiser. The static
     * instance above is created first, and its constructor assigns and fills this field. An
     * initialiser here would run afterwards and replace the loaded map with an empty one.
     */
    private static HashMap lists;

    private ListPropertiesAdapter() {
        // Assigned here because this constructor runs during static initialisation, before this
        // class's later static field declarations are processed.
        lists = new HashMap();
        try {
            DocumentFactoryWrapper xmlFactory = DocumentFactoryWrapper.getInstance();
            // One builder parses all resources, one after another, in the order below.
            DocumentBuilderWrapper xmlBuilder = xmlFactory.newDocumentBuilder();

            LoadResource(xmlBuilder, ASSET);
            LoadResource(xmlBuilder, BILLSANDCLAIMS);
            LoadResource(xmlBuilder, EFIN);
            LoadResource(xmlBuilder, FRAMEWORK);
            LoadResource(xmlBuilder, HRM);
            LoadResource(xmlBuilder,PAYROLL);
            LoadResource(xmlBuilder, PURCHASE);
            LoadResource(xmlBuilder,STORES);
            LoadResource(xmlBuilder, SECURITY);
            LoadResource(xmlBuilder,WORKFLOW);
            LoadResource(xmlBuilder,GRT);
            LoadResource(xmlBuilder,LPO);
            LoadResource(xmlBuilder,LEGALCASE);
            LoadResource(xmlBuilder,ACADEMIC);
            LoadResource(xmlBuilder,MEETING);
            LoadResource(xmlBuilder,VEHICLE);
            LoadResource(xmlBuilder, ACCOMMODATION);

        } catch(Exception e) {
            e.printStackTrace();
            ExceptionHandler.logError(e);
            // The RuntimeException carries no cause, so the original exception is seen only in the
            // printed trace and in the ExceptionHandler log.
            throw new RuntimeException("Unable to load list properties from the xml repository");
        }
    }

    /**
     * Opens one classpath resource, parses it and adds its lists to the shared map. Any exception
     * passes up to the constructor, which stops loading the remaining resources.
     */
    private void LoadResource(DocumentBuilderWrapper xmlBuilder, String resourceName) throws Exception {
        InputStream input = PropertyLoader.getResourceStream(resourceName);
        DocumentWrapper doc = xmlBuilder.parse(input);
        createAdaptation(doc);
    }

    /**
     * Create OO types from an XML document
     *
     * @param  doc DocumentWrapper
     * @throws XMLAdaptationException
     */
    public void createAdaptation(DocumentWrapper doc) throws XMLAdaptationException {
        // For each list element under the root, every optional child element is read. If the
        // lookup or read throws, the default is kept. Then 29 values are appended in slot order
        // and stored under the name attribute. Any exception, including the duplicate-name one, is
        // printed and rewrapped as "Unable to adapt an xml Document" with the original as cause.
        // Lists stored before the failure stay in the map.
        try {

            ElementWrapper element = doc.getDocumentElement();

            ArrayList elms = element.getElementsByTagName("list");
            for(int i = 0; i < elms.size(); i++) {
                ArrayList listValues = new ArrayList();
                ElementWrapper elm = (ElementWrapper)elms.get(i);
                // Becomes the map key; a name already used by any earlier list, from this or
                // another resource, is rejected below.
                String name = elm.getAttribute("name"); // key

                // Used when the type child cannot be read; each block below follows the same
                // pattern with its own default.
                String type = LIST_TYPE_LIST; // default
                // start looking for values in the elements array
                ElementWrapper prop;
                // If finding or reading the child throws, the exception is swallowed and the value
                // assigned above is kept.
                try {
                    prop = elm.getElementByTagName("type");
                    type = prop.getElementValue();
                }
                catch(Exception e) {
                }

                String title = "";
                try
                {
                    prop = elm.getElementByTagName("title");
                    title = prop.getElementValue();
                }
                catch(Exception e)
                {
                }

                String sqlStatementName = "";
                try
                {
                    prop = elm.getElementByTagName("sqlStatementName");
                    sqlStatementName = prop.getElementValue();
                }
                catch(Exception e)
                {
                }

                String count = "";
                try
                {
                    prop = elm.getElementByTagName("sqlCountStatementName");
                    count = prop.getElementValue();
                }
                catch(Exception e)
                {
                }

                // The empty default cannot be parsed by getPageSize, so any list whose page size
                // is read through that getter needs this element.
                String pageSize = "";
                try
                {
                    prop = elm.getElementByTagName("pageSize");
                    pageSize = prop.getElementValue();
                }
                catch(Exception e)
                {
                }

                String returnColumn = "";
                try
                {
                    prop = elm.getElementByTagName("returnColumn");
                    returnColumn = prop.getElementValue();
                }
                catch(Exception e)
                {
                }

                // the columns
                ArrayList dataElms = elm.getElementsByTagName("columnData");
                // One ArrayList per columnData element, in document order, so a column index used
                // by the column getters is that element's position. A list with no columnData gets
                // an empty list and a column count of 0.
                ArrayList dataColumns = new ArrayList();
                for(int data = 0; data < dataElms.size(); data++) {
                    ArrayList columnValues = new ArrayList();
                    ElementWrapper colData = (ElementWrapper)dataElms.get(data);
                    String heading = colData.getAttribute("heading");
                    String fieldName = colData.getAttribute("fieldName");
                    String widthString = colData.getAttribute("width");
                    String format = colData.getAttribute("format");
                    String colType = colData.getAttribute("type");
                    // Appended in IDX_COL_ order. Attribute text is stored unconverted; width and
                    // format are turned into ints only later, by getColumnWidth and
                    // getColumnFormat.
                    columnValues.add(heading);
                    columnValues.add(fieldName);
                    columnValues.add(widthString);
                    columnValues.add(format);
                    columnValues.add(colType);
                    dataColumns.add(columnValues);
                }

                String tableAttributes = "";
                try {
                    ElementWrapper pageElm = elm.getElementByTagName("tableAttributes");
                    tableAttributes = pageElm.getElementValue();
                } catch (Exception e) {
                    // do nothing
                }

                String jspRightInclude = "";
                try {
                    ElementWrapper includeElm = elm.getElementByTagName("jspRightInclude");
                    jspRightInclude = includeElm.getElementValue();
                } catch (Exception e) {
                    // do nothing
                }

                String jspLowerInclude = "";
                try {
                    ElementWrapper lIncludeElm = elm.getElementByTagName("jspLowerInclude");
                    jspLowerInclude = lIncludeElm.getElementValue();
                } catch (Exception e) {
                    // do nothing
                }

                String jspTopButtonsInclude = "";
                try {
                    ElementWrapper jspTopButtonsIncludeElm = elm.getElementByTagName("jspTopButtonsInclude");
                    jspTopButtonsInclude = jspTopButtonsIncludeElm.getElementValue();
                } catch (Exception e) {
                    // do nothing
                }

                String jspBottomButtonsInclude = "";
                String jspBottomButtonsEdit = "";
                String jspBottomButtonsNew = "";
                // The edit and new attributes come from the same element as the bottom-buttons
                // value. If the element lookup throws, all three stay empty. If a later read
                // throws, the values read before it are kept.
                try {
                    ElementWrapper jspBottomButtonsIncludeElm = elm.getElementByTagName("jspBottomButtonsInclude");
                    jspBottomButtonsInclude = jspBottomButtonsIncludeElm.getElementValue();
                    jspBottomButtonsEdit = jspBottomButtonsIncludeElm.getAttribute("edit");
                    jspBottomButtonsNew = jspBottomButtonsIncludeElm.getAttribute("new");
                } catch (Exception e) {
                    // do nothing
                }

                String editSessionHome = "";
                try {
                    ElementWrapper sessionElm = elm.getElementByTagName("recordEditSessionHome");
                    editSessionHome = sessionElm.getElementValue();
                } catch (Exception e) {
                    // do nothing
                }

                String editPage = "";
                try {
                    ElementWrapper pageElm = elm.getElementByTagName("recordEditPage");
                    editPage = pageElm.getElementValue();
                } catch (Exception e) {
                    // do nothing
                }

                // The "0" default lets getRecordEditPageWidth and getRecordEditPageHeight return 0
                // for a list without these elements, instead of failing to parse.
                String editPageWidth = "0";
                try {
                    ElementWrapper pageElm = elm.getElementByTagName("recordEditPageWidth");
                    editPageWidth = pageElm.getElementValue();
                } catch (Exception e) {
                    // do nothing
                }

                String editPageHeight = "0";
                try {
                    ElementWrapper pageElm = elm.getElementByTagName("recordEditPageHeight");
                    editPageHeight = pageElm.getElementValue();
                } catch (Exception e) {
                    // do nothing
                }

                // "none" matches neither placement constant, so getEditButtonPlacement returns
                // "NONE" for a list without this element.
                String editButtonPlacement = "none";
                try {
                    ElementWrapper pageElm = elm.getElementByTagName("editButtonPlacement");
                    editButtonPlacement = pageElm.getElementValue();
                } catch (Exception e) {
                    // do nothing
                }

                String masterVOClass = "";
                try {
                    ElementWrapper pageElm = elm.getElementByTagName("masterVOClass");
                    masterVOClass = pageElm.getElementValue();
                } catch (Exception e) {
                    // do nothing
                }

                String detailVOClass = "";
                try {
                    ElementWrapper pageElm = elm.getElementByTagName("detailVOClass");
                    detailVOClass = pageElm.getElementValue();
                } catch (Exception e) {
                    // do nothing
                }

                String detailVOProperty = "";
                try {
                    ElementWrapper pageElm = elm.getElementByTagName("detailVOProperty");
                    detailVOProperty = pageElm.getElementValue();
                } catch (Exception e) {
                    // do nothing
                }

                String factory = "";
                try {
                    ElementWrapper pageElm = elm.getElementByTagName("factory");
                    factory = pageElm.getElementValue();
                } catch (Exception e) {
                    // do nothing
                }

                // An empty or absent checkbox value reads as false in hasCheckbox.
                String checkboxString = "";
                try
                {
                    prop = elm.getElementByTagName("checkbox");
                    checkboxString = prop.getElementValue();
                }
                catch(Exception e)
                {
                }
                
                String codesString = "";
                try
                {
                    // The codescategory and forwardactionpath tags are matched in lower case,
                    // unlike the camel-case tags above.
                    prop = elm.getElementByTagName("codescategory");
                    codesString = prop.getElementValue();
                }
                catch(Exception e)
                {
                }
                
               String forwardActionPath = "";
	           try
	           {
	                 prop = elm.getElementByTagName("forwardactionpath");
	                 forwardActionPath = prop.getElementValue();
	           }
	            catch(Exception e)
	           {
	           }
	           
	           // These three defaults are stored as text, and their getters return them unparsed.
	           String displayAllRecords = "False";
		       try
		       {
		             prop = elm.getElementByTagName("displayAllRecords");
		             displayAllRecords = prop.getElementValue();
		       }
		       catch(Exception e)
		       {
		       }
	           
	           String displayXScroll = "False";
		   	   try
		   	   {
		   	         prop = elm.getElementByTagName("displayXScroll");
		   	         displayXScroll = prop.getElementValue();
		   	   }
		   	   catch(Exception e)
		   	   {
		   	   }             	
		       
	           String displayYScroll = "False";
	    	   try
	    	   {
	    	         prop = elm.getElementByTagName("displayYScroll");
	    	         displayYScroll = prop.getElementValue();
	    	   }
	    	   catch(Exception e)
	    	   {
	    	   }
               
                   // The append order defines the slot numbers: type is 0, the column list is 6,
                   // checkbox is 21, the bottom-buttons edit and new attributes are 22 and 23, and
                   // displayYScroll is 28. Inserting a value anywhere but the end shifts every
                   // later IDX_ constant.
                   listValues.add(type);
                   listValues.add(title);
                   listValues.add(sqlStatementName);
                   listValues.add(count);
                   listValues.add(pageSize);
                   listValues.add(returnColumn);
                   listValues.add(dataColumns);
                   listValues.add(tableAttributes);
                   listValues.add(jspRightInclude);
                   listValues.add(jspLowerInclude);
                   listValues.add(jspTopButtonsInclude);
                   listValues.add(jspBottomButtonsInclude);
                   listValues.add(editSessionHome);
                   listValues.add(editPage);
                   listValues.add(editPageWidth);
                   listValues.add(editPageHeight);
                   listValues.add(editButtonPlacement);
                   listValues.add(masterVOClass);
                   listValues.add(detailVOClass);
                   listValues.add(detailVOProperty);
                   listValues.add(factory);
                   listValues.add(checkboxString);
                   listValues.add(jspBottomButtonsEdit);
                   listValues.add(jspBottomButtonsNew);
                   listValues.add(codesString);
                   listValues.add(forwardActionPath);
                   listValues.add(displayAllRecords);
                   listValues.add(displayXScroll);
                   listValues.add(displayYScroll);
                // Checked against the whole map, so a clash is caught whether the earlier list
                // came from this document or from a resource loaded before it; the first
                // definition stays.
                if (lists.containsKey(name))
                {
                    // Names the root element's tag to help locate the file. This exception is
                    // caught by the outer handler below and rewrapped.
                    throw new XMLAdaptationException("A List Property Already exists with the following name: " + name + " - Check the " + element.getTagName() + " ListProperties xml file and resolve the name clash");
                }
                else
                {
                    lists.put(name, listValues);
                }
            }
        } catch(Exception e) {
            // Printed here as well as wrapped, so a failing document appears on standard error
            // before the constructor logs it again.
            e.printStackTrace();
            throw new XMLAdaptationException("Unable to adapt an xml Document", e);
        }
    }

    /**
     * Returns the stored type text, "LIST" when the list had no readable type element.
     */
    public static String getListType(String listName) throws ListException
    {
        // The name is tested first, so an unknown list gives a ListException naming it, rather
        // than a NullPointerException from reading a slot of a missing value; every getter below
        // does the same.
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting list type with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        String type = (String)values.get(IDX_LIST_TYPE);
        return type;
    }

    public static String getListTitle(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting lookup title with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        String title = (String)values.get(IDX_LIST_TITLE);
        return title;
    }

    public static String getSQLName(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting lookup sql name with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        String sqlName = (String)values.get(IDX_SQL_NAME);
        return sqlName;
    }

    public static String getSQLCountName(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting lookup sql count name with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        String sqlCountName = (String)values.get(IDX_SQL_COUNT_NAME);
        return sqlCountName;
    }

    /**
     * LOOKUP_PAGE_SIZE maps to 10 and LIST_PAGE_SIZE to 12, ignoring case. Any other text is
     * parsed, so "25" gives 25. An empty or non-numeric value throws NumberFormatException, which
     * is not a ListException.
     */
    public static int getPageSize(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
        	 // Logged before throwing, so the miss reaches the log even if the caller discards the
        	 // exception.
        	 log.info(" Hashmap does not contains this List");
            throw new ListException("Error getting page size with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        String pageSize = (String)values.get(IDX_PAGE_SIZE);
        if (pageSize.equalsIgnoreCase("LOOKUP_PAGE_SIZE")) {
            return 10;
        } else if (pageSize.equalsIgnoreCase("LIST_PAGE_SIZE")) {
            return 12;
        } else {
            return Integer.parseInt(pageSize);
        }
    }

    /**
     * Boolean parsing gives true only for "true" in any letter case; "yes", "1" and the empty
     * default all give false.
     */
    public static boolean hasCheckbox(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting checkbox value with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        String checkboxString = (String)values.get(IDX_CHECKBOX);
        boolean checkbox = new Boolean(checkboxString);
        return checkbox;
    }

    public static String getReturnColumn(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting return column with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        String returnColumn = (String)values.get(IDX_RETURN_COL);
        return returnColumn;
    }

    /**
     * For lists built by createAdaptation the slot always holds an ArrayList, so this returns the
     * number of columnData elements, possibly 0.
     */
    public static int getColumnCount(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting column count with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        ArrayList columns = (ArrayList)values.get(IDX_COLUMNS);
        if (columns != null) {
            return columns.size();
        } else {
            return 0;
        }
    }

    /**
     * column is a zero-based position in columnData order. A value outside 0 to getColumnCount
     * minus 1 makes ArrayList.get throw IndexOutOfBoundsException rather than return null.
     */
    public static String getColumnHeading(String listName, int column) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting column heading with listName=" + listName + " and column=" + column);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        ArrayList columns = (ArrayList)values.get(IDX_COLUMNS);
        if (columns == null) {
            return null;
        }
        ArrayList columnData = (ArrayList)columns.get(column);
        if (columnData == null) {
            return null;
        }
        return (String)columnData.get(IDX_COL_HEAD);
    }

    /**
     * Returns the fieldName attribute, which is stored in the slot named IDX_COL_SORTFIELD.
     */
    public static String getColumnField(String listName, int column) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting column sort field with listName=" + listName + " and column=" + column);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        ArrayList columns = (ArrayList)values.get(IDX_COLUMNS);
        if (columns == null) {
            return null;
        }
        ArrayList columnData = (ArrayList)columns.get(column);
        if (columnData == null) {
            return null;
        }
        return (String)columnData.get(IDX_COL_SORTFIELD);
    }

    /**
     * The width text is parsed as an int, so "120" gives 120. Null or empty gives 0, and other
     * non-numeric text throws NumberFormatException.
     */
    public static int getColumnWidth(String listName, int column) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting column width with listName=" + listName + " and column=" + column);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        ArrayList columns = (ArrayList)values.get(IDX_COLUMNS);
        if (columns == null) {
            return 0;
        }
        ArrayList columnData = (ArrayList)columns.get(column);
        if (columnData == null) {
            return 0;
        }
        String widthString = (String)columnData.get(IDX_COL_WIDTH);
        // Only non-empty text reaches parseInt, which keeps absent widths at 0.
        if (widthString != null && !"".equals(widthString)) {
            return Integer.parseInt(widthString);
        } else {
            return 0;
        }
    }

    /**
     * Maps the format text by exact, case-sensitive match to a fixed code: LEFT_JUST 1, RIGHT_JUST
     * 2, CENTER_JUST 4, MONEY_FIELD 10, DATE_FIELD 20, TIME_FIELD 132, PERCENT_FIELD 34, QTY_FIELD
     * 66. Empty, null or any other text gives 1, the same code as LEFT_JUST; this includes
     * lower-case "money_field".
     */
    public static int getColumnFormat(String listName, int column) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting column format with listName=" + listName + " and column=" + column);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        ArrayList columns = (ArrayList)values.get(IDX_COLUMNS);
        if (columns == null) {
            return 0;
        }
        ArrayList columnData = (ArrayList)columns.get(column);
        if (columnData == null) {
            return 0;
        }
        String formatString = (String)columnData.get(IDX_COL_FORMAT);
        if (formatString != null && !"".equals(formatString)) {
            if (formatString.equals(COL_LEFT_JUST)) {
                return 1;
            } else if (formatString.equals(COL_RIGHT_JUST)) {
                return 2;
            } else if (formatString.equals(COL_CENTER_JUST)) {
                return 4;
            } else if (formatString.equals(COL_MONEY_FIELD)) {
                return 10;
            } else if (formatString.equals(COL_DATE_FIELD)) {
                return 20;
            } else if (formatString.equals(COL_TIME_FIELD)) {
                return 132;
            } else if (formatString.equals(COL_PERCENT_FIELD)) {
                return 34;
            } else if (formatString.equals(COL_QTY_FIELD)) {
                return 66;
            } else {
                return 1;
            }
        } else {
            return 1;
        }
    }

    /**
     * Returns 1 when the type attribute equals "checkbox" ignoring case, and 0 for any other text,
     * so "CheckBox" gives 1 and "text" gives 0.
     */
    public static int getColumnType(String listName, int column) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting column type with listName=" + listName + " and column=" + column);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        ArrayList columns = (ArrayList)values.get(IDX_COLUMNS);
        if (columns == null) {
            return 0;
        }
        ArrayList columnData = (ArrayList)columns.get(column);
        if (columnData == null) {
            return 0;
        }
        String formatString = (String)columnData.get(IDX_COL_TYPE);
        if (formatString.equalsIgnoreCase("checkbox")) {
            return 1;
        }
        return 0;
    }

    /**
     * This getter and the include getters below return the stored text unchanged, which is empty
     * when the element could not be read.
     */
    public static String getTableAttributes(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting table attributes with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        return (String)values.get(IDX_TABLE_ATTRIBUTES);
    }

    public static String getJspRightInclude(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting right include with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        return (String)values.get(IDX_RINCLUDE);
    }

    public static String getJspLowerInclude(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting lower include with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        return (String)values.get(IDX_LINCLUDE);
    }

    public static String getJspTopButtonsInclude(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting top buttons with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        return (String)values.get(IDX_TOP_BUTTONS);
    }

    public static String getJspBottomButtonsInclude(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting bottom buttons with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        return (String)values.get(IDX_BOT_BUTTONS);
    }

    /**
     * Reads slot 22, which holds the edit attribute of jspBottomButtonsInclude.
     */
    public static String getJspBottomButtonsEditString(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting bottom buttons edit string with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        return (String)values.get(IDX_VO_NAME);
    }

    /**
     * Reads slot 23, which holds the new attribute of jspBottomButtonsInclude.
     */
    public static String getJspBottomButtonsNewString(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting bottom buttons new string with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        return (String)values.get(IDX_ENTITY_RESOLVER);
    }

    public static String getRecordEditSessionHome(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting Record Edit Session Home with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        return (String)values.get(IDX_SESSION_HOME);
    }

    public static String getRecordEditPage(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting Record Edit Page with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        return (String)values.get(IDX_EDIT_PAGE);
    }

    /**
     * Parses the stored width, which is "0" when the element was absent; non-numeric text throws
     * NumberFormatException.
     */
    public static int getRecordEditPageWidth(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting Record Edit Page Width with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        return Integer.parseInt((String)values.get(IDX_EDIT_PAGE_WIDTH));
    }

    /**
     * Same parsing as the width getter, on the height slot.
     */
    public static int getRecordEditPageHeight(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting Record Edit Page Height with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        return Integer.parseInt((String)values.get(IDX_EDIT_PAGE_HEIGHT));
    }

    /**
     * Compares ignoring case, so "button_placement_right" gives "RIGHT". The stored default "none"
     * and any unmatched text give "NONE".
     */
    public static String getEditButtonPlacement(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting Record Edit Button Placement with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        String placement = (String)values.get(IDX_EDIT_BUTTONS);
        if (placement.equalsIgnoreCase(BUTTON_PLACEMENT_RIGHT))
            return "RIGHT";
        if (placement.equalsIgnoreCase(BUTTON_PLACEMENT_LOWER))
            return "LOWER";
        return "NONE";  // default for none or any other value
    }

    public static String getMasterVOClass(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting masterVOClass with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        return (String)values.get(IDX_MASTER_VO);
    }

    public static String getDetailVOClass(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting detailVOClass with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        return (String)values.get(IDX_DETAIL_VO);
    }

    public static String getDetailVOProperty(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting detailVOProperty with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        return (String)values.get(IDX_DETAIL_VO_PROP);
    }

    public static String getFactory(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting factory with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        return (String)values.get(IDX_FACTORY);
    }

    /**
     * Returns the text of the lower-case codescategory element, empty when it was absent.
     */
    public static String getCodesCategory(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting Codes property with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        return (String)values.get(IDX_CODES);
    }

   /**
    * Returns the forwardactionpath text, empty when it was absent.
    */
   public static String getForwardAction(String listName) throws ListException
   {
       if(!lists.containsKey(listName)) {
           throw new ListException("Error getting Codes property with listName=" + listName);
       }
       ArrayList values = (ArrayList)lists.get(listName);
       return (String)values.get(IDX_FORWARD_ACTION_PATH);
   }
   /**
    * Returns the text as stored, "False" when the element was absent; the caller must interpret
    * it.
    */
   public static String getDisplayXScroll(String listName) throws ListException
   {
   if(!lists.containsKey(listName)) {
       throw new ListException("Error getting Codes property with listName=" + listName);
   }
      ArrayList values = (ArrayList)lists.get(listName);
       return (String)values.get(IDX_DISPLAY_X_SCROLL);
   }
     
    public static String getDisplayYScroll(String listName) throws ListException
    {
    if(!lists.containsKey(listName)) {
        throw new ListException("Error getting Codes property with listName=" + listName);
    }
	   ArrayList values = (ArrayList)lists.get(listName);
	   return (String)values.get(IDX_DISPLAY_Y_SCROLL);
    }
    
	/**
	 * Returns the displayAllRecords text unparsed, "False" by default.
	 */
	public static String getDisplayAllRecords(String listName) throws ListException
	    {
	    if(!lists.containsKey(listName)) {
	        throw new ListException("Error getting Codes property with listName=" + listName);
	    }
		   ArrayList values = (ArrayList)lists.get(listName);
		   return (String)values.get(IDX_DISPLAY_ALL_RECORDS);
	    }    


    /**
     * Slot 22 is also IDX_BOT_BUTTONS_EDIT, so this returns the edit attribute of
     * jspBottomButtonsInclude.
     */
    public static String getVOName(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting factory with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        return (String)values.get(IDX_VO_NAME);
    }

    /**
     * Slot 23 holds the new attribute of jspBottomButtonsInclude, so this returns the same string
     * as getJspBottomButtonsNewString.
     */
    public static String getEntityResolverClass(String listName) throws ListException
    {
        if(!lists.containsKey(listName)) {
            throw new ListException("Error getting getEntityResolverClass with listName=" + listName);
        }
        ArrayList values = (ArrayList)lists.get(listName);
        return (String)values.get(IDX_ENTITY_RESOLVER);
    }
}
