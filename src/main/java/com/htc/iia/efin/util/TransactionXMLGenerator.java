/*
 * Turns finance transaction objects into two kinds of text: JavaScript that fills or clears fields
 * in a parent browser document, and an XML string that describes a transaction's account lines.
 * setData uses reflection to match each key of a parameter map, ignoring case, against the
 * transaction's public "get" methods, and writes statements into a per-thread buffer that getData
 * later returns, so setData must run before getData on the same thread. generateScripts picks a
 * statement shape for each matched getter and escapes the value through escapeScriptLiteral.
 * getTranAccountXML wraps each account's tags, built by getTransactionAccountXML through
 * prepareTag, in numbered ROW elements, and embeds a nested distribution document built by
 * getDistributionXML.
 */
package com.htc.iia.efin.util;

import com.htc.iia.co.workflow.vo.WorkflowTransactionsVO;
import com.htc.iia.efin.db.BankAccount;
import com.htc.iia.efin.db.GLAccount;
import com.htc.iia.efin.db.GLDistributionDetails;
import com.htc.iia.efin.db.SubLedger;
import com.htc.iia.efin.db.Transaction;
import com.htc.iia.efin.db.TransactionAccount;
import com.htc.iia.efin.db.TransactionType;
import com.htc.iia.framework.util.Utilities;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * The Class TransactionXMLGenerator.
 */
public class TransactionXMLGenerator {

	/** The script built by setData on the current thread. */
	private static final ThreadLocal<StringBuffer> scriptHolder = new ThreadLocal<StringBuffer>() {
		@Override
		protected StringBuffer initialValue() {
			// A thread that calls getData before any setData gets this empty buffer, not null.
			return new StringBuffer();
		}
	};
	
	/** The Constant TAG_NAME_TRANSACTION_SK. */
	private static final String TAG_NAME_TRANSACTION_SK = "transactionSK";
	
	/** The Constant TAG_NAME_CUSTOMER_SUPPLIER_SK. */
	private static final String TAG_NAME_CUSTOMER_SUPPLIER_SK = "custSuppSK";
	
	/** The Constant TAG_NAME_GLACCOUNT_SK. */
	private static final String TAG_NAME_GLACCOUNT_SK = "gLAccountSK";
	
	/** The Constant TAG_NAME_SUBLEDGER_SK. */
	private static final String TAG_NAME_SUBLEDGER_SK = "subLedgerSK";
	
	/** The Constant TAG_NAME_LOCAL_AMOUNT. */
	private static final String TAG_NAME_LOCAL_AMOUNT = "amountLocal";
	
	/** The Constant TAG_NAME_FOREIGN_AMOUNT. */
	private static final String TAG_NAME_FOREIGN_AMOUNT = "amountForeign";
	
	/** The Constant TAG_NAME_TRANACCOUNT_SK. */
	private static final String TAG_NAME_TRANACCOUNT_SK = "tranAccountSK";
	
	/** The Constant TAG_NAME_DR_CR_TYPE. */
	private static final String TAG_NAME_DR_CR_TYPE = "drcrType";
	
	/** The Constant TAG_NAME_GL_CODE. */
	private static final String TAG_NAME_GL_CODE = "glCode";
	
	/** The Constant TAG_NAME_GL_DESCRIPTION. */
	private static final String TAG_NAME_GL_DESCRIPTION = "glDescription";
	
	/** The Constant TAG_NAME_SL_CODE. */
	private static final String TAG_NAME_SL_CODE = "slCode";
	
	/** The Constant TAG_NAME_SL_DESCRIPTION. */
	private static final String TAG_NAME_SL_DESCRIPTION = "slDescription";
	
	/** The Constant TAG_NAME_DESCRIPTION. */
	private static final String TAG_NAME_DESCRIPTION = "description";
	
	/** The Constant TAG_NAME_DEBIT. */
	private static final String TAG_NAME_DEBIT = "debit";
	
	/** The Constant TAG_NAME_CREDIT. */
	private static final String TAG_NAME_CREDIT = "credit";
	
	/** The Constant TAG_NAME_LOCATION_NAME. */
	private static final String TAG_NAME_LOCATION_NAME = "locationName";
	
	/** The Constant TAG_NAME_CC. */
	private static final String TAG_NAME_CC = "cc";
	
	/** The Constant TAG_NAME_COSTCENTRE_REQUIRED. */
	private static final String TAG_NAME_COSTCENTRE_REQUIRED = "costCentreRequired";	
	
