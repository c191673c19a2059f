package com.htc.iia.security.form;

public class EmailForm extends org.apache.struts.action.ActionForm {
}
