package com.htc.iia.efin.form;

public class VoucherProcessingForm extends org.apache.struts.action.ActionForm implements java.io.Serializable {
}
