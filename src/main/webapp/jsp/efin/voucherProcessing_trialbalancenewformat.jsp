<%@ include file="/jsp/efin/fieldStationAccessbility_trialbalancenewformat.jsp" %>
