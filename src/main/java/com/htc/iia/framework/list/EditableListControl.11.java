package com.htc.iia.framework.list;

import com.htc.iia.framework.util.Utilities;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * Static helpers that render individual list cells as HTML for various
 * editable list screens.
 */
public class EditableListControl {

    private static String validateDeliveryQuantity = "false";

    private static String escapeHtml(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder escaped = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': escaped.append("&amp;"); break;
                case '<': escaped.append("&lt;"); break;
                case '>': escaped.append("&gt;"); break;
                case '"': escaped.append("&quot;"); break;
                case '\'': escaped.append("&#39;"); break;
                default: escaped.append(c);
            }
        }
        return escaped.toString();
    }
    public static String populateBudgetDetails(ArrayList listRow,int rowNo, int colNo, String colValue){
      if(colNo == 0){
        colValue = "<input type='hidden' class='txtctrl' readonly name='budgetAssignmentSK_"+rowNo+"'"+"id='budgetAssignmentSK_"+rowNo+"'"+"  value=\""+escapeHtml(colValue)+"\" style='align:right' /> " ;
      }else if(colNo == 1){
        colValue = "<input type='hidden' class='txtctrl' readonly name='headerSK_"+rowNo+"'"+"id='headerSK_"+rowNo+"'"+"  value=\""+escapeHtml(colValue)+"\" style='align:right' /> " ;
      }else if(colNo == 2){
        colValue = "<input type='hidden' class='txtctrl' readonly name='detailSK_"+rowNo+"'"+"id='detailSK_"+rowNo+"'"+"  value=\""+escapeHtml(colValue)+"\" style='align:right' /> " ;
      }else if(colNo == 3){
        colValue = "<input type='hidden' class='txtctrl' readonly name='productUomSK_"+rowNo+"'"+"id='productUomSK_"+rowNo+"'"+"  value=\""+escapeHtml(colValue)+"\" style='align:right' /> " ;
      }else if(colNo == 4){
         if(Utilities.isNull(colValue)) {
          colValue = "";
        }
        colValue = "<input type='text' class='txtctrl3' style='text-align:left;width:98%' "+
                    "readOnly name='productId_"+rowNo+"'"+"id='productId__"+rowNo+"' value=\""+
                    escapeHtml(colValue.replaceAll("\"", "'"))+"\"/>";
      }else if(colNo == 6){
        colValue = "<input type='hidden' class='txtctrl' readonly name='budgetSK_"+rowNo+"'"+"id='budgetSK_"+rowNo+"'"+"  value=\""+escapeHtml(colValue)+"\" style='align:right' /> " ;
      }else if(colNo == 7){
        if(Utilities.isNull(colValue)) {
          colValue = "";
        }
        colValue = "<input type='text' id='budgetCode_"+rowNo+"'  name='budgetCode_"+rowNo+"'" +
                " class='txtCtrl' ondblclick='parent.showBudgetLookup("+rowNo+")' readonly style='width:93%;background-image:url(/images/lookup111.jpg);background-position:right;background-repeat:no-repeat;' value=\"" +escapeHtml(colValue) +
                "\" />"+
                "  <input type='hidden' id='budgetDescription_"+rowNo+"' name='budgetDescription_"+rowNo+"' class='txtCtrl'  readonly  value=\"" + "" +
                "\" />";
      }else if(colNo == 8){
        if(Utilities.isNull(colValue)) {
          colValue = "";
        }
        colValue = "<input type='text' class='txtctrl' readonly name='budgetDesc_"+rowNo+"'"+"id='budgetDesc_"+rowNo+"'"+"  value=\""+escapeHtml(colValue)+"\" style='width:96%;' /> " ;
      }else if (colNo == 9) {
         colValue = "<input type='text' class='txtctrl3' style='text-align:right;width:98%' "+
                    "readOnly name='amount_"+rowNo+"'"+"id='amount_"+rowNo+"' value=\""+
                    escapeHtml(colValue)+"\"/>";
      } else if (colNo == 10) {
                    colValue = "<input type='text' class='txtctrl3' style='text-align:right;width:93%' "+
                    "readOnly name='availableAmount_"+rowNo+"'"+"id='availableAmount_"+rowNo+"' value=\""+
                    escapeHtml(colValue)+"\"/>";
      } else if(colNo == 11){
        colValue = "<input type='hidden' class='txtctrl' name='userCreated_"+rowNo+"'"+"id='userCreated_"+rowNo+"'"+"  value=\""+escapeHtml(colValue)+"\" style='align:right' /> " ;
      }else if(colNo == 12){
        colValue = "<input type='hidden' class='txtctrl' name='dateCreated_"+rowNo+"'"+"id='dateCreated_"+rowNo+"'"+"  value=\""+escapeHtml(colValue)+"\" style='align:right' /> " ;
      }else if(colNo == 13){
        colValue = "<input type='hidden' class='txtctrl' name='budgetValidationFlag_"+rowNo+"'"+"id='budgetValidationFlag_"+rowNo+"'"+"  value=\""+escapeHtml(colValue)+"\" style='align:right' /> " ;
      }
       return colValue;
    }

    public static String populateLeaveEncashmentDetailsList(ArrayList listRow, int rowNo, int colNo, String colValue) {

        if (colNo == 4) {
            colValue = "<input type='text' class='txtctrl' style='text-align:right;width:95%' maxlength ='5'"+
                    " name='encashmentDays__" + rowNo + "' onblur='calculateEncashmentAmount(" + rowNo + ");'" +
                    " id='encashmentDays__" + rowNo + "' value=\"" + escapeHtml(colValue) + "\"/>";
        } else if(colNo == 5 ){
            colValue =  "<input type='text' name='encashmentAmount__"+rowNo+"' maxlength='18' class='txtCtrl' style = 'text-align:right;width:95%' id='encashmentAmount__"+rowNo+"'   "+
                        " value=\""+escapeHtml(colValue)+"\" onBlur='parent.fnOnBlur(this);calculateTotalAmount();' onFocus='parent.fnOnFocus(this)'  />";
        }else if (colNo == 7) {
            colValue = "<input type='text' class='txtctrl' style='display: none;' " +
                    "name='salaryPerDay__" + rowNo + "'" +
                    " id='salaryPerDay__" + rowNo + "' value=\"" + escapeHtml(colValue) + "\"/>";
         }
        return colValue;
    }

     private static String populateGeneratePasswordListRow(String listName,ArrayList listRow, int rowNo, int colNo, String colValue)
    {

        //populate checkbox
        if(colNo == 4){
                colValue = "<input type='checkbox'  id='generatePassword__"+colNo+"'  name='generatePassword__"+colNo+"' />";
            }

        return colValue;
    }

    private static String populateStudentIdCardGenerationListRow(String listName,ArrayList listRow, int rowNo, int colNo, String colValue)
    {
        String personSK = "";
        String alreadyGeneratedFlag ="";
        if(listRow.get(0) != null){
           personSK = (String)listRow.get(0);
        }
        if(listRow.get(7) != null)
        {
            alreadyGeneratedFlag = (String)listRow.get(7);
        }
         if(colNo == 1 ){//For showing serial number column
         colValue = String.valueOf(rowNo+1);
         }
         else if(colNo == 2){
        colValue =  "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;' "+
                         " name='studentID__"+rowNo+"' id='studentID__"+rowNo+"'"+
                         " onClick='showStudentDetail("+personSK+");'>"+escapeHtml(colValue)+"</a>" ;
                }
             else if(colNo == 7) {
                    if("Y".equals(alreadyGeneratedFlag)) {
                         colValue = "<center><b>&radic;</b></center>";
                    } else {
                         colValue = "&nbsp;";
                    }
             } else if(colNo == 8){//populate checkbox
                    colValue = "<input type='checkbox'  id='generateIdCard__"+colNo+"'  name='generateIdCard__"+colNo+"' />";
            }


        return colValue;
    }

   public static String populatePurchaseOrderMaterialDetailsListRowForLink(ArrayList listRow,int rowNo, int colNo, String colValue) {
        if (colNo == 2) {
            colValue = "<TextArea  class='txtctrl' style='width:97px;' readOnly id='materialDescription_"+rowNo+"' />" + escapeHtml(colValue) + "</TextArea>";
        } else if (colNo == 8 ) {
                colValue = "<input type='text' name='foreignUnitPriceTo__"+rowNo+"' maxlength='12' class='txtCtrl'  style = 'text-align:right;width:95%' " +
                        "id='foreignUnitPriceTo__"+rowNo+"'    value=\""+escapeHtml(colValue)+"\"   />";
            } else if (colNo == 10) {
                colValue = "<input type='text' name='unitPriceTo__"+rowNo+"' maxlength='15' class='txtCtrl' style = 'text-align:right;width:95%' " +
                        "id='unitPriceTo__"+rowNo+"'    value=\""+escapeHtml(colValue)+"\" />";
            } else if (colNo == 4) {
                colValue = "<input type='text' name='quantityTo__"+rowNo+"' maxlength='12' class='txtCtrl'  style = 'text-align:right;width:95%' " +
                        "id='quantityTo__"+rowNo+"'    value=\""+escapeHtml(colValue)+"\" />";
            }
            else if (colNo == 13) {
                colValue =  "<input type='button' name='deliverySchedule__"+rowNo+"' id='deliverySchedule__"+rowNo+"' value=' '"+
                            " onmouseover=this.className='btn3' onmouseout=this.className='btn2'  style='width:22px'  Class=' btn2'"+
                            " onClick='parent.openDeliveryScedulePopUp(this)'  />";

            }
            else if (colNo == 17) {

               String xmlString = "";
               String detailSK = listRow.get(0).toString().trim() ;
                try{
                  Class c = Class.forName("com.htc.iia.purchase.service.PurchaseOrderAmendmentService");
                  Method m = c.getMethod("fetchDeliveryScheduleHistory",Long.class);
                  Object[] params = {Long.valueOf(detailSK)};
                    xmlString = (String)m.invoke(null,params);
                }catch(NumberFormatException e){
                   e.printStackTrace();
                }catch(Exception e){
                  e.printStackTrace();
                }
                     colValue =  "<input type='hidden' name='deliveryScheduleXML__"+rowNo+"' id='deliveryScheduleXML__"+rowNo+"' value=\""+escapeHtml(xmlString)+"\" "+
                            "onmouseover=this.className='btn3' onmouseout=this.className='btn2'  style='width:22px'  Class=' btn2'  />";

            }
            else if (colNo == 20) {
                BigDecimal deliveryScheduleTotalQuantity = new BigDecimal(0);

                listRow.get(0).toString().trim();

                validateDeliveryQuantity = "false";

                colValue = "<input type='hidden' name='deliveryQuantity__"+rowNo+"' value = '"+deliveryScheduleTotalQuantity+"'"+
                            "id='deliveryQuantity__"+rowNo+"'/>";

            }
            else if (colNo == 21) {
                if(validateDeliveryQuantity.equals("true"))
                {
                 colValue = "<input type='hidden' value ='true' name='isQuantityValidateWithDeliverySchedule__"+rowNo+"'"+
                            "id='isQuantityValidateWithDeliverySchedule__"+rowNo+"'/>";
                }
                else
                {
                    colValue = "<input type='hidden' value ='false' name='isQuantityValidateWithDeliverySchedule__"+rowNo+"'"+
                            "id='isQuantityValidateWithDeliverySchedule__"+rowNo+"'/>";
                }
           }

             return colValue;
    }

   public static String populateTenderResponseAmendmentMaterialDetailsListRowForLink(ArrayList listRow,int rowNo, int colNo, String colValue) {
        if (colNo == 2) {
            colValue = "<TextArea  class='txtctrl' style='width:97px;' readOnly id='materialDescription_"+rowNo+"' />" + escapeHtml(colValue) + "</TextArea>";
        } else if (colNo == 8 ) {
            colValue = "<input type='text' name='foreignUnitPriceTo_"+rowNo+"' maxlength='12' class='txtCtrl'  style = 'text-align:right;width:95%' " +
                    "id='foreignUnitPriceTo_"+rowNo+"'    value=\""+escapeHtml(colValue)+"\"  />";
        } else if (colNo == 10) {
            colValue = "<input type='text' name='unitPriceTo_"+rowNo+"' maxlength='15' class='txtCtrl' style = 'text-align:right;width:95%' " +
                        "id='unitPriceTo_"+rowNo+"'  value=\""+escapeHtml(colValue)+"\"  />";
        } else if (colNo == 4) {
                colValue = "<input type='text' name='quantityTo_"+rowNo+"' maxlength='12' class='txtCtrl'  style = 'text-align:right;width:95%' " +
                        "id='quantityTo_"+rowNo+"'    value=\""+escapeHtml(colValue)+"\"  />";
        } else if (colNo == 13) {//Imgfile
            colValue =  "<a  href='#'  style='text-align:center' onClick='' name='technicalSpecification'  ><img name='attachment' id=technicalSpecification_"+rowNo+" src='../images/attachment.gif' onclick='parent.openDetailAttachement(this);'  style='align:center;' ></a> " ;
        }
         else if (colNo == 15) {
                colValue = "<input type='text' name='deliveryPeriodTo_"+rowNo+"' maxlength='12' class='txtCtrl'  style = 'text-align:right;width:95%' " +
                        "id='deliveryPeriodTo_"+rowNo+"'    value=\""+escapeHtml(colValue)+"\"  />";
        }

            return colValue;
    }

    private static String populateAppItemPrivilegeChildListRow(String listName,ArrayList listRow, int rowNo, int colNo, String colValue){
        String checkedFlag = "Y";
        if (colNo == 4) {
            if(checkedFlag.equals(colValue))
            {
            colValue = "<input type='checkbox' checked id='create__"+rowNo+"'  name='create__"+rowNo+"' />";
            }
            else
            colValue = "<input type='checkbox'  id='create__"+rowNo+"'  name='create__"+rowNo+"' />";
        } else if (colNo == 5) {
            if(checkedFlag.equals(colValue))
            {
            colValue = "<input type='checkbox' checked id='read__"+rowNo+"'  name='read__"+rowNo+"' />";
            }
            else
            colValue = "<input type='checkbox'  id='read__"+rowNo+"'  name='read__"+rowNo+"' />";
        } else if (colNo == 6) {
            if(checkedFlag.equals(colValue))
            {
            colValue = "<input type='checkbox' checked id='update__"+rowNo+"'  name='update__"+rowNo+"' />";
            }
            else
            colValue = "<input type='checkbox'  id='update__"+rowNo+"'  name='update__"+rowNo+"' />";
        } else if (colNo == 7) {
            if(checkedFlag.equals(colValue))
            {
            colValue = "<input type='checkbox' checked id='delete__"+rowNo+"'  name='delete__"+rowNo+"' />";
            }
            else
            colValue = "<input type='checkbox'  id='delete__"+rowNo+"'  name='delete__"+rowNo+"' />";
        }else if (colNo == 8) {
             if(checkedFlag.equals(colValue))
            {
            colValue = "<input type='checkbox' checked id='enable__"+rowNo+"'  name='enable__"+rowNo+"' onclick='parent.disablePrivileges("+rowNo+");' />";
            }
            else
            colValue = "<input type='checkbox'  id='enable__"+rowNo+"'  name='enable__"+rowNo+"' onclick='parent.disablePrivileges("+rowNo+");' />";
        }
        return colValue;
    }

    private static String populateHospitalReimbursementApprovalListRow(ArrayList listRow,int rowNo, int colNo, String colValue,String listName){

    String claimSK = Utilities.isNull((String)listRow.get(0)) ? "" : (String)listRow.get(0);
    String url = "/hospitalreimbursement.do?Cmd=load&claimSK="+claimSK;
    if(colNo == 2){
        colValue =  "<a href='#' style='text-align:center;text-decoration:underline;link:#0000FF;alink:#FFFF00;vlink:#FF00FF;'"+
                    " name='GeneralReimbursementID__"+rowNo+"' id='HospitalReimbursementID__"+rowNo+"'"+
                    " onClick=showReadOnlyPage('"+url+"');>"+escapeHtml(colValue)+"</a>" ;
    }else if(listName.equals("DashboardHospitalReimbursementApprovalList")){//condition for Approval List in dash board
       return colValue;
       }else{
       return commonApprovalListRow(colNo,colValue,5,6, listName) ;
    }
      return colValue;
    }
    private static String populateAllActiveSalariesListRow(String listName, ArrayList listRow, int rowNo, int colNo, String colValue){

        // populate check box
       if (colNo == 0) {
           colValue = "<input type='checkbox'  id='selectRecord__"+rowNo+"' name='selectRecord__"+rowNo+"' />";
       }
       return colValue;
    }

    private static String populateSupplierPaymentList(ArrayList listRow, int rowNo, int colNo, String colValue){

        String transactionSK = Utilities.isNull((String)listRow.get(0)) ? "" : (String)listRow.get(0);

         if(colNo == 1){
           colValue = "<a href='#' style='text-decoration: underline;color:blue' onclick='openApprovals("+transactionSK+")' >"+escapeHtml(colValue)+" </a>";
         }
        return colValue;
    }
    private static String populateProjectParametersChildList(ArrayList listRow,int rowNo,int colNo,String colValue){
      if(colNo == 0){
        colValue = "<input type='hidden' class='txtctrl' name='parameterSK__"+rowNo+"' id='parameterSK__"+rowNo+"' value=\""+escapeHtml(colValue)+"\"/>";
      }else if(colNo==2){
         colValue = "<input type='text' name='parameterValue_"+rowNo+"' maxlength='2000' class='txtCtrl'  style = 'width:650px' "+
                    "id='parameterValue_"+rowNo+"'    value=\""+escapeHtml(colValue)+"\"  />";
      }else if(colNo == 5){
        colValue = "<input type='hidden' class='txtctrl' name='isBAP__"+rowNo+"' id='isBAP__"+rowNo+"' value=\""+escapeHtml(colValue)+"\"/>";
      }else if(colNo == 6){
        colValue = "<a><img src='/images/save.gif' onclick ='saveParameter("+rowNo+")' height='20px' width='20px' ></a>";
      }else if(colNo == 7){
        colValue = "<a><img src='/images/Symbols-Delete-256x256.png' onclick ='deleteParameter("+rowNo+")' height='20px' width='20px' ></a>";
      }
      return colValue;
    }
     private static String populatePFUpdationDetailsListListRow(int rowNo, int colNo, String colValue)
    {

        //populate checkbox
        if(colNo == 0){
                colValue = "<input type='checkbox' id='selectRecord__"+rowNo+"' name='selectRecord__"+rowNo+"'"+
                    " onclick='parent.calculateSubscription("+rowNo+")'/>";
            }

        return colValue;
    }

    private  static String populateProfessionalTaxDetailsRow(ArrayList listData,int rowNo, int colNo, String colValue){

        if (colNo == 1) {
            colValue = String.valueOf(rowNo + 1) + ".";
        }

        return colValue;
    }

    private static String populateFetchSavedProfessionalTaxDetailsRow(ArrayList listData,int rowNo, int colNo, String colValue){
         System.out.println("======>>"+rowNo+"--"+colNo+"--"+colValue);
         if (colNo == 1) {
                colValue = String.valueOf(rowNo + 1) + ".";
            }
        return colValue;
    }

    public static String populateCloseFileListRow(ArrayList listData,int rowNo, int colNo, String colValue){

       if (colNo == 1) {
                colValue = "<input type='checkbox' name='status__"+rowNo+"' id='status__"+rowNo+"' " +
                        "  value=\""+escapeHtml(colValue)+"\" />";
       }
        return colValue;
    }
    private static String populateSendRecordRoomListRow(ArrayList listData,int rowNo, int colNo, String colValue){

       if (colNo == 1) {
                colValue = "<input type='checkbox' name='status__"+rowNo+"' id='status__"+rowNo+"' " +
                        "  value=\""+escapeHtml(colValue)+"\" />";
       }

        return colValue;
    }
    public static String populateDisposeListRow(ArrayList listData,int rowNo, int colNo, String colValue) {
        if (colNo == 1) {
            colValue = "<input type='checkbox' name='status__" + rowNo + "' id='status__" + rowNo + "' " +
                       "  value=\"" + escapeHtml(colValue) + "\" />";
        }

        return colValue;
    }
    public static String populateRetrieveListRow(ArrayList listData,int rowNo, int colNo, String colValue){

       if (colNo == 1) {
            colValue = "<input type='checkbox' name='status__" + rowNo + "' id='status__" + rowNo + "' " +
                       "  value=\"" + escapeHtml(colValue) + "\" />";
       }

        return colValue;
    }


    public static String populateLpoAssignCurrentList(ArrayList listData, int rowNo, int colNo, String colValue){
        if (colNo == 1) {
            String url = "/assignedCurrents.do?Cmd=showCurrentFile";
            colValue = "<a href='#' style='text-align:center;text-decoration:underline;"+
                    "link-color:#0000FF;alink-color:#FFFF00;vlink-color:#FF00FF;' " +
                    " name='currentNumber__" + rowNo + "' id='currentNumber__" + rowNo + "'" +
                    " onClick='assignCurrentData(" + rowNo + ");showAttachmentToFile(" + "\"" + url + "\"" + ")'> " + escapeHtml(colValue) + " </a>";
        }

        return colValue;
    }

    public static String populateNewTapalList(ArrayList listData,int rowNo,int colNo,String colValue){
        if(colNo == 1){
          int sno = rowNo+1;
            colValue = "<span class = 'label' style = 'padding-left:0px'>"+sno+". </span>";
        }
        else if(colNo == 2){
           colValue = "<table width = '100%' cellspacing = '0' cellpadding = '0' border = '0'><tr><td><input type = 'hidden' id = 'fileReferenceSK__"+rowNo+"' name = 'fileReferenceSK'>"+
               "<input type = 'text' id = 'fileReference__"+rowNo+"' name = 'fileReference' class = 'txtCtrl' readonly style='width:98%'>"+
               " </td><td><input type = 'button' id = 'btnFileReference__"+rowNo+"' name='btnFileReference' value=''  class='mybtn2' "+
               " style='width:23px'  onclick = 'showFileReference("+rowNo+")'></td>"+
                            " <td><a href = '#' title = 'Attach'><img src = '/images/notescomponent/attachment.gif' id = 'imgFileReferenceAttach__"+rowNo+"' name='imgFileReferenceAttach' "+
                            " width = '15px' height = '15px' onclick = 'attachFileReference("+rowNo+")'></a></td>" +
                      " <td><a href = '#' title = 'Clear'><img src = '/images/clear1.jpg' id = 'imgFileReferenceClear__"+rowNo+"' name='btnFileReferenceClear' "+
                      " width = '25px' height = '25px' onclick = 'clearFileReference("+rowNo+")'></a></td></tr></table>";
        }

        else if(colNo == 4){
            String letterReference = (String)listData.get(4);
           if(Utilities.isNull(letterReference)){
              colValue = "&nbsp;";
            }
        }
        else if(colNo == 8){
            String currentSK = (String) listData.get(0);
           colValue = "<a href = '#' title = 'View Attachment'><img src = '/images/notescomponent/attachment.gif' id = 'imgFileReferenceAttach__"+rowNo+"' name='imgFileReferenceAttach' "+
                               " width = '15px' height = '15px' onclick = 'viewAttachedFiles("+currentSK+")'></a>";
        }
       return colValue;
    }
 }
