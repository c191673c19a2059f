package com.htc.iia.components.form;

public class ProjectSetupForm extends org.apache.struts.action.ActionForm {
}
