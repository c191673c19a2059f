package com.htc.iia.components.makereceipt.form;

public class MakeReceiptForm extends org.apache.struts.action.ActionForm {
}
