package com.htc.iia.framework.message;

import com.htc.iia.framework.exception.BaseException;
import com.htc.iia.framework.exception.XMLAdaptationException;
import com.htc.iia.framework.localization.PropertiesAdaptor;
import com.htc.iia.framework.util.ExceptionHandler;
import com.htc.iia.framework.util.PropertyLoader;
import com.htc.iia.framework.xml.DocumentBuilderWrapper;
import com.htc.iia.framework.xml.DocumentFactoryWrapper;
import com.htc.iia.framework.xml.DocumentWrapper;
import com.htc.iia.framework.xml.ElementWrapper;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Provides static getter methods to the message XML files, keyed by message id, holding each message's body, type, icon and buttons.
 * Array list [0] - MessageType    IDX_TYPE = 0;
 *            [1] - MessageBody    IDX_BODY = 1;
 *            [2] - MessageIcon    IDX_ICON = 2;
 *            [3] - MessageButton  IDX_BUTTONS = 3;
 */
 
public class MessagePropertiesAdaptor {
  
  /**
   * Created eagerly, so class initialisation loads all four files. If loading fails, the
   * RuntimeException aborts class initialisation and the class cannot be used.
   */
  private static MessagePropertiesAdaptor instance = new MessagePropertiesAdaptor();  
  
  private static final String MESSAGE =  "/message/Messages.xml";
  
  private static final String MESSAGE_GRT_ADMIN =  "/message/AdminMessages.xml";
  
  private static final String MESSAGE_GRT_FUNCTIONS =  "/message/FunctionCategoryMessages.xml"; 
  
  private static final String MESSAGE_GRT_REPORTS =  "/message/ReportMessages.xml";
  
  /**
   * Positions in each message's list. They must match the add order in createAdaptation.
   */
  private static final int IDX_TYPE = 0;
  
  private static final int IDX_BODY = 1;

  private static final int IDX_ICON = 2;
  
  private static final int IDX_BUTTONS = 3;

  public final static String MSG_TYPE_INFO = "INFO";
  
  public final static String MSG_TYPE_QUESTION = "QUESTION";
  
  public final static String MSG_TYPE_WARN = "WARN";
  
  public final static String MSG_TYPE_ERROR = "ERROR";
  
  public final static String BUTTON_YES = "YES";
  
  public final static String BUTTON_NO = "NO";
  
  public final static String BUTTON_OK = "OK";
  
  public final static String BUTTON_CANCEL = "CANCEL";
  
  /**
   * Static fields initialise in textual order, so the instance above has already filled this map.
   * Giving this declaration an initializer would wipe the loaded messages.
   */
  private static HashMap messages ;
  
  

  
  /**
    * To load the XML files from the respective paths and create the Map Object which contains the details in them.
    */
  private MessagePropertiesAdaptor() {

	  messages = new HashMap();
    try { 
      DocumentFactoryWrapper xmlFactory = DocumentFactoryWrapper.getInstance();
      DocumentBuilderWrapper xmlBuilder = xmlFactory.newDocumentBuilder();
      
      // Files load in this order. An id repeated in a later file replaces the earlier entry.
      loadResource(xmlBuilder, MESSAGE);
      loadResource(xmlBuilder, MESSAGE_GRT_ADMIN);  
      loadResource(xmlBuilder, MESSAGE_GRT_FUNCTIONS);  
      loadResource(xmlBuilder, MESSAGE_GRT_REPORTS);  
      
    } 
    catch (Exception e) { 
      ExceptionHandler.logError(e);
      // The original exception is logged, not chained.
      throw new RuntimeException( "Unable to load message properties from the xml repository" );
    }
  }
    
