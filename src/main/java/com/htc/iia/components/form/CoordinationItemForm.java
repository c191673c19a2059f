package com.htc.iia.components.form;

public class CoordinationItemForm extends org.apache.struts.action.ActionForm {
}