	/** The Constant TAG_NAME_LOCATION_CODE. */
	private static final String TAG_NAME_LOCATION_CODE = "locationCode";
	
	/** The Constant TAG_NAME_STATUS. */
	private static final String TAG_NAME_STATUS = "status";
	
	/** The Constant TAG_NAME_MODE. */
	private static final String TAG_NAME_MODE = "mode";			
	
	/** The Constant TAG_NAME_LOCATION_ID_FOR. */
	private static final String TAG_NAME_LOCATION_ID_FOR = "locationIdFor";	
	
	/** The Constant TAG_NAME_GLCONTROL_TYPE. */
	private static final String TAG_NAME_GLCONTROL_TYPE = "glControlType";
	
	/** The Constant TAG_NAME_PARTY_SK. */
	private static final String TAG_NAME_PARTY_SK = "partySK";
	
	/** The Constant TAG_NAME_COSTCENTER_NAME. */
	private static final String TAG_NAME_COSTCENTER_NAME = "costCenterName";
	
	/** The Constant TAG_NAME_FIXED_AMOUNT. */
	private static final String TAG_NAME_FIXED_AMOUNT = "fixedAmount";
	
	/** The Constant TAG_NAME_PARTY_NAME. */
	private static final String TAG_NAME_PARTY_NAME = "partyName";
	
	/** The Constant TAG_NAME_DISTRIBUTION_DETAIL_SK. */
	private static final String TAG_NAME_DISTRIBUTION_DETAIL_SK ="distributionDetailSK";
	
	/** The Constant TAG_NAME_PROFITCENTER_SK. */
	private static final String TAG_NAME_PROFITCENTER_SK ="profitCenterSK";
	
	/** The Constant TAG_NAME_COST_CATEGORY_SK. */
	private static final String TAG_NAME_COST_CATEGORY_SK ="costCategorySK";
	
	/** The Constant TAG_NAME_COST_CENTER_TOTAL. */
	private static final String TAG_NAME_COST_CENTER_TOTAL ="ccTotal";
	
	/** The Constant TAG_NAME_BY_PERCENTAGE. */
	private static final String TAG_NAME_BY_PERCENTAGE ="byPercentage";
	
	/** The Constant TAG_NAME_PERCENTAGE. */
	private static final String TAG_NAME_PERCENTAGE ="percentage";
	