  private void loadResource(DocumentBuilderWrapper xmlBuilder, String resourceName) throws Exception{
    InputStream input = PropertyLoader.getResourceStream(resourceName);
    try {
      DocumentWrapper doc = xmlBuilder.parse(input); 
      createAdaptation(doc);
    } finally {
      if (input != null) {
        input.close();
      }
    }
    
  } 
    
    
  /**
    * Reads every message element of the document into the messages map.
    * @param pDoc
    */
  public void createAdaptation(DocumentWrapper pDoc) throws XMLAdaptationException
  { 
	  try 
	  {
		  ElementWrapper element = pDoc.getDocumentElement(); 
		  ArrayList elms = element.getElementsByTagName("message"); 
		  for (int i = 0; i < elms.size(); i++) 
		  {             
			  ArrayList messageValues = new ArrayList();
			  ElementWrapper elm = (ElementWrapper)elms.get(i);
			  String name = elm.getAttribute("id");
			  ElementWrapper prop ;
			  // A missing type element leaves "INFO". A missing icon or body leaves "". Lookup
			  // errors are swallowed.
			  String type = "INFO";
			  try{        
				  prop = elm.getElementByTagName("type");
				  type = prop.getElementValue(); 
			  }catch(Exception e){} 
			  String icon ="";        
			  try{   
				  prop = elm.getElementByTagName("icon");
				  icon = prop.getElementValue(); 
			  }catch(Exception e){}
			  String body ="";
			  try{   
				  prop = elm.getElementByTagName("body");
				  body = prop.getElementValue();
			  }catch(Exception e){}        
			  ArrayList buttonElms = elm.getElementsByTagName("button");        
			  ArrayList buttons = new ArrayList();        
			    
			  for(int button=0;button<buttonElms.size();button++)
			  {          
				  ElementWrapper buttonData = (ElementWrapper)buttonElms.get(button);          
				  buttons.add(buttonData.getElementValue());        
			  }        
			  // Add order fixes the indexes: type 0, body 1, icon 2, buttons 3.
			  messageValues.add(type);        
			  messageValues.add(body);        
			  messageValues.add(icon);        
			  messageValues.add(buttons);        
			  messages.put(name,messageValues);      
		  } 
	    
	  } 
	  catch (Exception pEx) 
	  { 
		  throw new XMLAdaptationException("Unable to adapt an xml Document", pEx); 
	  } 
  }
   
  /**
    * gets the name of HashMap key -- element wanted   
    * @param messageName, element
    * @return Object
    */
  public static String getStringElement(String messageName, int element) throws BaseException {    
    // Only 0 to 2 give strings. Index 3 holds the button list, so the cast fails with
    // ClassCastException.
    if(messages.containsKey(messageName)) {      
      ArrayList values = (ArrayList)messages.get(messageName);
      return (String)values.get(element);    
    } else {      
      throw new BaseException("Error getting element "+element+" with name="+messageName);
    }
  }  
  
  /**
    * Returns the message type.
    * @param messageName 
    * @return String
    */  
  public static String getMessageType(String messageName) throws BaseException {    
    return getStringElement(messageName,IDX_TYPE);
  }
  
  /**
    * Returns the message body.
    * @param messageName,bodyparms 
    * @return String
    */  
    
  public static String getMessageBody(String messageName,String[] bodyParms) throws BaseException { 
    // Each "?" takes the next parameter in order. "Hello ? and ?." with {A, B} gives "Hello A and
    // B.". A "?" beyond the parameters is dropped, and extra parameters are ignored.
    String mutable = getMessageBody(messageName);    
    if(bodyParms == null || bodyParms.length==0){      
      return mutable;    
    } else {
      
      StringBuffer message = new StringBuffer();      
      int start = 0;      
      int end = 1;      
      int count = 0;      

      while(start < mutable.length() && end > -1) {       
        end = mutable.indexOf("?",start);        
        if ( end > -1 ) {          
          message.append(mutable.substring(start,end));          
          if(count < bodyParms.length) {
            message.append(bodyParms[count]);          
          }        
        } else {
          message.append(mutable.substring(start));        
        }        
        // With no "?" left, start goes back to 0. The end > -1 test is what ends the loop.
        start = end+1;        
        count++;      
      }      
      return message.toString();    
    }    
  }
  
