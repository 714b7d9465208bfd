/*
 * Lazily created singleton that sends the Eidya box requests through the file service from
 * ApiClientManager. Every public method follows one pattern: fetch the service, build the header
 * arguments from StringTable entries plus a version of 0, call one endpoint and enqueue it with a
 * callback that holds this repository and, where there is one, the method's argument. Nothing
 * waits for the reply, so results reach the rest of the app only through those callbacks.
 */
package app.support;

import io.swagger.client.model.EidyaDetailsRequest;
import io.swagger.client.model.EidyaDetailsResponse;
import io.swagger.client.model.SelectedEidyaBoxInfo;

public class EidyaRepository extends BaseApiRepository {
   /**
    * Created on the first getInstance call and returned by every later call.
    */
   private static EidyaRepository instance;

   public static EidyaRepository getInstance() {
      if (instance == null) {
         instance = new EidyaRepository();
      }

      return instance;
   }

   /**
    * Sends requestBody to validateBoardDetails; EidyaDetailsCallback keeps this repository and the
    * same body.
    */
   public void fetchDetails(EidyaDetailsRequest requestBody) {
      EidyaBoxApi fileService = ApiClientManager.getInstance().getFileService();
      // The version argument is 0 in every method of this class.
      Integer version = 0;
      // Device id and language key are read from the table too, each method using its own pair of
      // indices rather than shared values.
      String defaultDeviceId = StringTable.decodeStringTable0(1545);
      String defaultLanguageKey = StringTable.decodeStringTable0(1546);
      // Argument order: three table values, the version, five more table values, the device id,
      // the language key, then the request body.
      fileService.validateBoardDetails(StringTable.decodeStringTable0(1547), StringTable.decodeStringTable0(1548), StringTable.decodeStringTable0(1549), version, StringTable.decodeStringTable0(1550), StringTable.decodeStringTable0(1551), StringTable.decodeStringTable0(1552), StringTable.decodeStringTable0(1553), StringTable.decodeStringTable0(1554), defaultDeviceId, defaultLanguageKey, requestBody).enqueue(new EidyaDetailsCallback(this, requestBody));
   }

   /**
    * Sends an EidyaDetailsResponse back as the body of finishBoardDetails; SuccessfulCallback
    * receives that same body.
    */
   public void saveDetails(EidyaDetailsResponse requestBody) {
      EidyaBoxApi fileService = ApiClientManager.getInstance().getFileService();
      Integer version = 0;
      String defaultDeviceId = StringTable.decodeStringTable0(1495);
      String defaultLanguageKey = StringTable.decodeStringTable0(1496);
      fileService.finishBoardDetails(StringTable.decodeStringTable0(1497), StringTable.decodeStringTable0(1498), StringTable.decodeStringTable0(1499), version, StringTable.decodeStringTable0(1500), StringTable.decodeStringTable0(1501), StringTable.decodeStringTable0(1502), StringTable.decodeStringTable0(1503), StringTable.decodeStringTable0(1504), defaultDeviceId, defaultLanguageKey, requestBody).enqueue(new SuccessfulCallback(this, requestBody));
   }

   /**
    * Posts the selected box info to finishSelectedBox; EidyaBoxCallback receives this repository
    * and the same info.
    */
   public void selectBox(SelectedEidyaBoxInfo requestBody) {
      EidyaBoxApi fileService = ApiClientManager.getInstance().getFileService();
      Integer version = 0;
      String defaultDeviceId = StringTable.decodeStringTable0(1505);
      String defaultLanguageKey = StringTable.decodeStringTable0(1506);
      fileService.finishSelectedBox(StringTable.decodeStringTable0(1507), StringTable.decodeStringTable0(1508), StringTable.decodeStringTable0(1509), version, StringTable.decodeStringTable0(1510), StringTable.decodeStringTable0(1511), StringTable.decodeStringTable0(1512), StringTable.decodeStringTable0(1513), StringTable.decodeStringTable0(1514), defaultDeviceId, defaultLanguageKey, requestBody).enqueue(new EidyaBoxCallback(this, requestBody));
   }

   /**
    * Passes the box id itself, not a request model, as the last argument of getBoardDetails; a
    * null id is passed through unchanged.
    */
   public void loadBox(Integer selectedEidyaBoxId) {
      EidyaBoxApi fileService = ApiClientManager.getInstance().getFileService();
      Integer version = 0;
      String defaultDeviceId = StringTable.decodeStringTable0(1515);
      String defaultLanguageKey = StringTable.decodeStringTable0(1516);
      fileService.getBoardDetails(StringTable.decodeStringTable0(1517), StringTable.decodeStringTable0(1518), StringTable.decodeStringTable0(1519), version, StringTable.decodeStringTable0(1520), StringTable.decodeStringTable0(1521), StringTable.decodeStringTable0(1522), StringTable.decodeStringTable0(1523), StringTable.decodeStringTable0(1524), defaultDeviceId, defaultLanguageKey, selectedEidyaBoxId).enqueue(new EidyaLoadCallback(this, selectedEidyaBoxId));
   }

   /**
    * Takes no input, so getMyBoards gets only the header arguments and EidyaStatusCallback only
    * this repository.
    */
   public void fetchStatus() {
      EidyaBoxApi fileService = ApiClientManager.getInstance().getFileService();
      Integer version = 0;
      String defaultDeviceId = StringTable.decodeStringTable0(1535);
      String defaultLanguageKey = StringTable.decodeStringTable0(1536);
      fileService.getMyBoards(StringTable.decodeStringTable0(1537), StringTable.decodeStringTable0(1538), StringTable.decodeStringTable0(1539), version, StringTable.decodeStringTable0(1540), StringTable.decodeStringTable0(1541), StringTable.decodeStringTable0(1542), StringTable.decodeStringTable0(1543), StringTable.decodeStringTable0(1544), defaultDeviceId, defaultLanguageKey).enqueue(new EidyaStatusCallback(this));
   }

   /**
    * This method calls getIncomingBoards, and the result arrives in EidyaCancelCallback.
    */
   public void cancelEidya() {
      // As in fetchStatus, only header arguments are sent and no request body.
      EidyaBoxApi fileService = ApiClientManager.getInstance().getFileService();
      Integer version = 0;
      String defaultDeviceId = StringTable.decodeStringTable0(1525);
      String defaultLanguageKey = StringTable.decodeStringTable0(1526);
      fileService.getIncomingBoards(StringTable.decodeStringTable0(1527), StringTable.decodeStringTable0(1528), StringTable.decodeStringTable0(1529), version, StringTable.decodeStringTable0(1530), StringTable.decodeStringTable0(1531), StringTable.decodeStringTable0(1532), StringTable.decodeStringTable0(1533), StringTable.decodeStringTable0(1534), defaultDeviceId, defaultLanguageKey).enqueue(new EidyaCancelCallback(this));
   }
}
