package com.htc.iia.purchase.form;

public class TenderEvaluationForm {
}
