/*
 * Carries one bank reconciliation line for a form built on UploadForm, covering instrument,
 * transaction, amount, bank and account details, two separate indicator fields, drcrType and
 * crdrType, and an uploaded file. Every value is a String except transactionSk, flag and theFile.
 * Each accessor stores or returns its field unchanged. toString joins five of the fields into a
 * tab-separated line, which gives a compact text form of the entry.
 */
package com.htc.iia.efin.form;

import org.apache.struts.upload.FormFile;

public class BankReconcileActionForm extends UploadForm {
	
	/**
	 * A fixed value keeps the serialized shape of this Serializable form stable across recompiles.
	 */
	private static final long serialVersionUID = 0;
	
	/**
	 * transactionSk is the only boxed numeric key, so it is null until set, while the other keys
	 * such as bankStatementSk and bankTranSK are strings.
	 */
	private Long transactionSk;
	private String bankStatementSk;
	private String bankTranSK;
	private String instrumentNO;
	private String instrumentDate;
	private String bankDetail;
	private String vcType;
	private String transactionNO;
	private String drcrType;
	/**
	 * The amount is text, so a reader must parse it before doing any arithmetic, and malformed
	 * input is not caught here.
	 */
	private String amount;
	private String particulars;
	private String instrumentCode;
	private String bankAccountSK;
	private String bankName;
	private String glAccountSK;
	private String bankAccountNO;
	private String transactionDate;
	private String command;
	private String reconcileDate;	
	/**
	 * A primitive boolean starts as false and can never be null, and the getter name isFlag makes
	 * the bean property name flag.
	 */
	private boolean flag;
	/**
	 * crdrType is a separate field from drcrType, so setting one leaves the other unchanged.
	 */
	private String crdrType;
	private String tranAccountSk;
	private String bankCode;
	private String challanNO;	
    /**
     * theFile holds the uploaded file as a Struts FormFile and stays null until set, so readers
     * should check for null before reading its contents.
     */
    private FormFile theFile;
    private String siteSK;
    
    public Long getTransactionSk() {
        return transactionSk;
    }

    public void setTransactionSk(final Long transactionSk) {
        this.transactionSk = transactionSk;
    }

    public String getBankStatementSk() {
        return bankStatementSk;
    }

    public void setBankStatementSk(final String bankStatementSk) {
        this.bankStatementSk = bankStatementSk;
    }

    public String getBankTranSK(){
        return bankTranSK;
    }
    
    public void setBankTranSK(final String bankTranSK){
        this.bankTranSK=bankTranSK;
    }
    
    public String getInstrumentNO(){
    	return instrumentNO;
    }
    
    public void setInstrumentNO(final String instrumentNO){
    	this.instrumentNO=instrumentNO;
    }
    
    public String getInstrumentDate(){
    	return instrumentDate;
    }
    
    public void setInstrumentDate(final String instrumentDate) {
    	this.instrumentDate = instrumentDate;
    }
    
    public String getBankDetail(){
        return bankDetail;
    }
    
    public void setBankDetail(final String bankDetail){
        this.bankDetail=bankDetail;
    }
    
    public String getVcType(){
        return vcType;
    }
    
    public void setVcType(final String vcType){
    	this.vcType=vcType;
    }

    public String getTransactionNO(){
        return transactionNO;
    }
    
    public void setTransactionNO(final String transactionNO){
        this.transactionNO=transactionNO;
    }

    public String getDrcrType(){
        return drcrType;
    }
    
    public void setDrcrType(final String drcrType){
        this.drcrType=drcrType;
    }
    
    public String getAmount(){
        return amount;
    }
    
    public void setAmount(final String amount){
        this.amount=amount;
    }
    
    public String getParticulars(){
        return particulars;
    }
    
    public void setParticulars(final String particulars){
        this.particulars=particulars;
    }
    
    public String getInstrumentCode(){
        return instrumentCode;
    }
    
    public void setInstrumentCode(final String instrumentCode){
        this.instrumentCode=instrumentCode;
    }
    
    public String getBankAccountSK(){
        return bankAccountSK;
    }
    
    public void setBankAccountSK(final String bankAccountSK){
        this.bankAccountSK=bankAccountSK;
    }

    public String getBankName(){
        return bankName;
    }
    
    public void setBankName(final String bankName){
        this.bankName=bankName;
    }
    
    
    public String getGlAccountSK(){
        return glAccountSK;
    }
    
    public void setGlAccountSK(final String glAccountSK){
        this.glAccountSK = glAccountSK ;
    }
    
	public String getBankAccountNO(){
		return bankAccountNO;
	}
    
	public void setBankAccountNO(final String bankAccountNO){
		this.bankAccountNO=bankAccountNO;
	}

    public String getTransactionDate(){
        return transactionDate;
    }
    
    public void setTransactionDate(final String transactionDate){
        this.transactionDate = transactionDate;
    }
    
    public String getCommand(){
        return command;
    }
    
    public void setCommand(final String command){
        this.command=command;
    }
    
    public String getReconcileDate(){
        return reconcileDate;
    }
    
    public void setReconcileDate(final String reconcileDate){
        this.reconcileDate=reconcileDate;
    }
    
    public boolean isFlag(){
        return flag;
    }
    
    public void setFlag(final boolean flag){
        this.flag=flag;
    }
    
    public String getCrdrType(){
        return crdrType;
    }
    
    public void setCrdrType(final String crdrType){
        this.crdrType=crdrType;
    }
    
    public String getTranAccountSk(){
        return tranAccountSk;
    }
    
    public void setTranAccountSk(final String tranAccountSk){
        this.tranAccountSk=tranAccountSk;
    }
    
    public String getBankCode(){
        return bankCode;
    }
    
    public void setBankCode(final String bankCode){
        this.bankCode=bankCode;
    }

    public String getChallanNO(){
        return challanNO;   
    }

    public void setChallanNO(final String challanNO){
        this.challanNO=challanNO;
    }
    public FormFile getTheFile() {
    	
        return theFile;
    }

    public void setTheFile(final FormFile theFile) {
       
        this.theFile = theFile;
    }
    
    /**
     * Joins instrumentNO, transactionNO, drcrType, amount and reconcileDate in that order, with
     * two tab characters between each pair, and a null field prints as the text null. For example,
     * instrumentNO 123, transactionNO null, drcrType D, amount 500 and reconcileDate null give
     * 123, two tabs, null, two tabs, D, two tabs, 500, two tabs, null.
     */
    public String toString(){
    	String returnString="";
    	// The first value has no separator before it, so five values produce four tab pairs and no
    	// trailing tabs.
    	returnString+=instrumentNO;
    	returnString+="\t\t"+transactionNO;
    	returnString+="\t\t"+drcrType;
    	returnString+="\t\t"+amount;
    	returnString+="\t\t"+reconcileDate;
    	return returnString;
    }

	/**
	 * siteSK is a plain String with no link to the bank or account fields, and it is stored
	 * exactly as given.
	 */
	public String getSiteSK() {
		return siteSK;
	}

	public void setSiteSK(final String siteSK) {
		this.siteSK = siteSK;
	}

}
