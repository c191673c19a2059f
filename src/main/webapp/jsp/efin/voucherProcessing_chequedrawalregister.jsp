<%@ include file="/jsp/efin/fieldStationAccessbility_chequedrawalregister.jsp" %>