  /** Returns the localized message body with each '?' replaced by the matching parameter. */
  public static String getLocaleMessageBody(String messageName,String[] parm,String country,String language) throws Exception { 
	    // The result is replaced by the localized text. The call still throws BaseException if the
	    // id is not in the XML files.
	    String mutable = getMessageBody(messageName);
	    String localeValue = PropertiesAdaptor.getPropertyValue(PropertiesAdaptor.getPath(language,country),messageName);
		mutable = localeValue;
		// Null parameters return the localized text unchanged. An empty array instead removes
		// every "?".
		if(parm == null){
				return mutable;
		}
		else{
	   		StringBuffer message = new StringBuffer();      
	   		int start = 0;      
	   		int end = 1;      
	   		int count = 0;      
	   		while(start < mutable.length() && end > 0){
				// A leading "?" takes the first parameter. start = end relies on end still holding
				// its initial 1, so "?x" with {A} gives "Ax".
				if(count == 0 && mutable.charAt(0) == '?'){
					if(count < parm.length){
						message.append(parm[count]);
					}
					start = end;
				}else{         
					end = mutable.indexOf("?",start);
					if ( end > -1 ) {
	 					message.append(mutable.substring(start,end));         
	 					if(count < parm.length) {
		            		message.append(parm[count]);          
		          		}        
					}else{
	    				message.append(mutable.substring(start));        
	    			}        
	        		start = end+1; 
	   			}
	   			count++;    
	       	}      
	       	return message.toString();    
	    }    



  
  	}

  
  /**
    * Returns the message body.
    * @param messageName 
    * @return String
    */  
  public static String getMessageBody(String messageName) throws BaseException{
  
  	 return getStringElement(messageName,IDX_BODY);
  	  
  } 
   
  
   /**
    * Returns the message icon.
    * @param messageName 
    * @return String
    */  
  public static String getMessageIcon(String messageName) throws BaseException {  
    return getStringElement(messageName,IDX_ICON);
  } 
  
/**
    * Returns a list of buttons.
    * @param messageName 
    * @return ArrayList
    */  
  
  private static ArrayList getMessageButtons(String messageName) throws BaseException {    
	  // Returns the stored list, not a copy, so changing it changes the loaded message.
	  if(messages.containsKey(messageName)) {      
      ArrayList values = (ArrayList)messages.get(messageName);      
      ArrayList buttons = (ArrayList)values.get(IDX_BUTTONS);      
      return buttons;    
    } else {      
      throw new BaseException("Error getting message button with name="+messageName);    
    }  
  } 
  
  /*** Returns the number of buttons.   * @param messageName    * @return int  */  
  
  public static int getMessageButtonCount(String messageName) throws BaseException {    
    // An unknown id throws BaseException rather than returning 0.
    return getMessageButtons(messageName).size();
  } 
  
  /*** returns true if the input button is in the list.   * @param messageName    * @return boolean  */  
  
  private static boolean hasButton(String messageName,String buttonConst) throws BaseException {    
    // Exact, case-sensitive match against the button element text, so "Yes" does not match
    // BUTTON_YES.
    return getMessageButtons(messageName).contains(buttonConst);
  } 
  /**Returns true if a message has a yes button    
   * @return boolean   */  
  
  public static boolean hasYesButton(String messageName) throws BaseException {    
	  return hasButton(messageName,BUTTON_YES);
  }  
  
  /**Returns true if a message has a no button  
   * @return boolean  */  
 
  public static boolean hasNoButton(String messageName) throws BaseException {    
    return hasButton(messageName,BUTTON_NO);  
  }  
  
   /**Returns true if a message has an ok button */  
  
  public static boolean hasOKButton(String messageName) throws BaseException {    
    return hasButton(messageName,BUTTON_OK);
  }  
  
  /**Returns true if a message has a cancel button */  
  
  public static boolean hasCancelButton(String messageName) throws BaseException {    
    return hasButton(messageName,BUTTON_CANCEL);  
  }       
}