	/** The Constant CLOSE_TAG_NOTATION. */
	private static final String CLOSE_TAG_NOTATION = "/";
	
/**
 * Sets the data.
 *
 * @param transaction the transaction
 * @param hMapParams the h map params
 * @throws Exception the exception
 */
public static void setData(Transaction transaction, LinkedHashMap<String,String> hMapParams) throws Exception{
		// Each call installs a fresh buffer for the thread and drops the old one, so getData
		// returns only the script from the latest setData call.
		StringBuffer script = new StringBuffer();
		scriptHolder.set(script);
		String key = null;	
		String methodName = "";
		Iterator<String> iterator = null;
		// getMethods returns the public methods, inherited ones included, and the inner loop scans
		// all of them for every key, so any method whose name matches "get"+key ignoring case is
		// invoked and produces script.
		Method [] methods = transaction.getClass().getMethods();
		Method method = null;
		Object methodValue = null;
		// Each map key is a getter suffix and its value is an element id in the parent document;
		// LinkedHashMap iteration keeps insertion order, so the statements appear in the order the
		// caller added the entries.
		iterator = hMapParams.keySet().iterator();
		while(iterator.hasNext()){
			methodName = iterator.next();
			key = hMapParams.get(methodName);
			for(int i=0,length=methods.length;i<length;i++){
				method = methods[i];
				// For example, key "amount" matches getAmount. A matching method is invoked with
				// no arguments, so a getter that takes parameters makes invoke throw.
				if(method.getName().equalsIgnoreCase("get"+methodName)){
					methodValue = methods[i].invoke(transaction);
					if(methodValue!=null){
						// Only these three date properties are reformatted, from their toString
						// form through Utilities.getDisplayDate, before any script is written.
						if(methodName.equalsIgnoreCase("transactionDate") || methodName.equalsIgnoreCase("documentDate") || methodName.equalsIgnoreCase("instrumentDate"))
						{
							methodValue = Utilities.getDisplayDate(methodValue.toString());
						}
						generateScripts(methodName,key,methodValue,script);
					}else{
						// A null organization unit also blanks the txtDepartment field, on top of
						// the general clearing below.
						if(!Utilities.isNull(methodName) && (methodName.equalsIgnoreCase("organizationUnitSK")) && (methodValue==null)){
							script.append("if(parent.document.getElementById(\"txtDepartment\") != null){ \n");
							script.append("parent.document.getElementById(\"txtDepartment\").value=\"\";\n");
							script.append("}\n");
						}
						// A null value clears the control named by the map value. hdnPartySK is
						// never cleared, and hdnDeptSK is cleared only when the page has no
						// projectName element.
						if(key!=null && !key.toString().equalsIgnoreCase("hdnPartySK")){
							if(key.toString().equalsIgnoreCase("hdnDeptSK")){
								script.append("if(parent.document.getElementById(\"projectName\")==null){ ");
								script.append(" var object=parent.document.getElementById(\""+key+"\");\n");
								script.append(" if(object!=null){\n");
								script.append("  object.value='';\n");
								script.append(" }\n");
								script.append(" }\n");
							}else{
								script.append(" var object=parent.document.getElementById(\""+key+"\");\n");
								script.append(" if(object!=null){\n");
								script.append("  object.value='';\n");
								script.append(" }\n");
							}
						}
					}
				}
			}
		}
		// This runs after the map loop, so the combo set from the type's SK takes effect after any
		// transactionTypeCode statements. getTransactionTypeSK must not be null here, or longValue
		// throws a NullPointerException.
		TransactionType transactionType=transaction.getTransactionType();
		if(transactionType!=null)
		{
			Long transactionTypeSK=transactionType.getTransactionTypeSK();		
			script.append(" var object=parent.document.getElementById('cmbTransactionType');\n");
			script.append(" parent.fnSetCmbValue('"+transactionTypeSK.longValue()+"',object);\n");
		}		
	}

/**
 * Generate scripts.
 *
 * @param methodName the method name
 * @param controlName the control name
 * @param methodValue the method value
 * @param script the script
 */
private static void generateScripts(String methodName,String controlName,Object methodValue,StringBuffer script)
{		
		// From here methodValue is an escaped String, which is why the (String) casts in the
		// aPARType branch cannot fail.
		methodValue = escapeScriptLiteral(methodValue);
		// The amount is shown through displayCurrencyFormat only when it parses as a number
		// greater than zero; "0", "-5" or "abc" leave the field blank.
		if(methodName.equalsIgnoreCase("amount")){
			script.append("if (!isNaN('"+methodValue+"') && parseFloat('"+methodValue+"') >0 )\n");
			script.append("{\n");
			script.append(" parent.document.getElementById(\""+controlName+"\").value = displayCurrencyFormat(\""+methodValue+"\",null);\n");
			script.append("}\n else \n{\nparent.document.getElementById(\""+controlName+"\").value = ''; \n}");
		}
		else if(methodName.equalsIgnoreCase("transactionTypeCode")){
			// transactionTypeCode writes the code into the named control and also selects it in
			// the cmbTransactionType combo.
			script.append(" parent.document.getElementById(\""+controlName+"\").value = \""+methodValue+"\";\n");		
			script.append(" var object=parent.document.getElementById('cmbTransactionType');\n");
			script.append(" parent.fnSetCmbValue('"+methodValue+"',object);\n");
		}
		
		else if(methodName.equalsIgnoreCase("instrumentTypeSK")){							
			// When cmbInstrumentType exists, the page hands its value to fnSetInstrumentTypeSK.
			// Otherwise a value of 0 selects the first option of the named control, and any other
			// value is written into it.
			script.append(" var object=parent.document.getElementById('cmbInstrumentType');\n");
			script.append(" parent.fnSetCmbValue('"+methodValue+"',object);\n");
			script.append("if(object==null){\n");
			script.append("var objValue = \""+methodValue+"\";\n");
			script.append("if (objValue == 0)\n");
			script.append(" parent.document.getElementById(\""+controlName+"\").selectedIndex = 0;\n");
			script.append(" else\n");
			// For any control other than cmbInstrType, the text of the selected option in
			// hdnInstrumentType is also copied into the instrumentType field.
			if(controlName!=null && controlName.equalsIgnoreCase("cmbInstrType")){
				script.append(" parent.document.getElementById('cmbInstrType').value = \""+methodValue+"\";\n");
			}else{
				script.append(" parent.document.getElementById(\""+controlName+"\").value = \""+methodValue+"\";\n");
			script.append(" var instrumentTypeObj = parent.document.getElementById('hdnInstrumentType'); \n");		
			script.append(" var instrumentType= instrumentTypeObj.options[instrumentTypeObj.selectedIndex].text;\n");
			script.append(" if(instrumentType != null)\n{\n");		
			script.append(" parent.document.getElementById('instrumentType').value =instrumentType;\n}\n");				
			}
			script.append("}else{\n");
			script.append("parent.fnSetInstrumentTypeSK(object.value);\n");
			script.append("}\n");
	}
		else if(methodName.equalsIgnoreCase("status")){
			// Status is written as innerHTML, not as a form value, so the target is a display
			// element.
			script.append(" parent.document.getElementById(\""+controlName+"\").innerHTML = \""+methodValue+"\";\n");
		}
		
		else if(methodName.equalsIgnoreCase("aPARType")){
			// An empty type writes nothing. "G", in any case, hides the party display and any
			// other type shows it; either way the control and the page variable ARAPType get the
			// value.
			if(methodValue!=null && !Utilities.isNull((String)methodValue)){			
				if(((String)methodValue).equalsIgnoreCase("G")){
					script.append(" parent.fnDisablePartyDisplay();\n");
				}
				else{
					script.append(" parent.fnEnablePartyDisplay();\n");
				}			
				script.append(" parent.document.getElementById(\""+controlName+"\").value = \""+methodValue+"\";\n");
				script.append(" ARAPType = \""+methodValue+"\";\n");
			}		
		}
		else if(!methodName.equalsIgnoreCase("description")){
			script.append(" var object=parent.document.getElementById(\""+controlName+"\");\n");
			script.append(" if(object!=null){\n");
			script.append("object.value = \""+methodValue+"\";\n");
			script.append(" }\n");
		}
		
}	

/**
 * Escapes a value for use inside a quoted JavaScript string literal.
 *
 * @param value the value
 * @return the escaped string
 */
private static String escapeScriptLiteral(Object value){
	// String.valueOf turns a null value into the text "null".
	String text = String.valueOf(value);
	StringBuilder out = new StringBuilder(text.length());
	for(int i=0;i<text.length();i++){
		char c = text.charAt(i);
		if(c=='\\'){
			out.append("\\\\");
		}else if(c=='"'){
			out.append("\\\"");
		}else if(c=='\''){
			out.append("\\'");
		}else if(c<0x20 || c=='<' || c=='>' || c=='&' || c==0x2028 || c==0x2029){
			out.append(String.format("\\u%04X", (int) c));
		}else{
			out.append(c);
		}
	}
	return out.toString();
}

/**
 * Gets the data.
 *
 * @return the data
 */
public static StringBuffer getData()
{
	// Returns the thread's live buffer itself, so anything appended to it shows up in later
	// getData calls on the same thread until setData replaces it.
	return scriptHolder.get();
}


	  
/**
 * Gets the finance approval history.
 *
 * @param approvals the approvals
 * @return the finance approval history
 */
public static String getFinanceApprovalHistory(ArrayList<WorkflowTransactionsVO> approvals){
	// Returns script that adds one six-cell row per approval record to finApprovalTable: serial
	// number, role, party, status, remarks and date. An empty list yields only the table lookup
	// statement.
	StringBuffer approvalScript = new StringBuffer();
	approvalScript.append(" var tableObj = parent.document.getElementById('finApprovalTable');\n");
	int i = 0;
	for(WorkflowTransactionsVO workFlowTransactionVO : approvals){
		approvalScript.append("var trObj = tableObj.insertRow(-1);\n ");
		approvalScript.append(" var newCell = trObj.insertCell(0);\n");
		// Pre-increment numbers the rows from 1, not 0.
		approvalScript.append("newCell.innerHTML =' "+ ++i +"';\n");
		approvalScript.append("newCell.className ='tblbdr1';\n");
		approvalScript.append("newCell = trObj.insertCell(1);\n");
		// Role and remarks pass through convertToEscapes and sit in double-quoted literals, while
		// party and status pass through convertEscapes in single-quoted ones. What each helper
		// escapes is defined in Utilities.
		approvalScript.append("newCell.innerHTML =\" "+setDefaultWithConvertToEscapes(workFlowTransactionVO.getRoleName(), "&nbsp;")+"\";\n");
		approvalScript.append("newCell.className ='tblbdr1';\n");
		approvalScript.append("newCell = trObj.insertCell(2);\n");
		approvalScript.append("newCell.innerHTML =' "+setDefaultValue(workFlowTransactionVO.getPartyName(), "&nbsp;")+"';\n");
		approvalScript.append("newCell.className ='tblbdr1';\n");
		approvalScript.append("newCell = trObj.insertCell(3);\n");
		approvalScript.append("newCell.innerHTML =' "+setDefaultValue(workFlowTransactionVO.getStatus(), "&nbsp;")+"';\n");
		approvalScript.append("newCell.className ='tblbdr1';\n");
		approvalScript.append("newCell = trObj.insertCell(4);\n");
		String remarks = setDefaultWithConvertToEscapes(workFlowTransactionVO.getPublicRemarks(), "&nbsp;");
		// CRLF pairs in remarks become single spaces; a lone LF is left as it is.
		approvalScript.append("newCell.innerHTML =\" "+(Utilities.isNull(remarks)?remarks:remarks.replaceAll("\r\n", " "))+"\";\n");
		approvalScript.append("newCell.className ='tblbdr1';\n");
		approvalScript.append("newCell = trObj.insertCell(5);\n");
		// A missing date gives a cell holding only a non-breaking space.
		if(workFlowTransactionVO.getTransactionDate()!=null)
		    approvalScript.append("newCell.innerHTML =' "+Utilities.getDateFromTimestamp(workFlowTransactionVO.getTransactionDate())+"';\n");
		else
			approvalScript.append("newCell.innerHTML =\" &nbsp;\";\n");
		approvalScript.append("newCell.className ='tblbdr1';\n");
	}
	return approvalScript.toString();	
}
	

/**
 * Gets the approval history.
 *
 * @param approvals the approvals
 * @return the approval history
 */
public static String getApprovalHistory(ArrayList<WorkflowTransactionsVO> approvals){
	// Builds the same six-cell rows as getFinanceApprovalHistory but targets approvalTable, so a
	// change to the row layout has to be made in both methods.
	StringBuffer approvalScript = new StringBuffer();
	approvalScript.append(" var tableObj = parent.document.getElementById('approvalTable');\n");
	int i = 0;
	for(WorkflowTransactionsVO workFlowTransactionVO : approvals){
		approvalScript.append("var trObj = tableObj.insertRow(-1);\n ");
		approvalScript.append(" var newCell = trObj.insertCell(0);\n");
		approvalScript.append("newCell.innerHTML =' "+ ++i +"';\n");
		approvalScript.append("newCell.className ='tblbdr1';\n");
		approvalScript.append("newCell = trObj.insertCell(1);\n");
		approvalScript.append("newCell.innerHTML =\" "+setDefaultWithConvertToEscapes(workFlowTransactionVO.getRoleName(), "&nbsp;")+"\";\n");
		approvalScript.append("newCell.className ='tblbdr1';\n");
		approvalScript.append("newCell = trObj.insertCell(2);\n");
		approvalScript.append("newCell.innerHTML =' "+setDefaultValue(workFlowTransactionVO.getPartyName(), "&nbsp;")+"';\n");
		approvalScript.append("newCell.className ='tblbdr1';\n");
		approvalScript.append("newCell = trObj.insertCell(3);\n");
		approvalScript.append("newCell.innerHTML =' "+setDefaultValue(workFlowTransactionVO.getStatus(), "&nbsp;")+"';\n");
		approvalScript.append("newCell.className ='tblbdr1';\n");
		approvalScript.append("newCell = trObj.insertCell(4);\n");
		String remarks = setDefaultWithConvertToEscapes(workFlowTransactionVO.getPublicRemarks(), "&nbsp;");
		approvalScript.append("newCell.innerHTML =\" "+(Utilities.isNull(remarks)?remarks:remarks.replaceAll("\r\n", " "))+"\";\n");
		approvalScript.append("newCell.className ='tblbdr1';\n");
		approvalScript.append("newCell = trObj.insertCell(5);\n");
		if(workFlowTransactionVO.getTransactionDate()!=null)
		    approvalScript.append("newCell.innerHTML =' "+Utilities.getDateFromTimestamp(workFlowTransactionVO.getTransactionDate())+"';\n");
		else
			approvalScript.append("newCell.innerHTML =\" &nbsp;\";\n");
		approvalScript.append("newCell.className ='tblbdr1';\n");
	}
	return approvalScript.toString();	
}
	
/**
 * Gets the transaction account xml.
 *
 * @param tranAccount the tran account
 * @return the transaction account xml
 */
private static String getTransactionAccountXML(TransactionAccount tranAccount){
	// Returns a run of sibling tags with no enclosing element; getTranAccountXML supplies the ROW
	// wrapper around it.
	StringBuffer xmlString = new StringBuffer("");
	Long subLedgerSK;
	xmlString.append(prepareTag(TAG_NAME_TRANSACTION_SK,convertToString(tranAccount.getTransactionSK())));
	xmlString.append(prepareTag(TAG_NAME_CUSTOMER_SUPPLIER_SK,convertToString(tranAccount.getCustomerSupplierSK())));
	xmlString.append(prepareTag(TAG_NAME_GLACCOUNT_SK,convertToString(tranAccount.getGlAccountSK())));
	subLedgerSK = tranAccount.getSubledgerSK();
	// One tag carries either key. The subledger SK is used when it is positive, otherwise the bank
	// account SK; for example, subledger 0 and bank 17 give <subLedgerSK>17</subLedgerSK>.
	if(subLedgerSK!=null && subLedgerSK>0){
		xmlString.append(prepareTag(TAG_NAME_SUBLEDGER_SK,convertToString(subLedgerSK)));}
	else{
		xmlString.append(prepareTag(TAG_NAME_SUBLEDGER_SK,convertToString(tranAccount.getBankAccountSK())));
		
	}
	xmlString.append(prepareTag(TAG_NAME_LOCAL_AMOUNT,convertToString(tranAccount.getAmountLocal())));
	xmlString.append(prepareTag(TAG_NAME_FOREIGN_AMOUNT,convertToString(tranAccount.getAmountForeign())));
	xmlString.append(prepareTag(TAG_NAME_TRANACCOUNT_SK,convertToString(tranAccount.getTransactionAccountSK())));
	xmlString.append(prepareTag(TAG_NAME_DR_CR_TYPE,convertToString(tranAccount.getDebitCreditType())));
	GLAccount glAccount = tranAccount.getGlAccount(); 
	if(glAccount!=null){
		// GL code and description are escaped through getFormattedString; without a GL account
		// both tags are written empty.
		xmlString.append(prepareTag(TAG_NAME_GL_CODE,getFormattedString(glAccount.getCode())));
		xmlString.append(prepareTag(TAG_NAME_GL_DESCRIPTION,getFormattedString(glAccount.getDescription())));
	}else{
		xmlString.append(prepareTag(TAG_NAME_GL_CODE,getFormattedString("")));
		xmlString.append(prepareTag(TAG_NAME_GL_DESCRIPTION,getFormattedString("")));		
	}
	SubLedger slAccount = tranAccount.getSubLedger(); 
	BankAccount bankAccount = tranAccount.getBankAccount();
	String code= "";
	String slDescription = "";
	// Code and description follow the same preference as the SK above: the subledger's code and
	// description, else the bank account's number and name, else empty strings. Null fields become
	// "".
	if(slAccount!=null){
		code = slAccount.getCode()!=null? slAccount.getCode() :  "";
		slDescription = slAccount.getDescription()!=null?slAccount.getDescription():"";
	}else if(bankAccount!=null){
		code =   bankAccount.getAccountNumber()!=null? bankAccount.getAccountNumber() :  "";
		slDescription = bankAccount.getName()!=null?bankAccount.getName():"";
	}
	xmlString.append(prepareTag(TAG_NAME_SL_CODE,getFormattedString(code)));
	xmlString.append(prepareTag(TAG_NAME_SL_DESCRIPTION,getFormattedString(slDescription)));
	String description = tranAccount.getDescription();
	
	if(!Utilities.isNull(description)){
		// CRLF pairs are turned into one space first, so the later LF replacement, which uses two
		// spaces, only affects lone LFs.
		description = description.replaceAll("\r\n", " ").replaceAll("\n", "  ");
	}
	else{
		description = "";
	}
	xmlString.append(prepareTag(TAG_NAME_DESCRIPTION,getFormattedString(description)).replaceAll("\r\n", " "));
	BigDecimal debit = tranAccount.getDebit();
	BigDecimal credit = tranAccount.getCredit();
	// A null debit or credit is treated as zero before being formatted by displayMoneyNoSymbol.
	if(debit==null)
		debit = new BigDecimal(0);
	if(credit==null)
		credit = new BigDecimal(0);
	
	xmlString.append(prepareTag(TAG_NAME_DEBIT,Utilities.displayMoneyNoSymbol(debit.doubleValue())));
	xmlString.append(prepareTag(TAG_NAME_CREDIT,Utilities.displayMoneyNoSymbol(credit.doubleValue())));
	// The same location value is written under three tags: locationName, locationCode and
	// locationIdFor.
	xmlString.append(prepareTag(TAG_NAME_LOCATION_NAME,tranAccount.getLocationIDFor()));
	// The cc tag is always empty.
	xmlString.append(prepareTag(TAG_NAME_CC,""));
	// Without a GL account or a flag, the costCentreRequired tag defaults to "N".
	if(glAccount!=null && glAccount.isCostCentreRequired()!=null)
		xmlString.append(prepareTag(TAG_NAME_COSTCENTRE_REQUIRED,glAccount.isCostCentreRequired().toString()));
	else
		xmlString.append(prepareTag(TAG_NAME_COSTCENTRE_REQUIRED,"N"));
	xmlString.append(prepareTag(TAG_NAME_LOCATION_CODE,tranAccount.getLocationIDFor()));
	xmlString.append(prepareTag(TAG_NAME_STATUS,tranAccount.getStatus()));
	// Account rows always carry mode "Update".
	xmlString.append(prepareTag(TAG_NAME_MODE,"Update"));
	xmlString.append(prepareTag(TAG_NAME_LOCATION_ID_FOR,tranAccount.getLocationIDFor()));
	xmlString.append(prepareTag(TAG_NAME_GLCONTROL_TYPE,glAccount!=null?glAccount.getGlControlTypeCode():""));
	xmlString.append(prepareTag(TAG_NAME_PARTY_SK, tranAccount.getPartySK()));
	// Cost category, cost center total and by-percentage each fall back to an empty tag when null.
	if(tranAccount.getCostCategorySK()!=null)
		xmlString.append(prepareTag(TAG_NAME_COST_CATEGORY_SK,tranAccount.getCostCategorySK().toString()));
	else
		xmlString.append(prepareTag(TAG_NAME_COST_CATEGORY_SK,""));
	if(tranAccount.getCcTotal()!=null)
	{
		xmlString.append(prepareTag(TAG_NAME_COST_CENTER_TOTAL,tranAccount.getCcTotal().toString()));
	}
		else
		xmlString.append(prepareTag(TAG_NAME_COST_CENTER_TOTAL,""));					
	if(tranAccount.getByPercentage()!=null){
		xmlString.append(prepareTag(TAG_NAME_BY_PERCENTAGE,tranAccount.getByPercentage()));
	}
	else
	{
		xmlString.append(prepareTag(TAG_NAME_BY_PERCENTAGE,""));
	}
	return xmlString.toString();
}

/**
 * Gets the tran account xml.
 *
 * @param transaction the transaction
 * @return the tran account xml
 */
public static String getTranAccountXML(Transaction transaction){
	// Returns a ROOT document with one ROW per transaction account, ids counting from 0. Each ROW
	// holds the account tags followed by a GLDistributions element.
	StringBuffer xmlString = new StringBuffer("");
	ArrayList<GLDistributionDetails> distributionDetails = null;
	String tempXML="";
	xmlString.append("<?xml version=\"1.0\"?> <ROOT>");
	ArrayList<TransactionAccount> tranAccounts = transaction.getTransactionAccounts();
	int i=0; 
	for(TransactionAccount tranAccount:tranAccounts){
			xmlString.append("<ROW id=\""+i+++"\">");
			xmlString.append(getTransactionAccountXML(tranAccount));
			// The distribution list must not be null, because the for-each below would throw a
			// NullPointerException.
			distributionDetails = tranAccount.getGlDistributions();
			xmlString.append("<GLDistributions>");
			int j = 0;
			StringBuffer distributionXML = new StringBuffer("");
			// The distributions form a complete XML document of their own, with its own
			// declaration, ROOT element and ROW ids counting from 0 for each account.
			distributionXML.append("<?xml version=\"1.0\"?><ROOT>");
			for(GLDistributionDetails distributionDetail:distributionDetails){
				distributionXML.append("<ROW id=\""+j+++"\">");
				distributionXML.append(getDistributionXML(distributionDetail));
				distributionXML.append("</ROW>");
			}
			distributionXML.append("</ROOT>");
			tempXML=distributionXML.toString();
			// The nested document passes through Utilities.convertEscapes before it is embedded,
			// the same helper that getFormattedString applies to text values.
			tempXML=Utilities.convertEscapes(tempXML);
			xmlString.append(tempXML);
			xmlString.append("</GLDistributions>");
			xmlString.append("</ROW>");			
		}		
	xmlString.append("</ROOT>");
	// Every call prints the whole XML to standard output.
	System.out.println("------------------"+xmlString.toString());
	return xmlString.toString();
}

/**
 * Gets the distribution xml.
 *
 * @param distributionDetail the distribution detail
 * @return the distribution xml
 */
public static String getDistributionXML(GLDistributionDetails distributionDetail){	
	// Builds seven sibling tags for one distribution line. Only the cost center and party names
	// are escaped, and the distributionDetailSK tag is filled from getDocumentDetailSK.
	StringBuffer xmlString = new StringBuffer("");
	xmlString.append(prepareTag(TAG_NAME_COSTCENTER_NAME,getFormattedString(distributionDetail.getCostCenterName())));
	xmlString.append(prepareTag(TAG_NAME_PARTY_SK,distributionDetail.getPartySK()));
	xmlString.append(prepareTag(TAG_NAME_FIXED_AMOUNT,convertToString(distributionDetail.getFixedAmount())));
	xmlString.append(prepareTag(TAG_NAME_PARTY_NAME,getFormattedString(distributionDetail.getPartyName())));
	xmlString.append(prepareTag(TAG_NAME_DISTRIBUTION_DETAIL_SK,convertToString(distributionDetail.getDocumentDetailSK())));
	xmlString.append(prepareTag(TAG_NAME_PROFITCENTER_SK,convertToString(distributionDetail.getProfitCenterSK())));
	xmlString.append(prepareTag(TAG_NAME_MODE,distributionDetail.getMode()));
	return xmlString.toString();
}

/**
 * Sets the default value.
 *
 * @param data the data
 * @param defaultValue the default value
 * @return the string
 */
private static String setDefaultValue(String data, String defaultValue){
	// Empty input returns the default without escaping, so "&nbsp;" reaches the page as markup and
	// shows as a space.
	if(Utilities.isNull(data))
		return defaultValue;
	data = Utilities.convertEscapes(data);	
	return data;
}

/**
 * Sets the default with convert to escapes.
 *
 * @param data the data
 * @param defaultValue the default value
 * @return the string
 */
private static String setDefaultWithConvertToEscapes(String data, String defaultValue){
	// Same as setDefaultValue, except that present values pass through convertToEscapes instead of
	// convertEscapes.
	if(Utilities.isNull(data))
		return defaultValue;
	data = Utilities.convertToEscapes(data);	
	return data;	
}

/**
 * Convert to string.
 *
 * @param input the input
 * @return the string
 */
private static String convertToString(Object input){
	String strValue = "";
	if(input != null){
		// BigDecimal uses toPlainString so that amounts never appear in exponent form; new
		// BigDecimal("1E+3") gives "1000", not "1E+3".
		if(input instanceof BigDecimal){
			return (((BigDecimal)input).toPlainString());
		}
		return input.toString();
	}
	// A null input gives an empty string, so the tag is written empty.
	return strValue;	
}

/**
 * Gets the formatted string.
 *
 * @param strValue the str value
 * @return the formatted string
 */
private static String getFormattedString(String strValue){
	// A value that Utilities.isNull accepts is returned unchanged, so a null stays null.
	if(!Utilities.isNull(strValue))
		return Utilities.convertEscapes(strValue);
	else
		return strValue;
}

/**
 * Prepare tag.
 *
 * @param tagName the tag name
 * @param value the value
 * @return the string
 */
private static String prepareTag(String tagName, String value){
	StringBuffer xmlTag = new StringBuffer();
	// The value is not escaped here; callers escape it first. Java concatenation prints a null
	// value as text, so prepareTag("status", null) gives <status>null</status>, while
	// prepareTag("glCode", "4100") gives <glCode>4100</glCode>.
	xmlTag.append(prepareStartTag(tagName)+value+prepareEndTag(tagName));
	return xmlTag.toString();
}

/**
 * Prepare start tag.
 *
 * @param tagName the tag name
 * @return the string
 */
private static String prepareStartTag(String tagName){
	StringBuffer xmlTag = new StringBuffer();
	xmlTag.append("<");
	xmlTag.append(tagName);
	xmlTag.append(">");
	return xmlTag.toString();
}

/**
 * Prepare end tag.
 *
 * @param tagName the tag name
 * @return the string
 */
private static String prepareEndTag(String tagName){
	StringBuffer xmlTag = new StringBuffer();
	xmlTag.append("<");
	// CLOSE_TAG_NOTATION supplies the slash, so prepareEndTag("debit") gives </debit>.
	xmlTag.append(CLOSE_TAG_NOTATION);
	xmlTag.append(tagName);
	xmlTag.append(">");
	return xmlTag.toString();
}
}
