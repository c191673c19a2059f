<%@ include file="/jsp/efin/fieldStationAccessbility_chequeforwarding.jsp" %>
