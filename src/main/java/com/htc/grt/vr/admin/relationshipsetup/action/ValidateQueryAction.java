/*
 * Struts action that checks whether the parent and child fields of a relation have compatible
 * column types and, when they do, runs the supplied validation query. execute splits the
 * comma-separated field names and fetches both tables' columns. It then calls getparentfieldTypes,
 * getchildfieldTypes and comparefieldTypes in that order, because each helper reads lists built by
 * the previous step. The helpers share state only through instance fields, which is why execute is
 * synchronized. The page receives either the first result row and its type, or a list of
 * mismatched field pairs.
 */
package com.htc.grt.vr.admin.relationshipsetup.action;

import com.htc.grt.vr.common.dbservice.logic.DataBaseServiceManager;

import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class ValidateQueryAction extends Action {

  /**
   * Working state filled during execute and read by the helpers; most of it is rebuilt on each
   * request.
   */
  ArrayList queryData = new ArrayList();
  ArrayList fullparentfieldcompList, fullchildfieldcompList;
  ArrayList parentfieldList = new ArrayList();
  ArrayList childfieldList = new ArrayList();

  /**
   * Each entry is a four-element list: parent name, parent type, child name, child type.
   */
  ArrayList messageList = null;
  /**
   * Despite its name, true means no mismatch was found: execute sets it to true and
   * comparefieldTypes clears it on the first incompatible pair.
   */
  boolean typeMismatch;

  String firstRow = null;
  String type = null;
  String[] parentFieldsstr, childFieldsstr;

  public synchronized ActionForward execute( ActionMapping mapping, ActionForm form,
                                HttpServletRequest request, 
                                HttpServletResponse response )
               throws ServletException {

    String parentTable = request.getParameter("parentTable");
    String childTable = request.getParameter("childTable");
    String parentFields = request.getParameter("parentFields");
    String childFields = request.getParameter("childFields");
    String validateQuery = request.getParameter("validateQuery");
    String parentDBName = request.getParameter("parentDBName"); 
    String childDBName = request.getParameter("childDBName"); 

    // Without a parentTable parameter no check runs and the page receives no attributes.
    if(parentTable != null) {

      parentFieldsstr  = stringSplt(parentFields);
      childFieldsstr  = stringSplt(childFields);          


      parentfieldList = new ArrayList();
      childfieldList = new ArrayList();
      // Lookup failures are ignored; the lists then stay as the empty lists assigned just above,
      // so no pairs are compared, typeMismatch stays true and the query still runs.
      try{
      parentfieldList = DataBaseServiceManager.getColumnNames(parentTable, parentDBName);
      childfieldList = DataBaseServiceManager.getColumnNames(childTable, childDBName);}
      catch(Exception ex){/*do nothing*/}

      // Must run after the split and the column lookups, and before comparefieldTypes, which reads
      // both lists these calls build.
      getparentfieldTypes();
      getchildfieldTypes();

      typeMismatch = true;

      comparefieldTypes();

      if(typeMismatch){
        firstRow = null;
        type = null;
        try{
        // The result is read as a two-element list of first row and type; any failure leaves both
        // as null on the page.
        queryData = DataBaseServiceManager.getFirstRow(validateQuery);
        firstRow = (String)queryData.get(0);
        type = (String)queryData.get(1);}
        catch(Exception ex){/*do nothing*/}
      
      }

      // Matching types send the query result to the page; any mismatch sends messageList instead.
      if(typeMismatch){
         request.setAttribute("firstRow", firstRow);
         request.setAttribute("type", type);       
         request.setAttribute("validateQuery", validateQuery);
      }
      else{
         request.setAttribute("messageList", messageList);
         request.setAttribute("validateQuery", validateQuery);
      }

      
      
    }

    return(mapping.findForward("DisplayValidation"));
  }

  /**
   * For each requested parent name, it scans the column rows (name at index 0, type at index 2)
   * and adds a [name, type] pair for every match. Names with no matching column are dropped, so
   * the list can be shorter than the requested names.
   */
  public void getparentfieldTypes(){

     ArrayList parentfieldcompList = null;
     String parentfieldName = null;
     String parentfieldType = null;
     String parent=null;

     fullparentfieldcompList = new ArrayList();

  for(int index=0; index < parentFieldsstr.length;index++){
     parent = parentFieldsstr[index];

       for(int count =0; count<parentfieldList.size();count++){
               
          parentfieldName = (String)((ArrayList)parentfieldList.get(count)).get(0);
          parentfieldType = (String)((ArrayList)parentfieldList.get(count)).get(2);
          if(parentfieldName.equals(parent)){
             parentfieldcompList = new ArrayList();
             parentfieldcompList.add(new String(parent));
             parentfieldcompList.add(new String(parentfieldType));
             fullparentfieldcompList.add(parentfieldcompList);
          }
       }
    }
  }

  /**
   * Works like getparentfieldTypes, but a requested child name with no matching column gets a
   * [name, ""] placeholder. Comparing the list size with found, taken before the scan, detects
   * that no match was added.
   */
  public void getchildfieldTypes(){

     ArrayList childfieldcompList = null;
     String childfieldName = "";
     String childfieldType = "";
     String child="";

     fullchildfieldcompList = new ArrayList();

    for(int index=0; index < childFieldsstr.length;index++){
       child = childFieldsstr[index];
       int found = fullchildfieldcompList.size();

    for(int count =0; count<childfieldList.size();count++){
       childfieldName = (String)((ArrayList)childfieldList.get(count)).get(0);
       childfieldType = (String)((ArrayList)childfieldList.get(count)).get(2);
        if(child.equals(childfieldName)){
          childfieldcompList = new ArrayList();
          childfieldcompList.add(new String(child));
          childfieldcompList.add(new String(childfieldType));
          fullchildfieldcompList.add(childfieldcompList);
       }
    }
    if(fullchildfieldcompList.size() == found){
       childfieldcompList = new ArrayList();
       childfieldcompList.add(new String(child));
       childfieldcompList.add("");
       fullchildfieldcompList.add(childfieldcompList);
    }
  }


 }
  
  /**
   * Pairs are compared by position, the i-th parent entry with the i-th child entry, and only the
   * first three characters of each type are compared. For example, "VARCHAR2" and "VARCHAR" share
   * "VAR" and match, "NUMBER" and "VARCHAR2" do not, and an empty child type always counts as a
   * mismatch.
   */
  public void comparefieldTypes(){

    String parenttabfieldName = null;
    String parenttabfieldType = null;

    String childtabfieldName = null;
    String childtabfieldType = null;

    ArrayList tempmessageList = null;

    messageList = new ArrayList();

  for(int index=0; index < fullparentfieldcompList.size();index++){
      parenttabfieldName = (String)((ArrayList)fullparentfieldcompList.get(index)).get(0);
      parenttabfieldType = (String)((ArrayList)fullparentfieldcompList.get(index)).get(1);

      childtabfieldName = (String)((ArrayList)fullchildfieldcompList.get(index)).get(0);
      childtabfieldType = (String)((ArrayList)fullchildfieldcompList.get(index)).get(1);

      if(childtabfieldType.length() == 0 || !(parenttabfieldType.substring(0,3)).equals(childtabfieldType.substring(0,3))){

         tempmessageList = new ArrayList();
         tempmessageList.add(parenttabfieldName);
         tempmessageList.add(parenttabfieldType);
         tempmessageList.add(childtabfieldName);
         tempmessageList.add(childtabfieldType);
         messageList.add(tempmessageList);
         typeMismatch = false;

      }
    }
  }

  /**
   * Splits on commas and trims each token; null or "" gives a zero-length array, and " a , b"
   * gives {"a","b"}.
   */
  public String[] stringSplt(String val){

      String strVal[];
      strVal = new String[0];

      StringTokenizer strToken;

       if(!( val == null || val.length() == 0)){
        strToken = new StringTokenizer(val,",");
        strVal = new String[strToken.countTokens()];
        int index =0;
        while(strToken.hasMoreTokens()){
          String str = strToken.nextToken();
          str = str.trim();
          strVal[index] = str;
          index++;
        }

        return strVal;

      }

      return strVal;
  }

}
