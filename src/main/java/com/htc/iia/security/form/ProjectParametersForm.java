package com.htc.iia.security.form;

public class ProjectParametersForm extends org.apache.struts.action.ActionForm {
}
