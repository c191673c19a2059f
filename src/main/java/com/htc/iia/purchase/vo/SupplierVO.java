/*
 * Carries a supplier's account summary between layers as a serializable bean. It holds a linked
 * BusinessPartnerVO, dates, transaction figures and yearly totals as preformatted Strings, and a
 * raw list of history entries. Every accessor only reads or replaces one field, with no
 * validation, conversion or copying, so callers share the objects they pass in.
 */
package com.htc.iia.purchase.vo;

import com.htc.iia.components.businesspartner.vo.BusinessPartnerVO;

import java.io.Serializable;
import java.util.ArrayList;

public class SupplierVO implements Serializable {

    /**
     * This value is fixed so that serialized instances still deserialize after compatible edits.
     * Changing it makes older serialized copies fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = -4058824871028465661L;
    /**
     * This is a non-transient field, so serializing this object throws NotSerializableException
     * unless the referenced BusinessPartnerVO is itself serializable.
     */
    private BusinessPartnerVO businessPartnerVO;
    private String supplierSince;
    private String lastpurchaseDate;
    private String monthToDateTransaction;
    private String yearToDateTransaction;
    /**
     * This is a raw list, so the element type is not checked at compile time. Readers must cast
     * each entry, and a wrong type only shows up as a ClassCastException where it is read.
     */
    private ArrayList accountHistoryInfo;
    private String previousYearTotal;
    private String currentYearTotal;

    public BusinessPartnerVO getBusinessPartnerVO() {
        return businessPartnerVO;
    }

    public void setBusinessPartnerVO(BusinessPartnerVO businessPartnerVO) {
        this.businessPartnerVO = businessPartnerVO;
    }

    public String getSupplierSince() {
        return supplierSince;
    }

    public void setSupplierSince(String supplierSince) {
        this.supplierSince = supplierSince;
    }

    public String getLastpurchaseDate() {
        return lastpurchaseDate;
    }

    public void setLastpurchaseDate(String lastpurchaseDate) {
        this.lastpurchaseDate = lastpurchaseDate;
    }

    public String getMonthToDateTransaction() {
        return monthToDateTransaction;
    }

    public void setMonthToDateTransaction(String monthToDateTransaction) {
        this.monthToDateTransaction = monthToDateTransaction;
    }

    public String getYearToDateTransaction() {
        return yearToDateTransaction;
    }

    public void setYearToDateTransaction(String yearToDateTransaction) {
        this.yearToDateTransaction = yearToDateTransaction;
    }

    public ArrayList getAccountHistoryInfo() {
        return accountHistoryInfo;
    }

    public void setAccountHistoryInfo(ArrayList accountHistoryInfo) {
        this.accountHistoryInfo = accountHistoryInfo;
    }

    public String getPreviousYearTotal() {
        return previousYearTotal;
    }

    public void setPreviousYearTotal(String previousYearTotal) {
        this.previousYearTotal = previousYearTotal;
    }

    /**
     * @return the currentYearTotal
     */
    public String getCurrentYearTotal() {
        return currentYearTotal;
    }

    /**
     * @param currentYearTotal the currentYearTotal to set
     */
    public void setCurrentYearTotal(String currentYearTotal) {
        this.currentYearTotal = currentYearTotal;
    }
}
