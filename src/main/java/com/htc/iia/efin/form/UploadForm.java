package com.htc.iia.efin.form;

public class UploadForm extends org.apache.struts.action.ActionForm implements java.io.Serializable {
}
